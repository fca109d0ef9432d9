package com.company.altarball.ui.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.shequ.CircleAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.shequ.CircleBean;
import com.company.altarball.bean.shequ.Scircle;
import com.company.altarball.event.CircleEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * One tab of AllCirclesActivity: the circles of the category at the given index of the circle
 * list, each with a follow button. In the activity's type "2" (choosing where to post) a tapped
 * circle goes to NewPostActivity as a CircleEvent and the chooser closes; otherwise it opens the
 * circle's home page.
 */
public class CircleFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CircleAdapter mAdapter;
    /**
     * Position of this tab's category in the list that Community/circle returns.
     */
    private int index;

    public static Fragment newInstance(String index) {
        CircleFragment fragment = new CircleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }

    @Override
    public void initView() {
        index = Integer.parseInt(getArguments().getString("index"));
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new CircleAdapter();
        // setEmptyView with a layout id inflates into the bound RecyclerView, so bind first.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        setListener();
        // The refresh listener is set above, so this first load goes through onRefresh.
        refreshLayout.autoRefresh();
    }

    private void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Scircle circle = mAdapter.getData().get(position);
                if ("2".equals(((AllCirclesActivity) mActivity).getType())) {
                    // fid is the circle's category id and sid the circle's own id, the pair that
                    // NewPostActivity publishes with.
                    EventBus.getDefault().post(new CircleEvent(circle.getTitle(),
                            Integer.parseInt(circle.getCid()), Integer.parseInt(circle.getId())));
                    mActivity.finish();
                } else {
                    new CircleActivity().toActivity(mActivity, circle.getId(), circle.getCid());
                }
            }
        });
        // CircleAdapter registers tv_star as a child view, so its clicks arrive here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onAttention(position);
            }
        });
    }

    /**
     * Follows the circle when isattention is 0 and unfollows it otherwise; the flag and the row
     * change only after the server call succeeds.
     */
    private void onAttention(final int position) {
        final Scircle circle = mAdapter.getData().get(position);
        if (circle.getIsattention() == 0) {
            WebList.circle_attention(Integer.parseInt(circle.getCid()), Integer.parseInt(circle.getId()), 0, new BaseCallback(mActivity, true) {
                @Override
                public void onSuccess(@NotNull String responseStr) {
                    ToastUtil.showToast("关注成功");
                    circle.setIsattention(1);
                    mAdapter.notifyItemChanged(position);
                }
            });
        } else {
            WebList.circle_cancel(Integer.parseInt(circle.getId()), 0, new BaseCallback(mActivity, true) {
                @Override
                public void onSuccess(@NotNull String responseStr) {
                    ToastUtil.showToast("取消关注");
                    circle.setIsattention(0);
                    mAdapter.notifyItemChanged(position);
                }
            });
        }
    }

    private void getData() {
        String uid = (String) SPUtils.get(mActivity, "userUid", "");
        WebList.getAllCircle(uid, new BaseCallback(mActivity, refreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                ArrayList<CircleBean> data = GsonUtils.parseJsonArrayWithGson(response, CircleBean.class);
                // A list shorter than this tab's index leaves the tab as it was.
                if (data == null || data.size() <= index) return;
                mAdapter.setNewData(data.get(index).getScircle());
            }
        });
    }
}
