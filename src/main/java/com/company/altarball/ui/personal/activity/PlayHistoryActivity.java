/*
 * Shows the signed-in user's play history as a paged vertical list. initView sets up the
 * RecyclerView and adapter and then loads page 1. After that, each load-more request from the
 * adapter moves page up by one and fetches that page. Page 1 replaces the list and later pages are
 * appended. An empty page ends paging, and a failed request moves page back through onLoadFailed.
 * Tapping an item opens VideoDetailsActivity with the item's source id.
 */
package com.company.altarball.ui.personal.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.PlayHistoryAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.PlayHistoryBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.VideoDetailsActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 播放历史
 */
public class PlayHistoryActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    /**
     * These fields are filled by PlayHistoryActivity_ViewBinding, and they are null again after it
     * unbinds.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_all_delete)
    Button btAllDelete;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    private PlayHistoryAdapter playHistoryAdapter;
    /**
     * Holds the most recently parsed page, not the whole list; the adapter keeps the accumulated
     * data.
     */
    private ArrayList<PlayHistoryBean> playHistoryBeans;
    @Override
    public int setLayoutID() {
        return R.layout.activity_play_history;
    }

    @Override
    protected void initView() {

        tvTitle.setText("播放历史");
        initToobar(toolbar);

        // Builds a vertical, non-reversed list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        playHistoryAdapter = new PlayHistoryAdapter(this);
        playHistoryAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(playHistoryAdapter);
        playHistoryAdapter.setEnableLoadMore(true);
        playHistoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request is made. If the request fails,
                // onLoadFailed moves it back so the next load-more asks for the same page again.
                page = page + 1;
                initData(page);
            }
        });
        playHistoryAdapter.setOnItemClickListener(this);

        // Resets paging so that the first request replaces the adapter's data instead of appending
        // to it.
        page = 1;
        initData(page);
    }

    /**
     * Holds the 1-based number of the highest page requested so far.
     */
    int page = 1;
    private void initData(int mPage) {

        // The uid comes from SharedPreferences and defaults to an empty string when no "userUid"
        // has been saved.
        WebList.getVideoHistory((String) SPUtils.get(this, "userUid", ""), mPage, new BaseCallback(PlayHistoryActivity.this,true) {
            @Override
            public void onSuccess(@NotNull String vFile) {

                LogUtils.e("播放历史", vFile);

                if (StringUtils.checkString(vFile)) {

                    try {
                        playHistoryBeans = GsonUtils.parseJsonArrayWithGson(vFile, PlayHistoryBean.class);

                        if (playHistoryBeans != null && playHistoryBeans.size() > 0) {
                            // Checks the page number captured for this request, not the shared
                            // field. Page 1 sets new data; page 3, for example, is appended.
                            if (mPage == 1) {
                                playHistoryAdapter.setNewData(playHistoryBeans);
                            } else {
                                playHistoryAdapter.addData(playHistoryBeans);
                            }
                            playHistoryAdapter.loadMoreComplete();
                        } else if (playHistoryBeans != null && playHistoryBeans.size() == 0) {
                            playHistoryAdapter.loadMoreEnd();
                        } else {
                            // A null parse result, like a parse exception or a failed string
                            // check, counts as a failure.
                            onLoadFailed(mPage);
                        }

                    } catch (Exception e) {
                        onLoadFailed(mPage);
                    }

                } else {
                    onLoadFailed(mPage);
                }
            }
        });
    }


    /**
     * Page 1 gets only the toast. On a later page, for example 4, page drops back to 3 and the
     * adapter shows its load-more failure state, so retrying asks for page 4 again.
     */
    private void onLoadFailed(int mPage) {
        ToastUtil.showToast("服务器错误");
        if (mPage > 1) {
            page = mPage - 1;
            playHistoryAdapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlayHistoryBean item = (PlayHistoryBean) adapter.getItem(position);
        // Items without a source or without a valid source id do nothing when tapped.
        if (item.source != null && StringUtils.checkString(item.source.id)) {
            Intent intent = new Intent(this, VideoDetailsActivity.class);
            intent.putExtra("id", item.source.id);
            startActivity(intent);
        }
    }
}
