package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * 用户协议: the registration agreement as a web page.
 */
public class RegistrationProtocolActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    private AgentWeb mAgentWeb;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, RegistrationProtocolActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_registration_protocol;
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvTitle.setText("用户协议");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("http://api.example/index.php?s=/Home/Index/protocol.html");
    }

    @Override
    protected void onPause() {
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
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
