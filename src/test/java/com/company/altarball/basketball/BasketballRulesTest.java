/*
 * Checks three basketball rules against the server's state. The first is the game header before
 * and after a game. The second is that stars and the follow badge change only after the server
 * answers. The third is that a score change vibrates only for followed games when the settings ask
 * for it. Each test launches through open, which clears this device's basketball follows, and then
 * waits for the live list to hold today's games. A test that changes server state restores it in
 * finally, so later tests start from the same data.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.company.altarball.R;
import com.company.altarball.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class BasketballRulesTest {
    /**
     * Gives the resource id the star's drawable was made from, so assertions compare it with
     * mipmap ids; row lays the list out first.
     */
    static int star(RecyclerView list, int position) {
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.iv_attention)).getDrawable()).getCreatedFromResId();
    }

    /** The header: "V" and "未开赛" before a game, its score and the sum of two quarters at half time after it. */
    @Test
    public void headerBeforeAndAfterAGame() throws Exception {
        Activity main = open();
        List<State.Match> today = today();
        RecyclerView list = live(main, today);
        // The first game with state 0 and the first with state -1 outside league "7"; each is
        // opened from the live list in turn.
        for (State.Match m : new State.Match[]{today.stream().filter(x -> x.state == 0).findFirst().get(),
                today.stream().filter(x -> x.state == -1 && !x.league.equals("7")).findFirst().get()}) {
            tap(row(list, today.indexOf(m)));
            final Activity game = next(main);
            untilShows(game.findViewById(R.id.tv_home_name), name(m.home));
            String score = label(game, R.id.tv_total_score);
            String half = label(game, R.id.tv_half_timescore);
            if (m.state == 0) {
                assertEquals("V", score);
                assertEquals("未开赛", half);
            } else {
                assertEquals(m.hs + " : " + m.as, score);
                // The half-time text adds the first two quarters, e.g. home quarters 20 and 25 and
                // away 18 and 22 give "(45 - 40)".
                assertEquals("(" + (m.hq[0] + m.hq[1]) + " - " + (m.aq[0] + m.aq[1]) + ")", half);
            }
        }
    }

    /** A star changes only on the server's word; unfollowing in the followed tab clears the live list's star and the badge. */
    @Test
    public void followStateFollowsTheServer() throws Exception {
        final Activity main = open();
        final List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        State.Match gone = today.get(0);
        // Without the match on the server the follow request fails, and the test waits for the
        // error text.
        synchronized (st()) {
            st().matchById.remove(gone.id);
        }
        try {
            tap(row(list, 0).findViewById(R.id.iv_attention));
            untilShows(main.getWindow().getDecorView(), "比赛不存在");
        } finally {
            synchronized (st()) {
                st().matchById.put(gone.id, gone);
            }
        }
        // The star stays unchecked and nothing is followed, since the server refused.
        assertEquals(R.mipmap.icon_star, star(list, 0));
        assertTrue(follows().isEmpty());

        tap(row(list, 2).findViewById(R.id.iv_attention));
        // The badge and the checked star both have to appear before the follow tab is opened.
        until(() -> badge(main) == 1 && star(list, 2) == R.mipmap.icon_star_checked);
        tap(shown(main, R.id.rb_item2));
        // shown skips hidden views, so after the tab switch this finds the follow tab's list, not
        // the live one.
        final RecyclerView follow = shown(main, R.id.mRecyclerView);
        untilShows(follow, name(today.get(2).home));
        tap(row(follow, 0).findViewById(R.id.iv_attention));
        until(() -> follows().isEmpty() && badge(main) == 0);
        assertFalse(text(follow).contains(name(today.get(2).home)));
        // Unfollowing in the follow tab also clears the star on the live list's row.
        assertEquals(R.mipmap.icon_star, star(list, 2));
    }

    /** With "followed games only" and vibration on, a new score vibrates for a followed game and not for another. */
    @Test
    public void scoreAlertsOnlyForFollowedGamesWhenSoSet() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Both settings are stored before open, so they are in place when the app starts.
        SPUtils.put(app, "isBasketAttention", true);
        SPUtils.put(app, "isBallShock", true);
        Activity main = open();
        List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        // The test needs at least two live games: the first is followed, the second is not.
        List<State.Match> playing = today.stream().filter(State.Match::live).collect(Collectors.toList());
        final int followed = today.indexOf(playing.get(0)), other = today.indexOf(playing.get(1));
        tap(row(list, followed).findViewById(R.id.iv_attention));
        until(() -> follows().size() == 1);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        try {
            synchronized (st()) {
                // A row's text puts each TextView on its own line, so a home score of 50 raised to
                // 52 is waited for as "52\n".
                playing.get(1).hs += 2;
            }
            until(() -> text(row(list, other)).contains(playing.get(1).hs + "\n"));
            // The unfollowed game's new score must not vibrate.
            assertFalse(shadowOf(vibrator).isVibrating());
            synchronized (st()) {
                playing.get(0).as += 3;
            }
            until(() -> text(row(list, followed)).contains(playing.get(0).as + "\n"));
            assertTrue(shadowOf(vibrator).isVibrating());
            // The followed game's score change vibrates for 500 ms.
            assertEquals(500, shadowOf(vibrator).getMilliseconds());
        } finally {
            synchronized (st()) {
                // Even when an assertion fails, each live game is passed to the state's play under
                // its lock.
                for (State.Match m : playing) st().play(m);
            }
        }
    }
}
