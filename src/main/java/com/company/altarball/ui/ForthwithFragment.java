/*
 * Fragment that only inflates fragment_forth_with through BaseFragment; initView sets nothing up.
 */
package com.company.altarball.ui;

import android.support.v4.app.Fragment;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;

public class ForthwithFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new ForthwithFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forth_with;
    }

    @Override
    public void initView() {

    }

}
