/*
 * Lists the signed-in user's system messages. initView sets up the list and starts one request,
 * which posts the saved user id. The parsed messages replace the adapter's data. Opening, marking
 * and deleting a row are left to MessagesListAdapter, which is given this activity.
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
import com.company.altarball.adapter.MessagesListAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.MessageListBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 系统消息: the user's system messages. Rows open, mark read and delete themselves through
 * MessagesListAdapter.
 */
public class SystemMessagesActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    /**
     * Created in initView before initData runs, so the response callback can always use it.
     */
    private MessagesListAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, SystemMessagesActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("系统消息");
        initToobar(mToolbar);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        // The activity is passed to the adapter, which uses it for the actions on each row.
        mAdapter = new MessagesListAdapter(this);
        mMRecyclerView.setAdapter(mAdapter);

        initData();
    }

    /**
     * One POST per screen start; nothing here reloads the list after a row is deleted or marked
     * read.
     */
    private void initData() {
        // The uid comes from shared preferences. If none is stored, the empty string is posted and
        // the server decides what to return.
        OkGo.<String>post("http://live.example/index.php?s=/Api/User/UserSystemMessage.html")
                .params("uid", (String) SPUtils.get(this, "userUid", ""))
                .execute(new BaseCallback(this, true) {
                    @Override
                    public void onSuccess(@NotNull String response) {
                        ArrayList<MessageListBean> list = GsonUtils.parseJsonArrayWithGson(response, MessageListBean.class);
                        // Replaces all rows; an empty array leaves the list empty.
                        mAdapter.setNewData(list);
                    }
                });
    }
}
