package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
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
    static RecyclerView liveList(Activity main, final List<State.Match> today) throws Exception {
        final RecyclerView list = Basket.shown(main, R.id.mRecyclerView);
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        return list;
    }

    static int star(RecyclerView list, int position) {
        return shadowOf(((ImageView) Basket.row(list, position).findViewById(R.id.iv_attention)).getDrawable()).getCreatedFromResId();
    }

    /** The header: "V" and "未开赛" before a game, its score and the sum of two quarters at half time after it. */
    @Test
    public void headerBeforeAndAfterAGame() throws Exception {
        Activity main = Basket.open();
        List<State.Match> today = Basket.today();
        RecyclerView list = liveList(main, today);
        for (State.Match m : new State.Match[]{today.stream().filter(x -> x.state == 0).findFirst().get(),
                today.stream().filter(x -> x.state == -1 && !x.league.equals("7")).findFirst().get()}) {
            Basket.tap(Basket.row(list, today.indexOf(m)));
            final Activity game = Screens.next(main);
            Screens.untilShows(game.findViewById(R.id.tv_home_name), Basket.name(m.home));
            String score = ((TextView) game.findViewById(R.id.tv_total_score)).getText().toString();
            String half = ((TextView) game.findViewById(R.id.tv_half_timescore)).getText().toString();
            if (m.state == 0) {
                assertEquals("V", score);
                assertEquals("未开赛", half);
            } else {
                assertEquals(m.hs + " : " + m.as, score);
                assertEquals("(" + (m.hq[0] + m.hq[1]) + " - " + (m.aq[0] + m.aq[1]) + ")", half);
            }
        }
    }

    /** A star changes only on the server's word; unfollowing in the followed tab clears the live list's star and the badge. */
    @Test
    public void followStateFollowsTheServer() throws Exception {
        final Activity main = Basket.open();
        final List<State.Match> today = Basket.today();
        final RecyclerView list = liveList(main, today);
        State.Match gone = today.get(0);
        synchronized (Basket.st()) {
            Basket.st().matchById.remove(gone.id);
        }
        try {
            Basket.tap(Basket.row(list, 0).findViewById(R.id.iv_attention));
            Screens.untilShows(main.getWindow().getDecorView(), "比赛不存在");
        } finally {
            synchronized (Basket.st()) {
                Basket.st().matchById.put(gone.id, gone);
            }
        }
        assertEquals(R.mipmap.icon_star, star(list, 0));
        assertTrue(Basket.follows().isEmpty());

        Basket.tap(Basket.row(list, 2).findViewById(R.id.iv_attention));
        Screens.until(() -> Basket.badge(main) == 1 && star(list, 2) == R.mipmap.icon_star_checked);
        Basket.tap(Basket.shown(main, R.id.rb_item2));
        final RecyclerView follow = Basket.shown(main, R.id.mRecyclerView);
        Screens.untilShows(follow, Basket.name(today.get(2).home));
        Basket.tap(Basket.row(follow, 0).findViewById(R.id.iv_attention));
        Screens.until(() -> Basket.follows().isEmpty() && Basket.badge(main) == 0);
        assertFalse(Screens.text(follow).contains(Basket.name(today.get(2).home)));
        assertEquals(R.mipmap.icon_star, star(list, 2));
    }

    /** With "followed games only" and vibration on, a new score vibrates for a followed game and not for another. */
    @Test
    public void scoreAlertsOnlyForFollowedGamesWhenSoSet() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "isBasketAttention", true);
        SPUtils.put(app, "isBallShock", true);
        Activity main = Basket.open();
        List<State.Match> today = Basket.today();
        final RecyclerView list = liveList(main, today);
        List<State.Match> live = today.stream().filter(State.Match::live).collect(Collectors.toList());
        final int followed = today.indexOf(live.get(0)), other = today.indexOf(live.get(1));
        Basket.tap(Basket.row(list, followed).findViewById(R.id.iv_attention));
        Screens.until(() -> Basket.follows().size() == 1);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        try {
            synchronized (Basket.st()) {
                live.get(1).hs += 2;
            }
            Screens.until(() -> Screens.text(Basket.row(list, other)).contains(live.get(1).hs + "\n"));
            assertFalse(shadowOf(vibrator).isVibrating());
            synchronized (Basket.st()) {
                live.get(0).as += 3;
            }
            Screens.until(() -> Screens.text(Basket.row(list, followed)).contains(live.get(0).as + "\n"));
            assertTrue(shadowOf(vibrator).isVibrating());
            assertEquals(500, shadowOf(vibrator).getMilliseconds());
        } finally {
            synchronized (Basket.st()) {
                for (State.Match m : live) Basket.st().play(m);
            }
        }
    }
}
