// Stand-in for the Umeng share SDK (not served): a share panel listing the platforms and added buttons; sharing itself is unavailable.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {
    private final Activity mActivity;
    private final List<SHARE_MEDIA> mDisplayList = new ArrayList<>();
    private final List<SnsPlatform> mButtons = new ArrayList<>();
    private ShareBoardlistener mBoardListener;
    private UMWeb mMedia;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;
    private Dialog mPanel;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList.clear();
        mDisplayList.addAll(Arrays.asList(list));
        return this;
    }

    /** A panel entry labelled showword; icon and grayicon name pictures this panel does not show. */
    public ShareAction addButton(String showword, String keyword, String icon, String grayicon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showword;
        button.mKeyword = keyword;
        mButtons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mCallback = listener;
        return this;
    }

    /** No platform client is present: the callback hears onStart, then onError. */
    public void share() {
        if (mCallback != null) {
            mCallback.onStart(mPlatform);
            mCallback.onError(mPlatform, new IllegalStateException(mPlatform + " is not available to share " + mMedia));
        }
    }

    /** Shows the panel: the display list, then the added buttons; a pick closes it and goes to the board listener. */
    public void open() {
        final List<SnsPlatform> entries = new ArrayList<>();
        for (SHARE_MEDIA media : mDisplayList) {
            SnsPlatform entry = new SnsPlatform();
            entry.mShowWord = media.name();
            entry.mKeyword = media.name();
            entries.add(entry);
        }
        entries.addAll(mButtons);
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = entries.get(i).mShowWord;
        }
        mPanel = new AlertDialog.Builder(mActivity).setItems(labels, (dialog, which) -> {
            if (mBoardListener != null) {
                mBoardListener.onclick(entries.get(which), which < mDisplayList.size() ? mDisplayList.get(which) : null);
            }
        }).create();
        mPanel.show();
    }

    public void close() {
        if (mPanel != null) {
            mPanel.dismiss();
        }
    }
}
