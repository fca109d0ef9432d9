package com.company.altarball.util;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.company.altarball.R;
import com.company.altarball.adapter.MessageDataAdapter;
import com.company.altarball.bean.football.FootInstantChangeBean;

import java.util.ArrayList;

/**
 * The goal popup of the football live list: a window at the bottom of the screen listing the
 * score changes (one MessageDataAdapter row per FootInstantChangeBean). It takes no focus, so the
 * screen under it stays usable.
 */
public class WindowUtils {

    private static WindowUtils instance;

    private PopupWindow mPopupWindow;
    private MessageDataAdapter mAdapter;

    public static synchronized WindowUtils getInstance() {
        if (instance == null) {
            instance = new WindowUtils();
        }
        return instance;
    }

    /**
     * Shows the popup over activity, or keeps the one already showing. Fill it with setViewData.
     */
    public WindowUtils showPopupWindow(Activity activity) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return this;
        }
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(activity)
                .inflate(R.layout.window_instant_change, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new MessageDataAdapter();
        recyclerView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * Shows a copy of list, so the caller may clear and refill its own list afterwards.
     */
    public void setViewData(ArrayList<FootInstantChangeBean> list) {
        if (mAdapter != null) {
            mAdapter.setNewData(new ArrayList<>(list));
        }
    }

    /**
     * Closes the popup if it is showing.
     */
    public static void hidePopupWindow() {
        WindowUtils utils = getInstance();
        if (utils.mPopupWindow != null && utils.mPopupWindow.isShowing()) {
            utils.mPopupWindow.dismiss();
        }
    }

    /**
     * Closes the popup and lets go of its views, so the screen that showed it is not kept.
     */
    public void onDestroyView() {
        hidePopupWindow();
        mPopupWindow = null;
        mAdapter = null;
    }
}
