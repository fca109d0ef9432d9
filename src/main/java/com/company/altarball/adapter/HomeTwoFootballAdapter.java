/*
 * Binds football news rows showing title, intro, author and time. It also shows a class label on a
 * background that UShape builds from the item's colour.
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.NewsListBean;
import com.company.altarball.tools.UShape;

/**
 * 足球
 */

public class HomeTwoFootballAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {
    String mParam1;

    /**
     * param1 decides in convert whether the label and time are shown. It must not be null, since
     * convert calls equals on it.
     */
    public HomeTwoFootballAdapter(Activity activity, String param1) {
        super(R.layout.item_home_two_football);
        this.mParam1 = param1;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsListBean item) {

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getIntro())
                .setText(R.id.tv_author, item.getAuthorname())
                .setText(R.id.tv_time, item.getCtime())
                .setText(R.id.tv_class, item.getSclassname());
        TextView textView = holder.getView(R.id.tv_class);
        GradientDrawable drawable = UShape
                .getCornerDrawable(item.getColor(), 4);
        UShape.setBackgroundDrawable(textView, drawable);
        // When param1 is "2", the class label is GONE and frees its space, while the time is only
        // INVISIBLE and keeps its space. Any other value shows both.
        if (mParam1.equals("2")) {
            holder.setGone(R.id.tv_class, false)
            .setVisible(R.id.tv_time, false);
        } else {
            holder.setGone(R.id.tv_class, true)
            .setVisible(R.id.tv_time, true);
        }
    }
}
