package com.company.altarball.ui.main;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start: the five home pages as bottom tabs.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] mFragments = {new HomeOneFragment(), new HomeTwoFragment(), new HomeNewsFragment(),
            new HomeShequFragment(), new HomeThreeFragment()};

    @Override
    public int setLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        RadioGroup tabs = findViewById(R.id.rg_main);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                smartReplaceFragment(R.id.fl_main, mFragments[group.indexOfChild(group.findViewById(checkedId))]);
            }
        });
        // The layout starts with the first tab checked.
        smartReplaceFragment(R.id.fl_main, mFragments[0]);
    }

    /**
     * HomeThreeFragment and ShareUtils ask for permissions with request code 123; HomeThreeFragment
     * is the Action that runs once all of them are granted, as the permission library's onGranted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 123) return;
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == 0) granted.add(permissions[i]);
        }
        // an empty answer (a request cancelled while another is pending) grants nothing
        if (permissions.length > 0 && granted.size() == permissions.length) ((HomeThreeFragment) mFragments[4]).onAction(granted);
    }
}
