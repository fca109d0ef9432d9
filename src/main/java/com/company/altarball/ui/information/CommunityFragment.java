/*
 * Shows a paged, pull-to-refresh list of posts for one circle, taking the circle id from the
 * fragment arguments and the user id from stored preferences. Refresh and load-more both go
 * through loadData, which keeps the next page number in page and the full row list in mDatas, the
 * same list the adapter holds. The list reloads from page 1 each time the fragment resumes.
 * Tapping a row opens the post detail screen for that post's id.
 */
package com.company.altarball.ui.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.ExpertsCommunityAdapter;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.ExpertsCommunityBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述:专家预测详情社区fragment
 */
public class CommunityFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;

    private ExpertsCommunityAdapter mAdapter;
    private List<ExpertsCommunityBean.PostsBean> mDatas;
    /**
     * Sent when no user id is stored; the circle id falls back to 53 when the arguments lack it.
     */
    private int mUserId = 1;
    private int mCircleId = 53;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCircleId = arguments.getInt("circle_id", 53);
        }

        // The id is stored as a string; a non-numeric value makes parseInt throw
        // NumberFormatException.
        String userId = (String) SPUtils.get(BaseApplication.getInstance(), "userUid", "");
        if (!StringUtils.isEmpty(userId)) {
            mUserId = Integer.parseInt(userId);
        }

        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableRefresh(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 5));
        mDatas = new ArrayList<>();
        // The adapter is built on mDatas itself, so row positions match indexes in mDatas, which
        // the click handler relies on.
        mAdapter = new ExpertsCommunityAdapter(mDatas);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        setListener();

    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, PostDetailActivity.class);
                // No header is set, so the position indexes mDatas directly; the post id is passed
                // under the key id.
                intent.putExtra("id", mDatas.get(position).getId());
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the post detail screen, so the list is
        // fetched again from page 1 each time.
        refreshLayout.autoRefresh();
    }

    private void loadData(boolean b) {
        // A refresh resets page to 1 and requests that page, while a load-more requests the
        // current page. Example: a refresh asks for 1 and leaves page at 2, then a load-more asks
        // for 2 and leaves 3.
        int pageNum = b ? page = 1 : page;
        WebList.circle_posts(mUserId, mCircleId, pageNum, new BaseCallback(mActivity, refreshLayout, b) {
            @Override
            public void onSuccess(@NotNull String responseStr) {
                // Advanced only on success, so after a failed load-more the same page is requested
                // again.
                page++;
                ExpertsCommunityBean bean = GsonUtils.parseJsonWithGson(responseStr, ExpertsCommunityBean.class);
                if (b) {//刷新
                    // Cleared only on refresh, so the new first page replaces the earlier rows
                    // instead of following them.
                    mDatas.clear();
                }
                mDatas.addAll(bean.getPosts());
                mAdapter.setNewData(mDatas);
            }
        });
    }
}
