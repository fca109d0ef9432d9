/*
 * Shows the accounts the user follows in a pull-to-refresh list that loads more pages on demand.
 * initView builds the RecyclerView and adapter, registers listeners, then starts a refresh.
 * Refresh and load-more both call initData, which requests the page held in num. num and loadedNum
 * share the paging state between those callbacks: num is the page being asked for and loadedNum
 * the last one that arrived. Tapping a row opens the followed author's page, and a confirmed child
 * click cancels the follow and removes that row.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.base.MyAttentionAdapter;
import com.company.altarball.bean.MyAttention;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.community.AuthorIndexActivity;
import com.company.altarball.util.DialogUtil;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class MyAttentionActivit extends BaseActivity {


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
    private MyAttentionAdapter mAdapter;
    /**
     * Page sent by the next request: 1 on refresh, loadedNum + 1 on load-more.
     */
    private int num = 1;
    /**
     * Last page whose data was received successfully.
     */
    private int loadedNum = 0;


    public static void newInstance(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, MyAttentionActivit.class));
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的关注");
        // The select toggle in the shared layout is hidden on this screen.
        mTvSelect.setVisibility(View.GONE);
        initToobar(mToolbar);

        mMRecyclerView.setHasFixedSize(true);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new MyAttentionAdapter(this);
        mMRecyclerView.setAdapter(mAdapter);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding must come
        // first.
        mAdapter.bindToRecyclerView(mMRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);

        initClicklistener();
        // Starts the first load through the OnRefreshListener, which is why the listeners are
        // registered just before.
        mRefreshLayout.autoRefresh();
    }

    private void initClicklistener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                num = 1;
                initData(true);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Counting from loadedNum, not num, retries a failed page. After pages 1 and 2
                // arrive, loadedNum is 2, so page 3 is asked for; if it fails, the next load-more
                // asks for 3 again.
                num = loadedNum;
                num++;
                initData(false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyAttention.AttuserBean bean = (MyAttention.AttuserBean) adapter.getItem(position);
                new AuthorIndexActivity().toActivity(MyAttentionActivit.this,bean.getPassiveuid());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final MyAttention.AttuserBean bean = (MyAttention.AttuserBean) adapter.getItem(position);
                // Deletion happens only if the user confirms in the dialog.
                DialogUtil.showTwoDialog(MyAttentionActivit.this, "是否需要删除当前关注", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemDelete(bean.getPassiveuid(), position);
                    }
                });
            }
        });
    }

    private void onItemDelete(String uid, final int position) {

        // Integer.valueOf throws NumberFormatException for a uid that is not a decimal integer, so
        // no request is sent in that case.
        WebList.cancleAttuser(Integer.valueOf(uid), new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                ToastUtil.showToast("删除成功");
                // The row goes only after the server reports success, at the position captured
                // when it was clicked.
                mAdapter.remove(position);
            }
        });
    }


    private void initData(boolean isRefresh) {
        // Copied into a final local so the callback records the page this request asked for, even
        // if num changes before the response arrives.
        final int page = num;
        WebList.my_dynamic("user", num, new BaseCallback(this, mRefreshLayout, isRefresh) {
            @Override
            public void onSuccess(@NotNull String response) {
                MyLogger.e("TAG", response);
                // Set before parsing, so a page counts as loaded once its callback succeeds.
                loadedNum = page;
                MyAttention myAttention = GsonUtils.parseJsonWithGson(response,MyAttention.class);
                // A refresh replaces the list; a load-more appends the next page to it.
                if (isRefresh) mAdapter.setNewData(myAttention.getAttuser());
                else mAdapter.addData(myAttention.getAttuser());
            }
        });
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_my_collection;
    }

    @OnClick({R.id.bt_all_delete, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
