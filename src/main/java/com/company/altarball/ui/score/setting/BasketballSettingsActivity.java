/*
 * Basketball score settings screen with five switches, a seek bar for seconds and two toggle rows,
 * each read from SPUtils on start and written back when it changes. The first four switches post a
 * BasketSettingEvent on EventBus numbered 1 to 4, and the seek bar posts number 5 when a drag
 * ends. The fifth switch and the two toggle rows only save their value.
 */
package com.company.altarball.ui.score.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.basketball.BasketSettingEvent;
import com.company.altarball.util.SPUtils;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class BasketballSettingsActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener {


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.switch_button01)
    SwitchButton mSwitchButton01;
    @BindView(R.id.switch_button02)
    SwitchButton mSwitchButton02;
    @BindView(R.id.switch_button03)
    SwitchButton mSwitchButton03;
    @BindView(R.id.switch_button04)
    SwitchButton mSwitchButton04;
    @BindView(R.id.switch_button05)
    SwitchButton mSwitchButton05;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.iv_ball_voice)
    ImageView mIvBallVoice;
    @BindView(R.id.ll_ball_voice)
    LinearLayout mLlBallVoice;
    @BindView(R.id.iv_ball_shock)
    ImageView mIvBallShock;
    @BindView(R.id.ll_ball_shock)
    LinearLayout mLlBallShock;
    @BindView(R.id.tv_seconds)
    TextView mTvSeconds;
    @BindView(R.id.ll_ball_feedback)
    LinearLayout mLlBallFeedback;
    @BindView(R.id.ll_ball_About)
    LinearLayout mLlBallAbout;

    @Override
    public int setLayoutID() {
        return R.layout.activity_baseketball_settings;
    }

    /**
     * Starts this screen from the given activity without any extras.
     */
    public static void newInstance(Activity activty) {
        Intent intent = new Intent(activty, BasketballSettingsActivity.class);
        activty.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvName.setText("篮球比分设置");
        initSwitchButton();
        initSetImage();
        initSeekBar();
    }

    private void initSeekBar() {
        // Stored seconds default to 5, and progress is seconds minus 5, so a stored 12 puts the
        // bar at 7.
        int aLong = (int) SPUtils.get(this, "isBallSeconds", 5);
        // 进度 = 秒数 - 5
        mSeekBar.setProgress(aLong - 5);
        mTvSeconds.setText(aLong + "秒");//更新TextView的数字
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step is saved at once, but the event is posted only when the drag ends, so
                // a single gesture sends a single event.
                mTvSeconds.setText(progress + 5 + "秒");
                SPUtils.put(BasketballSettingsActivity.this, "isBallSeconds", progress + 5);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Event number 5 stands for the seconds setting, as the other numbers stand for
                // the switches.
                EventBus.getDefault().post(new BasketSettingEvent(5));

            }
        });
    }

    private void initSetImage() {
        // The voice and vibration rows show their state through the image's selected flag, which
        // is read from stored booleans.
        mIvBallVoice.setSelected((Boolean) getSPUtils("isBallVoice"));
        mIvBallShock.setSelected((Boolean) getSPUtils("isBallShock"));
        int aLong = (int) SPUtils.get(this, "isBallSeconds", 5);
        mTvSeconds.setText(aLong + "秒");
        mSeekBar.setProgress(aLong - 5);
    }

    private void initSwitchButton() {
        // The switches are set before their listeners are attached, so restoring the saved state
        // neither writes the values back nor posts events.
        mSwitchButton01.setChecked((Boolean) getSPUtils("isBasketAttention"));
        mSwitchButton02.setChecked((Boolean) getSPUtils("isBasketSort"));
        mSwitchButton03.setChecked((Boolean) getSPUtils("isBasketYellowShow"));
        mSwitchButton04.setChecked((Boolean) getSPUtils("isBasketRankingShow"));
        mSwitchButton05.setChecked((Boolean) getSPUtils("isBasketPush"));
        mSwitchButton01.setOnCheckedChangeListener(this);
        mSwitchButton02.setOnCheckedChangeListener(this);
        mSwitchButton03.setOnCheckedChangeListener(this);
        mSwitchButton04.setOnCheckedChangeListener(this);
        mSwitchButton05.setOnCheckedChangeListener(this);
    }


    @OnClick({R.id.ll_ball_voice, R.id.ll_ball_shock,  R.id.ll_ball_feedback,R.id.ll_ball_About})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ball_voice:
                // Both reads happen before the write, so the icon and the stored value receive the
                // same inverted value. A stored true, for example, makes the icon unselected and
                // stores false.
                mIvBallVoice.setSelected(!(Boolean) getSPUtils("isBallVoice"));
                SPUtils.put(this, "isBallVoice", !(Boolean) getSPUtils("isBallVoice"));
                break;
            case R.id.ll_ball_shock:
                mIvBallShock.setSelected(!(Boolean) getSPUtils("isBallShock"));
                SPUtils.put(this, "isBallShock", !(Boolean) getSPUtils("isBallShock"));
                break;
            case R.id.ll_ball_feedback:
                break;
            case R.id.ll_ball_About:
                break;
        }


    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Each switch saves its own key and then posts its number 1 to 4, so subscribers read the
        // new value once the event arrives.
        switch (view.getId()) {
            case R.id.switch_button01:
                SPUtils.put(this, "isBasketAttention", isChecked);
                EventBus.getDefault().post(new BasketSettingEvent(1));
                break;
            case R.id.switch_button02:
                SPUtils.put(this, "isBasketSort", isChecked);
                EventBus.getDefault().post(new BasketSettingEvent(2));

                break;
            case R.id.switch_button03:
                SPUtils.put(this, "isBasketYellowShow", isChecked);
                EventBus.getDefault().post(new BasketSettingEvent(3));
                break;
            case R.id.switch_button04:
                SPUtils.put(this, "isBasketRankingShow", isChecked);
                EventBus.getDefault().post(new BasketSettingEvent(4));
                break;
            case R.id.switch_button05:
                // The push switch is saved without posting an event.
                SPUtils.put(this, "isBasketPush", isChecked);
                break;
        }
    }
}
