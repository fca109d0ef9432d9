/*
 * Shows the followed basketball matches for a chosen past date. initView sets up the list and
 * makes a first request with no date. Each response fills the adapter, and the first response that
 * carries dates builds the date choices held in list. Picking a date in the dialog marks it
 * checked, shows it in the header and requests that date through loadData. Cancelling a follow
 * removes the row and posts EventBus events, and tapping a row opens MatchAnalyseActivity with
 * that row's bean.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.FragmentBasketAttentionAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.DialogCheckBean;
import com.company.altarball.bean.basketball.AttentionMessageEvent;
import com.company.altarball.bean.basketball.AttentionRefreshMessageEvent;
import com.company.altarball.bean.basketball.BasketBackCheckBean;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.company.altarball.view.RecyclerViewDialog;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 篮球回查页面
 */

public class BasketBackCheckActivity extends BaseActivity implements FragmentBasketAttentionAdapter.AttentionListener,
        RecyclerViewDialog.DLonItemClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private FragmentBasketAttentionAdapter adapter;
    /**
     * Date choices handed to the picker dialog. They are built once, from the first response that
     * has dates, and after that only their isChecked flags change.
     */
    ArrayList<DialogCheckBean> list = new ArrayList<>();

    private RecyclerViewDialog recyclerViewDialog;

    @Override
    public int setLayoutID() {
        return R.layout.activity_basket_back_check;
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llDate.setOnClickListener(clickListener);
        tvTitle.setText("关注回查");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c15, 1));
        // The same adapter type the follow fragment uses, with this activity as its cancel-follow
        // listener; what the 1 argument means lies inside the adapter.
        adapter = new FragmentBasketAttentionAdapter(this, 1, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // A null time sends the first request with no date chosen, and the response's date_list
        // then supplies the choices.
        loadData(null);
    }

    /**
     * 接口请求
     *
     * @param time
     */
    private void loadData(String time) {
        WebListBasketball.CheckBackAttention(time, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                LogUtils.e("回查数据", response);
                BasketBackCheckBean.DataBean bean = GsonUtils.parseJsonWithGson(response,
                        BasketBackCheckBean.DataBean.class);
                // A null parse result leaves the screen as it was.
                if (bean != null) {
                    initData(bean);
                }
            }
        });
    }

    /**
     * 初始化数据
     *
     * @param bean
     */
    private void initData(BasketBackCheckBean.DataBean bean) {
        // The list.size() == 0 test builds the choices only once, so later requests for a picked
        // date keep the same dates and check marks. Example: a first response with dates A, B and
        // C yields three entries with A checked, and A is shown in tvDate. llTitle is only made
        // visible here.
        if (bean.date_list != null && bean.date_list.size() > 0 && list.size() == 0) {
            llTitle.setVisibility(View.VISIBLE);
            list.clear();
            for (int i = 0; i < bean.date_list.size(); i++) {
                DialogCheckBean b = new DialogCheckBean();
                b.string = bean.date_list.get(i).time;
                if (i == 0) {
                    b.isChecked = true;
                }
                list.add(b);
            }
            tvDate.setText(list.get(0).string);
        }
        // A missing or empty team_list clears the adapter so that the empty view shows.
        if (bean.team_list != null && bean.team_list.size() > 0) {
            adapter.setNewData(bean.team_list);
        } else {
            adapter.setNewData(null);
        }
    }

    /**
     * 点击日期
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recyclerViewDialog = new RecyclerViewDialog(BasketBackCheckActivity.this, "选择日期", list,
                    BasketBackCheckActivity.this);
        }
    };

    /**
     * 时间选择之后
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void DLonItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every check mark before the picked one is set. When the picked item is one of the
        // entries of list, exactly one entry stays checked.
        Iterator<DialogCheckBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().isChecked = false;
        }
        // This adapter is the dialog's adapter passed in as a parameter, not this activity's
        // adapter field.
        DialogCheckBean bean = (DialogCheckBean) adapter.getItem(position);
        bean.isChecked = true;
        tvDate.setText(bean.string);
        loadData(bean.string);
    }

    /**
     * 取消关注
     *
     * @param dataBean
     * @param position
     */
    @Override
    public void onAttentionListener(BasketballImmediateBean.DataBean dataBean, int position) {
        WebListBasketball.getCancelAttention(dataBean.leagueid, DeviceUtils.getDeviceId(), new BaseCallback(this,
                false) {
            @Override
            public void onSuccess(@NotNull String response) {
                LogUtils.e("篮球关注取消", response);
                ToastUtil.showToast("取消关注成功");
                // position is the one captured when the cancel was tapped, and the row is removed
                // only in the success callback.
                adapter.remove(position);
                // The follow fragment in this document reloads its list when it receives an
                // AttentionMessageEvent whose type is 0.
                EventBus.getDefault().post(new AttentionRefreshMessageEvent(dataBean.leagueid, 1));
                EventBus.getDefault().post(new AttentionMessageEvent(-1, 0));
            }
        });
    }

    /**
     * 比赛分析
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // this.adapter is needed because the parameter named adapter hides the field. The row's
        // bean travels under the "ImmediateDataBean" key.
        bundle.putSerializable("ImmediateDataBean", this.adapter.getItem(position));
        startActivity(MatchAnalyseActivity.class, bundle);
    }
}
