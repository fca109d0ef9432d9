/*
 * Shows a focusable popup, dismissed by outside touches, with four fixed text buttons above a
 * four-column grid of filter entries. The constructor inflates the layout and wires the buttons,
 * and each click goes to its own optional listener, chosen by index 0 to 3. Every call to
 * showBottomAndLeft builds a new HomeTwoFilterAdapter over the filter list given at construction
 * and places the popup just below the anchor. Check changes in the grid reach the caller through
 * CheckedChangeListener, and Notify redraws the grid, so Notify needs showBottomAndLeft to have
 * run first.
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
import android.view.WindowManager;
import android.widget.CompoundButton;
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

public class AheadFilterPopup extends PopupWindow {

    private Context mContext;
    private boolean mIsDirty = false;
    /**
     * NO_GRAVITY makes the x and y passed to showAtLocation offsets from the window's top-left
     * corner.
     */
    private int popupGravity = Gravity.NO_GRAVITY;
    private ArrayList<String> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener0;
    private OnItemClickListener mOnItemClickListener1;
    private OnItemClickListener mOnItemClickListener2;
    private OnItemClickListener mOnItemClickListener3;
    private CheckedChangeListener mOnItemCheckListener;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public interface OnItemCheckListener {
        void onItemClick(View view, int position);
    }
    private TextView tv1, tv2, tv3, tv4;
    private HomeTwoFilterAdapter adapter;
    private List<NewsListBean> list;
    private RecyclerView popup_recycler;
    private final List<SclassListBean.Filter> data;
    private final int position;


    /**
     * Width and height are pixel sizes or LayoutParams constants; data fills the grid on each show
     * and is kept for the popup's lifetime.
     */
    @SuppressLint("InflateParams")
    public AheadFilterPopup(Context mContext, int width, int height, List<SclassListBean.Filter> data, int position) {
        this.mContext = mContext;
        this.data = data;
        this.position = position;

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(width);
        setHeight(height);

        // PopupWindow needs a background drawable to dismiss on outside touches on older platform
        // versions.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.popup_ahead_fiter, null));

        // initUI looks up views in the content view, so it must follow setContentView.
        initUI();
    }
    public AheadFilterPopup(Context mContext, List<SclassListBean.Filter> data ,int position) {
        this(mContext, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, data ,position);
    }

    private void initUI() {
        popup_recycler = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        // Four columns, so filter entries wrap onto a new row after every fourth item.
        popup_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        tv1 = (TextView) getContentView().findViewById(R.id.tv1);
        tv2 = (TextView) getContentView().findViewById(R.id.tv2);
        tv3 = (TextView) getContentView().findViewById(R.id.tv3);
        tv4 = (TextView) getContentView().findViewById(R.id.tv4);
        UShape.setBackgroundDrawable(tv1,UShape.getCornerDrawable(R.color.colorEA,4));
        UShape.setBackgroundDrawable(tv2,UShape.getCornerDrawable(R.color.colorEA,4));
        UShape.setBackgroundDrawable(tv3,UShape.getCornerDrawable(R.color.colorEA,4));
        UShape.setBackgroundDrawable(tv4,UShape.getCornerDrawable(R.color.colorEA,4));
        // Each button reads its listener field when clicked, so a listener set later still
        // applies, and a null one makes the click do nothing.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener0 != null) {
                    mOnItemClickListener0.onItemClick(v);
                }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener1 != null) {
                    mOnItemClickListener1.onItemClick(v);
                }
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener2 != null) {
                    mOnItemClickListener2.onItemClick(v);
                }
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener3 != null) {
                    mOnItemClickListener3.onItemClick(v);
                }
            }
        });

    }

    /**
     * adapter exists only after showBottomAndLeft has run; if this is called earlier, adapter is
     * null and this throws NullPointerException.
     */
    public void Notify() {
        adapter.notifyDataSetChanged();
    }

    public void showBottomAndLeft(View anchor,View parent) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        populateActions();

        // y is the anchor's bottom edge on screen. For example, an anchor whose top is at 200 px
        // with height 48 puts the popup's top at 248. x is 0, the left edge.
        showAtLocation(anchor, popupGravity, 0, anchor.getHeight() + location[1]);

    }



    /**
     * Runs on each show and replaces any earlier adapter, so the grid is rebuilt from data with a
     * new adapter's state.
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
            public void onItemClick(CompoundButton view,boolean isCheck, int position) {
                // The field is read at check time, so a listener set after showing is still used;
                // with none set, check changes are dropped.
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onItemClick(view,isCheck, position);
                }
            }
        });
        popup_recycler.setAdapter(adapter);
        adapter.setNewData(data);

    }

    public void setOnItemClickListener0(OnItemClickListener mOnItemClickListener0) {
        this.mOnItemClickListener0 = mOnItemClickListener0;
    }

    public void setOnItemClickListener1(OnItemClickListener mOnItemClickListener1) {
        this.mOnItemClickListener1 = mOnItemClickListener1;
    }

    public void setOnItemClickListener2(OnItemClickListener mOnItemClickListener2) {
        this.mOnItemClickListener2 = mOnItemClickListener2;
    }

    public void setOnItemClickListener3(OnItemClickListener mOnItemClickListener3) {
        this.mOnItemClickListener3 = mOnItemClickListener3;
    }



    public void setOnItemCheckListener(CheckedChangeListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

    /**
     * Receives the toggled button, its new checked state and the item's adapter position.
     */
    public interface CheckedChangeListener {
        void onItemClick(CompoundButton view,boolean isCheck, int position);
    }

}
