/*
 * Binds each saved collection entry to a row of item_my_collection, filling title, comment count,
 * like count and time from its source object. The entry's select flags drive a checkbox that is
 * shown only in selection mode. The entry's type string picks the badge image and, for "dynamic"
 * and "video", which picture is loaded into the thumbnail.
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.bean.MyCollectionBean;
import com.company.altarball.util.glide.GlideUtils;

/**
 * 我的收藏
 */
public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean, BaseViewHolder> {


    public MyCollectionAdapter(Activity mActivity) {
        // A null list leaves the adapter with an empty data list until rows are set.
        super(R.layout.item_my_collection, null);


    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean mValue) {

        // Taps on the checkbox go to the adapter's item-child click listener rather than being
        // handled here. The checked state shown is taken from isSelect on every bind.
        helper.setText(R.id.item_content, mValue.getSource().getTitle())
                .setText(R.id.item_pinglun, mValue.getSource().getLnum())
                .setText(R.id.item_dianzan, mValue.getSource().getLike())
                .setText(R.id.item_tv_tiem, mValue.getSource().getCtime())
                .setChecked(R.id.item_CheckBox, mValue.isSelect())
                .addOnClickListener(R.id.item_CheckBox);
        if (mValue.isShowSelect()) {//是否开启选择模式
            helper.getView(R.id.item_CheckBox).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_CheckBox).setVisibility(View.GONE);
        }

        // The thumbnail is cleared before the type branch because holders are recycled. "posts"
        // and "vote" rows load no image, so without this they would keep the previous row's
        // picture.
        helper.getView(R.id.item_iv_type).setVisibility(View.VISIBLE);
        ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
        if (mValue.getType().equals("posts")){

            helper.getView(R.id.item_iv_type).setBackgroundResource(R.mipmap.shequ01);
        }else   if (mValue.getType().equals("dynamic")){
            helper.getView(R.id.item_iv_type).setBackgroundResource(R.mipmap.zhixun);
            // "dynamic" entries show the first entry of the img list, while "video" entries use
            // the single vimg value.
            GlideUtils.loadImg(BaseApplication.getInstance(), mValue.getSource().getImg().get(0), ((ImageView) helper.getView(R.id.iv_img)));
        }else   if (mValue.getType().equals("video")){
            helper.getView(R.id.item_iv_type).setBackgroundResource(R.mipmap.shiping);
            GlideUtils.loadImg(BaseApplication.getInstance(), mValue.getSource().getVimg(), ((ImageView) helper.getView(R.id.iv_img)));
        }else   if (mValue.getType().equals("vote")){
            helper.getView(R.id.item_iv_type).setBackgroundResource(R.mipmap.toupiao);
        }

    }





}
