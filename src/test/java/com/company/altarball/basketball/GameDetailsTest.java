package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsTest {
    @Test
    public void headerFollowAndEveryTab() throws Exception {
        Activity main = open();
        final List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        // a live game of the cup, a league played in halves
        final State.Match m = today.stream().filter(x -> x.live() && x.league.equals("7")).findFirst().get();
        String home = name(m.home), away = name(m.away);
        tap(row(list, today.indexOf(m)));
        final Activity game = next(main);
        untilShows(game.findViewById(R.id.tv_home_name), home);
        assertEquals(m.hs + " : " + m.as, label(game, R.id.tv_total_score));
        assertEquals("(" + m.hq[0] + " - " + m.aq[0] + ")", label(game, R.id.tv_half_timescore));
        assertEquals(m.date + " " + m.time, label(game, R.id.tv_match_time));

        // overview: both halves under the team names, four companies' odds, the teams' statistics
        until(() -> shown(game, R.id.ll_3) != null);
        assertEquals(home, label(game, R.id.tv_home_name2));
        assertEquals(away, label(game, R.id.tv_away_name2));
        assertEquals(m.hq[0] + "/" + m.hq[1], label(game, R.id.tv_home_above_score) + "/" + label(game, R.id.tv_home_below_score));
        assertTrue(shown(game, R.id.ll_odds_4) != null);

        // follow: the server holds it and the follow tab's badge counts it
        tap(game.findViewById(R.id.cb_guanzhu));
        until(() -> follows().contains(m.id) && badge(main) == 1);

        // statistics (both teams' players), analysis, Asian, European and over/under odds (four companies each)
        tap(game.findViewById(R.id.tv2));
        final View content = game.findViewById(R.id.fl_container);
        untilShows(content, st().team(m.home).players.get(0));
        untilShows(content, st().team(m.away).players.get(0));
        // the first player's rebound colour tints the rebounds cell, not the free-throw cell
        final String first = st().team(m.home).players.get(0);
        View player = (View) find(content, v -> v.getId() == R.id.tv_player && ((TextView) v).getText().toString().trim().equals(first)).getParent();
        assertEquals(0xFFFFE0B2, ((ColorDrawable) player.findViewById(R.id.tv_rebounds).getBackground()).getColor());
        assertNull(player.findViewById(R.id.tv_punishball).getBackground());
        tap(game.findViewById(R.id.tv3));
        untilShows(content, "联赛积分排名");
        for (String section : new String[]{"对赛往绩", "近期战绩", "未来三场", "预计阵容", "伤停情况", "心水推荐"}) {
            assertTrue(section, text(content).contains(section));
        }
        for (int tab : new int[]{R.id.tv4, R.id.tv5, R.id.tv6}) {
            tap(game.findViewById(tab));
            until(() -> text(content).contains("易胜博") && rows((RecyclerView) shown(content, R.id.recyclerView)).size() == 4);
        }

        // the league's page: a cup shows only its schedule
        tap(game.findViewById(R.id.tv_integral));
        Activity page = next(game);
        assertEquals("欧冠篮球 17-18赛季", label(page, R.id.tv_name));
        assertTrue(shown(page, R.id.rb_item2) != null && shown(page, R.id.rb_item4) == null);
    }
}
