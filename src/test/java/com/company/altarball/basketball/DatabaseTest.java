package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.bean.MyBean;
import com.company.altarball.ui.score.basketball.TeamStatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void leaguesAreasAndALeaguesPageBySeason() throws Exception {
        Activity main = Basket.open();
        Basket.tap(Basket.shown(main, R.id.rb_item4));
        Activity base = Screens.next(main);
        final RecyclerView hot = base.findViewById(R.id.recyclerView_top), areas = base.findViewById(R.id.recyclerView_bottom);
        Screens.until(() -> hot.isShown() && areas.isShown());
        assertEquals(Arrays.asList("NBA", "CBA", "欧冠篮球"), Basket.rows(hot));
        assertEquals(Arrays.asList("美国", "中国", "国际赛事"), Basket.rows(areas));

        Basket.tap(Basket.row(areas, 1));
        Activity area = Screens.next(base);
        assertEquals("中国赛事资料库", ((TextView) area.findViewById(R.id.tv_title)).getText().toString());
        final RecyclerView leagues = area.findViewById(R.id.recyclerView);
        Screens.until(() -> Basket.rows(leagues).equals(Arrays.asList("CBA")));
        Basket.tap(Basket.row(leagues, 0));

        // the ranking of the current season: every team with the games it played
        final Activity page = Screens.next(area);
        final List<String> teams;
        synchronized (Basket.st()) {
            teams = Basket.st().league("5").teams;
        }
        TextView title = page.findViewById(R.id.tv_name);
        assertEquals("CBA 17-18赛季", title.getText().toString());
        String played = String.valueOf(Basket.st().matches.stream().filter(m -> m.state == -1 && m.home.equals(teams.get(0))
                || m.state == -1 && m.away.equals(teams.get(0))).count());
        Screens.until(() -> Screens.text(page.findViewById(R.id.fl_container)).contains(Basket.name(teams.get(0)) + "\n"));
        String ranking = Screens.text(page.findViewById(R.id.fl_container));
        for (String t : teams) assertTrue(ranking, ranking.contains(Basket.name(t)));

        Basket.tap(page.findViewById(R.id.rb_item2));
        State.Match first = Basket.st().matches.stream().filter(m -> m.league.equals("5")).findFirst().get();
        Screens.untilShows(Basket.shown(page, R.id.recyclerView), first.hs + "\n-\n" + first.as);

        // another season: the title and the shown tab reload, and a tab first opened later (team statistics) loads it too
        Basket.tap(page.findViewById(R.id.rb_item1));
        pickSeason(page, 1);
        assertEquals("CBA 16-17赛季", title.getText().toString());
        Screens.until(() -> Screens.text(page.findViewById(R.id.fl_container)).contains("0-0"));
        Basket.tap(page.findViewById(R.id.rb_item3));
        final TeamStatisticsFragment stats = Basket.fragment(page, TeamStatisticsFragment.class);
        Screens.until(() -> chart(stats).size() == teams.size() && chart(stats).stream().allMatch(b -> b.saici.equals("0")));
        pickSeason(page, 0);
        Screens.until(() -> chart(stats).stream().anyMatch(b -> b.qiudui.equals(Basket.name(teams.get(0))) && b.saici.equals(played)));
        Basket.tap(page.findViewById(R.id.rb_item4));
        assertEquals(30, ((RecyclerView) Basket.shown(page, R.id.recyclerView)).getAdapter().getItemCount());
    }

    static void pickSeason(Activity page, int position) {
        Basket.tap(page.findViewById(R.id.tv_season));
        Basket.tap(Basket.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_list), position));
    }

    @SuppressWarnings("unchecked")
    static List<MyBean> chart(TeamStatisticsFragment f) throws Exception {
        return (List<MyBean>) Basket.field(Basket.field(f, "mTrendChart"), "mRows");
    }
}
