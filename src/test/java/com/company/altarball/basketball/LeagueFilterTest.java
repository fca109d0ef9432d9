/*
 * Opens the league filter from the live list and checks that confirming with nothing ticked is
 * refused with a message while the screen stays open. It then ticks everything, unticks only the
 * first league (NBA, league "1") and confirms. The live list must then lose exactly NBA's games.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class LeagueFilterTest {
    @Test
    public void untickingALeagueHidesItsGames() throws Exception {
        Activity main = open();
        final List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        // nba is the number of today's league "1" games. It is compared with the counter and with
        // the number of rows that disappear.
        int nba = (int) today.stream().filter(m -> m.league.equals("1")).count();

        shown(main, R.id.tv_select).performClick();
        Activity filter = next(main);
        RecyclerView leagues = filter.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("NBA", "CBA", "欧冠篮球"), rows(leagues));

        // nothing ticked: confirm is refused and the screen stays
        tap(filter.findViewById(R.id.tv_wholeUnSelect));
        tap(filter.findViewById(R.id.tv_confirm));
        untilShows(filter.getWindow().getDecorView(), "至少选择一场赛事");
        assertFalse(filter.isFinishing());

        // Everything is ticked again first, so the single untick below leaves only NBA off.
        tap(filter.findViewById(R.id.tv_wholeSelect));
        tap(row(leagues, 0).findViewById(R.id.cb_content));
        // After NBA is unticked, the counter label reads the NBA game count. For example, 3 NBA
        // games show "3".
        assertEquals(String.valueOf(nba), label(filter, R.id.tv_number));
        tap(filter.findViewById(R.id.tv_confirm));
        assertTrue(filter.isFinishing());
        List<String> rows = rows(list);
        // For example, 10 games today with 3 from NBA leave 7 rows, and none of them may start
        // with NBA.
        assertEquals(today.size() - nba, rows.size());
        for (String row : rows) assertFalse(row, row.startsWith("NBA"));
    }
}
