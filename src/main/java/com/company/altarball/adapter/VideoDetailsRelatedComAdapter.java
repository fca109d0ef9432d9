/*
 * Shows related circles as rows containing a logo and a title.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoDetailsBean;
import com.company.altarball.util.glide.GlideUtils;

/**
 * 相关圈子
 */
public class VideoDetailsRelatedComAdapter extends BaseQuickAdapter<VideoDetailsBean.DataBean.CircleBean, BaseViewHolder> {
    private Context context;

    public VideoDetailsRelatedComAdapter(Context context) {

        super(R.layout.item_video_details_related_com);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsBean.DataBean.CircleBean p) {
        GlideUtils.loadImg(context, (p.img.startsWith("http") ? p.img : "http://www.sportsportal.example/" + p.img), (ImageView) helper.getView(R.id.iv_logo));

        helper.setText(R.id.tv_title, p.title);


    }
}
