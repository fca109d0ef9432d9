/*
 * Binds one video source as a grid card with its title, play time and thumbnail, and opens
 * VideoDetailsActivity with the source id when the card is tapped.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoListBean;
import com.company.altarball.ui.VideoDetailsActivity;
import com.company.altarball.util.glide.GlideUtils;

/**
 * 视频fragment首页adapter
 */

public class FragmentVideoAdapter2 extends BaseQuickAdapter<VideoListBean.DataBean.VideoBean.SourceBean, BaseViewHolder> {

    private Context context;


    /**
     * The caller passes in the layout; FragmentVideoAdapter uses item_fragment_video_card. The
     * context is kept for image loading and for starting the activity.
     */
    public FragmentVideoAdapter2(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoListBean.DataBean.VideoBean.SourceBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.playtime);
        GlideUtils.loadImg(context, item.vimg, (ImageView) helper.getView(R.id.iv_img));
        // The listener sits on the whole item view, so a tap anywhere in the card opens the
        // details screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoDetailsActivity.class);
                intent.putExtra("id", item.id);
                context.startActivity(intent);
            }
        });
    }

}
