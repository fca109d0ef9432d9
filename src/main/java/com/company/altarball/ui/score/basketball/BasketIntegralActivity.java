/*
 * Shows one basketball league's season data in up to four tabs, swapping the chosen tab's fragment
 * into fl_container. initView reads league_type_id, type and title from the launching intent and
 * picks which tabs exist. The radio group then switches tabs through onCheckedChanged. The season
 * picker dialog reports a choice to DLonItemClick, which posts an IntegralRefreshEvent over
 * EventBus, writes the season into the arguments of tab fragments not yet added, and rewrites the
 * title. The season list and its checked flags live in list, which is shared between initView, the
 * dialog and the click handler.
 */
package com.company.altarball.ui.score.basketball;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.DialogCheckBean;
import com.company.altarball.bean.basketball.IntegralRefreshEvent;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.RecyclerViewDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：篮球积分
 */

public class BasketIntegralActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, RecyclerViewDialog.DLonItemClickListener {
    @BindView(R.id.rb_item1)
    RadioButton rbItem1;
    @BindView(R.id.rb_item2)
    RadioButton rbItem2;
    @BindView(R.id.rb_item3)
    RadioButton rbItem3;
    @BindView(R.id.rb_item4)
    RadioButton rbItem4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    private String league_type_id;
    private String type;
    private IntegralRankingFragment integralRankingFragment;
    private ScheduleResultsFragment scheduleResultsFragment;
    private TeamStatisticsFragment teamStatisticsFragment;
    private PlayerStatisticsFragment playerStatisticsFragment;

    /**
     * Seasons offered in the picker, newest first; strings[0] is the season shown when the screen
     * opens.
     */
    String[] strings = new String[]{"17-18", "16-17", "15-16", "14-15", "13-14", "12-13", "11-12", "10-11"};
    ArrayList<DialogCheckBean> list;
    private RecyclerViewDialog recyclerViewDialog;
    /**
     * Season currently in the title; it starts at strings[0] and is replaced in DLonItemClick.
     */
    String titleChange = strings[0];

    @Override
    protected void initView() {

        initToobar(toolbar);

        league_type_id = getIntent().getStringExtra("league_type_id");
        type = getIntent().getStringExtra("type");
        // The first title uses strings[0], "17-18", which is also the season literal the fragments
        // below are created with.
        setTitle(titleChange);

        // Type "2" shows only the schedule tab. Tabs 1, 3 and 4 are hidden and only the schedule
        // fragment is created, so the other fragment fields stay null.
        if (TextUtils.equals("2", type)) {
            rbItem1.setVisibility(View.GONE);
            rbItem3.setVisibility(View.GONE);
            rbItem4.setVisibility(View.GONE);

            scheduleResultsFragment = ScheduleResultsFragment.getInstance(league_type_id, "17-18");

            rbItem2.setChecked(true);
            smartFragmentReplace(scheduleResultsFragment);
        } else {

            integralRankingFragment = IntegralRankingFragment.getInstance(league_type_id, "17-18");
            scheduleResultsFragment = ScheduleResultsFragment.getInstance(league_type_id, "17-18");
            teamStatisticsFragment = TeamStatisticsFragment.getInstance(league_type_id, "17-18");
            // This fragment gets no league or season, and it is left out of the argument update in
            // DLonItemClick.
            playerStatisticsFragment = new PlayerStatisticsFragment();

            rbItem1.setChecked(true);
            smartFragmentReplace(integralRankingFragment);
        }
        // The listener is attached only after the first setChecked call, so the initial check does
        // not trigger onCheckedChanged and replace the fragment a second time.
        radioGroup.setOnCheckedChangeListener(this);

        // One dialog item per season. Only the item whose text ends with "17-18" starts checked,
        // matching the season the fragments were created with.
        list = new ArrayList<>();
        for (String aString : strings) {
            DialogCheckBean dialogCheckBean = new DialogCheckBean();
            dialogCheckBean.string = aString;
            if (aString.endsWith("17-18")) {
                dialogCheckBean.isChecked = true;
            }
            list.add(dialogCheckBean);
        }
    }

    //设置标题
    public void setTitle(String title) {
        // The title is the "title" extra plus the season and "赛季", e.g. "NBA" and "16-17" give
        // "NBA 16-17赛季". When StringUtils.checkString rejects the extra, the label is left
        // unchanged.
        String titleBase = getIntent().getStringExtra("title");
        if (StringUtils.checkString(titleBase)) {
            tvName.setText(titleBase + " " + title + "赛季");
        }
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_basket_integral;
    }

    /**
     * Fragment智能替换
     *
     * @param to 要显示的Fragment
     */
    private void smartFragmentReplace(Fragment to) {
        // All tab switches go through this container id; smartReplaceFragment in BaseActivity
        // decides how the fragment is shown.
        smartReplaceFragment(R.id.fl_container, to);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // In type "2" mode the fields for tabs 1, 3 and 4 are null, and only their buttons being
        // hidden keeps those cases from being chosen by the user.
        switch (checkedId) {

            case R.id.rb_item1:
                smartFragmentReplace(integralRankingFragment);
                break;
            case R.id.rb_item2:
                smartFragmentReplace(scheduleResultsFragment);
                break;
            case R.id.rb_item3:
                smartFragmentReplace(teamStatisticsFragment);
                break;
            case R.id.rb_item4:
                smartFragmentReplace(playerStatisticsFragment);
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.tv_season)
    public void onViewClicked() {
        // A new dialog is built on every tap and is handed the shared list, so it shows whichever
        // season was checked last.
        recyclerViewDialog = new RecyclerViewDialog(BasketIntegralActivity.this, "赛季选择", list, this);
    }

    @Override
    public void DLonItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flag is cleared before the tapped item is set, so exactly one season stays
        // checked.
        for (DialogCheckBean data : list) {
            data.isChecked = false;
        }
        DialogCheckBean historyBean = (DialogCheckBean) adapter.getItem(position);
        historyBean.isChecked = true;
        ToastUtil.showToast(historyBean.string);
        // Fragments already subscribed to IntegralRefreshEvent reload from this event.
        EventBus.getDefault().post(new IntegralRefreshEvent(historyBean.string));
        // A tab not opened yet has not subscribed; it loads the season from its arguments.
        for (Fragment f : new Fragment[]{integralRankingFragment, scheduleResultsFragment, teamStatisticsFragment})
            if (f != null && !f.isAdded()) f.getArguments().putString("season", historyBean.string);

        // The assignment updates titleChange and passes the same season to setTitle.
        setTitle(titleChange = historyBean.string);

    }

}
