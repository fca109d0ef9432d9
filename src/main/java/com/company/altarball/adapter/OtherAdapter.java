/*
 * Drives a multi-type list in which each item is a DynamicBean shown either as an article row or
 * as an advertising banner. The item type picks the layout registered in the constructor. convert
 * stores the banner's advertising list in a field, and OnBannerClick reads it back to open the
 * tapped ad's link. Both paths need the Activity passed to the constructor, which is used to start
 * screens.
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.bean.OtherBean;
import com.company.altarball.global.GlideImageLoader;
import com.company.altarball.ui.information.AllDetailsActivity;
import com.company.altarball.util.glide.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他界面
 */
public class OtherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements OnBannerListener {
    /**
     * Each item's getItemType must return one of these two values. The constructor maps them to
     * their layouts.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private final Activity mActivity;
    /**
     * This is the ad list of the most recently bound banner. OnBannerClick indexes it by slide
     * position.
     */
    private List<OtherBean.DynamicBean.AdvertisingBean> mAdvertising;
    private ArrayList<String> mList;

    public OtherAdapter(Activity mActivity) {
        super(null);
        this.mActivity = mActivity;

        // A null list in super starts the adapter empty. The two types must be registered before
        // any row is bound.
        addItemType(TYPE_ONE, R.layout.item_alldetails);
        addItemType(TYPE_TWO, R.layout.item_other_banner);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_ONE:
                // Both view types cast the item to DynamicBean, so every entry must be of that
                // class.
                final OtherBean.DynamicBean RelatedBean = (OtherBean.DynamicBean) item;
                helper.setText(R.id.item_content, RelatedBean.getTitle())
                        .setText(R.id.item_pinglun, RelatedBean.getCnum())
                        .setText(R.id.item_dianzan, RelatedBean.getLnum());
                GlideUtils.loadImg(BaseApplication.getInstance(), RelatedBean.getImg().get(0), ((ImageView) helper.getView(R.id.iv_img)));
                // Tapping the row opens the detail screen for this item's id. The id is captured
                // in a final local so each listener keeps its own row's id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllDetailsActivity.newInstance(mActivity, RelatedBean.getId());
                    }
                });
                break;
            case TYPE_TWO:
                // The list is saved in the field so the click handler can map a slide position
                // back to its ad.
                mAdvertising = ((OtherBean.DynamicBean) item).getAdvertising();
                Banner mBanner = helper.getView(R.id.item_mBanner);

                //设置图片加载器
                mBanner.setBannerStyle(1);
                mBanner.setImageLoader(new GlideImageLoader());
                mBanner.setBannerAnimation(Transformer.DepthPage);
                mBanner.isAutoPlay(true);
                // Slides advance every 3000 ms while auto-play is on.
                mBanner.setDelayTime(3000);
                mBanner.setIndicatorGravity(7);
                mBanner.setOnBannerListener(this);

                // A new URL list is built on each bind by prefixing the site host to each ad's
                // image path. Its order matches mAdvertising, so a banner position indexes both
                // lists.
                mList = new ArrayList<>();
                for (OtherBean.DynamicBean.AdvertisingBean mBean : mAdvertising) {
                    mList.add("http://www.sportsportal.example/" + mBean.getImg());
                }
                mBanner.setImages(mList);
                mBanner.start();
                break;
            default:
                break;
        }


    }

    @Override
    public void OnBannerClick(int position) {
        // The guard skips clicks made before any banner has been bound, or when the list is empty.
        if (mAdvertising != null && mAdvertising.size() > 0) {
            Intent intent = new Intent();
            // The ad URL is opened with the standard VIEW action, so whatever app handles that URI
            // receives it.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(mAdvertising.get(position).getUrl());
            intent.setData(content_url);
            mActivity.startActivity(intent);
        }
    }


}
