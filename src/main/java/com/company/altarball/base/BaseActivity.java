package com.company.altarball.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.company.altarball.global.AndPermissionUtils;
import com.company.altarball.util.SPUtils;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's activities: sets the layout from setLayoutID, binds ButterKnife, then calls
 * initView. Subclasses never call setContentView themselves.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The window's content view, attached for the activity's whole life. Used as the Snackbar
     * anchor.
     */
    protected View mRootView;
    /**
     * The fragment last shown by smartReplaceFragment; it is hidden on the next switch.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutID());
        // The bindings look views up from the decor view, so this has to follow setContentView.
        ButterKnife.bind(this);
        mRootView = findViewById(android.R.id.content);
        initView();
    }

    public abstract int setLayoutID();

    /**
     * Runs once from onCreate, after the views are bound.
     */
    protected abstract void initView();

    /**
     * Subclasses that call setOnClickListener(this) override this and call super.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Makes the toolbar the action bar with a back arrow that closes the screen. The default title
     * is hidden; screens show their own title view.
     */
    protected void initToobar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Tags the fragment with its simple class name.
     */
    protected void smartReplaceFragment(int containerId, Fragment fragment) {
        smartReplaceFragment(containerId, fragment, fragment.getClass().getSimpleName());
    }

    /**
     * Hides the fragment shown before, then shows the given one if a fragment with this tag is
     * already added, otherwise adds it under the tag. Two instances of one class in the same
     * container need their own tags.
     */
    protected void smartReplaceFragment(int containerId, Fragment fragment, String tag) {
        mCurrentFragment = switchFragment(getSupportFragmentManager(), mCurrentFragment, containerId, fragment, tag);
    }

    /**
     * smartReplaceFragment's work in the given manager, shared with BaseFragment; returns the
     * fragment now shown. After the system recreated the screen, the fragment it restored under
     * the tag is shown in place of the new instance, and the other restored ones are hidden.
     */
    static Fragment switchFragment(FragmentManager manager, Fragment shown, int containerId, Fragment fragment, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        } else {
            for (Fragment restored : manager.getFragments()) {
                if (restored.getId() == containerId) {
                    transaction.hide(restored);
                }
            }
        }
        Fragment added = manager.findFragmentByTag(tag);
        if (added != null) {
            fragment = added;
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle goes in as the intent's extras, so the target reads it from getIntent().getExtras().
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Pages the fragments in the view pager, one tab per title, and opens the page at
     * currentIndex. With scrollable true the tabs scroll instead of sharing the width.
     */
    protected void showViewPager(TabLayout tabLayout, ViewPager viewPager, List<String> titles,
                                 List<Fragment> fragments, int currentIndex, boolean scrollable) {
        pageFragments(getSupportFragmentManager(), tabLayout, viewPager, titles, fragments, currentIndex, scrollable);
    }

    /**
     * showViewPager's work with the given manager, shared with BaseFragment.
     */
    static void pageFragments(FragmentManager manager, TabLayout tabLayout, ViewPager viewPager, final List<String> titles,
                              final List<Fragment> fragments, int currentIndex, boolean scrollable) {
        viewPager.setAdapter(new FragmentPagerAdapter(manager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setTabMode(scrollable ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentIndex);
    }

    /**
     * A stored boolean; false when nothing is stored under the key.
     */
    protected boolean getSPUtils(String key) {
        return (boolean) SPUtils.get(this, key, false);
    }

    /**
     * A stored int; 0 when nothing is stored under the key.
     */
    protected int getIntSPUtils(String key) {
        return (int) SPUtils.get(this, key, 0);
    }

    protected AndPermissionUtils initAndPermission() {
        return new AndPermissionUtils(this);
    }
}
