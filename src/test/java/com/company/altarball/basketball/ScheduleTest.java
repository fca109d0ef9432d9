/*
 * Checks the schedule screen opened from the main tab rb_item3. The finished tab shows yesterday
 * by default, five days back after rb_date1 and seven days back from the date dialog's position 6.
 * The upcoming tab shows tomorrow by default and four days ahead after rb_date5. A row on either
 * tab opens MatchAnalyseActivity. showsDay compares the rows with the server's "b" games of the
 * given day.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;
import com.company.altarball.ui.score.basketball.MatchAnalyseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /** Waits until the rows show the server's games of a day: home team, and a finished game's score (with scores) or the time. */
    static void showsDay(final RecyclerView list, LocalDate day, final boolean scores) throws Exception {
        // The day's games are taken once, under the lock. The rows are then compared against this
        // list on every poll.
        final List<State.Match> games;
        synchronized (st()) {
            games = st().matches("b", day);
        }
        until(() -> {
            List<String> rows = rows(list);
            // The row count must match first, so a missing or extra row fails before the loop
            // indexes by position.
            if (rows.size() != games.size()) return false;
            for (int i = 0; i < games.size(); i++) {
                State.Match m = games.get(i);
                // With scores on, a finished game must show its home score padded by spaces;
                // otherwise the row must show the game's time. For example, a home score of 98
                // must appear as " 98 ", so the digits inside 198 do not count.
                if (!rows.get(i).contains(name(m.home) + " ") || !rows.get(i).contains(scores && m.state == -1 ? " " + m.hs + " " : m.time)) return false;
            }
            return true;
        });
    }

    @Test
    public void finishedScoresAndUpcomingGamesByDay() throws Exception {
        Activity main = open();
        tap(shown(main, R.id.rb_item3));
        Activity schedule = next(main);
        LocalDate today = LocalDate.now();
        RecyclerView finished = shown(schedule, R.id.recyclerView);
        showsDay(finished, today.minusDays(1), true);
        tap(shown(schedule, R.id.rb_date1));
        showsDay(finished, today.minusDays(5), true);
        // a day from the dialog: the last of the week
        tap(shown(schedule, R.id.fl_select_date));
        // Position 6 of the date dialog is the seventh day back.
        pick(6);
        showsDay(finished, today.minusDays(7), true);
        tap(row(finished, 0));
        Activity analyse = next(schedule);
        assertTrue(analyse instanceof MatchAnalyseActivity);

        tap(schedule.findViewById(R.id.rb_item2));
        RecyclerView next = shown(schedule, R.id.recyclerView);
        showsDay(next, today.plusDays(1), false);
        tap(shown(schedule, R.id.rb_date5));
        showsDay(next, today.plusDays(4), false);
        tap(row(next, 1));
        analyse = next(schedule);
        assertTrue(analyse instanceof MatchAnalyseActivity);
        // Row 1 is the second game of the day four days ahead. Its home team must appear in the
        // analysis header.
        untilShows(analyse.findViewById(R.id.tv_home_name), name(st().matches("b", today.plusDays(4)).get(1).home));
    }
}
