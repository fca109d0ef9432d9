/*
 * Shows a basketball match detail screen: a header with teams, scores, half-time totals and logos,
 * a follow checkbox, and six tabs backed by fragments. initView reads the
 * BasketballImmediateBean.DataBean passed in the intent and requests the match detail. When the
 * reply arrives, initViews fills the header and builds the fragments through setCheck. setCheck
 * then selects the first tab, which fires onCheckedChanged and places that fragment in
 * fl_container. Logos are fetched one team at a time, and following or unfollowing posts an
 * AttentionRefreshMessageEvent.
 */
package com.company.altarball.ui.score.basketball;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.basketball.AttentionRefreshMessageEvent;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.MatchGeneralSituationBean;
import com.company.altarball.bean.basketball.TeamInfoBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.GlideUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 赛事分析
 */
public class MatchAnalyseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.tv1)
    RadioButton tv1;
    @BindView(R.id.tv2)
    RadioButton tv2;
    @BindView(R.id.tv3)
    RadioButton tv3;
    @BindView(R.id.tv4)
    RadioButton tv4;
    @BindView(R.id.tv5)
    RadioButton tv5;
    @BindView(R.id.tv6)
    RadioButton tv6;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_half_timescore)
    TextView tvHalfTimescore;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.iv_away_logo)
    ImageView ivAwayLogo;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_guanzhu)
    CheckBox cbGuanzhu;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    private MatchGeneralSituationFragment matchGeneralSituationFragment;
    private MatchStatisticsFragment matchStatisticsFragment;
    private MatchAnalyseFragment matchAnalyseFragment;
    private MatchAsiaOddsFragment matchAsiaOddsFragment;
    private MatchEuropeOddsFragment matchEuropeOddsFragment;
    private MatchSizeOddsFragment matchSizeOddsFragment;
    /**
     * Match row passed in by the caller under "ImmediateDataBean"; its leagueid serves as the id
     * for every request made here.
     */
    private BasketballImmediateBean.DataBean immediateDataBean;
    private String id;
    /**
     * Detail reply, which stays null until loadData succeeds. setCheck and loadTeamLogo both read
     * from it.
     */
    private MatchGeneralSituationBean.DataBean matchGeneralSituationBean;

    @Override
    public int setLayoutID() {
        return R.layout.activity_match_analyse;
    }

    @Override
    protected void initView() {
        // The starting intent must carry this bean as a serializable extra, because leagueid is
        // read from it on the next line.
        immediateDataBean = (BasketballImmediateBean.DataBean) getIntent().getExtras().getSerializable("ImmediateDataBean");

        id = immediateDataBean.leagueid;

        LogUtils.e("比赛id", id);

        initToobar(toolbar);

        tvName.setText("赛事分析");

        rgGroup.setOnCheckedChangeListener(this);

        // Any is_at other than "0" counts as followed. The state is set before the listener is
        // attached, so this initial value sends no follow or cancel request.
        cbGuanzhu.setChecked(!TextUtils.equals("0", immediateDataBean.is_at));

        cbGuanzhu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    attentionMatch(immediateDataBean);
                } else {
                    cancelAttentionMatch(immediateDataBean);
                }
            }
        });

        loadData();
    }

    private void cancelAttentionMatch(final BasketballImmediateBean.DataBean dataBean) {
        // Sends the device id along with the leagueid. On success it posts an
        // AttentionRefreshMessageEvent with this leagueid and code 2 to any EventBus subscriber.
        WebListBasketball.getCancelAttention(dataBean.leagueid, DeviceUtils.getDeviceId(), new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("篮球关注取消", result);
                ToastUtil.showToast("取消关注赛事成功");
                EventBus.getDefault().post(new AttentionRefreshMessageEvent(dataBean.leagueid,2));
            }
        });
    }

    private void attentionMatch(final BasketballImmediateBean.DataBean dataBean) {
        // Counterpart of cancelAttentionMatch. Both post the same event with code 2, so
        // subscribers get the leagueid but cannot tell a follow from a cancel.
        WebListBasketball.getRaceAttention(dataBean.leagueid, DeviceUtils.getDeviceId(), new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("篮球关注",result);
                ToastUtil.showToast("关注赛事成功");
                EventBus.getDefault().post(new AttentionRefreshMessageEvent(dataBean.leagueid,2));
            }
        });
    }

    /**
     * Builds all six tab fragments from the current beans on every call. The odds fragments read
     * matchGeneralSituationBean.matchtime, so this must run only after the detail has loaded. Only
     * index 1 selects a tab: checking tv1 fires onCheckedChanged.
     */
    private void setCheck(int index) {
        matchGeneralSituationFragment = MatchGeneralSituationFragment.newInstance(immediateDataBean, matchGeneralSituationBean);
        matchStatisticsFragment = MatchStatisticsFragment.newInstance(immediateDataBean);
        matchAnalyseFragment = MatchAnalyseFragment.newInstance(immediateDataBean);
        matchAsiaOddsFragment = MatchAsiaOddsFragment.newInstance(immediateDataBean.leagueid, matchGeneralSituationBean.matchtime);
        matchEuropeOddsFragment = MatchEuropeOddsFragment.newInstance(immediateDataBean.leagueid, matchGeneralSituationBean.matchtime);
        matchSizeOddsFragment = MatchSizeOddsFragment.newInstance(immediateDataBean.leagueid, matchGeneralSituationBean.matchtime);
        if (index == 1) {
            tv1.setChecked(true);
        }
    }

    private void loadData() {
        // On success the reply is parsed and initViews fills the header; a null parse result
        // leaves the screen unchanged.
        WebListBasketball.getMatchDetail(id, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("比赛情况", result);
                matchGeneralSituationBean = GsonUtils.parseJsonWithGson(result, MatchGeneralSituationBean.DataBean.class);
                initViews();
            }
        });
    }

    private void initViews() {
        if (matchGeneralSituationBean != null) {

            // Fragments are created first, so the tab that setCheck checks already has a non-null
            // fragment to show.
            setCheck(1);

            tvHomeName.setText(matchGeneralSituationBean.hometeam);
            tvAwayName.setText(matchGeneralSituationBean.guestteam);
            // When both scores are present the text is "home : guest", red when the state is "完场"
            // and the primary colour otherwise; for example 98 and 95 give "98 : 95". If either
            // score is empty, a grey "V" is shown.
            if (!TextUtils.equals("", matchGeneralSituationBean.homescore) && !TextUtils.equals("", matchGeneralSituationBean.guestscore)) {
                tvTotalScore.setText(matchGeneralSituationBean.homescore + " : " + matchGeneralSituationBean.guestscore);
                tvTotalScore.setTextColor(UShape.getColor(TextUtils.equals("完场", immediateDataBean.state) ? R.color.default_red : R.color.colorPrimary));
            } else {
                tvTotalScore.setTextColor(UShape.getColor(R.color.color868686));
                tvTotalScore.setText("V");
            }

            // The half-time label is built from the quarters in immediateDataBean, not from the
            // detail reply.
            if (TextUtils.equals("未开赛", immediateDataBean.state) || TextUtils.equals("推迟", immediateDataBean.state)) {
                tvHalfTimescore.setText("未开赛");
            } else {
                // Adds the first and second sections for each side, counting empty sections as 0.
                // For example, home "25" and "30" with away "20" and "" give "(55 - 20)".
                // Non-numeric text makes Integer.parseInt throw.
                int home_halfscore = 0;
                int away_halfscore = 0;

                if (!TextUtils.equals("", immediateDataBean.home_first_section)) {
                    home_halfscore += Integer.parseInt(immediateDataBean.home_first_section);
                }
                if (!TextUtils.equals("", immediateDataBean.home_second_section)) {
                    home_halfscore += Integer.parseInt(immediateDataBean.home_second_section);
                }
                if (!TextUtils.equals("", immediateDataBean.away_first_section)) {
                    away_halfscore += Integer.parseInt(immediateDataBean.away_first_section);
                }
                if (!TextUtils.equals("", immediateDataBean.away_second_section)) {
                    away_halfscore += Integer.parseInt(immediateDataBean.away_second_section);
                }
                tvHalfTimescore.setText("(" + home_halfscore + " - " + away_halfscore + ")");
            }

            tvMatchTime.setText(matchGeneralSituationBean.matchtime);

            // These are two separate requests, and the shared callback decides which ImageView
            // each reply fills.
            loadTeamLogo(matchGeneralSituationBean.hometeamID);
            loadTeamLogo(matchGeneralSituationBean.guestteamID);
        }
    }

    private void loadTeamLogo(final String teamid) {
        WebListBasketball.getTeamInfo(teamid, new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("球队信息", result);
                TeamInfoBean.DataBean dataBean = GsonUtils.parseJsonWithGson(result, TeamInfoBean.DataBean.class);
                if (dataBean != null) {
                    // A reply whose id matches hometeamID fills the home logo with the zhudui
                    // placeholder. Any other id goes to the away logo with kedui.
                    if (TextUtils.equals(matchGeneralSituationBean.hometeamID, dataBean.id)) {
                        GlideUtils.loadImg(MatchAnalyseActivity.this, dataBean.logo, R.mipmap.zhudui, ivHomeLogo);
                    } else {
                        GlideUtils.loadImg(MatchAnalyseActivity.this, dataBean.logo, R.mipmap.kedui, ivAwayLogo);
                    }
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each fragment is null until setCheck runs, so tapping a tab before the detail loads
        // changes nothing.
        switch (checkedId) {
            case R.id.tv1:
                if (matchGeneralSituationFragment != null) {
                    smartReplaceFragment(R.id.fl_container, matchGeneralSituationFragment);
                }
                break;
            case R.id.tv2:
                if (matchStatisticsFragment != null) {
                    smartReplaceFragment(R.id.fl_container, matchStatisticsFragment);
                }
                break;
            case R.id.tv3:
                if (matchAnalyseFragment != null) {
                    smartReplaceFragment(R.id.fl_container, matchAnalyseFragment);
                }
                break;
            case R.id.tv4:
                if (matchAsiaOddsFragment != null) {
                    smartReplaceFragment(R.id.fl_container, matchAsiaOddsFragment);
                }
                break;
            case R.id.tv5:
                if (matchEuropeOddsFragment != null) {
                    smartReplaceFragment(R.id.fl_container, matchEuropeOddsFragment);
                }
                break;
            case R.id.tv6:
                if (matchSizeOddsFragment != null) {
                    smartReplaceFragment(R.id.fl_container, matchSizeOddsFragment);
                }
                break;
        }
    }

    @OnClick(R.id.tv_integral)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_integral:
                Intent intent = new Intent(this, BasketIntegralActivity.class);
                // The title is the part of league_name before the first comma, so "A,B" gives "A";
                // without a comma the whole name is used.
                intent.putExtra("title",immediateDataBean.league_name.contains(",")?immediateDataBean.league_name.split(",")[0]:immediateDataBean.league_name);
                intent.putExtra("league_type_id",immediateDataBean.league_type_id);
                // Type is "2" for "杯赛" and "1" for any other value.
                intent.putExtra("type",TextUtils.equals("杯赛",immediateDataBean.type)?"2":"1");
                this.startActivity(intent);
                break;
        }
    }
}
