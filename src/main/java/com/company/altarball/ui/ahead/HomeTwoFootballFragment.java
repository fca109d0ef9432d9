/*
 * Lists the news of one category, given by the argument to newInstance, in a list with
 * pull-to-refresh and paging, and can hide news by class name. A pull-down or autoRefresh sets
 * page to 1 and replaces the list, and reaching the end adds 1 to page and appends. Each response
 * is checked against the hidden set, which applyFilter rebuilds before it starts a refresh. The
 * page counter is shared by both paths and by the failure handler, which rolls it back.
 */
package com.company.altarball.ui.ahead;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.HomeTwoFootballAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.NewsListBean;
import com.company.altarball.bean.SclassListBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.personal.activity.LoginActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class HomeTwoFootballFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // 首次进入变量 进行判断
    private static boolean isFirstEnter = true;

    // the fragment initialization parameter
    private static final String ARG_PARAM1 = "param1";
    /**
     * The category code sent with each request. The value "6" also selects an empty view that
     * leads to login.
     */
    private String mParam1;

    private HomeTwoFootballAdapter mAdapter;
    private ArrayList<String> mList;

    /**
     * The last page as parsed, before filtering; it is kept so the page size can be counted.
     */
    private ArrayList<NewsListBean> data;
    // Classes (sclassname) left unticked by the filter popup's 确定; their news is not listed.
    private final Set<String> hidden = new HashSet<>();
    //加载页数
    private int page = 1;
    /**
     * The category travels in a Bundle, so it survives the system recreating the fragment.
     */
    public static HomeTwoFootballFragment newInstance(String param1) {
        HomeTwoFootballFragment fragment = new HomeTwoFootballFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swipe_recyclerview;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

        mAdapter = new HomeTwoFootballAdapter(getActivity(), mParam1);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mMRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsDateilsActivity activity = new NewsDateilsActivity();
                // Position indexes the adapter's data, which holds only the shown items, so the id
                // belongs to the tapped row.
                activity.toActivity(getActivity(),mAdapter.getData().get(position).getId());
            }
        });
        // Binding first gives the adapter the RecyclerView that setEmptyView(int) inflates its
        // layout into.
        mAdapter.bindToRecyclerView(mMRecyclerView);
        // For category 6 the empty view can be tapped to open login; every other category gets a
        // plain empty view.
        if (mParam1.equals("6")){
            mAdapter.setEmptyView(R.layout.empty_star_no_data);
            mAdapter.getEmptyView().findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity.newInstance(getActivity());
                }
            });
        }else {
            mAdapter.setEmptyView(R.layout.empty_view);
        }

        initRefreshLayout();
    }

    private void getData(final boolean isPullDown) {
        // isPullDown decides whether the result replaces the list or extends it, and it is also
        // passed to BaseCallback.
        WebList.getNewsList(mParam1,page, new BaseCallback(mActivity,refreshLayout,isPullDown) {
            @Override
            public void onSuccess(@NotNull String result) {
                Log.i("WOLF","============"+mParam1);
                //将json数据转换为基于Gson开源框架解析,然后向适配器中添加数据
                data = GsonUtils.parseJsonArrayWithGson(result, NewsListBean.class);
                // A response that can't be parsed leaves the list as it is.
                if (data == null) {
                    return;
                }
                // Drops items whose class name is in the hidden set. For example, a page of 10
                // with 3 items in a hidden class shows 7.
                ArrayList<NewsListBean> shown = new ArrayList<>();
                for (NewsListBean news : data) {
                    if (!hidden.contains(news.getSclassname())) shown.add(news);
                }
                if (isPullDown) {
                    mAdapter.setNewData(shown);
                } else {
                    mAdapter.addData(shown);
                    // Counts the unfiltered page, so a page thinned by the filter, like the 7 of
                    // 10 above, does not end paging. Only a short page from the server does.
                    if (data.size() < 10) {  //当每页数据不足10条数据时，提示用户已全部加载。
                        refreshLayout.setLoadmoreFinished(true);
                    }

                }
            }
            @Override
            public void onFailed(int code, @NotNull String msg, @NotNull String sub_msg) {
                super.onFailed(code, msg, sub_msg);
                // Undoes the increment from onLoadmore, so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Required by SwipeRefreshLayout.OnRefreshListener; refreshing is handled by the
     * SmartRefreshLayout listeners set in initRefreshLayout.
     */
    @Override
    public void onRefresh() {
    }

    /** Lists only the news of the ticked classes, from the first page again. */
    public void applyFilter(List<SclassListBean.Filter> filters) {
        // The set is rebuilt from scratch, so a class that is ticked again shows again, and an
        // empty list clears every filter.
        hidden.clear();
        for (SclassListBean.Filter filter : filters) {
            if (!filter.isCheck()) hidden.add(filter.getTitle());
        }
        // Takes the pull-down path: page goes back to 1 and the list is replaced by the filtered
        // first page.
        refreshLayout.autoRefresh();
    }

    private void initRefreshLayout(){
        // Load-more fires on its own when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clears the finished flag that an earlier short page set, so paging works again
                // after a refresh.
                refreshLayout.setLoadmoreFinished(false);
                getData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;
                getData(false);
            }
        });
        // Loads the first page as soon as the view is set up.
        refreshLayout.autoRefresh();
    }
}
