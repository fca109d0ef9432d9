/*
 * Shows a paged, pull-to-refresh list of dynamic entries for one circle, reading the circle id
 * from the arguments and the user id from stored preferences. Refresh and load-more share
 * loadData, which keeps the next page number in page and collects the rows in mDatas, the list the
 * adapter was built on. Every resume triggers a fresh page-1 load. Tapping a row opens the detail
 * screen for that entry's id.
 */
package com.company.altarball.ui.information;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.ExpertsDynamicAdapter;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.ExpertsDynamicBean;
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
 * 描述:专家预测详情动态fragment
 */
public class DynamicFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;

    private ExpertsDynamicAdapter mAdapter;
    private List<ExpertsDynamicBean.DynamicBean> mDatas;
    /**
     * Used when no user id is stored; the circle id falls back to 53 when the argument is absent.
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

        String userId = (String) SPUtils.get(BaseApplication.getInstance(), "userUid", "");
        if (!StringUtils.isEmpty(userId)) {
            // Throws NumberFormatException if the stored value is not a plain integer.
            mUserId = Integer.parseInt(userId);
        }

        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableRefresh(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mDatas = new ArrayList<>();
        // The adapter and this fragment share mDatas, so appending to it and then calling
        // setNewData with the same list redraws the rows.
        mAdapter = new ExpertsDynamicAdapter(mDatas);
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

        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the community list, the item is read back from the adapter rather than
                // from mDatas.
                ExpertsDynamicBean.DynamicBean bean = (ExpertsDynamicBean.DynamicBean) adapter.getItem(position);
                AllDetailsActivity.newInstance(getActivity(), bean.getId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches page 1 again on every resume, dropping rows that earlier load-mores added.
        refreshLayout.autoRefresh();
    }

    private void loadData(boolean b) {
        // A refresh forces page back to 1 before sending it; a load-more sends the page left by
        // the last successful load.
        int pageNum = b ? page = 1 : page;
        WebList.circle_dynamic(mUserId, mCircleId, pageNum, new BaseCallback(mActivity, refreshLayout, b) {
            @Override
            public void onSuccess(@NotNull String responseStr) {
                // Incremented only on success, so a failed request asks for the same page again.
                // Example: after a refresh page is 2, and a load-more sends 2 and leaves 3.
                page++;
                ExpertsDynamicBean bean = GsonUtils.parseJsonWithGson(responseStr, ExpertsDynamicBean.class);

                if (b) {//刷新
                    // Only a refresh clears the list, so load-more results are appended after the
                    // existing rows.
                    mDatas.clear();
                }
                mDatas.addAll(bean.getDynamic());
                mAdapter.setNewData(mDatas);
            }
        });
    }

}
