/*
 * Shows a refreshable, paged list of news items below a header that holds an auto-playing image
 * banner. initView builds the list and its header, registers the listeners, then starts a refresh.
 * Each refresh or load-more calls initData, whose success callback rebuilds the banner from the
 * response's top images and then either replaces or extends the list. The page counter num is
 * shared: the refresh listener resets it to 1 and the success callback advances it, so a load-more
 * asks for the page after the last one received. Tapping a banner image opens that entry's link in
 * an external viewer.
 */
package com.company.altarball.ui.information;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.AusleseAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.AusleseBean;
import com.company.altarball.global.GlideImageLoader;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 精选
 */
public class AusleseFragment extends BaseFragment implements OnBannerListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    private AusleseAdapter mAdapter;

    /**
     * Next page to request; a value of 1 means the next successful load replaces the list instead
     * of appending to it.
     */
    private int num = 1;

    private Banner mBanner;
    private View mHeaderView;
    /**
     * Full image addresses handed to the banner, rebuilt from scratch on each successful load.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Top-image entries from the latest response, kept so a banner click at index i can find the
     * link of entry i. It is null until the first load succeeds.
     */
    private List<AusleseBean.IndextopImgBean> mIndextop_img;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }

    @Override
    public void initView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AusleseAdapter(getActivity());
        // getHeaderView also creates mBanner, so the banner code in initData, onStart and onStop
        // can only take effect once this line has run.
        mAdapter.setHeaderView(getHeaderView());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        initClicklistener();
        // The listeners are registered first so that this automatic refresh reaches onRefresh and
        // loads page 1.
        mRefreshLayout.autoRefresh();
    }

    private void initClicklistener() {

        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                // Resetting num before the request makes the success callback take the setNewData
                // branch.
                num = 1;
                initData(true);
            }
        });

        //加载
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout mRefreshLayout) {
                initData(false);
            }
        });

        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every list row is a dynamic entry, and the adapter position is
                // passed straight to getItem.
                AusleseBean.DynamicBean data = (AusleseBean.DynamicBean) adapter.getItem(position);
                AllDetailsActivity.newInstance(getActivity(), data.getId());
            }
        });

    }

    private void initData(boolean isRefresh) {
        WebList.news_list(num, new BaseCallback(getActivity(), mRefreshLayout, isRefresh) {

            @Override
            public void onSuccess(@NotNull String responseStr) {
                MyLogger.e("TAG", responseStr);
                AusleseBean bean = GsonUtils.parseJsonWithGson(responseStr, AusleseBean.class);
                //轮播
                if (mBanner != null) {
                    mIndextop_img = bean.getIndextop_img();
                    // Cleared so that a later load, including a load-more, does not stack
                    // duplicate banner images on the earlier ones.
                    images.clear();
                    for (AusleseBean.IndextopImgBean img : mIndextop_img) {
                        images.add("http://www.ballnews.example/" + img.getImg());
                    }
                    mBanner.setImages(images);
                    mBanner.start();
                }
                //列表
                if (num > 1) {
                    mAdapter.addData(bean.getDynamic());
                } else {
                    mAdapter.setNewData(bean.getDynamic());
                }
                num++;
            }
        });
    }

    /**
     * 获取头部布局
     */
    public View getHeaderView() {
        // Inflated with the RecyclerView as parent but not attached, so the layout params come
        // from the list while the adapter handles insertion.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_auslese, mRecyclerView, false);
        mBanner = view.findViewById(R.id.mBanner);
        initBanner();
        return view;
    }

    private void initBanner() {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置轮播动画
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播是否自动播放（默认为true）
        mBanner.isAutoPlay(true);
        //设置轮播时间间隔
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置点击事件
        mBanner.setOnBannerListener(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // mBanner is null only before initView has built the header. Auto-play starts when the
        // fragment becomes visible and is stopped in onStop so it does not keep cycling while the
        // fragment is hidden.
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        MyLogger.i("TAG", "Banner点击===" + position);
        // These checks skip clicks made before any banner data has arrived. The banner position
        // indexes the same list the images were built from, so image i opens the link of entry i.
        if (mIndextop_img != null) {
            if (mIndextop_img.size() > 0) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(mIndextop_img.get(position).getUrl());
                intent.setData(content_url);
                startActivity(intent);
            }
        }
    }

}
