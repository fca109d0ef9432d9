/*
 * Requests a verification code through WebList.RegCode and starts a 60-second countdown on the
 * given button only from the callback's onSuccess. The countdown shows the seconds left and keeps
 * the button disabled, then restores the label and re-enables it when it finishes. One lazily
 * created instance is shared through getInstance.
 */
package com.company.altarball.global;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.ToastUtil;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 后台获取验证码
 */

public class SendCode {
    /**
     * Shared instance, created once inside the class lock in getInstance and reused by every later
     * call.
     */
    private static SendCode mVerification_Code;
    WeakReference<Integer> weakValue = new WeakReference<Integer>(new Integer(2));

    private SendCode() {}

    public static SendCode getInstance() {
        // The check and the creation happen under one class lock, so concurrent first callers
        // cannot build two instances; every call pays for the lock.
        synchronized (SendCode.class){
            if (mVerification_Code == null) {
                mVerification_Code = new SendCode();
            }
        }
        return mVerification_Code;
    }


    /**
     * 获取验证码
     * @param mActivity
     * @param type
     * @param  mBt_code
     */
    public void onRegCode(final Activity mActivity ,String type, final Button mBt_code, String mPhone,String data) {

        //获取验证码倒计时
        /**
         * millisInFuture 总时长
         * countDownInterval 时间间隔
         */
        final CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
            //每隔countDownInterval秒会回调一次onTick()方法
            @Override
            public void onTick(long l) {
                // l is the milliseconds remaining and integer division truncates, so 59400 ms
                // shows 59. Disabling on every tick keeps the button off for the whole countdown.
                mBt_code.setText("获取验证码(" + l / 1000 + ")");
                mBt_code.setEnabled(false);
            }
            //倒计时完成后回调
            @Override
            public void onFinish() {
                // Restores the original label and re-enables the button so another code can be
                // requested.
                mBt_code.setText("获取验证码");
                mBt_code.setEnabled(true);
            }
        };

        // The timer is built before the request but started only in onSuccess, so the countdown
        // never begins unless the callback reports success.
        WebList.RegCode(mActivity,mPhone,type,data,new BaseCallback(mActivity,true) {
            @Override
            public void onSuccess(@NotNull String response) {
                ToastUtil.showToast("验证码发送成功,请查看短信");
                mTimer.start();
            }
        });

    }
}
