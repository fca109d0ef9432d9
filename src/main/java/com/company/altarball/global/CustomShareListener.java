/*
 * Receives share SDK callbacks and shows a toast for each outcome. A success on WEIXIN_FAVORITE is
 * reported as a save. Success and error toasts are skipped for a fixed set of platforms such as
 * SMS, EMAIL and MORE. A cancel always shows a toast, and an error's message is logged when a
 * Throwable is given.
 */
package com.company.altarball.global;

import android.app.Activity;

import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class CustomShareListener implements UMShareListener {

    private WeakReference<Activity> mActivity;

    public CustomShareListener(Activity activity) {
        mActivity = new WeakReference(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

        // Matched by enum name string, and checked first, so this platform gets the save message
        // instead of the share message.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            ToastUtil.showToast(platform + " 收藏成功啦");
        }else if(platform != SHARE_MEDIA.MORE&&platform != SHARE_MEDIA.SMS&&platform != SHARE_MEDIA.EMAIL&&platform != SHARE_MEDIA.FLICKR&&platform != SHARE_MEDIA.FOURSQUARE
                &&platform != SHARE_MEDIA.TUMBLR&&platform != SHARE_MEDIA.POCKET&&platform != SHARE_MEDIA.PINTEREST&&platform != SHARE_MEDIA.INSTAGRAM&&platform != SHARE_MEDIA.GOOGLEPLUS
                &&platform != SHARE_MEDIA.YNOTE&&platform != SHARE_MEDIA.EVERNOTE){
            // Reached only when the platform is outside the excluded list; for example SMS gets no
            // toast, while any platform not listed shows one.
            ToastUtil.showToast(platform + " 分享成功啦");
        }


    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

         if (platform != SHARE_MEDIA.MORE&&platform != SHARE_MEDIA.SMS&&platform != SHARE_MEDIA.EMAIL&&platform != SHARE_MEDIA.FLICKR&&platform != SHARE_MEDIA.FOURSQUARE
                &&platform != SHARE_MEDIA.TUMBLR&&platform != SHARE_MEDIA.POCKET&&platform != SHARE_MEDIA.PINTEREST&&platform != SHARE_MEDIA.INSTAGRAM&&platform != SHARE_MEDIA.GOOGLEPLUS
                &&platform != SHARE_MEDIA.YNOTE&&platform != SHARE_MEDIA.EVERNOTE){
             ToastUtil.showToast(platform + " 分享失败啦");
         }
        // The Throwable may be null, so its message is logged only when one is present.
        if (t != null) {
            MyLogger.i("throw", "throw:" + t.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.showToast(platform + " 分享取消了");
    }

}
