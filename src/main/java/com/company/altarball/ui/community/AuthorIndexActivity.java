/*
 * Shows one author's page: a header with avatar, intro and follow toggle, above a paged list of
 * that author's posts. initView wires the toolbar, list and header, then starts the refresh layout
 * and the profile request. The profile response fills the header and the follow flag. The auto
 * refresh loads page 1, and load-more appends later pages. The page counter and follow flag are
 * shared by the listeners and the request callbacks.
 */
package com.company.altarball.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.shequ.SheQuIndexAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.CommunityPostBean;
import com.company.altarball.bean.shequ.Posts;
import com.company.altarball.bean.shequ.UserInfoBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.information.PostDetailActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.CircleImageView;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AuthorIndexActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Taken from the "id" extra and parsed to an int for each request, so it must be numeric or
     * the parse throws NumberFormatException.
     */
    private String id;
    private CommunityPostBean data;
    /**
     * One-based page of posts; load-more raises it before requesting, and a failed request lowers
     * it again.
     */
    private int page = 1;
    private UserInfoBean userInfo;
    private ViewHolder viewHolder;
    private SheQuIndexAdapter mAdapter;
    /**
     * Mirrors the follow button; doStar uses it to choose between unfollow and follow. It is set
     * from the profile and after each successful toggle.
     */
    private boolean isStar = false;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with no data; the first auto refresh fills it.
        mAdapter = new SheQuIndexAdapter(null);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 3));
        // Content serves only as the parent for layout parameters (attach is false); the adapter
        // then adds the view as the list header.
        View headView = LayoutInflater.from(this).inflate(R.layout.view_header_author_index, (ViewGroup) findViewById(android.R.id.content), false);
        viewHolder = new ViewHolder(headView);
        viewHolder.tvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doStar();
            }
        });
        mAdapter.addHeaderView(headView);
        mMRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AuthorIndexActivity.this, PostDetailActivity.class);
                // Reads the tapped post's id from the adapter data and opens its detail screen.
                intent.putExtra("id", ((Posts) mAdapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });
        // Setting the empty view from a layout id inflates it into the bound RecyclerView, so
        // binding comes first. setHeaderAndEmpty keeps the header visible while the list is empty.
        mAdapter.bindToRecyclerView(mMRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view2);
        mAdapter.setHeaderAndEmpty(true);
        // The refresh setup ends with autoRefresh, which loads page 1; the profile request runs
        // alongside it.
        initRefreshLayout();
        getUserData();
    }

    /**
     * The flag and button change only in onSuccess, so a failed request leaves both as they were.
     * The styling matches the one getUserData applies for the same state.
     */
    private void doStar() {
        if (isStar) {
            WebList.cancleAttuser(Integer.valueOf(id), new BaseCallback(this, true) {
                @Override
                public void onSuccess(@NotNull String response) {
                    isStar = false;
                    ToastUtil.showToast("取消关注成功");
                    viewHolder.tvStar.setText("关注");
                    viewHolder.tvStar.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.tvStar.setBackgroundResource(R.drawable.shape_blue_corner);
                }
            });
        } else {
            WebList.att_user(Integer.valueOf(id), new BaseCallback(this, true) {
                @Override
                public void onSuccess(@NotNull String response) {
                    isStar = true;
                    ToastUtil.showToast("关注成功");
                    viewHolder.tvStar.setText("已关注");
                    viewHolder.tvStar.setTextColor(Color.parseColor("#1D91F3"));
                    viewHolder.tvStar.setBackgroundResource(R.drawable.shape_blue_corner2);
                }
            });

        }
    }

    /**
     * A pull-down replaces the list; a load-more appends and, when fewer than 20 posts come back,
     * turns load-more off. For example, if page 3 returns 12 posts, they are appended and further
     * loading stops until the next refresh turns it back on.
     */
    private void getData(final boolean isPullDown) {
        WebList.circle_posts(Integer.parseInt(id), 0, page, new BaseCallback(this, refreshLayout, isPullDown) {
            @Override
            public void onSuccess(@NotNull String response) {
                data = GsonUtils.parseJsonWithGson(response, CommunityPostBean.class);
                if (data == null) return;
                List<Posts> list = new ArrayList<>();
                for (Posts posts : data.getPosts()) {
                    // Each post is wrapped with type 2 when its postStatus is 2, and with type 1
                    // otherwise.
                    list.add(posts.getPostStatus() == 2 ? new Posts(2, posts) : new Posts(1, posts));
                }
                if (isPullDown) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                    if (data.getPosts().size() < 20) {
                        refreshLayout.setLoadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onFailed(int code, @NotNull String error, @NotNull String errorMessage) {
                super.onFailed(code, error, errorMessage);
                // Rolls back the page increment so the next load-more asks for the same page
                // again. For example, page 2 moves to 3, fails, and returns to 2. Page 1 never
                // drops below 1.
                if (page > 1)
                    page--;
            }
        });
    }

    /**
     * Fills the header with the author's profile (id). A passiveatt of 1 starts the button in the
     * followed state.
     */
    private void getUserData() {
        WebList.usercenter(Integer.parseInt(id), new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String response) {
                // A null parse result returns early, leaving the header as inflated.
                userInfo = GsonUtils.parseJsonWithGson(response, UserInfoBean.class);
                if (userInfo == null) return;
                viewHolder.tvContent.setText(userInfo.getUserinfo().getIntro());
                tvTitle.setText(userInfo.getUserinfo().getNickname());
                // Disk caching is off, so the avatar is fetched again on each load; the
                // placeholder shows while loading and the error image shows on failure.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.bg)
                        .error(R.mipmap.bg_load_error)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // The profile's fimg value is appended to a fixed server base to form the avatar
                // address.
                Glide.with(AuthorIndexActivity.this).load("http://www.sports-portal.example/" + userInfo.getUserinfo().getFimg()).apply(options).into(viewHolder.civPic);
                if (userInfo.getUserinfo().getPassiveatt() == 1) {
                    isStar = true;
                    viewHolder.tvStar.setText("已关注");
                    viewHolder.tvStar.setTextColor(Color.parseColor("#1D91F3"));
                    viewHolder.tvStar.setBackgroundResource(R.drawable.shape_blue_corner2);
                } else {
                    isStar = false;
                    viewHolder.tvStar.setText("关注");
                    viewHolder.tvStar.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.tvStar.setBackgroundResource(R.drawable.shape_blue_corner);
                }
            }
        });
    }

    /**
     * Holds the header's views; the constructor fills them through the generated ViewHolder
     * binding.
     */
    static class ViewHolder {
        @BindView(R.id.civ_pic)
        CircleImageView civPic;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_star)
        TextView tvStar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Auto load-more fires when the list is scrolled to its end.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 and turns load-more back on, in case an earlier short
                // page switched it off.
                page = 1;
                AuthorIndexActivity.this.refreshLayout.setLoadmoreFinished(false);
                getData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request; getData's failure path undoes this.
                page++;
                getData(false);
            }
        });
        // Starts the first load through the refresh listener, as a pull-down with page 1.
        refreshLayout.autoRefresh();
    }


    /**
     * The id is passed as the "id" extra and must be numeric, since initView's requests parse it.
     */
    public void toActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, AuthorIndexActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_author_index; //设置布局
    }

    /**
     * Reloading runs through the SmartRefreshLayout listeners set in initRefreshLayout.
     */
    @Override
    public void onRefresh() {

    }
}
