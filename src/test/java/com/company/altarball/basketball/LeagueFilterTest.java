package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;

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
        Activity main = Basket.open();
        final RecyclerView list = Basket.shown(main, R.id.mRecyclerView);
        final List<State.Match> today = Basket.today();
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        int nba = (int) today.stream().filter(m -> m.league.equals("1")).count();

        Basket.shown(main, R.id.tv_select).performClick();
        Activity filter = Screens.next(main);
        RecyclerView leagues = filter.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("NBA", "CBA", "欧冠篮球"), Basket.rows(leagues));

        // nothing ticked: confirm is refused and the screen stays
        Basket.tap(filter.findViewById(R.id.tv_wholeUnSelect));
        Basket.tap(filter.findViewById(R.id.tv_confirm));
        Screens.untilShows(filter.getWindow().getDecorView(), "至少选择一场赛事");
        assertFalse(filter.isFinishing());

        Basket.tap(filter.findViewById(R.id.tv_wholeSelect));
        Basket.tap(Basket.row(leagues, 0).findViewById(R.id.cb_content));
        assertEquals(String.valueOf(nba), ((TextView) filter.findViewById(R.id.tv_number)).getText().toString());
        Basket.tap(filter.findViewById(R.id.tv_confirm));
        assertTrue(filter.isFinishing());
        List<String> rows = Basket.rows(list);
        assertEquals(today.size() - nba, rows.size());
        for (String row : rows) assertFalse(row, row.startsWith("NBA"));
    }
}
