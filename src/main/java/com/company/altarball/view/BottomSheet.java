/*
 * A dialog pinned to the bottom of the window that lists string choices in a RecyclerView,
 * optionally headed by a non-selectable title row, above a cancel button. Every showBottomSheet
 * overload funnels into the title-and-list version, which refills the shared data list, hands it
 * with mCheckPosition to the adapter and shows the dialog. Tapping an item reports that item's
 * index in the caller's list, stores it in mCheckPosition for the next showing and dismisses the
 * sheet. The back key, the cancel button and an outside-touch cancel report through
 * onSheetCancelClick. Only the listener passed to the latest show call is notified.
 */
package com.company.altarball.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.AdapterBottomSheet;
import com.company.altarball.tools.UShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomSheet extends Dialog {
    private Context mContext;
    public int mCheckPosition;

    private RecyclerView recyclerView;
    private TextView tv_cancel;
    private AdapterBottomSheet mAdapter;
    /**
     * The adapter holds this list, and the item click handler reads it by adapter position.
     * showBottomSheet clears and refills this same instance, so rows and entries stay in step.
     */
    private List<BottomSheetEntity> data = new ArrayList<>();

    private onSheetItemClickListener mListener;

    //底部弹出的列表
    public BottomSheet(Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.layout_bottom_sheet, null, false);
        // This asks for far more width than any screen offers, so the sheet grows to the widest
        // the dialog window allows.
        layout.setMinimumWidth(10000);
        setCanceledOnTouchOutside(true);

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        int yPos = -1000;
        lp.y = yPos;
        // BOTTOM anchors the window to the bottom edge of the screen, and lp.y is measured from
        // that edge.
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);

        tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        initView();
        setListener();
        setContentView(layout);
    }
    
    /**
     * 
     * @param context
     * @param checkPosition 选择第几个
     */
    public BottomSheet(Context context,int checkPosition) {
        super(context, R.style.Dialog);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.layout_bottom_sheet, null, false);
        layout.setMinimumWidth(10000);
        setCanceledOnTouchOutside(true);

        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        int yPos = -1000;
        lp.y = yPos;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);

        tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        initView();
        setListener();
        setContentView(layout);
        // Storing this after setup is enough, because the adapter only receives the value when
        // showBottomSheet runs.
        this.mCheckPosition =checkPosition;
    }

    private void initView() {
        UShape.setBackgroundDrawable(tv_cancel, UShape.getPressedDrawable(R.color.c14, R.color.c19, 4));
        UShape.setBackgroundDrawable(recyclerView, UShape.getCornerDrawable(R.color.c14, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerLinearItemDecoration dividerItemDecoration = new DividerLinearItemDecoration(R.color.c19, 1);
        dividerItemDecoration.hideLastLine();
        recyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter = new AdapterBottomSheet(data);
        recyclerView.setAdapter(mAdapter);
    }

    private void setListener() {
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed here and treated as a cancel. dismiss() does not fire
                // the OnCancelListener, so the listener is called explicitly.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    if (mListener != null)
                        mListener.onSheetCancelClick(tv_cancel);
                    return true;
                }
                return false;
            }
        });
        // This runs when the dialog is cancelled, for example by a touch outside it, which the
        // constructor enables.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != mListener) {
                    mListener.onSheetCancelClick(tv_cancel);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != mListener) {
                    mListener.onSheetCancelClick(tv_cancel);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getPosition returns the index in the caller's list, not the row. For example,
                // with a title and items A and B, tapping row 2 reads B and reports 1.
                final int itemType = data.get(position).getPosition();
                // Title rows, which carry -1, are ignored. So is any tap while no listener is set,
                // and the sheet then stays open with mCheckPosition unchanged.
                if (null != mListener && itemType >= 0) {
                    mCheckPosition = itemType;
                    dismiss();
                    mListener.onSheetItemClick(view, itemType);
                }
            }
        });
    }

    /**
     * The title row, if present, is added first with index -1, and each string gets its index in
     * lists. The adapter also receives the last chosen index.
     */
    public void showBottomSheet(String title, List<String> lists, onSheetItemClickListener listener) {
        mListener = listener;
        data.clear();
        if (title != null) {
            data.add(new BottomSheetEntity(title, -1));
        }
        for (int i = 0; i < lists.size(); i++) {
            String str = lists.get(i);
            data.add(new BottomSheetEntity(str, i));
        }
        mAdapter.setNewData(data, mCheckPosition);
        this.show();
    }
    public void showBottomSheet(List<String> lists, onSheetItemClickListener listener) {
        showBottomSheet(null, lists, listener);
    }

    public void showBottomSheet(String title, String[] items, onSheetItemClickListener listener) {
        showBottomSheet(title, Arrays.asList(items), listener);
    }

    public void showBottomSheet(String[] items, onSheetItemClickListener listener) {
        showBottomSheet(Arrays.asList(items), listener);
    }

    /**
     * This is an abstract class rather than an interface, so callers must implement only item
     * clicks and can leave cancel handling empty.
     */
    public static abstract class onSheetItemClickListener {
        public abstract void onSheetItemClick(View view, int position);

        public void onSheetCancelClick(View view) {
        }
    }

    /**
     * Each instance is one row of the sheet. position is the item's index in the caller's list, or
     * -1 for the title row.
     */
    public static class BottomSheetEntity implements MultiItemEntity {

        private int position;

        public String getContent() {
            return content;
        }

        private String content;

        public int getPosition() {
            return position;
        }

        BottomSheetEntity(String content, int position) {
            this.content = content;
            this.position = position;
        }

        // 2: selectable item, 1: title row
        @Override
        public int getItemType() {
            return position >= 0 ? 2 : 1;
        }
    }
}
