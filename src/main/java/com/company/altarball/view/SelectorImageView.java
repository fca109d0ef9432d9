package com.company.altarball.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.company.altarball.R;

/**
 * A tick box drawn as an image. A tap flips it and reports position 0 when it becomes checked and
 * 1 when it becomes unchecked.
 */
public class SelectorImageView extends AppCompatImageView {

    private boolean mChecked;
    private OnItemClickListener mOnItemClickListener;

    public SelectorImageView(Context context) {
        this(context, null);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Checked(false);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Checked(!mChecked);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, mChecked ? 0 : 1);
                }
            }
        });
    }

    /**
     * Sets the state without reporting it, as when a recycled row shows its item's state.
     */
    public void Checked(boolean checked) {
        mChecked = checked;
        setImageResource(checked ? R.mipmap.choice_yes : R.mipmap.choice_no);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
