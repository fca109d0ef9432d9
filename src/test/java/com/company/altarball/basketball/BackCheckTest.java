/*
 * Follows a basketball game two days back on the server and today's first game through its star.
 * It then opens the follow tab's review screen and moves between dates with the list dialog. There
 * it unfollows the past game and opens today's first game. Server answers arrive on other threads,
 * so each step waits with until rather than asserting at once.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.adapter.basketball.FragmentBasketAttentionAdapter;
import com.company.altarball.ui.score.basketball.MatchAnalyseActivity;
import com.company.altarball.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class BackCheckTest {
    @Test
    public void followedGamesByDateUnfollowAndOpen() throws Exception {
        Activity main = open();
        final List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        // a game two days ago was followed before; today's first game is followed with the star
        final State.Match past;
        // The server thread uses the same state, so reads and writes hold its lock.
        synchronized (st()) {
            past = st().matches("b", st().today.minusDays(2)).get(0);
            st().follows(DeviceUtils.getDeviceId()).add(past.id);
        }
        // Two follows on the server confirm that the star's request was recorded.
        row(list, 0).findViewById(R.id.iv_attention).performClick();
        until(() -> follows().size() == 2);
        shown(main, R.id.rb_item2).performClick();
        idle();
        TextView setting = shown(main, R.id.tv_setting);
        // The follow tab's setting button is expected to show this exact text before it is tapped.
        assertEquals("回查", setting.getText().toString());
        setting.performClick();

        final Activity back = next(main);
        final RecyclerView games = back.findViewById(R.id.recyclerView);
        final TextView date = back.findViewById(R.id.tv_date);
        until(() -> text(games).contains(name(today.get(0).home)));
        // The review screen opens on the server's today.
        assertEquals(st().today.toString(), date.getText().toString());

        back.findViewById(R.id.ll_date).performClick();
        // The second entry of the date dialog; the assertions below expect it to be the past
        // game's date.
        pick(1);
        // today's game may have a team of the past one, so the wait is for the past day's own answer
        until(() -> past.id.equals(((FragmentBasketAttentionAdapter) games.getAdapter()).getItem(0).leagueid));
        assertTrue(text(games).contains(name(past.home)));
        assertEquals(past.date.toString(), date.getText().toString());

        // unfollow: the server drops it, the row goes and the follow tab's badge counts one
        row(games, 0).findViewById(R.id.iv_attention).performClick();
        // The badge stays at 1 because today's followed game is still followed.
        until(() -> !follows().contains(past.id) && badge(main) == 1);
        assertFalse(text(games).contains(name(past.home)));

        back.findViewById(R.id.ll_date).performClick();
        // The first dialog entry brings the list back to today.
        pick(0);
        until(() -> text(games).contains(name(today.get(0).home)));
        // Tapping the row starts the analysis screen, which next then starts as the system would.
        row(games, 0).performClick();
        Activity analyse = next(back);
        assertTrue(analyse instanceof MatchAnalyseActivity);
        untilShows(analyse.findViewById(R.id.tv_away_name), name(today.get(0).away));
    }
}
