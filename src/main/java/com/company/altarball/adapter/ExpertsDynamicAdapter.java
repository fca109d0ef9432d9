package com.company.altarball.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.ExpertsDynamicBean;
import com.company.altarball.util.glide.GlideUtils;

import java.util.List;

/**
 * Expert post list that shows the title, the comment and like counts, and one image.
 */
public class ExpertsDynamicAdapter extends BaseQuickAdapter<ExpertsDynamicBean.DynamicBean,BaseViewHolder> {
    public ExpertsDynamicAdapter(@Nullable List<ExpertsDynamicBean.DynamicBean> data) {
        super(R.layout.item_experts_predict,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertsDynamicBean.DynamicBean item) {
        helper.setText(R.id.tv_content,item.getTitle())
                .setText(R.id.tv_discuss,""+item.getCnum())
                .setText(R.id.tv_agree,""+item.getLnum());

        // Only the first image is used. It is appended to a fixed host, so it must be a relative
        // path. Posts without images show no image.
        if (item.getImg() != null && !item.getImg().isEmpty()) {
            GlideUtils.loadImg(mContext,"http://www.media-host.example/"+item.getImg().get(0),
                    ((ImageView) helper.getView(R.id.iv_logo)));
        } else {
            ((ImageView) helper.getView(R.id.iv_logo)).setImageDrawable(null);
        }
    }
}
