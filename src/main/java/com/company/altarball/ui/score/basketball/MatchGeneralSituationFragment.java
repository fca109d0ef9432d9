/*
 * Displays a basketball match summary: scores per period, up to four odds rows, and side-by-side
 * team technical statistics. newInstance stores a live-match bean and an optional situation bean
 * in the fragment arguments. initView reads both back and fills the ButterKnife-bound views. The
 * live-match bean alone decides whether the four-quarter or the two-half score block is filled.
 * The situation bean, when present, supplies the odds rows and the statistics block.
 * splitOddsFields turns one comma-separated odds entry into at least three display fields.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.MatchGeneralSituationBean;

public class MatchGeneralSituationFragment extends BaseFragment {


    @BindView(R.id.tv_home_name1)
    TextView tvHomeName1;
    @BindView(R.id.tv_home_score1)
    TextView tvHomeScore1;
    @BindView(R.id.tv_home_score2)
    TextView tvHomeScore2;
    @BindView(R.id.tv_home_score3)
    TextView tvHomeScore3;
    @BindView(R.id.tv_home_score4)
    TextView tvHomeScore4;
    @BindView(R.id.tv_away_name1)
    TextView tvAwayName1;
    @BindView(R.id.tv_away_score1)
    TextView tvAwayScore1;
    @BindView(R.id.tv_away_score2)
    TextView tvAwayScore2;
    @BindView(R.id.tv_away_score3)
    TextView tvAwayScore3;
    @BindView(R.id.tv_away_score4)
    TextView tvAwayScore4;
    /**
     * Container for the four-quarter score block. initView shows it and hides ll2 when the league
     * type is a quarters format.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_home_name2)
    TextView tvHomeName2;
    @BindView(R.id.tv_away_name2)
    TextView tvAwayName2;
    @BindView(R.id.tv_home_above_score)
    TextView tvHomeAboveScore;
    @BindView(R.id.tv_away_above_score)
    TextView tvAwayAboveScore;
    @BindView(R.id.tv_home_below_score)
    TextView tvHomeBelowScore;
    @BindView(R.id.tv_away_below_score)
    TextView tvAwayBelowScore;
    /**
     * Container for the two-half score block. initView shows it and hides ll1 when the league type
     * is a halves format.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_one_1)
    TextView tvOne1;
    @BindView(R.id.tv_one_2)
    TextView tvOne2;
    @BindView(R.id.tv_one_3)
    TextView tvOne3;

    @BindView(R.id.tv_two_1)
    TextView tvTwo1;
    @BindView(R.id.tv_two_2)
    TextView tvTwo2;
    @BindView(R.id.tv_two_3)
    TextView tvTwo3;

    @BindView(R.id.tv_three_1)
    TextView tvThree1;
    @BindView(R.id.tv_three_2)
    TextView tvThree2;
    @BindView(R.id.tv_three_3)
    TextView tvThree3;

    @BindView(R.id.tv_four_1)
    TextView tvFour1;
    @BindView(R.id.tv_four_2)
    TextView tvFour2;
    @BindView(R.id.tv_four_3)
    TextView tvFour3;

    @BindView(R.id.tv_team_data_name1)
    TextView tvTeamDataName1;
    @BindView(R.id.tv_team_data_name2)
    TextView tvTeamDataName2;
    @BindView(R.id.tv_team1_shoot)
    TextView tvTeam1Shoot;
    @BindView(R.id.tv_team2_shoot)
    TextView tvTeam2Shoot;
    @BindView(R.id.tv_team1_threemin)
    TextView tvTeam1Threemin;
    @BindView(R.id.tv_team2_threemin)
    TextView tvTeam2Threemin;
    @BindView(R.id.tv_team1_punishball)
    TextView tvTeam1Punishball;
    @BindView(R.id.tv_team2_punishball)
    TextView tvTeam2Punishball;
    @BindView(R.id.tv_team1_rebounds)
    TextView tvTeam1Rebounds;
    @BindView(R.id.tv_team2_rebounds)
    TextView tvTeam2Rebounds;
    @BindView(R.id.tv_team1_helpattack)
    TextView tvTeam1Helpattack;
    @BindView(R.id.tv_team2_helpattack)
    TextView tvTeam2Helpattack;
    @BindView(R.id.tv_team1_rob)
    TextView tvTeam1Rob;
    @BindView(R.id.tv_team2_rob)
    TextView tvTeam2Rob;
    @BindView(R.id.tv_team1_cover)
    TextView tvTeam1Cover;
    @BindView(R.id.tv_team2_cover)
    TextView tvTeam2Cover;
    @BindView(R.id.tv_team1_foul)
    TextView tvTeam1Foul;
    @BindView(R.id.tv_team2_foul)
    TextView tvTeam2Foul;
    @BindView(R.id.tv_team1_misplay)
    TextView tvTeam1Misplay;
    @BindView(R.id.tv_team2_misplay)
    TextView tvTeam2Misplay;
    /**
     * Parent of the four odds rows. It is made visible only when the odds list has at least one
     * element; the individual rows below are shown one by one.
     */
    @BindView(R.id.ll_odds)
    LinearLayout llOdds;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ll_odds_1)
    LinearLayout llOdds1;
    @BindView(R.id.ll_odds_2)
    LinearLayout llOdds2;
    @BindView(R.id.ll_odds_3)
    LinearLayout llOdds3;
    @BindView(R.id.ll_odds_4)
    LinearLayout llOdds4;
    /**
     * Team statistics block. initView only ever sets it visible, and only when both the home and
     * away statistic objects exist; it never hides it.
     */
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    /**
     * Bundle keys that newInstance writes and initView reads. Both sides must use the same string,
     * or the beans come back null.
     */
    public static String DATA_BEAN1 = "dataBean1";
    public static String DATA_BEAN2 = "dataBean2";

    /**
     * Live-match data. It supplies team names, league_type and the per-section scores. initView
     * dereferences it without a null check, so it must be present in the arguments.
     */
    BasketballImmediateBean.DataBean dataBean1;
    /**
     * Optional situation data. When it is null, initView skips both the odds rows and the
     * statistics block.
     */
    MatchGeneralSituationBean.DataBean dataBean2;

    /**
     * Android recreates fragments through a public no-argument constructor, so state has to travel
     * in the arguments bundle rather than in constructor parameters.
     */
    public MatchGeneralSituationFragment() {
    }

    /**
     * Packs both beans as Serializable values into the arguments, so they survive fragment
     * recreation. dataBean2 may be null; dataBean1 may not, because initView reads it
     * unconditionally.
     */
    public static MatchGeneralSituationFragment newInstance(BasketballImmediateBean.DataBean dataBean1, MatchGeneralSituationBean.DataBean dataBean2) {
        MatchGeneralSituationFragment fragment = new MatchGeneralSituationFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_BEAN1, dataBean1);
        args.putSerializable(DATA_BEAN2, dataBean2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        dataBean1 = (BasketballImmediateBean.DataBean) getArguments().getSerializable(DATA_BEAN1);
        dataBean2 = (MatchGeneralSituationBean.DataBean) getArguments().getSerializable(DATA_BEAN2);

        // Either the code "4" or the second accepted label selects the quarters layout. If
        // league_type matches neither branch, neither ll1 nor ll2 has its visibility changed, so
        // the layout's defaults stand.
        if (TextUtils.equals("4", dataBean1.league_type) || TextUtils.equals("分4小节", dataBean1.league_type)) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            // A name containing a comma is cut to its first part, so "Lakers,LAL" displays
            // "Lakers". A name without a comma is shown whole.
            tvHomeName1.setText(dataBean1.home_name.contains(",") ? dataBean1.home_name.split(",")[0] : dataBean1.home_name);
            tvAwayName1.setText(dataBean1.away_name.contains(",") ? dataBean1.away_name.split(",")[0] : dataBean1.away_name);
            // Only an empty string is replaced with "0". TextUtils.equals("", null) is false, so a
            // null score goes straight to setText and displays as empty text.
            tvHomeScore1.setText(TextUtils.equals("", dataBean1.home_first_section) ? "0" : dataBean1.home_first_section);
            tvHomeScore2.setText(TextUtils.equals("", dataBean1.home_second_section) ? "0" : dataBean1.home_second_section);
            tvHomeScore3.setText(TextUtils.equals("", dataBean1.home_third_section) ? "0" : dataBean1.home_third_section);
            tvHomeScore4.setText(TextUtils.equals("", dataBean1.home_fourth_section) ? "0" : dataBean1.home_fourth_section);
            tvAwayScore1.setText(TextUtils.equals("", dataBean1.away_first_section) ? "0" : dataBean1.away_first_section);
            tvAwayScore2.setText(TextUtils.equals("", dataBean1.away_second_section) ? "0" : dataBean1.away_second_section);
            tvAwayScore3.setText(TextUtils.equals("", dataBean1.away_third_section) ? "0" : dataBean1.away_third_section);
            tvAwayScore4.setText(TextUtils.equals("", dataBean1.away_fourth_section) ? "0" : dataBean1.away_fourth_section);
        } else if (TextUtils.equals("2", dataBean1.league_type) || TextUtils.equals("上下半场", dataBean1.league_type)) {
            // Halves layout: the first half is read from first_section and the second half from
            // third_section.
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            tvHomeName2.setText(dataBean1.home_name.contains(",") ? dataBean1.home_name.split(",")[0] : dataBean1.home_name);
            tvAwayName2.setText(dataBean1.away_name.contains(",") ? dataBean1.away_name.split(",")[0] : dataBean1.away_name);
            tvHomeAboveScore.setText(TextUtils.equals("", dataBean1.home_first_section) ? "0" : dataBean1.home_first_section);
            tvHomeBelowScore.setText(TextUtils.equals("", dataBean1.home_third_section) ? "0" : dataBean1.home_third_section);
            tvAwayAboveScore.setText(TextUtils.equals("", dataBean1.away_first_section) ? "0" : dataBean1.away_first_section);
            tvAwayBelowScore.setText(TextUtils.equals("", dataBean1.away_third_section) ? "0" : dataBean1.away_third_section);
        }
        if (dataBean2 != null) {
            // Each odds entry at index 0 to 3 fills its own row, and entries beyond index 3 are
            // ignored. For example, odds ["1.9,2.5,1.8", "", "2.0,3.1,1.7"] fills and shows rows
            // one and three. Row two keeps its layout visibility because its entry is empty.
            if (dataBean2.odds != null && dataBean2.odds.size() > 0) {
                llOdds.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataBean2.odds.size(); i++) {
                    if (i == 0 && !TextUtils.equals("", dataBean2.odds.get(i))) {
                        String str = dataBean2.odds.get(i);
                        // An entry with fewer than three fields is padded with null, which shows
                        // as empty text. An entry with more than three fields displays only the
                        // first three.
                        String[] list = splitOddsFields(str);
                        tvOne1.setText(list[0]);
                        tvOne2.setText(list[1]);
                        tvOne3.setText(list[2]);
                        llOdds1.setVisibility(View.VISIBLE);
                    }
                    if (i == 1 && !TextUtils.equals("", dataBean2.odds.get(i))) {
                        String str = dataBean2.odds.get(i);
                        String[] list = splitOddsFields(str);
                        tvTwo1.setText(list[0]);
                        tvTwo2.setText(list[1]);
                        tvTwo3.setText(list[2]);
                        llOdds2.setVisibility(View.VISIBLE);
                    }
                    if (i == 2 && !TextUtils.equals("", dataBean2.odds.get(i))) {
                        String str = dataBean2.odds.get(i);
                        String[] list = splitOddsFields(str);
                        tvThree1.setText(list[0]);
                        tvThree2.setText(list[1]);
                        tvThree3.setText(list[2]);
                        llOdds3.setVisibility(View.VISIBLE);
                    }
                    if (i == 3 && !TextUtils.equals("", dataBean2.odds.get(i))) {
                        String str = dataBean2.odds.get(i);
                        String[] list = splitOddsFields(str);
                        tvFour1.setText(list[0]);
                        tvFour2.setText(list[1]);
                        tvFour3.setText(list[2]);
                        llOdds4.setVisibility(View.VISIBLE);
                    }

                }

            }

            // The statistics need both team objects, because every row pairs a home value with an
            // away value. The team names use the same first-part-before-comma rule as the score
            // headers.
            if (dataBean2.home_teahnic != null && dataBean2.away_teahnic != null) {
                tvTeamDataName1.setText(dataBean1.home_name.contains(",") ? dataBean1.home_name.split(",")[0] : dataBean1.home_name);
                tvTeamDataName2.setText(dataBean1.away_name.contains(",") ? dataBean1.away_name.split(",")[0] : dataBean1.away_name);

                // Each statistic is copied as the string the bean holds, with no parsing or
                // defaulting. An empty or null value therefore displays as blank rather than "0".
                tvTeam1Shoot.setText(dataBean2.home_teahnic.home_shoot_noun);
                tvTeam2Shoot.setText(dataBean2.away_teahnic.away_shoot_noun);

                tvTeam1Threemin.setText(dataBean2.home_teahnic.home_threemin_noun);
                tvTeam2Threemin.setText(dataBean2.away_teahnic.away_threemin_noun);

                tvTeam1Punishball.setText(dataBean2.home_teahnic.home_punishball_noun);
                tvTeam2Punishball.setText(dataBean2.away_teahnic.away_punishball_noun);

                tvTeam1Rebounds.setText(dataBean2.home_teahnic.home_rebounds);
                tvTeam2Rebounds.setText(dataBean2.away_teahnic.away_rebounds);

                tvTeam1Helpattack.setText(dataBean2.home_teahnic.home_helpattack);
                tvTeam2Helpattack.setText(dataBean2.away_teahnic.away_helpattack);

                tvTeam1Rob.setText(dataBean2.home_teahnic.home_rob);
                tvTeam2Rob.setText(dataBean2.away_teahnic.away_rob);

                tvTeam1Cover.setText(dataBean2.home_teahnic.home_cover);
                tvTeam2Cover.setText(dataBean2.away_teahnic.away_cover);

                tvTeam1Foul.setText(dataBean2.home_teahnic.home_foul);
                tvTeam2Foul.setText(dataBean2.away_teahnic.away_foul);

                tvTeam1Misplay.setText(dataBean2.home_teahnic.home_misplay);
                tvTeam2Misplay.setText(dataBean2.away_teahnic.away_misplay);

                ll3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits an odds entry keeping empty fields; missing fields come back as null, shown empty.
     */
    private static String[] splitOddsFields(String str) {
        // A negative limit keeps trailing empty fields, so "1.9,,2.0" becomes ["1.9", "", "2.0"]
        // and "1.9,2.5," keeps its empty third field. With the default limit, the trailing empty
        // field of "1.9,2.5," would be dropped and the array would have only two elements.
        String[] parts = str.split(",", -1);
        // Arrays.copyOf pads a short result with nulls up to length three, so callers can always
        // index 0, 1 and 2. For example, "1.9" becomes ["1.9", null, null]. Arrays of three or
        // more fields are returned unchanged.
        return parts.length >= 3 ? parts : Arrays.copyOf(parts, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_general_situation;
    }



}
