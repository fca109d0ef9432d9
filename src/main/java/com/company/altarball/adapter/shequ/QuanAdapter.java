/*
 * Binds Userscircle items into the item_quan layout as a title plus a round image. Glide loads the
 * image from a fixed host prefix joined to the item's image path. QuanAdapter2 uses the same
 * layout and image options but binds Scircle items instead.
 */
package com.company.altarball.adapter.shequ;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.shequ.Userscircle;
import com.company.altarball.view.CircleImageView;

public class QuanAdapter extends BaseQuickAdapter<Userscircle, BaseViewHolder> {

    public QuanAdapter() {
        super(R.layout.item_quan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Userscircle item) {
        helper.setText(R.id.tv_title, item.getTitle());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bg)
                .error(R.mipmap.bg_load_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Disk caching is off, so the image is not kept on disk between binds.
        Glide.with(mContext).load("http://www.img-host.example/" + item.getImg()).apply(options).into((CircleImageView) helper.getView(R.id.civ_pic));
    }
}
