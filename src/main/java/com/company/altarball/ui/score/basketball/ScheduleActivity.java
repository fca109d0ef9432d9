/*
 * Hosts the basketball schedule screen: a two-button radio group swaps FinishScoreFragment and
 * NextScheduleFragment into fl_container, and two ad images are filled from a server ad list. Both
 * fragments are built once in initView and reused on every switch. The ad click listeners read
 * mBeans, which is set only when the ad request succeeds. The filter text is hidden in initView;
 * its click handler opens MatchFilterActivity.
 */
package com.company.altarball.ui.score.basketball;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.glide.GlideUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ScheduleActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_item1)
    RadioButton rbItem1;
    @BindView(R.id.rb_item2)
    RadioButton rbItem2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ad_1)
    ImageView ad1;
    @BindView(R.id.ad_2)
    ImageView ad2;

    private FinishScoreFragment finishScoreFragment;
    private NextScheduleFragment nextScheduleFragment;
    /**
     * Ad entries in server order: index 0 drives ad1 and index 1 drives ad2. The field stays null
     * until the ad request succeeds.
     */
    private ArrayList<ImagUrlBean> mBeans;

    @Override
    public int setLayoutID() {
        return R.layout.activity_schedule_home;
    }

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("");
        tvFilter.setVisibility(View.GONE);
        // The group and both buttons use 4 for their corners. The first button's array sets the
        // first two and last two slots and the second's sets the middle four, so the two arrays
        // mirror each other.
        UShape.setBackgroundDrawable(radioGroup, UShape.getCornerDrawable(R.color.c14, 4));
        UShape.setBackgroundDrawable(rbItem1, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.c14, new float[]{4, 4, 0, 0, 0, 0, 4, 4}));
        UShape.setBackgroundDrawable(rbItem2, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.c14, new float[]{0, 0, 4, 4, 4, 4, 0, 0}));
        // Each fragment is built once and kept, so switching tabs hands the same instance to
        // smartReplaceFragment every time.
        finishScoreFragment = new FinishScoreFragment();
        nextScheduleFragment = new NextScheduleFragment();
        // The finished-score tab is shown directly. The listener is attached only afterward, so
        // this first show does not pass through onCheckedChanged.
        smartFragmentReplace(finishScoreFragment);
        radioGroup.setOnCheckedChangeListener(this);

        //广告
        loadAD();
    }

    private void loadAD() {
        ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementActivity.newInstance(ScheduleActivity.this, mBeans.get(0).getUrl());
            }
        });
        ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementActivity.newInstance(ScheduleActivity.this, mBeans.get(1).getUrl());
            }
        });
        // On success the list is parsed, and each of the first two entries whose status is 1 has
        // its image loaded and its view made visible. With a single entry only ad1 is considered.
        // A null or empty list leaves both images untouched.
        WebList.getAdList("bfixtures", new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                mBeans = GsonUtils.parseJsonArrayWithGson(result, ImagUrlBean.class);
                if (mBeans != null && mBeans.size() > 0) {
                    if (mBeans.size() > 1) {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            GlideUtils.loadImg(ScheduleActivity.this, mBeans.get(0).getImgurl(), ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                        if (mBeans.get(1).getStatus().equals("1")) {
                            GlideUtils.loadImg(ScheduleActivity.this, mBeans.get(1).getImgurl(), ad2);
                            ad2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            GlideUtils.loadImg(ScheduleActivity.this, mBeans.get(0).getImgurl(), ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void smartFragmentReplace(@NonNull Fragment goal) {
        smartReplaceFragment(R.id.fl_container, goal);
    }

    @OnClick(R.id.tv_filter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                Intent intent = new Intent(this, MatchFilterActivity.class);
                intent.putExtra("type", "BASKET_SCHEDULE_FILTER");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only the two tab ids are handled. Each one hands its stored fragment to
        // smartReplaceFragment for fl_container.
        switch (checkedId) {
            case R.id.rb_item1:
                smartFragmentReplace(finishScoreFragment);
                break;
            case R.id.rb_item2:
                smartFragmentReplace(nextScheduleFragment);
                break;
        }
    }
}
