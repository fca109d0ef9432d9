/*
 * Shows a list of followed football teams for a chosen month and lets the user unfollow a checked
 * subset of them. getData() fetches the list for the current date string and replaces dataBeans,
 * which the item click, select-all, unselect-all, date popup and delete handlers all read. Picking
 * a month from the popup under llRoot sets date and fetches again. Deleting builds a comma-joined
 * id list from the checked rows, sends the cancel request and reloads on success.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterScoreCheckBack;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.CheckBackAttentionBean;
import com.company.altarball.bean.football.Date_list;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.TimeUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.company.altarball.view.SpinnerPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActivityScoreCheckBack extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_wholeSelect)
    TextView tvWholeSelect;
    @BindView(R.id.tv_wholeUnSelect)
    TextView tvWholeUnSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private AdapterScoreCheckBack mAdapter;
    private SpinnerPopup mSpinnerPopup;
    /**
     * Empty until a month is picked from the popup; it is sent unchanged to the list request,
     * including on the first load.
     */
    private String date = "";

    /**
     * Starts as an empty bean so the adapter and the click handlers have an object before the
     * first response; each successful load replaces it rather than changing it in place.
     */
    private CheckBackAttentionBean dataBeans = new CheckBackAttentionBean();

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("回查");
        UShape.setBackgroundDrawable(llRoot, UShape.getStrokeDrawable(R.color.c5, 4));
        // Refresh and load-more gestures are both off, so the list changes only through getData().
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));

        // The adapter starts on the team list of the empty initial bean; later loads swap data in
        // with setNewData.
        mAdapter = new AdapterScoreCheckBack(R.layout.item_score_check_back, dataBeans.getTeam_list());
        recyclerView.setAdapter(mAdapter);
        setListener();
        // Shows the current month as "yyyy-MM" until the first response replaces it with the first
        // entry of its date list.
        tvTime.setText(TimeUtils.getNowTimeString("yyyy-MM"));
        getData();

    }

    /**
     * Only the first parsed response may set tvTime from the date list; later loads keep the month
     * the user picked. A response that fails to parse leaves it true.
     */
    private boolean isFirst = true;

    /**
     * Requests the team list for the current date; the callback runs only on success, so a failed
     * request leaves the shown data as it was.
     */
    private void getData() {
        WebList.CheckBackAttention("football", date, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                CheckBackAttentionBean parsed = GsonUtils.parseJsonWithGson(response, CheckBackAttentionBean.class);
                // A null parse keeps both dataBeans and the adapter on their previous contents.
                if (parsed != null) {
                    dataBeans = parsed;
                    // The handlers index dataBeans.getTeam_list() by adapter position, so both
                    // must hold the same list in the same order; setting both from the same
                    // response keeps them in step.
                    mAdapter.setNewData(dataBeans.getTeam_list());
                    if (isFirst) {
                        isFirst = false;
                        // The size check keeps get(0) from running on an empty date list.
                        if (dataBeans.getDate_list() != null && dataBeans.getDate_list().size() != 0) {
                            tvTime.setText(dataBeans.getDate_list().get(0).getTime());
                        }
                    }
                }
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActivityScoreCheckBack.this, ActivityRaceHome.class);
                intent.putExtra("id", dataBeans.getTeam_list().get(position).getID());
                // Opens the race screen for the tapped team, passing its ID with a fixed type of
                // 1.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        // These views route their clicks to onClick(View) below, which switches on the view id.
        tvFilter.setOnClickListener(this);
        tvPlate.setOnClickListener(this);
        tvWholeSelect.setOnClickListener(this);
        tvWholeUnSelect.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        llRoot.setOnClickListener(this);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_score_check_back;
    }

    @Override
    public void onClick(View v) {
        // BaseActivity gets the click before the cases below run.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_wholeSelect:
                if (dataBeans.getTeam_list() == null || dataBeans.getTeam_list().size() == 0) {
                    return;
                }
                // Marks every row checked on the shared list, then redraws the whole list since
                // many rows change at once.
                for (int i = 0; i < dataBeans.getTeam_list().size(); i++) {
                    dataBeans.getTeam_list().get(i).setCheck(true);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_wholeUnSelect:
                if (dataBeans.getTeam_list() == null || dataBeans.getTeam_list().size() == 0) {
                    return;
                }
                for (int i = 0; i < dataBeans.getTeam_list().size(); i++) {
                    dataBeans.getTeam_list().get(i).setCheck(false);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_root:
                // With no dates there is nothing to choose from, so no popup is built.
                if (dataBeans.getDate_list() == null || dataBeans.getDate_list().size() == 0) {
                    return;
                }
                // A new popup is built on each tap, with its entries in the same order as the date
                // list.
                mSpinnerPopup = new SpinnerPopup(this);
                List<String> stringList = new ArrayList<>();
                for (Date_list temp : dataBeans.getDate_list()) {
                    stringList.add(temp.getTime());
                }
                mSpinnerPopup.addListAction(stringList);
                mSpinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The popup position indexes the date list directly, which holds because
                        // stringList was filled from it in order.
                        date = dataBeans.getDate_list().get(position).getTime();
                        tvTime.setText(date);
                        getData();
                    }
                });
                mSpinnerPopup.showBottomAndLeft(llRoot, llRoot);
                break;
            case R.id.tv_delete:
                if (dataBeans.getTeam_list() == null || dataBeans.getTeam_list().size() == 0) {
                    return;
                }
                // Joins the IDs of the checked rows, e.g. checked IDs 5 and 9 give "5,9,", trimmed
                // below to "5,9".
                String id = "";
                for (int i = 0; i < dataBeans.getTeam_list().size(); i++) {
                    if (mAdapter.getItem(i).isCheck()) {
                        id = id + dataBeans.getTeam_list().get(i).getID() + ",";
                    }
                }
                // With no row checked the string stays empty and no request is sent.
                if (!id.equals("")) {
                    setCancerStar(id.substring(0, id.length() - 1));
                }
                break;
        }
    }

    /**
     * Sends the comma-joined IDs in one cancel request.
     */
    private void setCancerStar(String id) {
        WebList.CancelAttention(id, true, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                SnackbarUtils.showSnackbar(llView, "取消关注成功");
                // Reloads with the current date so the unfollowed teams leave the list.
                getData();
            }
        });
    }
}
