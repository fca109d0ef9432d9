/*
 * Runs the football schedule screen, which has two tabs, each a FragmentScheduleWhole given type 0
 * or 1. A radio group swaps these tabs inside fl_container. The screen also loads up to two ads
 * from the network into two image views, and opens a filter screen whose result is passed on to
 * the tab that is showing. In initView, the tab fragments must be built before the first one is
 * placed. Listeners are attached last.
 */
package com.company.altarball.ui.score.football.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.ImagUrlBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.ui.score.filter.ActivityFilterRace;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.glide.ImageUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ActivityScheduleHome extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rb_item1)
    RadioButton rbItem1;
    @BindView(R.id.rb_item2)
    RadioButton rbItem2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ad_1)
    ImageView ad1;
    @BindView(R.id.ad_2)
    ImageView ad2;
    /**
     * Filled by the ad response, and the ad click listeners read entries 0 and 1 from it by
     * position.
     */
    private ArrayList<ImagUrlBean> mBeans;//广告数据


    @Override
    protected void initView() {
        initToobar(toolbar);
        // The title text is cleared rather than set.
        tvName.setText("");
        // This only attaches listeners and starts the request, and the ads are filled in later
        // when the response arrives.
        initNetWork();
        UShape.setBackgroundDrawable(radioGroup, UShape.getCornerDrawable(R.color.c14, 4));
        // Both buttons get colorPrimaryDark and c14 with eight corner values each, and the arrays
        // complement each other: the first has 4f at positions 0, 1, 6 and 7, the second at
        // positions 2 to 5.
        UShape.setBackgroundDrawable(rbItem1, UShape.getCheckedDrawable(R.color.colorPrimaryDark,
                R.color.c14, new float[]{4f, 4f, 0f, 0f, 0f, 0f, 4f, 4f}));
        UShape.setBackgroundDrawable(rbItem2, UShape.getCheckedDrawable(R.color.colorPrimaryDark,
                R.color.c14, new float[]{0f, 0f, 4f, 4f, 4f, 4f, 0f, 0f}));
        // Must run before the next line, since fragmentScheduleWhole1 is null until here.
        initFragment();
        smartReplaceFragment(R.id.fl_container, fragmentScheduleWhole1, "fragmentScheduleWhole1");
        setListener();
    }

    /**
     * Each tab is created once and the same instance is passed to smartReplaceFragment on every
     * tab switch.
     */
    private FragmentScheduleWhole fragmentScheduleWhole1;
    private FragmentScheduleWhole fragmentScheduleWhole2;

    private void initFragment() {
        fragmentScheduleWhole1 = new FragmentScheduleWhole();
        Bundle bundle1 = new Bundle();
        // The type argument is the only difference between the two tabs, with 0 for the first and
        // 1 for the second.
        bundle1.putInt("type", 0);
        fragmentScheduleWhole1.setArguments(bundle1);
        fragmentScheduleWhole2 = new FragmentScheduleWhole();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        fragmentScheduleWhole2.setArguments(bundle2);
    }

    private void initNetWork() {
        ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the url of the first ad entry, the one whose image fills ad1.
                AdvertisementActivity.newInstance(ActivityScheduleHome.this, mBeans.get(0).getUrl());
            }
        });
        ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisementActivity.newInstance(ActivityScheduleHome.this, mBeans.get(1).getUrl());
            }
        });
        WebList.getAdList("ffixtures", new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                mBeans = GsonUtils.parseJsonArrayWithGson(result, ImagUrlBean.class);
                // For example, with two entries whose status is "1" and "0", only ad1 gets an
                // image and is made visible. With one entry, only ad1 is considered. A null or
                // empty list leaves both views as they are.
                if (mBeans != null && mBeans.size() > 0) {
                    if (mBeans.size() > 1) {
                        //判断是否显示
                        if (mBeans.get(0).getStatus().equals("1")) {
                            ImageUtils.setImage(ActivityScheduleHome.this, mBeans.get(0).getImgurl(), R.mipmap.zhanwei, ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                        if (mBeans.get(1).getStatus().equals("1")) {
                            ImageUtils.setImage(ActivityScheduleHome.this, mBeans.get(1).getImgurl(), R.mipmap.zhanwei, ad2);
                            ad2.setVisibility(View.VISIBLE);
                        }
                    } else if (mBeans.get(0).getStatus().equals("1")) {
                        ImageUtils.setImage(ActivityScheduleHome.this, mBeans.get(0).getImgurl(), R.mipmap.zhanwei, ad1);
                        ad1.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    private void setListener() {
        // This replaces the listener attached at binding time, and both paths end in onClick.
        tvFilter.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id of the newly checked button decides which tab fragment fills the
                // container.
                switch (i) {
                    case R.id.rb_item1:
                        smartReplaceFragment(R.id.fl_container, fragmentScheduleWhole1, "fragmentScheduleWhole1");
                        break;
                    case R.id.rb_item2:
                        smartReplaceFragment(R.id.fl_container, fragmentScheduleWhole2);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_filter})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_filter:
                Intent intent = new Intent(this, ActivityFilterRace.class);
                // The filter screen gets type 2, and the request code comes back in
                // onActivityResult, which forwards it to the visible tab.
                intent.putExtra("type", 2);
                startActivityForResult(intent, 0x2001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tab whose button is checked gets the result, so the filter applies to the visible tab.
        FragmentScheduleWhole fragmentFootBallWhole = rbItem1.isChecked() ? fragmentScheduleWhole1 : fragmentScheduleWhole2;
        fragmentFootBallWhole.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_schedule_home;
    }

}
