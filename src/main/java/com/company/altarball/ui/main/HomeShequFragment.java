/*
 * Shows a list of posts under a header with two horizontal rows of circles, loading pages into a
 * pull-to-refresh container. initView builds the header and the three adapters, then
 * initRefreshLayout installs the refresh and load-more listeners and starts a refresh. Both
 * listeners go through getData and the shared page counter: a refresh resets page to 1 and
 * replaces every adapter's data, while load-more raises page and appends posts. A PostUpdateEvent
 * from EventBus, registered in initView and unregistered in onDestroy, triggers the same refresh.
 */
package com.company.altarball.ui.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.shequ.QuanAdapter;
import com.company.altarball.adapter.shequ.QuanAdapter2;
import com.company.altarball.adapter.shequ.SheQuIndexAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.shequ.Posts;
import com.company.altarball.bean.shequ.ShequMultipleItem;
import com.company.altarball.event.PostUpdateEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.community.AllCirclesActivity;
import com.company.altarball.ui.community.CircleActivity;
import com.company.altarball.ui.community.NewPostActivity;
import com.company.altarball.ui.information.PostDetailActivity;
import com.company.altarball.ui.personal.activity.LoginActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class HomeShequFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SheQuIndexAdapter mAdapter;
    /**
     * Page sent with each request. It starts at 1, is reset on refresh and raised before each
     * load-more, and is lowered again when that request fails, but never below 1.
     */
    private int page = 1;
    private ViewHolder viewHolder;
    private QuanAdapter mAdapter2;
    private QuanAdapter2 mAdapter3;

    /**
     * Holds the views of the header layout inflated in initView. Its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.recyclerView1)
        RecyclerView recyclerView1;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        @BindView(R.id.rl2)
        RelativeLayout rl2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_shequ;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so onEvent receives PostUpdateEvent from
        // initView until the fragment is destroyed.
        EventBus.getDefault().register(this);
        mAdapter = new SheQuIndexAdapter(null);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 3));
        // The activity's content view serves only as the parent for layout parameters. Because
        // attachToRoot is false, the header is not added to it, and is later given to mAdapter as
        // a header view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_header_shequ
                , (ViewGroup) getActivity().findViewById(android.R.id.content)
                , false);
        viewHolder = new ViewHolder(view);
        mAdapter2 = new QuanAdapter();
        mAdapter3 = new QuanAdapter2();
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the circle screen with the id and cid of the tapped item in mAdapter2; the
                // listener for mAdapter3 below does the same with its own data.
                new CircleActivity().toActivity(getActivity(), mAdapter2.getData().get(position).getId(), mAdapter2.getData().get(position).getCid());
            }
        });
        mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new CircleActivity().toActivity(getActivity(), mAdapter3.getData().get(position).getId(), mAdapter3.getData().get(position).getCid());
            }
        });
        viewHolder.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewHolder.recyclerView1.setAdapter(mAdapter2);
        viewHolder.recyclerView2.setAdapter(mAdapter3);
        viewHolder.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both header rows open the all-circles screen with the same argument "1".
                new AllCirclesActivity().toActivity(getActivity(), "1");
            }
        });
        viewHolder.rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AllCirclesActivity().toActivity(getActivity(), "1");
            }
        });
        mAdapter.addHeaderView(view);
        mMRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // This adapter-specific listener subtracts one from position before reading data, so
        // position 3 opens the post at data index 2. The standard item listener above uses
        // position unchanged.
        mAdapter.setmItemClickListener(new SheQuIndexAdapter.mOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id", mAdapter.getData().get(position - 1).getId());
                startActivity(intent);
            }
        });
        mAdapter.bindToRecyclerView(mMRecyclerView);
        // Must run after the adapters exist, because its autoRefresh leads to getData writing into
        // mAdapter, mAdapter2 and mAdapter3.
        initRefreshLayout();
    }

    @Subscribe
    public void onEvent(PostUpdateEvent event) {
        // Goes through the refresh listener set in initRefreshLayout, so page returns to 1 and all
        // lists are reloaded.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private ShequMultipleItem data;

    /**
     * upOrDown true means a refresh that replaces the data; false means a load-more that appends.
     * The same flag is also passed to BaseCallback together with refreshLayout.
     */
    private void getData(boolean upOrDown) {
        WebList.getShequAllData((String) SPUtils.get(getContext(), "userUid", "")
                , page, new BaseCallback(mActivity, refreshLayout, upOrDown) {
                    @Override
                    public void onSuccess(@NotNull String json) {
                        data = GsonUtils.parseJsonWithGson(json, ShequMultipleItem.class);
                        // A response that cannot be parsed is handled like a failure, and the
                        // requested page is given back. For example, page 3 becomes 2, so the next
                        // load-more asks for 3 again.
                        if (data == null) {
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        List<Posts> lists = new ArrayList<>();
                        // Each post is wrapped with 2 when its status is 2 and with 1 for any
                        // other status, so statuses 0 and 5 both get 1.
                        for (Posts posts : data.getPosts()) {
                            if (posts.getPostStatus() == 2) {
                                lists.add(new Posts(2, posts));
                            } else lists.add(new Posts(1, posts));
                        }
                        if (upOrDown) {
                            // The followed-circles row is shown only when the list is non-null and
                            // non-empty, and its label includes the count, so three circles put 3
                            // in the text.
                            if (data.getUserscircle() != null && data.getUserscircle().size() > 0) {
                                mAdapter2.setNewData(data.getUserscircle());
                                viewHolder.rl1.setVisibility(View.VISIBLE);
                                viewHolder.tv1.setText("我关注的圈子（" + data.getUserscircle().size() + "个）");
                            } else {
                                viewHolder.rl1.setVisibility(View.GONE);
                            }
                            mAdapter3.setNewData(data.getScircle());
                            mAdapter.setNewData(lists);
                        } else {
                            mAdapter.addData(lists);
                            // A page with fewer than 10 posts is taken as the last one. For
                            // example, 7 posts stop further load-more until a refresh clears the
                            // flag.
                            if (data.getPosts().size() < 10) {
                                refreshLayout.setLoadmoreFinished(true);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, @NotNull String message, @NotNull String e) {
                        super.onFailed(code, message, e);
                        // Same rollback as for an unparsable response, so the failed page is
                        // requested again next time. On page 1 nothing changes.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears any finished flag set by an earlier short page, otherwise load-more would
                // stay off after the refresh.
                HomeShequFragment.this.refreshLayout.setLoadmoreFinished(false);
                getData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ++page;
                getData(false);
            }
        });
        // Runs after both listeners are set, so this first automatic refresh reaches getData(true)
        // and performs the initial load.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.iv_new)
    public void onClick() {
        // Sign-in here is judged by whether a userUid is stored. An empty value opens the login
        // screen instead of the new-post screen.
        if (((String) SPUtils.get(getContext(), "userUid", "")).equals("")) {
            LoginActivity.newInstance(getActivity());
        } else {
            new NewPostActivity().toActivity(getActivity());
        }
    }

    /**
     * Converts an object to clazz by serializing it to JSON with Gson and parsing it back, so only
     * fields with matching JSON names carry over. Any exception in either step returns null.
     */
    public static <B> B modelA2B(Object oa, Class<B> clazz) {
        try {
            Gson gson = new Gson();
            String str = gson.toJson(oa);
            B b = gson.fromJson(str, clazz);
            return b;
        } catch (Exception e) {
            return null;
        }
    }
}
