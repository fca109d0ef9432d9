/*
 * Registration screen. The user enters a phone number, verification code, password and nickname,
 * and must also turn on the agreement toggle. onViewClicked dispatches every bound click by view
 * id. sendCode asks SendCode to request a code for the phone number. onDetermine validates the
 * form and calls WebList.userReg. On success it stores the returned user data in
 * SharedPreferences, posts a UserMessageEvent on EventBus and closes the screen.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.UserBean;
import com.company.altarball.event.UserMessageEvent;
import com.company.altarball.global.SendCode;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.RegexUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.bt_code)
    Button mBtCode;
    @BindView(R.id.tv_code)
    EditText mTvCode;
    @BindView(R.id.tv_psw)
    EditText mTvPsw;
    @BindView(R.id.tv_nickname)
    EditText mTvNickname;
    @BindView(R.id.bt_Determine)
    Button mBtDetermine;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;

    /**
     * Starts false, so submitting is refused until the user taps iv_agree. mIvAgree's selected
     * state mirrors this value.
     */
    private boolean isAgree = false;

    /**
     * Starts the screen from the given activity without any extras.
     */
    public static void newInstance(Activity context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // setFlags replaces all of the paint flags with underline only, which is why antialiasing
        // is switched back on afterwards.
        mTvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
        mTvProtocol.getPaint().setAntiAlias(true);//抗锯齿
    }

    @OnClick({R.id.iv_back, R.id.bt_code, R.id.bt_Determine, R.id.iv_agree,R.id.tv_protocol})
    public void onViewClicked(View view) {
        // Only the five ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_code:
                sendCode();
                break;
            case R.id.bt_Determine:
                onDetermine();
                break;
            case R.id.iv_agree:
                // Each tap flips the agreement flag, and the icon's selected state is updated to
                // match.
                isAgree = !isAgree;
                mIvAgree.setSelected(isAgree);
                break;
            case R.id.tv_protocol:
                RegistrationProtocolActivity.newInstance(RegisterActivity.this);
                break;
        }
    }

    private void onDetermine() {

        // Every field is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        final String phone = mTvPhone.getText().toString().trim();
        String code = mTvCode.getText().toString().trim();
        String password = mTvPsw.getText().toString().trim();
        String nickname = mTvNickname.getText().toString().trim();

        // Checks run in a fixed order: phone empty, phone format, code, password, nickname, then
        // agreement. The first failure shows its toast and returns, so only one message appears
        // per attempt.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        if (!RegexUtils.isMobile(phone)) {
            ToastUtil.showToast("请输出正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showToast("昵称不能为空");
            return;
        }

        if (!isAgree) {
            ToastUtil.showToast("请同意用户协议");
            return;
        }
        WebList.userReg(RegisterActivity.this,phone, password, nickname, code, new BaseCallback(RegisterActivity.this, true) {
            @Override
            public void onSuccess(@NotNull String vfile) {
                ToastUtil.showToast("注册成功");
                // The success toast appears before parsing. If parsing returns null, nothing is
                // stored and the screen stays open.
                UserBean userBean = GsonUtils.parseJsonWithGson(vfile, UserBean.class);
                if(userBean==null){
                    return;
                }
                SPUtils.put(RegisterActivity.this, "userHeadimg",userBean.getHeadimg());
                SPUtils.put(RegisterActivity.this, "userNickname", userBean.getNickname());
                SPUtils.put(RegisterActivity.this, "userName", userBean.getUsername());
                // PlayHistoryActivity reads this "userUid" value to request the history.
                SPUtils.put(RegisterActivity.this, "userUid", userBean.getUid());
                SPUtils.put(RegisterActivity.this, "intro", userBean.getIntro());
                SPUtils.put(RegisterActivity.this, "isUser", true);

                // The sex code "0" is stored as 男 and "1" as 女. Any other code leaves the
                // previously stored userSex unchanged.
                if (userBean.getSex().equals("0")) {
                    SPUtils.put(RegisterActivity.this, "userSex", "男");
                } else if (userBean.getSex().equals("1")) {
                    SPUtils.put(RegisterActivity.this, "userSex", "女");
                }
                // The event is posted before finish, so subscribers can reload user data from
                // SharedPreferences.
                EventBus.getDefault().post(new UserMessageEvent());
                RegisterActivity.this.finish();
            }
        });
    }

    /**
     * Only checks that the phone field is not empty; unlike onDetermine, it does not check the
     * number's format.
     */
    public void sendCode() {

        String phone = mTvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }

        // The button is passed so that SendCode can act on it, and "reg" is passed as the purpose
        // of the code.
        SendCode.getInstance().onRegCode(RegisterActivity.this, phone, mBtCode, "https://api.example/index.php?s=/Api/User/sendCode.html","reg");
    }
}
