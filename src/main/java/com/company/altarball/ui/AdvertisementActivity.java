/*
 * Shows a web page, whose address arrives as the "url" extra, in an AgentWeb view inside mLinl. A
 * progress dialog covers it until the page reports 100 percent. initView shows the dialog before
 * building the web view, and the chrome client's progress callback dismisses it. The activity's
 * pause, resume and destroy calls are passed on to AgentWeb. The back key first walks back through
 * the page history, then needs a second press within 2000 ms to close.
 */
package com.company.altarball.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.ui.personal.activity.AboutAdvertisingActivity;
import com.company.altarball.util.ToastUtil;
import com.just.agentweb.AgentWeb;

/**
 * 广告页
 */
public class AdvertisementActivity extends BaseActivity {

    /**
     * Parent that AgentWeb fills with its web view; the layout params of -1 by -1 make it match
     * the parent in both directions.
     */
    @BindView(R.id.linl)
    LinearLayout mLinl;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    private AgentWeb mAgentWeb;
    private ProgressDialog mProgressDialog;
    private WebView mWebView;
    /**
     * Logs every progress step but dismisses the loading dialog only when progress reaches exactly
     * 100.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.i("Info", "progress:" + newProgress);
            if (newProgress == 100) {
                //页面加载完成
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }
    };

    /**
     * 广告页跳转方法
     */
    public static void newInstance(Context context, String content) {
        // The address travels under the "url" key, which initWebView reads back after the activity
        // starts.
        Intent intent = new Intent(context, AdvertisementActivity.class);
        intent.putExtra("url", content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The dialog is created and shown first, so mWebChromeClient has a dialog to dismiss when
        // loading reaches 100.
        showProgressBarDialog();
        initWebView();
    }

    /**
     * 配置webView相关信息
     */
    private void initWebView() {

        String url = getIntent().getStringExtra("url");
        // The chrome client passed here is the one that closes the progress dialog; the error page
        // uses empty_view, with -1 given as the refresh control id.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinl, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setMainFrameErrorView(R.layout.empty_view, -1)//参数1是错误显示的布局，参数2点击刷新控件ID
                .setWebChromeClient(mWebChromeClient)//设置WebChromeClient
                .createAgentWeb()//创建AentWeb
                .ready()//设置 WebSettings。
                .go(url);//WebView载入该url地址的页面并显示。

        // Kept so onKeyDown can check and walk back through the page history.
        mWebView = mAgentWeb.getWebCreator().getWebView();

    }

    /**
     * 加载数据时显示空心圆形加载框
     */
    private void showProgressBarDialog() {
        // Reuses an existing dialog rather than creating a second one on repeated calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage("我们正为您选择最快的路线,\n请耐心等待");
        // Outside touches don't close the dialog, which leaves full page load or onDestroy to
        // dismiss it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * webView生命周期下的方法
     */
    @Override
    protected void onPause() {
        // The guard avoids calling into AgentWeb before initWebView has created it.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before the activity goes, so its window is not left
        // attached to a destroyed activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_webx5;
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    /**
     * 返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // History comes first; with none left, a press at t shows the hint and stores t, a press
        // at t+1500 finishes, and a press at t+2500 shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();// 返回前一个页面
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {

                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    ToastUtil.showToast("再按一次退出当前页面！");
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back icon closes the page; the settings text opens AboutAdvertisingActivity with the
     * value 2.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                AboutAdvertisingActivity.newInstance(this,2);
                break;
        }
    }

}
