/*
 * Shows one of two web pages inside ll_web, chosen by the "type" extra that newInstance puts into
 * the intent. initView reads that extra and calls showPage, which sets the title and builds an
 * AgentWeb view that loads the page. pause, resume and destroy are passed on to the web view's
 * lifecycle, but only after showPage has created it.
 */
package com.company.altarball.ui.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * Web page about the app (type 1) or about the ads (type 2); RegistrationProtocolActivity shows
 * its own page the same way.
 */
public class AboutAdvertisingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    private AgentWeb mAgentWeb;

    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, AboutAdvertisingActivity.class);
        // Callers pass 1 for the app page; any other int opens the ads page.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_about_advertising;
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        // A missing extra defaults to 1 and opens the app page; any other value, such as 2 or 0,
        // opens the ads page.
        if (getIntent().getIntExtra("type", 1) == 1) {
            showPage("关于APP", "http://api.example/index.php?s=/Home/Index/aboutapp");
        } else {
            showPage("关于广告", "http://api.example/index.php?s=/Home/Index/aboutad");
        }
    }

    /**
     * Titles the screen and loads the page into ll_web.
     */
    protected void showPage(String title, String url) {
        mTvTitle.setText(title);
        // The layout params -1, -1 are MATCH_PARENT for width and height, so the web view fills
        // ll_web.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void onPause() {
        // mAgentWeb stays null until showPage has run, hence the check here and in the other
        // lifecycle methods.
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
