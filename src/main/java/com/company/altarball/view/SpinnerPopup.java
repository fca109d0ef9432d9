/*
 * Shows a PopupWindow holding a ListView whose adapter reads mItems. The caller fills it with
 * addListAction, sets a listener and places it with showBottomAndLeft; a row tap then dismisses
 * the popup and passes the row position on.
 */
package com.company.altarball.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.company.altarball.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of text actions. A tap closes the popup and reports the action's position.
 */
public class SpinnerPopup extends PopupWindow {

    /**
     * The adapter is built on this same list, so actions appended here appear once
     * notifyDataSetChanged runs.
     */
    private ArrayList<String> mItems = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private OnItemClickListener mOnItemClickListener;

    @SuppressLint("InflateParams")
    public SpinnerPopup(Context context) {
        super(context);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // With outside touch enabled, PopupWindow on older platforms closes on an outside tap only
        // when it has a background drawable.
        setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(context).inflate(R.layout.spinner_popup, null);
        setContentView(contentView);

        ListView listView = (ListView) contentView.findViewById(R.id.spinner_popup_list);
        // This ArrayAdapter constructor binds each string to the row's root view, so
        // spinner_popup_item must be a TextView.
        mAdapter = new ArrayAdapter<>(context, R.layout.spinner_popup_item, mItems);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first means a listener that opens another popup or dialog does so
                // after this one is gone.
                dismiss();
                if (mOnItemClickListener != null) {
                    // Positions follow insertion order across calls: after adding ["A", "B"] and
                    // then ["C"], tapping C reports 2.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Appends the actions after those already added.
     */
    public void addListAction(List<String> actions) {
        mItems.addAll(actions);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The popup's top edge goes to the anchor's bottom on screen and its left edge to the left
     * edge of leftView.
     */
    public void showBottomAndLeft(View anchor, View leftView) {
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int[] leftLocation = new int[2];
        leftView.getLocationOnScreen(leftLocation);
        // Both coordinates are screen positions with NO_GRAVITY; an anchor at y=200 that is 48
        // tall puts the popup's top at 248.
        showAtLocation(anchor, Gravity.NO_GRAVITY, leftLocation[0], anchorLocation[1] + anchor.getHeight());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
