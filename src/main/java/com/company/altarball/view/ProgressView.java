package com.company.altarball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.company.altarball.R;

/**
 * A horizontal vote-result bar: the bar is filled to the progress (0..100), the option name is
 * shown at the left and the progress text (such as "67%") at the right.
 */
public class ProgressView extends FrameLayout {

    private ProgressBar mProgressBar;
    private TextView mTvText;
    private TextView mTvProgress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.progress_view, this);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_view_bar);
        mTvText = (TextView) findViewById(R.id.progress_view_text);
        mTvProgress = (TextView) findViewById(R.id.progress_view_progress);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setProgressText(String progressText) {
        mTvProgress.setText(progressText);
    }

    /**
     * The option name.
     */
    public void setText(String text) {
        mTvText.setText(text);
    }
}
