/*
 * Shows the video section of the news area: a pull-to-refresh page with a horizontal strip of hot
 * videos feeding one inline player, a horizontal row of video classes and a vertical list of
 * videos. initView wires the lists and starts an automatic refresh. That refresh calls onRefresh
 * and then initData, whose parsed response goes to initVideo to fill the three areas. Taps on a
 * hot item reload the shared player. Taps on a class scroll the outer NestedScrollView to that
 * class's rows, so both depend on the adapters built in initView and the data kept by initVideo.
 */
package com.company.altarball.ui.information;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.FragmentVideoAdapter;
import com.company.altarball.adapter.FragmentVideoHeadAdapter;
import com.company.altarball.adapter.VideoClassAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.VideoListBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * Description : 资讯的视频页面
 */

public class VideoFragment extends BaseFragment implements OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared by the hot strip: initVideo loads the first hot video into it, and each hot-item tap
     * replaces its source and thumbnail.
     */
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer; // 视频播放器
    @BindView(R.id.recyclerView_head)
    RecyclerView recyclerViewHead; // 热点
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; // 列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_video_class)
    LinearLayout llVideoClass; // 视频分类
    @BindView(R.id.recyclerView_video_class)
    RecyclerView rvVideoClass;
    @BindView(R.id.ll_1)
    LinearLayout ll1; // 热点区域

    private FragmentVideoHeadAdapter videoHeadAdapter; // 视频的热点列表
    /**
     * Backs the vertical list; its data is replaced only when a response carries a non-empty video
     * list.
     */
    private FragmentVideoAdapter videoAdapter;

    @Override
    public void initView() {

        // Only pull-down refresh is offered; initData fetches everything in one call with no page
        // argument.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHead.setLayoutManager(manager);
        // The hot strip reports taps to this fragment's onItemClick, which casts its items to
        // ToplistBean.
        videoHeadAdapter = new FragmentVideoHeadAdapter(mActivity);
        recyclerViewHead.setAdapter(videoHeadAdapter);
        videoHeadAdapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        videoAdapter = new FragmentVideoAdapter(mActivity, R.layout.item_video_recyclerview);
        recyclerView.setAdapter(videoAdapter);

        // Fires the refresh listener set above, so the first load also runs through onRefresh and
        // initData.
        refreshLayout.autoRefresh();
    }


    /**
     * 获取数据
     */
    private void initData() {
        WebList.videoList(new BaseCallback(mActivity, refreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String s) {
                // A body that fails StringUtils.checkString, parses to null or throws while
                // parsing ends in the same failure toast, and the page keeps its current content.
                if (StringUtils.checkString(s)) {
                    try {
                        // The body is parsed straight into DataBean rather than the outer
                        // VideoListBean.
                        VideoListBean.DataBean data = GsonUtils.parseJsonWithGson(s, VideoListBean.DataBean.class);
                        if (data != null) {
                            initVideo(data);
                        } else {
                            ToastUtil.showToast("获取失败");
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("获取失败");
                    }
                } else {
                    ToastUtil.showToast("获取失败");
                }
            }
        });
    }

    /**
     * 填充视频列表
     */
    private void initVideo(final VideoListBean.DataBean dataBean) {

        // With a non-empty hot list the hot area is shown and the player starts on entry 0; an
        // empty or missing list hides the whole hot area.
        if (dataBean.toplist != null && dataBean.toplist.size() > 0) { // 热点视频列表
            ll1.setVisibility(View.VISIBLE);
            videoHeadAdapter.setNewData(dataBean.toplist);
            videoplayer.setUp(dataBean.toplist.get(0).vurl, JZVideoPlayerStandard.NORMAL_ORIENTATION);
            // Set only here; later taps load into the same ImageView, so the FIT_XY scale stays.
            videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtils.loadImg(mActivity, dataBean.toplist.get(0).vimg, videoplayer.thumbImageView);
            videoplayer.setVisibility(View.VISIBLE);
        } else { // 隐藏
            ll1.setVisibility(View.GONE);
        }

        // An empty or missing list leaves the adapter's previous data in place rather than
        // clearing it.
        if (dataBean.video != null && dataBean.video.size() > 0) { // 视频列表
            videoAdapter.setNewData(dataBean.video);
        }

        // Each refresh builds a fresh layout manager and adapter, so the click listener captures
        // the latest dataBean. When the class list is empty, the class row keeps whatever
        // visibility it had.
        if (dataBean.videoclass != null && dataBean.videoclass.size() > 0) { // 视频分类
            llVideoClass.setVisibility(View.VISIBLE);
            rvVideoClass.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            VideoClassAdapter classAdapter = new VideoClassAdapter(mActivity);
            rvVideoClass.setAdapter(classAdapter);
            classAdapter.setNewData(dataBean.videoclass);
            classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                    // The tapped class's id is matched against each video's vtype.
                    VideoListBean.DataBean.VideoclassBean videoclassBean = (VideoListBean.DataBean.VideoclassBean) baseAdapter.getItem(i);
                    if (dataBean.video != null && dataBean.video.size() > 0) {
                        for (int j = 0; j < dataBean.video.size(); j++) {
                            if (dataBean.video.get(j).vtype.equals(videoclassBean.id)) {
                                // the list sits below the classes in the scroll view and shows every group's row
                                View group = recyclerView.getLayoutManager().findViewByPosition(j);
                                // For example, with the list's top at 600 px and the matching
                                // row's top at 240 px inside it, the page scrolls to y = 840. Each
                                // match calls scrollTo again, so with several matches the last one
                                // sets the final position.
                                nestedScrollView.scrollTo(0, recyclerView.getTop() + group.getTop());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Runs both for the automatic refresh started in initView and for manual pulls.
        initData();
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the hot strip registers this listener, so its items are ToplistBean. The player
        // switches to the tapped video and its thumbnail, and the other areas stay as they are.
        VideoListBean.DataBean.ToplistBean toplistBean = (VideoListBean.DataBean.ToplistBean) adapter.getItem(position);
        videoplayer.setUp(toplistBean.vurl, JZVideoPlayerStandard.NORMAL_ORIENTATION);
        GlideUtils.loadImg(mActivity, toplistBean.vimg, videoplayer.thumbImageView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static setting on JZVideoPlayer, so it applies to every player and is set again each
        // time this fragment resumes.
        JZVideoPlayer.setVideoImageDisplayType(1);
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id bound with @BindView above.
        return R.layout.fragment_video;
    }

}
