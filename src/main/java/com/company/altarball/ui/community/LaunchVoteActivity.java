package com.company.altarball.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.shequ.ChooseAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.shequ.ChooseBean;
import com.company.altarball.event.ChooseEvent;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up the vote of a new post: the option texts, how many days it runs and whether more than
 * one option may be chosen. Done hands them to NewPostActivity as a ChooseEvent and closes.
 */
public class LaunchVoteActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.cb_many)
    CheckBox cbMany;

    private ChooseAdapter mAdapter;
    /**
     * The adapter is backed by this list; ChooseAdapter writes the typed text into its beans.
     */
    private List<ChooseBean> mDatas = new ArrayList<>();

    @Override
    protected void initView() {
        initToobar(toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseAdapter();
        recyclerView.setAdapter(mAdapter);
        // A vote starts with two empty options.
        mDatas.add(new ChooseBean());
        mDatas.add(new ChooseBean());
        mAdapter.setNewData(mDatas);
    }

    @OnClick({R.id.tv_add, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add://添加选项
                mDatas.add(new ChooseBean());
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_finish://完成
                for (ChooseBean bean : mDatas) {
                    if (StringUtils.isEmpty(bean.getContent())) {
                        ToastUtil.showToast("请填写投票选项");
                        return;
                    }
                }
                if (StringUtils.isEmpty(etDay.getText().toString())) {
                    ToastUtil.showToast("请输入投票天数");
                    return;
                }
                EventBus.getDefault().post(new ChooseEvent(Integer.parseInt(etDay.getText().toString()),
                        cbMany.isChecked(), mDatas));
                finish();
                break;
        }
    }

    public void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LaunchVoteActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_launch_vote;
    }
}
