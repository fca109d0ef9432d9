package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;
import com.company.altarball.Screens;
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
        Activity main = Basket.open();
        final RecyclerView list = Basket.shown(main, R.id.mRecyclerView);
        final List<State.Match> today = Basket.today();
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        List<String> rows = Basket.rows(list);
        for (int i = 0; i < today.size(); i++) assertTrue(rows.get(i), rows.get(i).contains(Basket.name(today.get(i).home)));

        // follow with the star: the server holds it, the badge counts it, the followed tab shows it
        final State.Match m = today.get(1);
        Basket.row(list, 1).findViewById(R.id.iv_attention).performClick();
        Screens.until(() -> Basket.follows().contains(m.id) && Basket.badge(main) == 1);
        Basket.shown(main, R.id.rb_item2).performClick();
        Screens.idle();
        final RecyclerView follow = Basket.shown(main, R.id.mRecyclerView);
        Screens.until(() -> follow.getAdapter().getItemCount() == 1 && Screens.text(follow).contains(Basket.name(m.away)));

        // unfollow with the live list's star: the followed tab empties
        Basket.shown(main, R.id.rb_item1).performClick();
        Basket.row(list, 1).findViewById(R.id.iv_attention).performClick();
        Screens.until(() -> Basket.follows().isEmpty() && Basket.badge(main) == 0);
        Basket.shown(main, R.id.rb_item2).performClick();
        Screens.until(() -> !Screens.text(follow).contains(Basket.name(m.away)));
        Basket.shown(main, R.id.rb_item1).performClick();

        // the periodic refresh brings a live game's new score; a pull brings a changed kick-off time
        final State.Match live = today.stream().filter(State.Match::live).findFirst().get();
        final State.Match later = today.stream().filter(x -> x.state == 0).findFirst().get();
        final String time = later.time;
        synchronized (Basket.st()) {
            live.hs = 150;
            later.time = "23:59";
        }
        try {
            final int at = today.indexOf(live);
            Screens.until(() -> Screens.text(Basket.row(list, at)).contains("150"));
            Thread.sleep(2100);
            ((SmartRefreshLayout) Basket.shown(main, R.id.refreshLayout)).autoRefresh();
            Screens.until(() -> Screens.text(list).contains("23:59"));
        } finally {
            synchronized (Basket.st()) {
                Basket.st().play(live);
                later.time = time;
            }
        }
    }
}
