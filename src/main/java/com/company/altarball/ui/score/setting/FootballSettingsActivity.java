/*
 * Football score settings screen that shows saved preferences in its toggle icons, switches, sound
 * buttons and refresh seek bar, and writes each user change back through SPUtils. initView
 * restores the saved state before the switch and seek bar listeners are attached, so loading
 * values never re-saves them or posts events. Switches 1–4, the ball, size and pay toggles, and
 * the seek bar also announce changes with a RefreshTimeEvent on EventBus. Goal sounds are stored
 * as indexes into mVoiceStrings. The push switch's final state comes from a server reply rather
 * than being stored directly.
 */
package com.company.altarball.ui.score.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.UserPushBean;
import com.company.altarball.event.RefreshTimeEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.SoundPlayUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.BottomSheet;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 足球比分设置界面
 */
public class FootballSettingsActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_red)
    ImageView mIvRed;
    @BindView(R.id.ll_red)
    LinearLayout mLlRed;
    @BindView(R.id.iv_half)
    ImageView mIvHalf;
    @BindView(R.id.ll_half)
    LinearLayout mLlHalf;
    @BindView(R.id.iv_goal)
    ImageView mIvGoal;
    @BindView(R.id.ll_goal)
    LinearLayout mLlGoal;
    @BindView(R.id.iv_before)
    ImageView mIvBefore;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_About)
    LinearLayout mLlAbout;
    @BindView(R.id.iv_pay)
    ImageView mIvPay;
    @BindView(R.id.iv_size)
    ImageView mIvSize;
    @BindView(R.id.iv_ball)
    ImageView mIvBall;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    /**
     * Labels for the goal-sound choice. The array position is the value stored under MainVoucie
     * and CustomerVoucie, so stored values must stay within 0–2 or indexing this array throws.
     */
    private String[] mVoiceStrings = {"默认", "贝司", "嘟嘟"};
    @BindView(R.id.bt_zhu)
    Button mBtZhu;
    @BindView(R.id.bt_ke)
    Button mBtKe;
    @BindView(R.id.ll_before)
    LinearLayout mLlBefore;
    @BindView(R.id.ll_zhu)
    LinearLayout mLlZhu;
    @BindView(R.id.ll_ke)
    LinearLayout mLlKe;
    @BindView(R.id.iv_voice)
    ImageView mIvVoice;
    @BindView(R.id.ll_voice)
    LinearLayout mLlVoice;
    @BindView(R.id.iv_shock)
    ImageView mIvShock;
    @BindView(R.id.ll_shock)
    LinearLayout mLlShock;
    @BindView(R.id.iv_pop)
    ImageView mIvPop;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.iv_voice01)
    ImageView mIvVoice01;
    @BindView(R.id.ll_voice01)
    LinearLayout mLlVoice01;
    @BindView(R.id.iv_shock01)
    ImageView mIvShock01;
    @BindView(R.id.ll_shock01)
    LinearLayout mLlShock01;
    @BindView(R.id.iv_pop01)
    ImageView mIvPop01;
    @BindView(R.id.ll_pop01)
    LinearLayout mLlPop01;
    @BindView(R.id.tv_seconds)
    TextView mTvSeconds;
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
    /**
     * Sheet used only by onSelectVoice, created on first use and reused afterwards.
     */
    private BottomSheet mBottomSheet;
    /**
     * The home and away sheets are each built once, on first open, with the choice stored at that
     * moment; later opens reuse the same instance.
     */
    private BottomSheet mMainBottomSheet;
    private BottomSheet mGuestBottomSheet;
    @BindView(R.id.ll_size)
    LinearLayout mLlSize;
    @BindView(R.id.ll_ball)
    LinearLayout mLlBall;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;

    /**
     * 前往界面
     * ----
     *
     * @param activity 界面
     */
    public static void newInstance(Activity activity) {
        // No extras are passed; the screen reads everything it shows from stored preferences.
        Intent intent = new Intent(activity, FootballSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvName.setText("足球比分设置");//设置名称
        // Order matters: the restore calls setChecked and setProgress before the matching
        // listeners exist, so loading saved values triggers no toasts, saves or events.
        initSwitchButton();//开关设置初始化
        initSetImage();//设置图片初始化
        initSeekBar();//设置刷新时间seekBar
    }

    private void initSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d("debug", "progress==" + progress);
                // Progress is an offset from a 10-second minimum: progress 5 shows 15秒, stores 15
                // under isSeconds and posts RefreshTimeEvent("15").
                mTvSeconds.setText((progress + 10) + "秒");
                // fromUser is not checked, so every change, including each step of a drag, saves
                // the value and posts an event.
                SPUtils.put(FootballSettingsActivity.this, "isSeconds", progress + 10);
                EventBus.getDefault().post(new RefreshTimeEvent("" + (progress + 10)));
                Log.d("debug", String.valueOf(seekBar.getId()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initSetImage() {
        mIvVoice.setSelected(getSPUtils("isVoice"));//设置声音
        mIvShock.setSelected(getSPUtils("isShock"));//设置震动
        mIvPop.setSelected(getSPUtils("isPop"));//设置弹窗
        mIvVoice01.setSelected(getSPUtils("isVoice01"));//设置详情声音
        mIvShock01.setSelected(getSPUtils("isShock01"));//设置震动
        mIvPop01.setSelected(getSPUtils("isPop01"));//设置弹窗
        mIvBall.setSelected(getSPUtils("isBall"));
        mIvSize.setSelected(getSPUtils("isSize"));
        mIvPay.setSelected(getSPUtils("isPay"));
        mIvBefore.setSelected(getSPUtils("isBefore"));
        mIvGoal.setSelected(getSPUtils("isGoal"));
        mIvHalf.setSelected(getSPUtils("isHalf"));
        mIvRed.setSelected(getSPUtils("isRed"));
        // getIntSPUtils returns an index into mVoiceStrings; for example, a stored 1 labels the
        // button 贝司.
        mBtZhu.setText(mVoiceStrings[getIntSPUtils("MainVoucie")]);
        mBtKe.setText(mVoiceStrings[getIntSPUtils("CustomerVoucie")]);
        // With nothing saved, the default 10 gives progress 0; a saved 25 gives progress 15.
        int isSeconds = (int) SPUtils.get(this, "isSeconds", 10);
        mTvSeconds.setText(isSeconds + "秒");
        // This runs before initSeekBar attaches its listener, so restoring the bar neither
        // re-saves the value nor posts an event.
        mSeekBar.setProgress(isSeconds - 10);
    }

    private void initSwitchButton() {
        // Checked states are restored before this activity registers itself as the listener below,
        // so these calls do not reach onCheckedChanged.
        mSwitchButton01.setChecked(getSPUtils("isAttention"));
        mSwitchButton02.setChecked(getSPUtils("isSort"));
        mSwitchButton03.setChecked(getSPUtils("isYellowShow"));
        mSwitchButton04.setChecked(getSPUtils("isRankingShow"));
        mSwitchButton05.setChecked(getSPUtils("isPush"));
        mSwitchButton01.setOnCheckedChangeListener(this);
        mSwitchButton02.setOnCheckedChangeListener(this);
        mSwitchButton03.setOnCheckedChangeListener(this);
        mSwitchButton04.setOnCheckedChangeListener(this);
        mSwitchButton05.setOnCheckedChangeListener(this);
    }

    /**
     * Click bindings use raw resource ids, while the switch below compares against R.id constants;
     * a view reacts only if its id appears in both.
     */
    @OnClick({2131755273, 2131755275, 2131755277, 2131755279, 2131755281, 2131755283, 2131755285, 2131755287,
            2131755289, 2131755291, 2131755293, 2131755295, 2131755297, 2131755299, 2131755301, 2131755303, 2131755304})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voice://设置声音
                // Both reads happen before the write, so the icon and the stored flag get the same
                // flipped value. Saving first would make the icon read the new value and show the
                // old state.
                mIvVoice.setSelected(!getSPUtils("isVoice"));
                SPUtils.put(this, "isVoice", !getSPUtils("isVoice"));
                break;
            case R.id.ll_shock://设置震动
                mIvShock.setSelected(!getSPUtils("isShock"));
                SPUtils.put(this, "isShock", !getSPUtils("isShock"));
                break;
            case R.id.ll_pop://设置弹窗
                mIvPop.setSelected(!getSPUtils("isPop"));
                SPUtils.put(this, "isPop", !getSPUtils("isPop"));
                break;
            case R.id.ll_voice01://设置详情声音
                mIvVoice01.setSelected(!getSPUtils("isVoice01"));
                SPUtils.put(this, "isVoice01", !getSPUtils("isVoice01"));
                break;
            case R.id.ll_shock01://设置详情震动
                mIvShock01.setSelected(!getSPUtils("isShock01"));
                SPUtils.put(this, "isShock01", !getSPUtils("isShock01"));
                break;
            case R.id.ll_pop01://设置详情弹窗
                mIvPop01.setSelected(!getSPUtils("isPop01"));
                SPUtils.put(this, "isPop01", !getSPUtils("isPop01"));
                break;
            case R.id.ll_zhu://主队声音选择
                onMainSelectVoice();
                break;
            case R.id.ll_ke://客队声音选择
                onGuestSelectVoice();
                break;
            case R.id.ll_ball:
                mIvBall.setSelected(!getSPUtils("isBall"));
                SPUtils.put(this, "isBall", !getSPUtils("isBall"));
                // These three toggles also post RefreshTimeEvent("100"), the same event type the
                // seek bar sends with a seconds value.
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            case R.id.ll_size:
                mIvSize.setSelected(!getSPUtils("isSize"));
                SPUtils.put(this, "isSize", !getSPUtils("isSize"));
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            case R.id.ll_pay:
                mIvPay.setSelected(!getSPUtils("isPay"));
                SPUtils.put(this, "isPay", !getSPUtils("isPay"));
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            // The four reminder flags below are only stored; no event is posted for them.
            case R.id.ll_before://开赛提醒
                mIvBefore.setSelected(!getSPUtils("isBefore"));
                SPUtils.put(this, "isBefore", !getSPUtils("isBefore"));
                break;
            case R.id.ll_goal://进球提醒
                mIvGoal.setSelected(!getSPUtils("isGoal"));
                SPUtils.put(this, "isGoal", !getSPUtils("isGoal"));
                break;
            case R.id.ll_half://半全场提醒
                mIvHalf.setSelected(!getSPUtils("isHalf"));
                SPUtils.put(this, "isHalf", !getSPUtils("isHalf"));
                break;
            case R.id.ll_red://红卡提醒
                mIvRed.setSelected(!getSPUtils("isRed"));
                SPUtils.put(this, "isRed", !getSPUtils("isRed"));
                break;
        }
    }

    /**
     * 声音选择框
     * ----
     *
     * @param items 选项
     * @param type  0:主队 1:客队
     */
    private void onSelectVoice(String[] items, int type) {
        // Created lazily on first use and kept for later calls.
        if (mBottomSheet == null) {
            mBottomSheet = new BottomSheet(this);
        }
        mBottomSheet.showBottomSheet("声音选择", items, new BottomSheet.onSheetItemClickListener() { public void onSheetItemClick(View view, int position) {
            // type decides which button and which key receive the choice; any value other than 0
            // or 1 only shows the snackbar.
            if (type == 0) {//主队选择
                mBtZhu.setText(mVoiceStrings[position]);
                SPUtils.put(FootballSettingsActivity.this, "MainVoucie", position);
                //0:默认 1:贝司
                MyLogger.i("tag", "进球声音:主 选择:==" + position);
            } else if (type == 1) {//客队选择
                mBtKe.setText(mVoiceStrings[position]);
                MyLogger.i("tag", "进球声音:客 选择:==" + position);
                SPUtils.put(FootballSettingsActivity.this, "CustomerVoucie", position);
            }
            // Shown for either type, with the raw position as its text.
            SnackbarUtils.showSnackbar(mRootView, "" + position);
        }});
    }

    /**
     * 主队声音选择框
     * ----
     */
    private void onMainSelectVoice() {
        if (mMainBottomSheet == null) {
            // Read only when the sheet is first built; a selection made later is saved, but this
            // value is not re-read for the existing sheet.
            int mainVoice = (int) SPUtils.get(this, "MainVoucie", 0);
            mMainBottomSheet = new BottomSheet(this, mainVoice);
        }
        mMainBottomSheet.showBottomSheet("声音选择", mVoiceStrings, new BottomSheet.onSheetItemClickListener() { public void onSheetItemClick(View view, int position) {
            // Plays a preview before saving. Positions 0–2 pass 5–7 to play, so choosing 贝司
            // (position 1) passes 6.
            SoundPlayUtils.play(position + 5);
            mBtZhu.setText(mVoiceStrings[position]);
            SPUtils.put(FootballSettingsActivity.this, "MainVoucie", position);
            //0:默认 1:贝司
            MyLogger.i("tag", "进球声音:主 选择:==" + position);
        }});
    }

    /**
     * 客队声音选择框
     * ----
     */
    private void onGuestSelectVoice() {
        if (mGuestBottomSheet == null) {
            // Same pattern as the home sheet, but the choice is stored under CustomerVoucie and
            // shown on mBtKe.
            int customerVoice = (int) SPUtils.get(this, "CustomerVoucie", 0);
            mGuestBottomSheet = new BottomSheet(this, customerVoice);
        }
        mGuestBottomSheet.showBottomSheet("声音选择", mVoiceStrings, new BottomSheet.onSheetItemClickListener() { public void onSheetItemClick(View view, int position) {
            SoundPlayUtils.play(position + 5);
            mBtKe.setText(mVoiceStrings[position]);
            MyLogger.i("tag", "进球声音:客 选择:==" + position);
            SPUtils.put(FootballSettingsActivity.this, "CustomerVoucie", position);
        }});
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            // Switches 1–4 each toast the new state, save it under their own key and post
            // RefreshTimeEvent("100").
            case R.id.switch_button01:
                if (isChecked) {
                    ToastUtil.showToast("接收我的关注");
                } else {
                    ToastUtil.showToast("取消我的关注");
                }
                SPUtils.put(this, "isAttention", isChecked);
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            case R.id.switch_button02:
                if (isChecked) {
                    ToastUtil.showToast("联赛排序");
                } else {
                    ToastUtil.showToast("关闭联赛排序");
                }
                SPUtils.put(this, "isSort", isChecked);
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            case R.id.switch_button03:
                if (isChecked) {
                    ToastUtil.showToast("黄牌显示");
                } else {
                    ToastUtil.showToast("关闭黄牌显示");
                }
                SPUtils.put(this, "isYellowShow", isChecked);
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            case R.id.switch_button04:
                if (isChecked) {
                    ToastUtil.showToast("排名显示");
                } else {
                    ToastUtil.showToast("关闭排名显示");
                }
                SPUtils.put(this, "isRankingShow", isChecked);
                EventBus.getDefault().post(new RefreshTimeEvent("100"));
                break;
            case R.id.switch_button05:
                // The push switch is not saved here; isPush stores the state only after the server
                // answers.
                isPush(isChecked);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs a fixed string on resume; no settings are reloaded here.
        LogUtils.e("http://api.example/index.php?s=/Api/FootballRace/InstantIndex");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void isPush(boolean isChecked) {
        // The requested state is sent as 1 for checked and 0 for unchecked.
        WebList.UserPushSwitch(isChecked ? 1 : 0, new BaseCallback(this, true) {

            @Override
            public void onSuccess(@NotNull String result) {
                UserPushBean userPushBean = GsonUtils.parseJsonWithGson(result, UserPushBean.class);
                boolean status;
                if (userPushBean != null) {
                    // The server's status, not the requested state, decides the final switch
                    // position and the stored isPush value: "1" means on, anything else means off.
                    if (userPushBean.getStatus().equals("1")) {
                        ToastUtil.showToast("推送我关注");
                        status = true;
                    } else {
                        ToastUtil.showToast("关闭推送我关注");
                        status = false;
                    }
                    mSwitchButton05.setChecked(status);
                    SPUtils.put(FootballSettingsActivity.this, "isPush", status);
                } else {
                    // When parsing yields null, neither the switch nor the stored flag changes, so
                    // the switch keeps the position the user set.
                    ToastUtil.showToast("关闭推送失败");
                }
            }
        });
    }

    @Override
    public int setLayoutID() {
        // Layout resource this screen supplies to BaseActivity.
        return R.layout.activity_football_settings;
    }
}
