/*
 * Binds a basketball match fragment's view fields to views in an inflated layout, and later
 * releases them. The constructor looks up each field's view by resource id under the given root
 * and writes it straight into the fragment's fields. unbind then clears every one of those fields.
 * The two calls must come in that order, and unbind may run only once per binding. Between the
 * calls, the binding and the fragment share the `target` reference, and unbind uses it to detect a
 * second release.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

/**
 * Implements the Butter Knife Unbinder contract: building the object binds the views, and the
 * single unbind call undoes that binding.
 */
public class MatchGeneralSituationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value means the bindings were
   * already cleared, and unbind checks for that.
   */
  private MatchGeneralSituationFragment target;

  /**
   * Must run on the UI thread because it reads the view hierarchy under `source`. Each lookup
   * finds a descendant by id and casts it to the given class. A missing id or a view of another
   * class fails with an exception that quotes the field description string, so the layout and
   * these fields must stay in step.
   */
  @UiThread
  public MatchGeneralSituationFragment_ViewBinding(MatchGeneralSituationFragment target,
      View source) {
    // Saved before any lookup, so unbind can reach the same fragment later, even though a failed
    // lookup below aborts the constructor.
    this.target = target;

    // The first group is three text views plus their LinearLayout container llOdds1. Groups two to
    // four repeat the same shape with the tvTwo, tvThree and tvFour ids and containers llOdds2 to
    // llOdds4.
    target.tvOne1 = Utils.findRequiredViewAsType(source, R.id.tv_one_1, "field 'tvOne1'", TextView.class);
    target.tvOne2 = Utils.findRequiredViewAsType(source, R.id.tv_one_2, "field 'tvOne2'", TextView.class);
    target.tvOne3 = Utils.findRequiredViewAsType(source, R.id.tv_one_3, "field 'tvOne3'", TextView.class);
    target.llOdds1 = Utils.findRequiredViewAsType(source, R.id.ll_odds_1, "field 'llOdds1'", LinearLayout.class);
    target.tvTwo1 = Utils.findRequiredViewAsType(source, R.id.tv_two_1, "field 'tvTwo1'", TextView.class);
    target.tvTwo2 = Utils.findRequiredViewAsType(source, R.id.tv_two_2, "field 'tvTwo2'", TextView.class);
    target.tvTwo3 = Utils.findRequiredViewAsType(source, R.id.tv_two_3, "field 'tvTwo3'", TextView.class);
    target.llOdds2 = Utils.findRequiredViewAsType(source, R.id.ll_odds_2, "field 'llOdds2'", LinearLayout.class);
    target.tvThree1 = Utils.findRequiredViewAsType(source, R.id.tv_three_1, "field 'tvThree1'", TextView.class);
    target.tvThree2 = Utils.findRequiredViewAsType(source, R.id.tv_three_2, "field 'tvThree2'", TextView.class);
    target.tvThree3 = Utils.findRequiredViewAsType(source, R.id.tv_three_3, "field 'tvThree3'", TextView.class);
    target.llOdds3 = Utils.findRequiredViewAsType(source, R.id.ll_odds_3, "field 'llOdds3'", LinearLayout.class);
    target.tvFour1 = Utils.findRequiredViewAsType(source, R.id.tv_four_1, "field 'tvFour1'", TextView.class);
    target.tvFour2 = Utils.findRequiredViewAsType(source, R.id.tv_four_2, "field 'tvFour2'", TextView.class);
    target.tvFour3 = Utils.findRequiredViewAsType(source, R.id.tv_four_3, "field 'tvFour3'", TextView.class);
    target.llOdds4 = Utils.findRequiredViewAsType(source, R.id.ll_odds_4, "field 'llOdds4'", LinearLayout.class);
    // llOdds is bound separately from the four numbered containers above it and has its own id.
    target.llOdds = Utils.findRequiredViewAsType(source, R.id.ll_odds, "field 'llOdds'", LinearLayout.class);
    // The home name and four home score views come first, then the away name and its four scores,
    // and the block ends with container ll1.
    target.tvHomeName1 = Utils.findRequiredViewAsType(source, R.id.tv_home_name1, "field 'tvHomeName1'", TextView.class);
    target.tvHomeScore1 = Utils.findRequiredViewAsType(source, R.id.tv_home_score1, "field 'tvHomeScore1'", TextView.class);
    target.tvHomeScore2 = Utils.findRequiredViewAsType(source, R.id.tv_home_score2, "field 'tvHomeScore2'", TextView.class);
    target.tvHomeScore3 = Utils.findRequiredViewAsType(source, R.id.tv_home_score3, "field 'tvHomeScore3'", TextView.class);
    target.tvHomeScore4 = Utils.findRequiredViewAsType(source, R.id.tv_home_score4, "field 'tvHomeScore4'", TextView.class);
    target.tvAwayName1 = Utils.findRequiredViewAsType(source, R.id.tv_away_name1, "field 'tvAwayName1'", TextView.class);
    target.tvAwayScore1 = Utils.findRequiredViewAsType(source, R.id.tv_away_score1, "field 'tvAwayScore1'", TextView.class);
    target.tvAwayScore2 = Utils.findRequiredViewAsType(source, R.id.tv_away_score2, "field 'tvAwayScore2'", TextView.class);
    target.tvAwayScore3 = Utils.findRequiredViewAsType(source, R.id.tv_away_score3, "field 'tvAwayScore3'", TextView.class);
    target.tvAwayScore4 = Utils.findRequiredViewAsType(source, R.id.tv_away_score4, "field 'tvAwayScore4'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // A second name pair, each with an above and a below score view, ends with container ll2.
    target.tvHomeName2 = Utils.findRequiredViewAsType(source, R.id.tv_home_name2, "field 'tvHomeName2'", TextView.class);
    target.tvHomeAboveScore = Utils.findRequiredViewAsType(source, R.id.tv_home_above_score, "field 'tvHomeAboveScore'", TextView.class);
    target.tvHomeBelowScore = Utils.findRequiredViewAsType(source, R.id.tv_home_below_score, "field 'tvHomeBelowScore'", TextView.class);
    target.tvAwayName2 = Utils.findRequiredViewAsType(source, R.id.tv_away_name2, "field 'tvAwayName2'", TextView.class);
    target.tvAwayAboveScore = Utils.findRequiredViewAsType(source, R.id.tv_away_above_score, "field 'tvAwayAboveScore'", TextView.class);
    target.tvAwayBelowScore = Utils.findRequiredViewAsType(source, R.id.tv_away_below_score, "field 'tvAwayBelowScore'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // This is cast to ScrollView, so the view with this id in the layout must be a ScrollView or a
    // subclass of it.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // Two team-data name views come first. After them, each statistic is a team1/team2 pair of
    // text views bound in alternating order, and container ll3 is the last field bound.
    target.tvTeamDataName1 = Utils.findRequiredViewAsType(source, R.id.tv_team_data_name1, "field 'tvTeamDataName1'", TextView.class);
    target.tvTeamDataName2 = Utils.findRequiredViewAsType(source, R.id.tv_team_data_name2, "field 'tvTeamDataName2'", TextView.class);
    target.tvTeam1Shoot = Utils.findRequiredViewAsType(source, R.id.tv_team1_shoot, "field 'tvTeam1Shoot'", TextView.class);
    target.tvTeam2Shoot = Utils.findRequiredViewAsType(source, R.id.tv_team2_shoot, "field 'tvTeam2Shoot'", TextView.class);
    target.tvTeam1Threemin = Utils.findRequiredViewAsType(source, R.id.tv_team1_threemin, "field 'tvTeam1Threemin'", TextView.class);
    target.tvTeam2Threemin = Utils.findRequiredViewAsType(source, R.id.tv_team2_threemin, "field 'tvTeam2Threemin'", TextView.class);
    target.tvTeam1Punishball = Utils.findRequiredViewAsType(source, R.id.tv_team1_punishball, "field 'tvTeam1Punishball'", TextView.class);
    target.tvTeam2Punishball = Utils.findRequiredViewAsType(source, R.id.tv_team2_punishball, "field 'tvTeam2Punishball'", TextView.class);
    target.tvTeam1Rebounds = Utils.findRequiredViewAsType(source, R.id.tv_team1_rebounds, "field 'tvTeam1Rebounds'", TextView.class);
    target.tvTeam2Rebounds = Utils.findRequiredViewAsType(source, R.id.tv_team2_rebounds, "field 'tvTeam2Rebounds'", TextView.class);
    target.tvTeam1Helpattack = Utils.findRequiredViewAsType(source, R.id.tv_team1_helpattack, "field 'tvTeam1Helpattack'", TextView.class);
    target.tvTeam2Helpattack = Utils.findRequiredViewAsType(source, R.id.tv_team2_helpattack, "field 'tvTeam2Helpattack'", TextView.class);
    target.tvTeam1Rob = Utils.findRequiredViewAsType(source, R.id.tv_team1_rob, "field 'tvTeam1Rob'", TextView.class);
    target.tvTeam2Rob = Utils.findRequiredViewAsType(source, R.id.tv_team2_rob, "field 'tvTeam2Rob'", TextView.class);
    target.tvTeam1Cover = Utils.findRequiredViewAsType(source, R.id.tv_team1_cover, "field 'tvTeam1Cover'", TextView.class);
    target.tvTeam2Cover = Utils.findRequiredViewAsType(source, R.id.tv_team2_cover, "field 'tvTeam2Cover'", TextView.class);
    target.tvTeam1Foul = Utils.findRequiredViewAsType(source, R.id.tv_team1_foul, "field 'tvTeam1Foul'", TextView.class);
    target.tvTeam2Foul = Utils.findRequiredViewAsType(source, R.id.tv_team2_foul, "field 'tvTeam2Foul'", TextView.class);
    target.tvTeam1Misplay = Utils.findRequiredViewAsType(source, R.id.tv_team1_misplay, "field 'tvTeam1Misplay'", TextView.class);
    target.tvTeam2Misplay = Utils.findRequiredViewAsType(source, R.id.tv_team2_misplay, "field 'tvTeam2Misplay'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear the field on the binding and still null out the
    // fragment's view fields afterwards.
    MatchGeneralSituationFragment target = this.target;
    // A second unbind, or an unbind after a constructor that failed to finish, sees null here and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment first, so the guard above trips on any
    // repeated call.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. A field added to
    // one list but not the other stays bound after unbind, and fragment code that touches these
    // fields after unbind gets a NullPointerException.
    target.tvOne1 = null;
    target.tvOne2 = null;
    target.tvOne3 = null;
    target.llOdds1 = null;
    target.tvTwo1 = null;
    target.tvTwo2 = null;
    target.tvTwo3 = null;
    target.llOdds2 = null;
    target.tvThree1 = null;
    target.tvThree2 = null;
    target.tvThree3 = null;
    target.llOdds3 = null;
    target.tvFour1 = null;
    target.tvFour2 = null;
    target.tvFour3 = null;
    target.llOdds4 = null;
    target.llOdds = null;
    target.tvHomeName1 = null;
    target.tvHomeScore1 = null;
    target.tvHomeScore2 = null;
    target.tvHomeScore3 = null;
    target.tvHomeScore4 = null;
    target.tvAwayName1 = null;
    target.tvAwayScore1 = null;
    target.tvAwayScore2 = null;
    target.tvAwayScore3 = null;
    target.tvAwayScore4 = null;
    target.ll1 = null;
    target.tvHomeName2 = null;
    target.tvHomeAboveScore = null;
    target.tvHomeBelowScore = null;
    target.tvAwayName2 = null;
    target.tvAwayAboveScore = null;
    target.tvAwayBelowScore = null;
    target.ll2 = null;
    target.scrollview = null;
    target.tvTeamDataName1 = null;
    target.tvTeamDataName2 = null;
    target.tvTeam1Shoot = null;
    target.tvTeam2Shoot = null;
    target.tvTeam1Threemin = null;
    target.tvTeam2Threemin = null;
    target.tvTeam1Punishball = null;
    target.tvTeam2Punishball = null;
    target.tvTeam1Rebounds = null;
    target.tvTeam2Rebounds = null;
    target.tvTeam1Helpattack = null;
    target.tvTeam2Helpattack = null;
    target.tvTeam1Rob = null;
    target.tvTeam2Rob = null;
    target.tvTeam1Cover = null;
    target.tvTeam2Cover = null;
    target.tvTeam1Foul = null;
    target.tvTeam2Foul = null;
    target.tvTeam1Misplay = null;
    target.tvTeam2Misplay = null;
    target.ll3 = null;
  }
}
