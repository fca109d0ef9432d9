/*
 * Checks the live list of today's games. Row i shows the home team of the server's i-th game.
 * Following the second game with its star must reach the server, set the badge to 1 and appear in
 * the followed tab, and unfollowing must undo all three. The test then edits the server state,
 * giving a live game a new home score and a scheduled game a new time. It waits for the periodic
 * refresh and a pull-to-refresh to show these changes, and restores both in finally.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class LiveListTest {
    @Test
    public void todaysGamesFollowRefreshAndTheFollowedTab() throws Exception {
        Activity main = open();
        final List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        List<String> rows = rows(list);
        // Matching by index also checks that the list keeps the server's order of games.
        for (int i = 0; i < today.size(); i++) assertTrue(rows.get(i), rows.get(i).contains(name(today.get(i).home)));

        // follow with the star: the server holds it, the badge counts it, the followed tab shows it
        final State.Match m = today.get(1);
        row(list, 1).findViewById(R.id.iv_attention).performClick();
        // The follow goes through the server, so the wait covers both the server's follow set and
        // the badge count.
        until(() -> follows().contains(m.id) && badge(main) == 1);
        shown(main, R.id.rb_item2).performClick();
        idle();
        // The followed tab is opened before its list is read, so its own list is the one found.
        final RecyclerView follow = shown(main, R.id.mRecyclerView);
        until(() -> follow.getAdapter().getItemCount() == 1 && text(follow).contains(name(m.away)));

        // unfollow with the live list's star: the followed tab empties
        shown(main, R.id.rb_item1).performClick();
        row(list, 1).findViewById(R.id.iv_attention).performClick();
        until(() -> follows().isEmpty() && badge(main) == 0);
        shown(main, R.id.rb_item2).performClick();
        until(() -> !text(follow).contains(name(m.away)));
        shown(main, R.id.rb_item1).performClick();

        // the periodic refresh brings a live game's new score; a pull brings a changed kick-off time
        final State.Match live = today.stream().filter(State.Match::live).findFirst().get();
        final State.Match later = today.stream().filter(x -> x.state == 0).findFirst().get();
        final String time = later.time;
        // Both edits are made under the state's lock. 150 is the home score the row must come to
        // show.
        synchronized (st()) {
            live.hs = 150;
            later.time = "23:59";
        }
        try {
            final int at = today.indexOf(live);
            // Only the live game's own row is searched for the new score, at the same index as in
            // today's list.
            until(() -> text(row(list, at)).contains("150"));
            Thread.sleep(2100);
            ((SmartRefreshLayout) shown(main, R.id.refreshLayout)).autoRefresh();
            until(() -> text(list).contains("23:59"));
        } finally {
            synchronized (st()) {
                st().play(live);
                later.time = time;
            }
        }
    }
}
