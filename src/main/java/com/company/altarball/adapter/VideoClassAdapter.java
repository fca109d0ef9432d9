/*
 * Lists video categories as titled cells that are sized to a third of the screen width.
 */
package com.company.altarball.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoListBean;
import com.company.altarball.util.ScreenUtils;

public class VideoClassAdapter extends BaseQuickAdapter<VideoListBean.DataBean.VideoclassBean, BaseViewHolder> {
    private Context context;

    public VideoClassAdapter(Context context) {

        super(R.layout.item_video_class);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataBean.VideoclassBean mValue) {
        helper.setText(R.id.tv_title, mValue.title);
        // The width is overwritten on every bind, so a 1080 px wide screen gives 360 px cells and
        // three of them fit across.
        helper.itemView.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / 3;
    }
}
