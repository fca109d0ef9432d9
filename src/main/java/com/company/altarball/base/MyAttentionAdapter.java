package com.company.altarball.base;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.MyAttention;
import com.company.altarball.util.glide.ImageUtils;

/**
 * Rows of followed users: avatar, nickname and an unfollow button. A tap on the button is a child
 * click; a tap elsewhere on the row is an item click.
 */
public class MyAttentionAdapter extends BaseQuickAdapter<MyAttention.AttuserBean, BaseViewHolder> {

    public MyAttentionAdapter(Context context) {
        super(R.layout.item_my_attention);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttention.AttuserBean item) {
        ImageUtils.setHeadImage(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.iv_my_attention_head));
        helper.setText(R.id.tv_my_attention_name, item.getNickname());
        helper.addOnClickListener(R.id.tv_my_attention_cancel);
    }
}
