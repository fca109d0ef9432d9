/*
 * Checks the odds screen reached from the main tab rb_item5. Every unfinished game of today (state
 * not -1) takes four consecutive rows: the teams header, a handicap row with six numbers, a total
 * row and a European row. The league filter and the company filter each run in a child screen.
 * handBack passes each child's result to the index screen before the list is checked again. The
 * last part unticks every league and confirms, then reopens the league filter.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;
import com.company.altarball.ui.score.basketball.MatchAnalyseActivity;
import com.company.altarball.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
    @Test
    public void oddsPerGameByLeagueAndCompany() throws Exception {
        Activity main = open();
        tap(shown(main, R.id.rb_item5));
        final Activity index = next(main);
        final RecyclerView list = index.findViewById(R.id.recyclerView);
        // The list is expected to hold four rows per unfinished game. For example, five open games
        // give 20 rows.
        final List<State.Match> open = today().stream().filter(m -> m.state != -1).collect(Collectors.toList());
        until(() -> list.getAdapter().getItemCount() == 4 * open.size());
        List<String> rows = rows(list);
        for (int i = 0; i < open.size(); i++) {
            assertTrue(rows.get(4 * i), rows.get(4 * i).contains(name(open.get(i).home) + "\tVS\t" + name(open.get(i).away)));
            // The handicap row is its label followed by exactly six space-separated signed decimal
            // numbers.
            assertTrue(rows.get(4 * i + 1), rows.get(4 * i + 1).matches("让分( [-+.0-9]+){6}"));
            assertTrue(rows.get(4 * i + 2).startsWith("总分 ") && rows.get(4 * i + 3).startsWith("欧赔 "));
        }

        // league filter: CBA unticked
        tap(index.findViewById(R.id.tv_race));
        Activity leagues = next(index);
        RecyclerView choices = leagues.findViewById(R.id.recyclerView);
        List<String> names = rows(choices);
        assertEquals(3, names.size());
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("NBA", "CBA", "欧冠篮球")));
        // The CBA row is found by its text, so the test does not depend on the order of the
        // choices.
        tap(row(choices, names.indexOf("CBA")).findViewById(R.id.cb_content));
        tap(leagues.findViewById(R.id.tv_confirm));
        handBack(index, leagues);
        for (String row : rows(list)) assertTrue(row, !row.startsWith("CBA"));
        // Only league "5" games leave the list. For example, five open games with two from CBA
        // leave 4 × 3 = 12 rows.
        assertEquals(4 * open.stream().filter(m -> !m.league.equals("5")).count(), list.getAdapter().getItemCount());

        // company filter: the first ticked company's odds; the last one can't be unticked
        final String header = rows(list).get(0), before = rows(list).get(1);
        tap(index.findViewById(R.id.tv_company));
        Activity companies = next(index);
        choices = companies.findViewById(R.id.recyclerView);
        assertEquals("[澳彩, 皇冠, Bet365, 易胜博]", rows(choices).toString());
        // Tapping all four checkboxes tries to untick every company. The last untick must be
        // refused with the toast, which keeps at least one company ticked.
        for (int i = 0; i < 4; i++) tap(row(choices, i).findViewById(R.id.cb_content));
        assertEquals("亲!最少选择一个公司", ShadowToast.getTextOfLatestToast());
        tap(companies.findViewById(R.id.tv_confirm));
        assertEquals("12", SPUtils.get(index, "SPCompanyB", ""));
        handBack(index, companies);
        until(() -> {
            List<String> now = rows(list);
            // The saved header is looked up again, because its position may change. The check
            // passes only once the header exists and the row under it differs from the saved odds.
            return now.indexOf(header) >= 0 && !now.get(now.indexOf(header) + 1).equals(before);
        });

        // a game's header opens its details
        tap(row(list, 0));
        // The start is waited for first, because next reads the started activity.
        until(() -> shadowOf(index).peekNextStartedActivity() != null);
        Activity analyse = next(index);
        assertTrue(analyse instanceof MatchAnalyseActivity);

        // every league unticked and confirmed: the filter opens again with none ticked
        tap(index.findViewById(R.id.tv_race));
        leagues = next(index);
        tap(leagues.findViewById(R.id.tv_wholeUnSelect));
        tap(leagues.findViewById(R.id.tv_confirm));
        handBack(index, leagues);
        tap(index.findViewById(R.id.tv_race));
        assertEquals("3", label(next(index), R.id.tv_number));
    }

    /** Hands a finished screen's result to the one that started it for one. */
    static void handBack(Activity parent, Activity child) {
        // The child must have finished itself, as its confirm button does. A child that stays open
        // fails here.
        assertTrue(child.isFinishing());
        // Taking the next start-for-result consumes it, so each handBack call pairs with exactly
        // one screen started for a result.
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idling lets the parent act on the result before the caller reads its list.
        idle();
    }
}
