/*
 * Drives the app from the main screen through the basketball database: hot leagues and areas, one
 * area's leagues, then one league's season page, checking each screen against the stub server's
 * state. On the season page, the ranking is checked against the league's teams and the schedule
 * against its first match. Team statistics are checked against how many finished games (state -1)
 * the first team played. Choosing season position 1 must reset the numbers to zero, and choosing
 * position 0 again must restore them.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.bean.MyBean;
import com.company.altarball.ui.score.basketball.TeamStatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void leaguesAreasAndALeaguesPageBySeason() throws Exception {
        Activity main = open();
        tap(shown(main, R.id.rb_item4));
        Activity base = next(main);
        // Both lists are read only after both are shown, so the row checks never see a list that
        // has not loaded yet.
        final RecyclerView hot = base.findViewById(R.id.recyclerView_top), areas = base.findViewById(R.id.recyclerView_bottom);
        until(() -> hot.isShown() && areas.isShown());
        assertEquals(Arrays.asList("NBA", "CBA", "欧冠篮球"), rows(hot));
        assertEquals(Arrays.asList("美国", "中国", "国际赛事"), rows(areas));

        tap(row(areas, 1));
        Activity area = next(base);
        assertEquals("中国赛事资料库", label(area, R.id.tv_title));
        final RecyclerView leagues = area.findViewById(R.id.recyclerView);
        until(() -> rows(leagues).equals(Arrays.asList("CBA")));
        tap(row(leagues, 0));

        // the ranking of the current season: every team with the games it played
        final Activity page = next(area);
        final List<String> teams;
        // The team list of league "5" is taken under the state's lock. It is the source for the
        // ranking, the chart size and the first team used below.
        synchronized (st()) {
            teams = st().league("5").teams;
        }
        TextView title = page.findViewById(R.id.tv_name);
        assertEquals("CBA 17-18赛季", title.getText().toString());
        String played = String.valueOf(st().matches.stream().filter(m -> m.state == -1 && (m.home.equals(teams.get(0)) || m.away.equals(teams.get(0)))).count());
        // The trailing newline matches the team's own row in the ranking, not some other text that
        // merely contains the name.
        until(() -> text(page.findViewById(R.id.fl_container)).contains(name(teams.get(0)) + "\n"));
        String ranking = text(page.findViewById(R.id.fl_container));
        for (String t : teams) assertTrue(ranking, ranking.contains(name(t)));

        tap(page.findViewById(R.id.rb_item2));
        State.Match first = st().matches.stream().filter(m -> m.league.equals("5")).findFirst().get();
        // The schedule shows a score as home score, a dash and away score on separate lines, taken
        // here from the first league "5" match on the server.
        untilShows(shown(page, R.id.recyclerView), first.hs + "\n-\n" + first.as);

        // another season: the title and the shown tab reload, and a tab first opened later (team statistics) loads it too
        tap(page.findViewById(R.id.rb_item1));
        // Position 1 is the other season. Its title ends in 16-17 and its ranking rows read 0-0.
        pickSeason(page, 1);
        assertEquals("CBA 16-17赛季", title.getText().toString());
        until(() -> text(page.findViewById(R.id.fl_container)).contains("0-0"));
        tap(page.findViewById(R.id.rb_item3));
        final TeamStatisticsFragment stats = fragment(page, TeamStatisticsFragment.class);
        // The tab is opened only after the switch, so its chart must load the chosen season: one
        // row per team, each with saici "0".
        until(() -> chart(stats).size() == teams.size() && chart(stats).stream().allMatch(b -> b.saici.equals("0")));
        pickSeason(page, 0);
        until(() -> chart(stats).stream().anyMatch(b -> b.qiudui.equals(name(teams.get(0))) && b.saici.equals(played)));
        tap(page.findViewById(R.id.rb_item4));
        // The last tab of the current season must list 30 rows.
        assertEquals(30, ((RecyclerView) shown(page, R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Opens the season chooser from the title bar's season label, then picks the entry at the
     * given position.
     */
    static void pickSeason(Activity page, int position) {
        tap(page.findViewById(R.id.tv_season));
        pick(position);
    }

    @SuppressWarnings("unchecked")
    static List<MyBean> chart(TeamStatisticsFragment f) throws Exception {
        // Reads the chart's private rows by reflection: the fragment's mTrendChart field, then
        // that object's mRows field. The unchecked cast relies on that list holding MyBean rows.
        return (List<MyBean>) field(field(f, "mTrendChart"), "mRows");
    }
}
