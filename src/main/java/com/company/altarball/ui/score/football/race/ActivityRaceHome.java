/*
 * Shows one football match. It reads "id" and "companyid" from the Intent, adds three tabs and
 * requests WebList.FootballInfo. On success it stores mData, attaches all click and tab listeners,
 * fills the header and opens the first tab's fragment. Tabs swap one of three fragments into
 * fl_container; each is built on first use with its arguments. The follow checkbox calls
 * RaceAttention or CancelAttention, then posts the returned "atcount" on EventBus. Tapping a team
 * opens ActivityBallTeam, and the standings link opens one of two score screens depending on match
 * type.
 */
package com.company.altarball.ui.score.football.race;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.FootInfoBean;
import com.company.altarball.event.ImmediateMessageEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.score.football.race.odds.FragmentRaceOdds;
import com.company.altarball.ui.score.football.race.score.ActivityScoreHome;
import com.company.altarball.ui.score.football.race.score.ActivityScoreHome2;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足球赛事
 */
public class ActivityRaceHome extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.iv_logo_home)
    ImageView ivLogoHome;
    @BindView(R.id.tv_name_home)
    TextView tvNameHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.cb_guanzhu)
    CheckBox cbGuanzhu;
    @BindView(R.id.iv_logo_visit)
    ImageView ivLogoVisit;
    @BindView(R.id.tv_name_visit)
    TextView tvNameVisit;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;

    /**
     * Each fragment is created the first time its tab opens and reused after that, so its
     * arguments are fixed from mData at that moment.
     */
    private FragmentRaceLive fragmentRaceLive;
    private FragmentRaceAnalysis fragmentRaceAnalysis;
    private FragmentRaceOdds fragmentRaceOdds;


    /**
     * Null until FootballInfo succeeds; smartReplaceFragment and onClick both return early while
     * it is null.
     */
    private FootInfoBean mData;
    private String mRaceId;
    /**
     * Tab order must match the switch in smartReplaceFragment: 0 is live, 1 is analysis, 2 is
     * odds.
     */
    private String[] TITLES = {"直播", "分析", "赔率"};
    private String companyid;

    @Override
    protected void initView() {
        // Runs first, because loadData sends mRaceId.
        initParams();
        initToobar(toolbar);
        tvName.setText("赛事分析");
        for (String TITLE : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(TITLE));
        }

        // Listeners are attached only in the success callback, so taps made before the data
        // arrives do nothing.
        loadData();
    }

    private void initParams() {
        mRaceId = getIntent().getStringExtra("id");
        companyid = getIntent().getStringExtra("companyid");
        LogUtils.e("mRaceId -- companyid", mRaceId + " -- " + companyid);
    }

    private void setListener() {
        tvIntegral.setOnClickListener(this);
        llHome.setOnClickListener(this);
        llVisit.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                smartReplaceFragment(tab.getPosition());                // Tab 被选择的时候回调
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        cbGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData != null) {
                    // The CheckBox toggles itself before this listener runs, so the box is put
                    // back to the stored state and only changes after the server replies. Example:
                    // with is_at "0" the box is reset to unchecked, RaceAttention is sent, and
                    // success checks it and stores "1".
                    cbGuanzhu.setChecked(!"0".equals(mData.getIs_at()));
                    if ("0".equals(mData.getIs_at())) {            // 关注
                        WebList.RaceAttention(mData.getId(), true, new BaseCallback(ActivityRaceHome.this, true) {
                            @Override
                            public void onSuccess(@NotNull String result) {
                                ToastUtil.showToast("关注成功");
                                mData.setIs_at("1");
                                cbGuanzhu.setChecked(true);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // optString returns "" when "atcount" is absent; parseInt then
                                    // throws NumberFormatException, which is caught, and no event
                                    // is posted.
                                    String atCount = jsonObject.optString("atcount");
                                    EventBus.getDefault().post(new ImmediateMessageEvent(Integer.parseInt(atCount)));
                                } catch (JSONException | NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {                    //  取消
                        WebList.CancelAttention(mData.getId(), true, new BaseCallback(ActivityRaceHome.this, true) {
                            @Override
                            public void onSuccess(@NotNull String result) {
                                ToastUtil.showToast("取消关注");
                                mData.setIs_at("0");
                                cbGuanzhu.setChecked(false);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String atCount = jsonObject.optString("atcount");
                                    EventBus.getDefault().post(new ImmediateMessageEvent(Integer.parseInt(atCount)));
                                } catch (JSONException | NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 使用智能更新
     */
    protected void smartReplaceFragment(int position) {

        // Tab taps made before the match data arrives only show a wait message.
        if (mData == null) {
            ToastUtil.showToast("数据请求中，请稍等！");
            return;
        }
        switch (position) {
            case 0:
                if (fragmentRaceLive == null) {
                    fragmentRaceLive = new FragmentRaceLive();
                    // The live fragment receives the match id and the company id from the Intent.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mRaceId);
                    bundle.putString("companyid", companyid);
                    fragmentRaceLive.setArguments(bundle);
                }
                smartReplaceFragment(R.id.fl_container, fragmentRaceLive);
                break;
            case 1:
                if (fragmentRaceAnalysis == null) {
                    try {
                        fragmentRaceAnalysis = new FragmentRaceAnalysis();
                        Bundle bundle = new Bundle();
                        // The analysis fragment receives the match id, the match time, the league
                        // id and both team ids.
                        bundle.putString("gameid", mRaceId);
                        bundle.putString("date", mData.getPamer_time());
                        bundle.putString("leagueid", mData.getLeagueId());
                        bundle.putString("homeid", mData.getHomeid());
                        bundle.putString("awayid", mData.getAwayid());
                        fragmentRaceAnalysis.setArguments(bundle);
                    } catch (Exception e) {

                    }
                }
                smartReplaceFragment(R.id.fl_container, fragmentRaceAnalysis);
                break;
            case 2:
                if (fragmentRaceOdds == null) {
                    fragmentRaceOdds = new FragmentRaceOdds();
                    Bundle bundle = new Bundle();
                    // A null match time sends a fixed fallback string under "time".
                    if (mData != null && mData.getPamer_time() != null) {
                        bundle.putString("time", mData.getPamer_time());
                    } else {
                        bundle.putString("time", "2018");
                    }
                    bundle.putString("id", mRaceId);
                    fragmentRaceOdds.setArguments(bundle);
                }
                smartReplaceFragment(R.id.fl_container, fragmentRaceOdds);
                break;
            default:
                break;
        }

    }

    private void loadData() {
        // Shows progress while the match info loads.
        WebList.FootballInfo(mRaceId, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                mData = GsonUtils.parseJsonWithGson(result, FootInfoBean.class);
                if (mData != null) {
                    setListener();
                    invalidateData();
                    // is_at "0" clears the box and "1" checks it; any other value leaves the box
                    // as it was.
                    if (mData.getIs_at().equals("0")) {
                        cbGuanzhu.setChecked(false);
                    } else if (mData.getIs_at().equals("1")) {
                        cbGuanzhu.setChecked(true);
                    }
                }
            }
        });
    }

    private void invalidateData() {
        ImageUtils.setImage(this, mData.getHome_logo(), ivLogoHome, R.mipmap.icon_default_foot_team_home);
        ImageUtils.setImage(this, mData.getAway_logo(), ivLogoVisit, R.mipmap.icon_default_foot_team_away);
        tvNameHome.setText(mData.getHome_name());
        tvNameVisit.setText(mData.getAway_name());
        // The time and the state are joined with two spaces.
        tv_date.setText(String.format("%s  %s", mData.getTime(), mData.getState()));
        tv_weather.setText(mData.getWeather());
        // Type "0" hides the standings link; any other numeric type shows it.
        if (Integer.parseInt(mData.getType()) == 0) {
            tvIntegral.setVisibility(View.GONE);
        } else {
            tvIntegral.setVisibility(View.VISIBLE);
        }
        int con = 0;
        // Status falls back to 0 when checkString rejects it. Statuses 1, 2, 3, 4 and -1 show
        // child 1; everything else shows child 0, so "2" gives child 1 and "0" gives child 0.
        if (StringUtils.checkString(mData.getStatus())) {
            con = Integer.parseInt(mData.getStatus());
        }
        if (con == 1 || con == 2 || con == 3 || con == 4 || con == -1) {
            viewSwitcher.setDisplayedChild(1);
        } else {
            viewSwitcher.setDisplayedChild(0);
        }
        // Example: scores "2" and "1" display as "2  :  1".
        tv_score.setText(String.format("%s  :  %s", mData.getHome_score(), mData.getAway_score()));
        // TabLayout selects the first tab when it is added, before the listener exists, so no
        // callback ever fires for it; this opens the live tab explicitly.
        smartReplaceFragment(0);
    }

    /**
     * 根据 "type" 跳转到积分页面做参数传递, 或跳转到球队主页
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mData == null) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_home:
                // ActivityBallTeam reads the team id from the "teamid" extra.
                intent = new Intent(this, ActivityBallTeam.class);
                intent.putExtra("teamid", mData.getHomeid());
                startActivity(intent);
                break;
            case R.id.ll_visit:
                intent = new Intent(this, ActivityBallTeam.class);
                intent.putExtra("teamid", mData.getAwayid());
                startActivity(intent);
                break;
            case R.id.tv_integral:
                // Type 1 opens ActivityScoreHome and type 2 opens ActivityScoreHome2; any other
                // type does nothing. The title is the league name, a space, the current season and
                // the suffix 赛季.
                int type = Integer.parseInt(mData.getType());
                if (type == 1) {
                    intent = new Intent(this, ActivityScoreHome.class);
                    intent.putExtra("title", mData.league_name + " " + mData.curr_matchSeason + "赛季");
                    intent.putExtra("id", mData.getLeagueId());
                    startActivity(intent);

                } else if (type == 2) {
                    intent = new Intent(this, ActivityScoreHome2.class);
                    intent.putExtra("id", mData.getLeagueId());
                    intent.putExtra("title", mData.league_name + " " + mData.curr_matchSeason + "赛季");
                    startActivity(intent);
                }

                break;
        }
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_race_home;
    }

}
