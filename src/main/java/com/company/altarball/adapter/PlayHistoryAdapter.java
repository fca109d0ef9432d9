/*
 * Binds each play history entry to an item_video_history row showing its thumbnail, title and
 * time. A row whose title and image both fail StringUtils.checkString is hidden.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.PlayHistoryBean;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.glide.GlideUtils;

public class PlayHistoryAdapter extends BaseQuickAdapter<PlayHistoryBean, BaseViewHolder> {
    private Context context;

    public PlayHistoryAdapter(Context context) {

        super(R.layout.item_video_history);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayHistoryBean mValue) {
        // The text views are cleared first because holders are recycled.
        helper.setText(R.id.item_content, "")
                .setText(R.id.tv_time, "");


        // Visibility is reset on every bind because the check below may have hidden this recycled
        // row for an earlier entry.
        helper.itemView.setVisibility(View.VISIBLE);
        if (StringUtils.checkString(mValue.source.vimg)) {
            GlideUtils.loadImg(context, mValue.source.vimg.startsWith("http") ? mValue.source.vimg : "http://www.sportsportal.example/" + mValue.source.vimg, ((ImageView) helper.getView(R.id.iv_img)));
        } else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
        }
        helper.setText(R.id.item_content, mValue.source.title)
                .setText(R.id.tv_time, mValue.source.vtime);

        if (!StringUtils.checkString(mValue.source.title) && !StringUtils.checkString(mValue.source.vimg)) {
            helper.itemView.setVisibility(View.GONE);
        }


    }

}
