/*
 * Shows one news article. The id from the launching intent and the saved user uid are sent to the
 * server, and the returned HTML content is rendered with AgentWeb. The screen is locked to
 * portrait, the toolbar's navigation arrow finishes it, and the share icon opens the share panel.
 * The content loads only after the response arrives, and if parsing fails a toast shows and the
 * page stays empty.
 */
package com.company.altarball.ui.ahead;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.company.altarball.R;
import com.company.altarball.bean.NewsDateils;
import com.company.altarball.global.ShareUtils;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.ahead.Interface.JavaScriptInterface;
import com.company.altarball.ui.ahead.widget.MyWebViewClient;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.just.agentweb.AgentWeb;

import org.jetbrains.annotations.NotNull;

public class NewsDateilsActivity extends AppCompatActivity {
    private String id;
    private AgentWeb mAgentWeb;
    //Gson 解析的对象
    private NewsDateils data;
    private LinearLayout llContent;
    private FrameLayout flContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_news_dateils);
        // Set by toActivity; the request in getData depends on it.
        id = getIntent().getStringExtra("id");
        Toolbar mToolBar = findViewById(R.id.toolbar);
        llContent = findViewById(R.id.ll_content);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  //为ActionBar设置home键
        // The title is blanked, so the toolbar shows no text beside the home arrow.
        getSupportActionBar().setTitle("");
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();  //点击触发的事件为退出，返回上一页面
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.getInstance().initShare(NewsDateilsActivity.this).showOpen();
            }
        });
        getData();
    }

    /**
     * Starts a new NewsDateilsActivity from the given activity, passing the order value in the
     * "id" extra that onCreate reads.
     */
    public void toActivity(Activity activity,String order){
        Intent intent = new Intent(activity, NewsDateilsActivity.class);
        intent.putExtra("id", order);
        activity.startActivity(intent);
    }

    private void getData(){
        // Reads the saved uid, or the given default when none is saved.
        String uid = (String) SPUtils.get(this,"userUid","");
        WebList.getNewsDateils(id, uid, new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                // When parsing yields null, the network error toast shows instead of the page.
                data = GsonUtils.parseJsonWithGson(result, NewsDateils.class);
                if (data !=null){
                    //开启web
                    startWeb(data.getContent());
                }else {
                    ToastUtil.showToast("网络连接出错,请检查网络");
                }
            }
        });
    }


    private void startWeb(String webUrl){
        // go(null) creates the web view without loading a URL; the article is loaded by
        // loadDataWithBaseURL below.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(llContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(null);

        // With wide viewport and overview mode off, the page is laid out at the view's width
        // instead of being zoomed out to fit.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        // JavaScript must be on for the page's scripts to reach the object registered under the
        // name imagelistner.
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new MyWebViewClient());
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
        // The webUrl argument holds HTML markup, not an address, and is rendered as a document
        // with no base URL.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, webUrl, "text/html", "UTF-8", null);//这种写法可以正确解码
    }
}
