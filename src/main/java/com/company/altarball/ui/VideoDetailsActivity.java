/*
 * Plays one video, identified by the "id" extra, and lists its comments. initView starts two
 * requests. The details request fills the player and the collect icon, and adds a header of
 * related videos and circles above the comment list. The comments request loads pages into the
 * same adapter: page 1 replaces the list and later pages append. The fields id, page, type and
 * adapterItem tie the flows together: tapping a related video swaps id and restarts everything at
 * page 1, and tapping a comment turns the send button into a reply. Collecting and commenting need
 * a stored userUid, otherwise LoginActivity opens.
 */
package com.company.altarball.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.VideoDetailsCommentsAdapter;
import com.company.altarball.adapter.VideoDetailsHeadAdapter;
import com.company.altarball.adapter.VideoDetailsRelatedComAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.VideoCommentsBean;
import com.company.altarball.bean.VideoDetailsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.community.CircleActivity;
import com.company.altarball.ui.personal.activity.LoginActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.KeyboardUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.GlideUtils;
import com.company.altarball.view.MyJZVideoPlayerStandard;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 视频播放详情页面
 */
public class VideoDetailsActivity extends BaseActivity implements MyJZVideoPlayerStandard.OnStartClickListener, BaseQuickAdapter.OnItemClickListener, VideoDetailsCommentsAdapter.OnNiceListener {

