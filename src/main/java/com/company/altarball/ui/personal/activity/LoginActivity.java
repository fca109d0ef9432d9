/*
 * Signs a user in by phone and password, or starts WeChat or QQ authorization through UMShareAPI,
 * and links to the register and forgot-password screens. A password login stores the returned user
 * record in preferences and closes the screen. The activity registers on the default EventBus in
 * initView and unregisters in onDestroy. While it is registered, a UserMessageEvent, such as the
 * one ForgotPasswordActivity posts after a reset, makes it finish. Third-party authorization
 * reports back through authListener, which shows the progress dialog while authorization runs.
 */
package com.company.altarball.ui.personal.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.UserBean;
import com.company.altarball.event.UserMessageEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.bt_register)
    Button mBtRegister;
    @BindView(R.id.bt_forget_psw)
    Button mBtForgetPsw;
    @BindView(R.id.ll_weixin)
    LinearLayout mLlWeixin;
    @BindView(R.id.ll_QQ)
    LinearLayout mLlQQ;

    /**
     * Created in initView. authListener reads this field when its callbacks run, so it is set
     * before any authorization can start.
     */
    private ProgressDialog dialog;
    /**
     * Holds the result of the last authorization check for WeChat or QQ.
     */
    boolean isauth= false;

    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // This registration must stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
        dialog = new ProgressDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish runs there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserMessageEvent event) {
        finish();
    }

    @OnClick({R.id.bt_login, R.id.bt_register, R.id.bt_forget_psw,R.id.ll_weixin,R.id.ll_QQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                onLogin();
                break;
            case R.id.bt_register:
                RegisterActivity.newInstance(this);
                break;
            case R.id.bt_forget_psw:
                ForgotPasswordActivity.newInstance(this);
                break;
            case R.id.ll_weixin:
                weiXinLogin();
                break;
            case R.id.ll_QQ:
                QQLogin();
                break;
        }
    }

    /**
     * If the app is already authorized for WeChat, a tap revokes that authorization. Otherwise the
     * tap asks for phone, camera and storage permissions and starts authorization from the
     * permission callback. So after a successful authorization, the next tap revokes it.
     */
    private void weiXinLogin() {
        try {
            isauth = UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.WEIXIN);
            if (isauth) {
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                initAndPermission().PermissionMulti(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        UMShareAPI.get(LoginActivity.this).doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                }, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

        } catch (Exception e) {
            // Any exception is shown as a toast with its message instead of escaping the click
            // handler.
            ToastUtil.showToast("失败：" + e.getMessage());
        }
    }

    /**
     * Same revoke-or-authorize toggle as weiXinLogin, but for QQ and without the permission step.
     */
    private void QQLogin() {
        try {
            isauth = UMShareAPI.get(this).isAuthorize(this, SHARE_MEDIA.QQ);
            if (isauth) {
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, authListener);
            } else {
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, authListener);
            }

        } catch (Exception e) {
            ToastUtil.showToast("失败：" + e.getMessage());
        }
    }


    /**
     * One listener serves both platforms and both the revoke and the authorize calls.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
        }

        // Like onError and onCancel, this closes the dialog opened in onStart, so the dialog is
        // closed whichever way authorization ends.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtil.showToast("成功了");
            // Keys are joined one per line; for example, the keys "uid" and "name" build
            // "uid\nname\n".
            String info = "";
            // only the keys are logged, the values hold the access tokens
            for (String key : data.keySet()) {
               info += key + "\n";
            }
            String imageUrl = data.get("profile_image_url");
            String gender = data.get("gender");
            String screenName = data.get("screen_name");
            MyLogger.i("tag",info);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtil.showToast("失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(dialog);
            ToastUtil.showToast("取消了");
        }
    };


    /**
     * Both fields must be non-empty after trimming, and one message covers either field missing.
     */
    private void onLogin() {
        String phone = mEtPhone.getText().toString().trim();
        String psw = mEtPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(psw)) {
            ToastUtil.showToast("账号和密码不能为空");
            return;
        }
        WebList.userLogin(this, phone, psw, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                ToastUtil.showToast("登录成功");
                UserBean bean = GsonUtils.parseJsonWithGson(response, UserBean.class);
                // If parsing fails, nothing is stored and the screen stays open.
                if (bean == null) {
                    return;
                }
                SPUtils.put(LoginActivity.this, "userHeadimg", bean.getHeadimg());
                SPUtils.put(LoginActivity.this, "userNickname", bean.getNickname());
                SPUtils.put(LoginActivity.this, "userName", bean.getUsername());
                SPUtils.put(LoginActivity.this, "userUid", bean.getUid());
                SPUtils.put(LoginActivity.this, "intro", bean.getIntro());
                SPUtils.put(LoginActivity.this, "isUser", true);
                SPUtils.put(LoginActivity.this, "isunread", bean.getIsunread());
                // Same "0"/"1" mapping as the reset screen; other values leave userSex as it was.
                if (bean.getSex().equals("0")) {
                    SPUtils.put(LoginActivity.this, "userSex", "男");
                } else if (bean.getSex().equals("1")) {
                    SPUtils.put(LoginActivity.this, "userSex", "女");
                }
                // No UserMessageEvent is posted here, unlike after a password reset, so only this
                // screen closes.
                finish();
            }
        });

    }
}
