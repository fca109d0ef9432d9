package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.score.basketball.MatchAnalyseActivity;
import com.company.altarball.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class BackCheckTest {
    @Test
    public void followedGamesByDateUnfollowAndOpen() throws Exception {
        Activity main = Basket.open();
        final RecyclerView list = Basket.shown(main, R.id.mRecyclerView);
        final List<State.Match> today = Basket.today();
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        // a game two days ago was followed before; today's first game is followed with the star
        final State.Match past;
        synchronized (Basket.st()) {
            past = Basket.st().matches("b", Basket.st().today.minusDays(2)).get(0);
            Basket.st().follows(DeviceUtils.getDeviceId()).add(past.id);
        }
        Basket.row(list, 0).findViewById(R.id.iv_attention).performClick();
        Screens.until(() -> Basket.follows().size() == 2);
        Basket.shown(main, R.id.rb_item2).performClick();
        Screens.idle();
        TextView setting = Basket.shown(main, R.id.tv_setting);
        assertEquals("回查", setting.getText().toString());
        setting.performClick();

        final Activity back = Screens.next(main);
        final RecyclerView games = back.findViewById(R.id.recyclerView);
        final TextView date = back.findViewById(R.id.tv_date);
        Screens.until(() -> Screens.text(games).contains(Basket.name(today.get(0).home)));
        assertEquals(Basket.st().today.toString(), date.getText().toString());

        back.findViewById(R.id.ll_date).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView dates = dialog.findViewById(R.id.recycler_view_dialog_list);
        Basket.row(dates, 1).performClick();
        Screens.until(() -> Screens.text(games).contains(Basket.name(past.home)));
        assertEquals(past.date.toString(), date.getText().toString());

        // unfollow: the server drops it, the row goes and the follow tab's badge counts one
        Basket.row(games, 0).findViewById(R.id.iv_attention).performClick();
        Screens.until(() -> !Basket.follows().contains(past.id) && Basket.badge(main) == 1);
        assertFalse(Screens.text(games).contains(Basket.name(past.home)));

        back.findViewById(R.id.ll_date).performClick();
        Basket.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_list), 0).performClick();
        Screens.until(() -> Screens.text(games).contains(Basket.name(today.get(0).home)));
        Basket.row(games, 0).performClick();
        Activity analyse = Screens.next(back);
        assertTrue(analyse instanceof MatchAnalyseActivity);
        Screens.untilShows(analyse.findViewById(R.id.tv_away_name), Basket.name(today.get(0).away));
    }
}
