// Stand-in for youth Banner (not served): told which picture was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
