/*
 * Shows the current user's points record as a list. initView sets the title, toolbar and list,
 * then calls initData, which asks WebList.UserScoreMessage for the user whose uid is stored under
 * "userUid". On success the response is parsed as a JSON array of UserScoreMessageBean and handed
 * to the adapter.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.MyPointsAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.UserScoreMessageBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 我的积分: the user's points record.
 */
public class MyPointsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    private MyPointsAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyPointsActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的积分");
        initToobar(mToolbar);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new MyPointsAdapter(this);
        mMRecyclerView.setAdapter(mAdapter);

        // initData runs only after mAdapter is created and attached, because its success callback
        // writes into mAdapter.
        initData();
    }

    private void initData() {
        // An absent uid is read as the empty-string default and sent as such; the cast to String
        // holds while the stored value is a String.
        WebList.UserScoreMessage(this, (String) SPUtils.get(this, "userUid", ""), new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                // The whole response body must be a JSON array of UserScoreMessageBean objects for
                // this parse.
                ArrayList<UserScoreMessageBean> list = GsonUtils.parseJsonArrayWithGson(response, UserScoreMessageBean.class);
                mAdapter.setNewData(list);
            }
        });
    }
}
