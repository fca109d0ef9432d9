package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class GameDetailsTest {
    static String text(Activity a, int id) {
        return ((TextView) Basket.shown(a, id)).getText().toString();
    }

    @Test
    public void headerFollowAndEveryTab() throws Exception {
        Activity main = Basket.open();
        final RecyclerView list = Basket.shown(main, R.id.mRecyclerView);
        final List<State.Match> today = Basket.today();
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        // a live game of the cup, a league played in halves
        final State.Match m = today.stream().filter(x -> x.live() && x.league.equals("7")).findFirst().get();
        String home = Basket.name(m.home), away = Basket.name(m.away);
        Basket.tap(Basket.row(list, today.indexOf(m)));
        final Activity game = Screens.next(main);
        Screens.untilShows(game.findViewById(R.id.tv_home_name), home);
        assertEquals(m.hs + " : " + m.as, text(game, R.id.tv_total_score));
        assertEquals("(" + m.hq[0] + " - " + m.aq[0] + ")", text(game, R.id.tv_half_timescore));
        assertEquals(m.date + " " + m.time, text(game, R.id.tv_match_time));

        // overview: both halves under the team names, four companies' odds, the teams' statistics
        Screens.until(() -> Basket.shown(game, R.id.ll_3) != null);
        assertEquals(home, text(game, R.id.tv_home_name2));
        assertEquals(away, text(game, R.id.tv_away_name2));
        assertEquals(m.hq[0] + "/" + m.hq[1], text(game, R.id.tv_home_above_score) + "/" + text(game, R.id.tv_home_below_score));
        assertTrue(Basket.shown(game, R.id.ll_odds_4) != null);

        // follow: the server holds it and the follow tab's badge counts it
        Basket.tap(game.findViewById(R.id.cb_guanzhu));
        Screens.until(() -> Basket.follows().contains(m.id) && Basket.badge(main) == 1);

        // statistics (both teams' players), analysis, Asian, European and over/under odds (four companies each)
        Basket.tap(game.findViewById(R.id.tv2));
        final View content = game.findViewById(R.id.fl_container);
        synchronized (Basket.st()) {
            Screens.untilShows(content, Basket.st().team(m.home).players.get(0));
            Screens.untilShows(content, Basket.st().team(m.away).players.get(0));
        }
        Basket.tap(game.findViewById(R.id.tv3));
        Screens.untilShows(content, "联赛积分排名");
        for (String section : new String[]{"对赛往绩", "近期战绩", "未来三场", "预计阵容", "伤停情况", "心水推荐"}) {
            assertTrue(section, Screens.text(content).contains(section));
        }
        for (int tab : new int[]{R.id.tv4, R.id.tv5, R.id.tv6}) {
            Basket.tap(game.findViewById(tab));
            Screens.until(() -> Screens.text(content).contains("易胜博") && Basket.rows((RecyclerView) Basket.shown(content, R.id.recyclerView)).size() == 4);
        }

        // the league's page: a cup shows only its schedule
        Basket.tap(game.findViewById(R.id.tv_integral));
        Activity page = Screens.next(game);
        assertEquals("欧冠篮球 17-18赛季", text(page, R.id.tv_name));
        assertTrue(Basket.shown(page, R.id.rb_item2) != null && Basket.shown(page, R.id.rb_item4) == null);
    }
}
