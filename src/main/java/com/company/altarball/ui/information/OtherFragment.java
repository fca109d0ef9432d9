/*
 * Shows a paged list of items in a pull-to-refresh list and keeps them in mList. initView builds
 * the list and adapter, registers the refresh and load-more listeners, and then calls autoRefresh,
 * so the first fetch runs through the refresh listener with num reset to 1. Each fetch asks
 * WebList.info_list for page num. A response that parses without error replaces the list on page 1
 * or appends to it on later pages, tags each item with a view type, and only then advances num.
 */
package com.company.altarball.ui.information;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.OtherAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.OtherBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：其它<br>
 */
public class OtherFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ArrayList<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is reset to 1 on refresh. It rises only after a
     * page is merged without error, so a failed load-more asks for the same page again.
     */
    private int num = 1;
    private OtherAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }

    @Override
    public void initView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        mAdapter = new OtherAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        initClicklistener();
        mRefreshLayout.autoRefresh();
    }

    private void initClicklistener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                num = 1;
                initData(true);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                initData(false);
            }
        });
    }

    private void initData(boolean isRefresh) {
        WebList.info_list(num, new BaseCallback(getActivity(), mRefreshLayout, isRefresh) {

            @Override
            public void onSuccess(@NotNull String response) {
                MyLogger.e("TAG",response);
                OtherBean dynamicBean = GsonUtils.parseJsonWithGson(response, OtherBean.class);
                // Number of items kept from before this response: 0 on the first page because the
                // list is cleared below. For example, on page 3 with 20 items already shown,
                // oldSize is 20.
                final int oldSize = num == 1 ? 0 : mList.size();
                try {
                    if (num == 1) {
                        mList.clear();
                    }
                    // A null parse result or a null item list throws here, and the catch block
                    // handles it.
                    for (OtherBean.DynamicBean bean : dynamicBean.getDynamic()) {
                        // Items whose infotype is "advertising" get view type 2 and all others
                        // type 1. A null infotype throws and goes to the catch block.
                        if (bean.getInfotype().equals("advertising")) {
                            bean.setItemType(2);
                            mList.add(bean);
                        } else {
                            bean.setItemType(1);
                            mList.add(bean);
                        }
                    }
                    mAdapter.setNewData(mList);
                    num++;
                } catch (Exception e) {
                    // Drops only what this response added. In the page-3 example, if 5 items were
                    // appended before the error, subList(20, 25) is cleared and the first 20 stay.
                    // On page 1 the list ends empty.
                    mList.subList(oldSize, mList.size()).clear();
                    mAdapter.setNewData(mList);
                    ToastUtil.showToast("获取失败");
                }
            }
        });
    }

}
