package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.score.basketball.MatchAnalyseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /** Waits until the rows show the server's games of a day: home team, and a finished game's score (with scores) or the time. */
    static void showsDay(final RecyclerView list, LocalDate day, final boolean scores) throws Exception {
        final List<State.Match> games;
        synchronized (Basket.st()) {
            games = Basket.st().matches("b", day);
        }
        Screens.until(() -> {
            List<String> rows = Basket.rows(list);
            if (rows.size() != games.size()) return false;
            for (int i = 0; i < games.size(); i++) {
                State.Match m = games.get(i);
                if (!rows.get(i).contains(Basket.name(m.home) + " ") || !rows.get(i).contains(scores && m.state == -1 ? " " + m.hs + " " : m.time)) return false;
            }
            return true;
        });
    }

    @Test
    public void finishedScoresAndUpcomingGamesByDay() throws Exception {
        Activity main = Basket.open();
        Basket.tap(Basket.shown(main, R.id.rb_item3));
        Activity schedule = Screens.next(main);
        LocalDate today = LocalDate.now();
        RecyclerView finished = Basket.shown(schedule, R.id.recyclerView);
        showsDay(finished, today.minusDays(1), true);
        Basket.tap(Basket.shown(schedule, R.id.rb_date1));
        showsDay(finished, today.minusDays(5), true);
        // a day from the dialog: the last of the week
        Basket.tap(Basket.shown(schedule, R.id.fl_select_date));
        Basket.tap(Basket.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_list), 6));
        showsDay(finished, today.minusDays(7), true);
        Basket.tap(Basket.row(finished, 0));
        Activity analyse = Screens.next(schedule);
        assertTrue(analyse instanceof MatchAnalyseActivity);

        Basket.tap(schedule.findViewById(R.id.rb_item2));
        RecyclerView next = Basket.shown(schedule, R.id.recyclerView);
        showsDay(next, today.plusDays(1), false);
        Basket.tap(Basket.shown(schedule, R.id.rb_date5));
        showsDay(next, today.plusDays(4), false);
        Basket.tap(Basket.row(next, 1));
        analyse = Screens.next(schedule);
        assertTrue(analyse instanceof MatchAnalyseActivity);
        Screens.untilShows(analyse.findViewById(R.id.tv_home_name), Basket.name(Basket.st().matches("b", today.plusDays(4)).get(1).home));
    }
}
