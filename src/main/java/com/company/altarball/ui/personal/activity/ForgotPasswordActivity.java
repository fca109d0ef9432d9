/*
 * Resets a password from a phone number, a texted code and the new password typed twice. sendCode
 * asks for the code through the shared SendCode helper, and onDetermine checks the fields and
 * sends the reset. A successful reply carries the user record, which is written to the same
 * preference keys that LoginActivity fills. A UserMessageEvent is then posted so a listening
 * LoginActivity closes as well, and this screen finishes.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 *@description  忘记密码
 */

public class ForgotPasswordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_psw)
    EditText mEtPsw;
    @BindView(R.id.et_new_psw)
    EditText mEtNewPsw;
    @BindView(R.id.bt_code)
    Button mBtCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.bt_Determine)
    Button mBtDetermine;

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler serves three views and picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.bt_code, R.id.bt_Determine})
    public void onViewClicked(View view) {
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
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows at a
     * time.
     */
    private void onDetermine() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String psw = mEtPsw.getText().toString().trim();
        String new_psw = mEtNewPsw.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(new_psw)) {
            ToastUtil.showToast("新密码不能为空");
            return;
        }
        // Compared after trimming, so "abc " and "abc" count as the same password.
        if (!psw.equals(new_psw)) {
            ToastUtil.showToast("俩次密码不一致");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }
        // Only new_psw is sent; the check above ensures it equals psw.
        WebList.RetrieveThePassword(this, phone, new_psw, code, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                ToastUtil.showToast("登录成功");
                UserBean bean = GsonUtils.parseJsonWithGson(response, UserBean.class);
                // A reply that does not parse leaves the stored data and the screen as they were.
                if (bean == null) {
                    return;
                }
                SPUtils.put(ForgotPasswordActivity.this, "userHeadimg", bean.getHeadimg());
                SPUtils.put(ForgotPasswordActivity.this, "userNickname", bean.getNickname());
                SPUtils.put(ForgotPasswordActivity.this, "userName", bean.getUsername());
                SPUtils.put(ForgotPasswordActivity.this, "userUid", bean.getUid());
                SPUtils.put(ForgotPasswordActivity.this, "intro", bean.getIntro());
                SPUtils.put(ForgotPasswordActivity.this, "isUser", true);
                SPUtils.put(ForgotPasswordActivity.this, "isunread", bean.getIsunread());
                // "0" and "1" map to the two stored labels. Any other value writes nothing, so an
                // earlier userSex value stays.
                if (bean.getSex().equals("0")) {
                    SPUtils.put(ForgotPasswordActivity.this, "userSex", "男");
                } else if (bean.getSex().equals("1")) {
                    SPUtils.put(ForgotPasswordActivity.this, "userSex", "女");
                }
                // LoginActivity subscribes to this event and finishes, so both screens close
                // together.
                EventBus.getDefault().post(new UserMessageEvent());
                finish();
            }
        });

    }

    /**
     * Only the phone has to be filled in to ask for a code; the other fields may still be empty.
     */
    public void sendCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空");
            return;
        }

        SendCode.getInstance().onRegCode(this, phone, mBtCode, "https://server.example/index.php?s=/Api/User/sendCode.html", "password");

    }
}
