/*
 * A popup window showing a four-column grid of filter entries above four buttons, each of which
 * forwards its click to its own settable listener. Each showBottomAndLeft call runs
 * populateActions, which builds a new adapter filled with the data list given at construction.
 * Checkbox changes in the grid are passed to mOnItemCheckListener together with the adapter
 * position. Listeners are read when a click or check happens, so they may be set before or after
 * showing, but Notify needs a prior show because the adapter exists only after one.
 */
package com.company.altarball.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.HomeTwoFilterAdapter;
import com.company.altarball.bean.NewsListBean;
import com.company.altarball.bean.SclassListBean;
import com.company.altarball.tools.UShape;

import java.util.ArrayList;
import java.util.List;

public class FootballCheckBackPopup extends PopupWindow{

    private Context mContext;
    private RecyclerView popup_recycler;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    /**
     * The list is stored as given and handed to each new adapter at show time.
     */
    private final List<SclassListBean.Filter> data;
    private HomeTwoFilterAdapter adapter;
    private OnItemClickListener mOnItemClickListener0;
    private OnItemClickListener mOnItemClickListener1;
    private OnItemClickListener mOnItemClickListener2;
    private OnItemClickListener mOnItemClickListener3;
    private CheckedChangeListener mOnItemCheckListener;
    //false-未改变
    private  boolean mIsDirty=false;
    private int position;

    private List<NewsListBean> list;

    /**
     * With NO_GRAVITY, the x and y passed to showAtLocation are offsets from the window's top-left
     * corner.
     */
    private int popupGravity = Gravity.NO_GRAVITY;
    //筛选数组
    private ArrayList<String> mItems = new ArrayList<>();

    @SuppressLint("InflateParams")
    public FootballCheckBackPopup(Context context, int width, int height, final List<SclassListBean.Filter> data, int position) {
        super();
        this.mContext = context;
        this.data = data;
        this.position = position;

        // Focus, outside touches and a non-null background together let a tap outside the popup
        // dismiss it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new BitmapDrawable());

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_spinner, null);
        setContentView(contentView);
        initUI();
    }

    public FootballCheckBackPopup(Context context, final List<SclassListBean.Filter> data, int position) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, data, position);
    }

    private void initUI() {
        popup_recycler = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        // The grid lays the filter entries out four per row.
        popup_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));

        tv1 = (TextView) getContentView().findViewById(R.id.tv1);
        tv2 = (TextView) getContentView().findViewById(R.id.tv2);
        tv3 = (TextView) getContentView().findViewById(R.id.tv3);
        tv4 = (TextView) getContentView().findViewById(R.id.tv4);

        UShape.setBackgroundDrawable(tv1, UShape.getCornerDrawable(R.color.colorEA, 4));
        UShape.setBackgroundDrawable(tv2, UShape.getCornerDrawable(R.color.colorEA, 4));

        UShape.setBackgroundDrawable(tv3, UShape.getCornerDrawable(R.color.colorEA, 4));

        UShape.setBackgroundDrawable(tv4, UShape.getCornerDrawable(R.color.colorEA, 4));

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener0) {
                    mOnItemClickListener0.onItemClick(v);
                 }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener1) {
                    mOnItemClickListener1.onItemClick(v);
                }
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener2) {
                    mOnItemClickListener2.onItemClick(v);
                }
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener3) {
                    mOnItemClickListener3.onItemClick(v);
                }
            }
        });
    }

    /**
     * This refreshes the adapter made by the last show. Before any show, adapter is null and the
     * call throws a NullPointerException.
     */
    public void Notify() {
        adapter.notifyDataSetChanged();
    }

    public void showBottomAndLeft(View targetView, View backgroundView) {
        int[] arrayOfInt = new int[2];
        // The screen position is needed so the popup can be placed directly under the target.
        targetView.getLocationOnScreen(arrayOfInt);
        populateActions();
        // x is 0 and y is the target's bottom edge. For example, a target whose top is at 300px
        // with a height of 120px puts the popup's top at 420px.
        showAtLocation(targetView, popupGravity, 0, arrayOfInt[1] + targetView.getHeight());

    }

    /**
     * Each call replaces the previous adapter, so anything the old adapter held is dropped and the
     * grid is rebuilt from data alone.
     */
    private void populateActions() {
        mIsDirty = false;
        adapter = new HomeTwoFilterAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemCheckListener(new HomeTwoFilterAdapter.CheckedChangeListener() {
            @Override
            public void onItemClick(CompoundButton buttonView, boolean isChecked, int position) {

                if (null != mOnItemCheckListener) {
                    mOnItemCheckListener.onItemClick(buttonView, isChecked, position);
                }

            }
        });
        popup_recycler.setAdapter(adapter);
        adapter.setNewData(data);
    }

    public void setOnItemClickListener0(OnItemClickListener listener) {
        this.mOnItemClickListener0 = listener;
    }
    public void setOnItemClickListener1(OnItemClickListener listener) {
        this.mOnItemClickListener1 = listener;
    }
    public void setOnItemClickListener2(OnItemClickListener listener) {
        this.mOnItemClickListener2 = listener;
    }
    public void setOnItemClickListener3(OnItemClickListener listener) {
        this.mOnItemClickListener3 = listener;
    }
    public void setOnItemCheckListener(CheckedChangeListener listener) {
        this.mOnItemCheckListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
    /**
     * This matches HomeTwoFilterAdapter's check callback, so events can be relayed unchanged with
     * the adapter position.
     */
    public interface CheckedChangeListener {
        void onItemClick(CompoundButton buttonView, boolean isChecked, int position);
    }
    public interface OnItemCheckListener {
        void onItemClick(View view, int position);
    }
}
