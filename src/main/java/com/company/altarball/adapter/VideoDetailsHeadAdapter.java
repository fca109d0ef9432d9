/*
 * Shows related videos as cells of item_fragment_video_head, each with a thumbnail and a title.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoDetailsBean;
import com.company.altarball.util.ScreenUtils;
import com.company.altarball.util.glide.GlideUtils;

/**
 * 相关推荐
 */
public class VideoDetailsHeadAdapter extends BaseQuickAdapter<VideoDetailsBean.DataBean.RelatedBean, BaseViewHolder> {
    private Context context;

    public VideoDetailsHeadAdapter(Context context) {
        super(R.layout.item_fragment_video_head);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsBean.DataBean.RelatedBean mValue) {
        ImageView img = (ImageView) helper.getView(R.id.circle_img);
        // The thumbnail width is set to the screen width divided by 2.5, so a 1080 px screen gives
        // 432 px, showing about two and a half cells.
        img.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(context) / 2.5);
        // vimg is passed to the loader as is, with no host prefix.
        GlideUtils.loadImg(context, mValue.vimg, img);
        helper.setText(R.id.tv_title, mValue.title);
    }
}