    @BindView(R.id.videoplayer)
    MyJZVideoPlayerStandard videoplayer;
    /**
     * Comment page to request next; 1 replaces the list, any higher page appends, and each
     * load-more request raises it by one.
     */
    int page = 1;
    /**
     * 0 posts a new comment, 1 replies to adapterItem. Only onItemClick sets it to 1, and a sent
     * reply sets it back to 0.
     */
    int type = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.comment)
    ImageView comment;
    /**
     * Comment that a reply goes to; onItemClick sets it, goReplyComment reads its id, and
     * switching videos clears it.
     */
    private VideoCommentsBean.DataBean.CommentBean adapterItem;
    private VideoDetailsCommentsAdapter videoDetailsCommentsAdapter;
    /**
     * Current video id; tapping a related video replaces it, so every later request targets the
     * new video.
     */
    private String id;
    /**
     * Last parsed details; its details.iscollection picks collect or cancel, and each successful
     * call updates it locally without refetching.
     */
    private VideoDetailsBean.DataBean dataBean;

    //头布局相关
    private VideoDetailsHeadAdapter videoHeadAdapter;
    private VideoDetailsRelatedComAdapter videoDetailsRelatedComAdapter;
    RecyclerView recyclerView;
    RecyclerView rvRelevantCommunity;
    RelativeLayout rlRelated;
    LinearLayout llCircle;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        LogUtils.e("视频id", id);
        // Requests go out only for an id that passes checkString; otherwise a toast appears, but
        // the comment list is still set up below.
        if (StringUtils.checkString(id)) {
            //获取视频详情
            getVideoDetails();
            //获取视频的评论
            getVideoComments(page);
        } else {
            ToastUtil.showToast("暂无视频信息");
        }
        rvComments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        videoDetailsCommentsAdapter = new VideoDetailsCommentsAdapter(this,this);
        videoDetailsCommentsAdapter.bindToRecyclerView(rvComments);
        rvComments.setAdapter(videoDetailsCommentsAdapter);
        videoDetailsCommentsAdapter.setEnableLoadMore(true);
        videoDetailsCommentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more asks for the next page; after page 1, the first scroll to the end
                // requests page 2.
                page = page + 1;
                getVideoComments(page);
            }
        }, recyclerView);
        videoDetailsCommentsAdapter.setOnItemClickListener(this);
    }
    /**
     * 获取视频详情
     */
    public void getVideoDetails() {

        WebList.videoDetials(id, (String) SPUtils.get(this, "userUid", ""), new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String datas) {
                LogUtils.e("视频详情", datas);
                // An empty body, a null parse result and a parse exception all show the same toast
                // and leave the screen unchanged.
                if (StringUtils.checkString(datas)) {
                    try {
                        dataBean = GsonUtils.parseJsonWithGson(datas, VideoDetailsBean.DataBean.class);
                        if (dataBean != null) {
                            initData(dataBean);
                        } else {
                            ToastUtil.showToast("服务器错误");
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("服务器错误");
                    }
                } else {
                    ToastUtil.showToast("服务器错误");
                }
            }
        });
    }

    /**
     * 获取视频的评论
     */
    private void getVideoComments(int p) {
        WebList.getVideoComments(id, p, new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String datas) {
                LogUtils.e("视频评论", datas);
                if (StringUtils.checkString(datas)) {
                    try {
                        // This local dataBean hides the field, so comment pages never overwrite
                        // the stored video details.
                        VideoCommentsBean.DataBean dataBean = GsonUtils.parseJsonWithGson(datas, VideoCommentsBean.DataBean.class);
                        if (dataBean != null) {
                            // A non-empty page fills the list and marks load-more complete; an
                            // empty list ends load-more, so page 3 returning none stops further
                            // requests. A null list changes nothing, and a parse error marks
                            // load-more as failed.
                            if (dataBean.comment != null && dataBean.comment.size() > 0) {
                                if (p == 1) {
                                    videoDetailsCommentsAdapter.setNewData(dataBean.comment);
                                } else {
                                    videoDetailsCommentsAdapter.addData(dataBean.comment);
                                }
                                videoDetailsCommentsAdapter.loadMoreComplete();
                            } else if (dataBean.comment != null && dataBean.comment.size() == 0) {
                                videoDetailsCommentsAdapter.loadMoreEnd();
                            }
                        }
                    } catch (Exception e) {
                        videoDetailsCommentsAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    private void initData(VideoDetailsBean.DataBean dataBean) {
        // The header is inflated each time details arrive and its views are cached in fields;
        // initHeader must come after these lookups because it sets adapters on recyclerView and
        // rvRelevantCommunity.
        View headView = View.inflate(this, R.layout.video_details_recyc_head, null);
        rlRelated = (RelativeLayout) headView.findViewById(R.id.rl_related);
        recyclerView = (RecyclerView) headView.findViewById(R.id.recyclerView);
        llCircle = (LinearLayout) headView.findViewById(R.id.ll_circle);
        rvRelevantCommunity = (RecyclerView) headView.findViewById(R.id.rv_relevant_community);
        videoDetailsCommentsAdapter.setHeaderView(headView);
        //初始化头布局
        initHeader();

        // Player, thumbnail and collect icon are set only when details exist; iscollection 0 shows
        // the uncollected icon and any other value shows the collected one.
        if (dataBean.details != null) {
            videoplayer.setUp(dataBean.details.vurl, JZVideoPlayerStandard.NORMAL_ORIENTATION);
            videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtils.loadImg(this,dataBean.details.vimg,videoplayer.thumbImageView);
            videoplayer.setOnStartClickListener(this);
            if (dataBean.details.iscollection == 0) {
                ivCollect.setImageResource(R.mipmap.video_no_collect);
            } else {
                ivCollect.setImageResource(R.mipmap.video_collect);
            }
        }

        // Each header section becomes visible only when its list has at least one item.
        if (dataBean.related != null && dataBean.related.size() > 0) {
            videoHeadAdapter.setNewData(dataBean.related);
            rlRelated.setVisibility(View.VISIBLE);
        }
        if (dataBean.circle != null && dataBean.circle.size() > 0) {
            videoDetailsRelatedComAdapter.setNewData(dataBean.circle);
            llCircle.setVisibility(View.VISIBLE);
        }
    }

    private void initHeader() {
        // 相关视频
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoHeadAdapter = new VideoDetailsHeadAdapter(this);
        recyclerView.setAdapter(videoHeadAdapter);
        videoHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching videos reloads the details, empties the list, resets the reply state
                // so a pending reply cannot target the previous video's comment, and restarts
                // comments at page 1.
                VideoDetailsBean.DataBean.RelatedBean item = (VideoDetailsBean.DataBean.RelatedBean) adapter.getItem(position);
                //点击相关视频切换到对应的视频
                id = item.id;
                //获取视频详情
                getVideoDetails();
                //获取视频的评论
                videoDetailsCommentsAdapter.setNewData(null);
                type = 0;
                adapterItem = null;
                page = 1;
                getVideoComments(page);
            }
        });

        // 相关圈子
        rvRelevantCommunity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoDetailsRelatedComAdapter = new VideoDetailsRelatedComAdapter(this);
        rvRelevantCommunity.setAdapter(videoDetailsRelatedComAdapter);
        videoDetailsRelatedComAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoDetailsBean.DataBean.CircleBean item = (VideoDetailsBean.DataBean.CircleBean) adapter.getItem(position);
                // 进入到该视频所在的圈子详情页
                if (StringUtils.checkString(item.cid)&&StringUtils.checkString(item.id)){
                    Intent intent = new Intent(VideoDetailsActivity.this, CircleActivity.class);
                    intent.putExtra("circle_id",item.id);
                    intent.putExtra("cid",item.cid);
                    startActivity(intent);
                }

            }
        });

    }

    @OnClick({R.id.iv_collect, R.id.iv_back, R.id.comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // Nothing happens without an id, and nothing happens without details or with an
                // iscollection other than 0 or 1.
                if (StringUtils.checkString(id)) {
                    if (StringUtils.checkString((String) SPUtils.get(this, "userUid", ""))) {
                        //没有收藏
                        if (dataBean != null && dataBean.details != null && dataBean.details.iscollection == 0) {
                            //执行收藏操作
                            goCollect();
                        } else if (dataBean != null && dataBean.details != null && dataBean.details.iscollection == 1) {
                            //取消收藏操作
                            goCancleCollect();
                        }
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.comment:
                if (StringUtils.checkString((String) SPUtils.get(this, "userUid", ""))) {
                    //执行评论
                    if (StringUtils.checkString(etComment.getText().toString())) {
                        // type picks between a new comment and a reply to adapterItem.
                        if (type == 0) {
                            goComment(etComment.getText().toString());
                        } else {
                            goReplyComment(etComment.getText().toString());
                        }

                    } else {
                        ToastUtil.showToast("评论信息不能为空");
                    }

                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }
    /**
     * 取消收藏视频
     */
    private void goCancleCollect() {
        // Reached only when dataBean.details is present; it sends details.id rather than the id
        // field.
        WebList.VideoCancelCollection((String) SPUtils.get(this, "userUid", ""), dataBean.details.id,
                new BaseCallback(VideoDetailsActivity.this,false) {
            @Override
            public void onSuccess(@NotNull String datas) {
                ToastUtil.showToast("取消收藏成功");
                ivCollect.setImageResource(R.mipmap.video_no_collect);
                if (dataBean != null && dataBean.details != null) {
                    dataBean.details.iscollection = 0;
                }
            }
        });
    }
    /**
     * 回复评论
     */
    private void goReplyComment(String content) {
        WebList.replySendComment((String) SPUtils.get(this, "userUid", ""), id, adapterItem.id, content,
                new BaseCallback(VideoDetailsActivity.this,false) {
            @Override
            public void onSuccess(@NotNull String datas) {
                LogUtils.e("视频评论", datas);
                ToastUtil.showToast("评论成功");
                KeyboardUtils.hideSoftInput(VideoDetailsActivity.this);
                // Clears the input, goes back to new comments and reloads from page 1 so the
                // posted reply appears in the list.
                etComment.setText("");
                type = 0;
                if (StringUtils.checkString(id)) {
                    page = 1;
                    getVideoComments(page);
                }
            }
        });
    }
    /**
     * 收藏视频
     */
    private void goCollect() {
        // On success the icon and the local flag flip together, so the next tap cancels instead of
        // collecting again.
        WebList.videoCollection(id, (String) SPUtils.get(this, "userUid", ""), new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String datas) {
                ToastUtil.showToast("收藏成功");
                ivCollect.setImageResource(R.mipmap.video_collect);
                if (dataBean != null && dataBean.details != null) {
                    dataBean.details.iscollection = 1;
                }
            }
        });
    }

    /**
     * 玩家评论
     */
    private void goComment(String content) {
        WebList.videoComment(id, (String) SPUtils.get(this, "userUid", ""), content, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String datas) {
                LogUtils.e("视频评论", datas);
                ToastUtil.showToast("评论成功");
                KeyboardUtils.hideSoftInput(VideoDetailsActivity.this);
                // Clears the input and reloads from page 1 so the new comment shows; type is left
                // alone because this path runs only when it is 0.
                etComment.setText("");
                if (StringUtils.checkString(id)) {
                    page = 1;
                    getVideoComments(page);
                }
            }
        });
    }

    /**
     * Called when playback starts; posts a save record with the user id and video id, and ignores
     * the response.
     */
    @Override
    public void OnStartClick() {
        //统计观看次数
        OkGo.<String>post("http://api.example/index.php?s=/Api/Video/save_vrecode")
                .params("dopost", "save")
                .params("uid", (String) SPUtils.get(this, "userUid", ""))
                .params("vid", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers the tapped comment, puts its nickname in the hint and opens the keyboard; type
        // 1 makes the next send a reply to it.
        adapterItem = (VideoCommentsBean.DataBean.CommentBean) adapter.getItem(position);
        etComment.setHint("回复 " + adapterItem.nickname + "：");
        KeyboardUtils.showSoftInput(this, etComment);
        videoDetailsCommentsAdapter.setStartUpFetchPosition(position);
        type = 1;
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_video_detial;
    }

    @Override
    public void nice(int position, VideoCommentsBean.DataBean.CommentBean item) {
        // The comment id is parsed to an int and sent with 3; on success the local count goes up
        // by one, for example "4" becomes "5", and only that row is redrawn. An empty like string
        // leaves the count alone.
        WebList.like(Integer.parseInt(item.id), 3, new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String s) {
                if (StringUtils.checkString(item.like)){
                    item.like = (Integer.parseInt(item.like)+1)+"";
                    videoDetailsCommentsAdapter.notifyItemChanged(position);
                }
            }
        });
    }
}
