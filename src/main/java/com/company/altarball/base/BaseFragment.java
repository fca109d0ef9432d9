package com.company.altarball.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId, binds ButterKnife to it, then calls initView
 * once the view is in place. Child fragments go through the child fragment manager.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set on attach, before initView runs.
     */
    protected Activity mActivity;
    /**
     * The inflated layout. Used as the Snackbar anchor.
     */
    protected View rootView;
    /**
     * The child fragment last shown by smartReplaceFragment; it is hidden on the next switch.
     */
    private Fragment mCurrentFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * initView runs here rather than in onCreateView, so getView() already returns the layout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract int getLayoutId();

    public abstract void initView();

    /**
     * Tags the fragment with its simple class name.
     */
    protected void smartReplaceFragment(int containerId, Fragment fragment) {
        smartReplaceFragment(containerId, fragment, fragment.getClass().getSimpleName());
    }

    /**
     * Hides the child shown before, then shows the given one if a child with this tag is already
     * added, otherwise adds it under the tag. Two instances of one class in the same container need
     * their own tags.
     */
    protected void smartReplaceFragment(int containerId, Fragment fragment, String tag) {
        mCurrentFragment = BaseActivity.switchFragment(getChildFragmentManager(), mCurrentFragment, containerId, fragment, tag);
    }

    /**
     * Pages the fragments as children of this fragment, one tab per title, and opens the page at
     * currentIndex. With scrollable true the tabs scroll instead of sharing the width.
     */
    protected void showViewPager(TabLayout tabLayout, ViewPager viewPager, List<String> titles,
                                 List<Fragment> fragments, int currentIndex, boolean scrollable) {
        BaseActivity.pageFragments(getChildFragmentManager(), tabLayout, viewPager, titles, fragments, currentIndex, scrollable);
    }
}
