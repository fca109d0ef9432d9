/*
 * Binds Scircle items into circle rows: title, intro, a line with follower and post counts, a
 * round cover image fetched with Glide, and a follow button whose look shows whether the user
 * already follows the circle. Taps on that button are not handled here; they are reported through
 * the adapter's child-click mechanism.
 */
package com.company.altarball.adapter.shequ;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.shequ.Scircle;
import com.company.altarball.view.CircleImageView;

/**
 * 圈子适配器
 */

public class CircleAdapter extends BaseQuickAdapter<Scircle, BaseViewHolder> {

    public CircleAdapter() {
        super(R.layout.item_circle, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Scircle item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getIntro())
                .setText(R.id.tv_other, "关注:" + item.getFans() + " 帖子:" + item.getPcount());

        // A placeholder shows while loading and an error image on failure, and disk caching is
        // off, so images are not stored on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bg)
                .error(R.mipmap.bg_load_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(mContext).load("http://www.img-host.example/" + item.getImg()).apply(options).into((CircleImageView) helper.getView(R.id.civ_pic));

        // An isattention of 0 means not yet followed; any other value shows the followed style.
        if (item.getIsattention() == 0) {
            helper.setBackgroundRes(R.id.tv_star, R.drawable.shape_blue_corner);
            helper.setText(R.id.tv_star, "关注").setTextColor(R.id.tv_star, Color.parseColor("#ffffff"));
        } else {
            helper.setBackgroundRes(R.id.tv_star, R.drawable.shape_blue_corner2);
            helper.setText(R.id.tv_star, "已关注").setTextColor(R.id.tv_star, Color.parseColor("#1D91F3"));
        }

        helper.addOnClickListener(R.id.tv_star);
    }
}
