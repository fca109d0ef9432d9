package com.company.altarball.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The standard player, reporting each time playback is started so the screen can record the view.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    private OnStartClickListener mOnStartClickListener;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the player when the user starts the video, from the start button or the thumbnail.
     */
    @Override
    public void startVideo() {
        super.startVideo();
        if (mOnStartClickListener != null) {
            mOnStartClickListener.OnStartClick();
        }
    }

    public void setOnStartClickListener(OnStartClickListener listener) {
        this.mOnStartClickListener = listener;
    }

    public interface OnStartClickListener {
        void OnStartClick();
    }
}
