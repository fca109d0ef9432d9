// Stand-in for AgentWeb (not served): builds a framework WebView inside the given parent and hands the calls on to it.
package com.just.agentweb;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * One object serves the whole chain: with(..).setAgentWebParent(..)...createAgentWeb().ready().go(url), and
 * afterwards getWebCreator(), getAgentWebSettings() and getWebLifeCycle(), each of which
 * returns this object.
 */
public class AgentWeb {
    private final Activity mActivity;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mParams;
    private boolean mIndicator;
    private int mErrorLayout;
    private int mReloadId = -1;
    private WebChromeClient mChromeClient;
    private FrameLayout mFrame;
    private WebView mWebView;
    private ProgressBar mProgress;

    private AgentWeb(Activity activity) {
        mActivity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        mParent = parent;
        mParams = params;
        return this;
    }

    /** A thin progress bar over the page while it loads. */
    public AgentWeb useDefaultIndicator() {
        mIndicator = true;
        return this;
    }

    /** Layout shown when the page fails to load; a click on clickId (-1: anywhere) reloads. */
    public AgentWeb setMainFrameErrorView(@LayoutRes int layoutRes, int clickId) {
        mErrorLayout = layoutRes;
        mReloadId = clickId;
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient client) {
        mChromeClient = client;
        return this;
    }

    public AgentWeb createAgentWeb() {
        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (mIndicator) {
            mProgress = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mFrame.addView(mProgress, new FrameLayout.LayoutParams(-1, (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
        }
        // Only progress and title reach the caller's WebChromeClient here, whereas the library's
        // delegate passes every callback on, so that client's other overrides are never called in
        // this stub.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgress != null) {
                    mProgress.setProgress(newProgress);
                    mProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
                if (mChromeClient != null) {
                    mChromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mChromeClient != null) {
                    mChromeClient.onReceivedTitle(view, title);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mErrorLayout != 0) {
                    final View error = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
                    View reload = mReloadId == -1 ? error : error.findViewById(mReloadId);
                    reload.setOnClickListener(v -> {
                        mFrame.removeView(error);
                        mWebView.reload();
                    });
                    mFrame.addView(error);
                }
            }
        });
        mParent.addView(mFrame, mParams);
        return this;
    }

    /** Default settings: JavaScript and DOM storage on. */
    public AgentWeb ready() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    /** Loads url; an empty url loads nothing (content comes later through the web view). */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public AgentWeb getAgentWebSettings() {
        return this;
    }

    public WebSettings getWebSettings() {
        return mWebView.getSettings();
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    /**
     * Pauses only this WebView, while the library's lifecycle also calls pauseTimers().
     */
    public void onPause() {
        mWebView.onPause();
    }

    /**
     * Resumes only this WebView, while the library's lifecycle also calls resumeTimers().
     */
    public void onResume() {
        mWebView.onResume();
    }

    public void onDestroy() {
        mParent.removeView(mFrame);
        mWebView.destroy();
    }
}
