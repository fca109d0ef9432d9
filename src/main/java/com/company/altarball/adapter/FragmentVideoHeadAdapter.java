/*
 * Binds the top list of the video home page, showing each entry's thumbnail and title.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoListBean;
import com.company.altarball.util.ScreenUtils;
import com.company.altarball.util.glide.GlideUtils;

/**
 * 视频fragment首页adapter 头部
 */

public class FragmentVideoHeadAdapter extends BaseQuickAdapter<VideoListBean.DataBean.ToplistBean, BaseViewHolder> {

    private Context context;


    public FragmentVideoHeadAdapter(Context context) {
        super(R.layout.item_fragment_video_head);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataBean.ToplistBean item) {
        ImageView circle_img = helper.getView(R.id.circle_img);
        // Each thumbnail is sized to the screen width divided by 2.5, so about two and a half fit
        // across. For example, 1080 px gives 432 px, and the cast drops any fraction.
        int width=(int) (ScreenUtils.getScreenWidth(context)/2.5);
        circle_img.getLayoutParams().width=width;
        GlideUtils.loadImg(context, item.vimg, circle_img);
        helper.setText(R.id.tv_title, item.title);
    }
}
