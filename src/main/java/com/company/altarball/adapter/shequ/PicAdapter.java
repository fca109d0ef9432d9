/*
 * Shows a list of image paths, each loaded with Glide into one picture cell; SheQuIndexAdapter
 * uses it as the horizontal picture strip inside post rows.
 */
package com.company.altarball.adapter.shequ;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicAdapter() {
        super(R.layout.item_shequ_pic, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bg)
                .error(R.mipmap.bg_load_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Each item is a relative path joined to a fixed host, so an item "a.jpg" loads that file
        // from the host; the request skips the disk cache.
        Glide.with(mContext).load("http://www.img-host.example/" + item).apply(options).into((ImageView) helper.getView(R.id.iv_content));
    }
}
