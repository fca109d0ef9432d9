package com.company.altarball.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.RecyclerViewDialogAdapter;
import com.company.altarball.bean.DialogCheckBean;

import java.util.ArrayList;

/**
 * A titled single-list dialog that shows itself on construction. Each row shows an item's text
 * and its isChecked flag; a tap is passed to the listener, which sets the flags, and closes the
 * dialog.
 */
public class RecyclerViewDialog extends Dialog {

    public RecyclerViewDialog(Context context, String title, ArrayList<DialogCheckBean> items,
                              final DLonItemClickListener listener) {
        super(context, R.style.Dialog);
        setContentView(R.layout.recycler_view_dialog);
        setCanceledOnTouchOutside(true);

        TextView tvTitle = (TextView) findViewById(R.id.recycler_view_dialog_title);
        tvTitle.setText(title);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_dialog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares the caller's list, so flags set by the listener show on the next
        // opening.
        RecyclerViewDialogAdapter adapter = new RecyclerViewDialogAdapter(context, R.layout.recycler_view_dialog_item, items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.DLonItemClick(adapter, view, position);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        show();
    }

    public interface DLonItemClickListener {
        void DLonItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
