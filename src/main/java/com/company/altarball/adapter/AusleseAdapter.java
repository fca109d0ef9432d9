/*
 * Binds each item to a row that shows its title, comment count and like count, and loads the
 * item's first image. Data starts empty and is set later through the base adapter. The Activity
 * argument is not kept.
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.bean.AusleseBean;
import com.company.altarball.util.glide.GlideUtils;

public class AusleseAdapter extends BaseQuickAdapter<AusleseBean.DynamicBean,BaseViewHolder> {

    public AusleseAdapter(Activity mContext) {
        super(R.layout.item_auslese,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AusleseBean.DynamicBean item) {
        helper.setText(R.id.item_content,item.getTitle())
                .setText(R.id.item_pinglun,item.getCnum())
                .setText(R.id.item_dianzan,item.getLnum())





        ;
        // Only the first image is loaded; an empty image list makes get(0) throw.
        GlideUtils.loadImg(BaseApplication.getInstance(),item.getImg().get(0),
         ((ImageView) helper.getView(R.id.iv_img)));
    }
}
