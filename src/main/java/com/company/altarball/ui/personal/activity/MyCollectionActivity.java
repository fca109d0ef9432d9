/*
 * Lists the user's saved items, opens each one by type, and deletes the selected ones. initView
 * sets up the RecyclerView and adapter, registers listeners and starts a refresh. Every refresh
 * fetches the whole collection in one request and replaces the adapter data. The isSelect field is
 * edit mode: EtSelect copies it onto each bean's showSelect flag, clears selections when leaving,
 * and switches the toggle label and delete bar. Deleting sends the selected beans' nids and types
 * in one request and reloads the list on success.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.MyCollectionAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.MyCollectionBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.VideoDetailsActivity;
import com.company.altarball.ui.information.AllDetailsActivity;
import com.company.altarball.ui.information.PostDetailActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.bt_all_delete)
    Button mBtAllDelete;
    @BindView(R.id.bt_delete)
    Button mBtDelete;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    private MyCollectionAdapter mAdapter;
    private int num = 1;
    /**
     * True while edit mode is on, so checkboxes and the delete bar are visible; reapplied after
     * every reload.
     */
    boolean isSelect = false;


    public static void newInstance(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MyCollectionActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的收藏");
        initToobar(mToolbar);

        mMRecyclerView.setHasFixedSize(true);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new MyCollectionAdapter(this);
        mMRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mMRecyclerView);
        // Must follow bindToRecyclerView, since the layout-id overload inflates into the bound
        // RecyclerView.
        mAdapter.setEmptyView(R.layout.empty_view);

        initClicklistener();
        // autoRefresh calls the OnRefreshListener, so the listeners have to be in place first.
        mRefreshLayout.autoRefresh();
    }

    private void initClicklistener() {
        // Only pull-to-refresh is active; the whole collection arrives in one response, so there
        // are no pages to load.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                num = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectionBean bean = (MyCollectionBean) adapter.getItem(position);

                // The bean's type string decides the detail screen. Posts and video pass the nid
                // as the "id" extra, dynamic goes through AllDetailsActivity.newInstance, and any
                // other type opens nothing.
                if (bean.getType().equals("posts")) {
                    Intent intent = new Intent(MyCollectionActivity.this, PostDetailActivity.class);
                    intent.putExtra("id", bean.getNid());
                    startActivity(intent);
                } else if (bean.getType().equals("dynamic")) {
                    AllDetailsActivity.newInstance(MyCollectionActivity.this, bean.getNid());
                } else if (bean.getType().equals("video")) {
                    Intent intent = new Intent(MyCollectionActivity.this, VideoDetailsActivity.class);
                    intent.putExtra("id", bean.getNid());
                    startActivity(intent);
                } else if (bean.getType().equals("vote")) {
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectionBean bean = (MyCollectionBean) adapter.getItem(position);
                if (view.getId() == R.id.item_CheckBox) {
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_CheckBox);
                    // Only the bean's flag is flipped here; onDeleteCollection reads that flag to
                    // decide what to send.
                    bean.setSelect(!bean.isSelect());
                }
            }
        });
    }


    private void initData() {
        WebList.collection_list(new BaseCallback(this, mRefreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                MyLogger.e("TAG", response);
                ArrayList<MyCollectionBean> list = GsonUtils.parseJsonArrayWithGson(response, MyCollectionBean.class);
                // Fresh beans carry no edit-mode flags, so EtSelect then reapplies the current
                // mode to them.
                mAdapter.setNewData(list);
                EtSelect(isSelect);
            }

        });
    }

    @OnClick({R.id.bt_all_delete, R.id.bt_delete, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // Tapping the toggle enters or leaves edit mode; leaving also clears every
                // selection.
                isSelect = !isSelect;
                EtSelect(isSelect);
                break;
            case R.id.bt_all_delete:
                // Selects every loaded item and deletes them all in one request. With an empty
                // list nothing is selected, and only the hint toast appears.
                List<MyCollectionBean> list1 = mAdapter.getData();
                for (MyCollectionBean bean : list1) {
                    bean.setSelect(true);
                }
                onDeleteCollection();
                break;
            case R.id.bt_delete:
                onDeleteCollection();
                break;
        }
    }

    private void onDeleteCollection() {

        // Selected nids and types are sent as "|"-separated lists
        StringBuffer nidStringBuffer = new StringBuffer();
        StringBuffer typeStringBuffer = new StringBuffer();
        int nidInt = 0;
        List<MyCollectionBean> list = mAdapter.getData();
        // Both buffers are filled in adapter order, so the i-th nid pairs with the i-th type. For
        // example, selected (posts, 5) and (dynamic, 9) with an unselected (video, 8) between them
        // give nids "5|9" and types "posts|dynamic".
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                // nidInt counts selected items. The separator goes before every item except the
                // first, so no leading or trailing "|" is sent.
                if (nidInt == 0) {
                    typeStringBuffer.append(list.get(i).getType());
                    nidStringBuffer.append(list.get(i).getNid());
                    nidInt++;
                } else {
                    typeStringBuffer.append("|" + list.get(i).getType());
                    nidStringBuffer.append("|" + list.get(i).getNid());
                    nidInt++;
                }
            }
        }
        // With nothing selected, the user gets a hint and no request is made.
        if (nidInt == 0) {
            ToastUtil.showToast("请选择需要删除的内容");
            return;
        }
        MyLogger.i("TAG", "nid==" + nidStringBuffer.toString());
        WebList.UserCancelCollection(nidStringBuffer.toString(), typeStringBuffer.toString(), new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                ToastUtil.showToast("删除成功");
                // Reloads the list from the server rather than removing rows locally, and the
                // reload reapplies edit mode.
                initData();
            }
        });
    }

    private void EtSelect(boolean isSelect) {
        List<MyCollectionBean> list = mAdapter.getData();
        for (MyCollectionBean bean : list) {
            // Every bean shows or hides its checkbox to match the mode; selections are kept when
            // entering and cleared when leaving.
            bean.setShowSelect(isSelect);
            if (!isSelect) {
                bean.setSelect(isSelect);
            }
        }
        if (isSelect) {
            mTvSelect.setText("完成");
            mLlDelete.setVisibility(View.VISIBLE);
        } else {
            mTvSelect.setText("编辑");
            mLlDelete.setVisibility(View.GONE);
        }
        // Passing the same list back makes the adapter redraw the rows with the updated flags.
        mAdapter.setNewData(list);
    }
}
