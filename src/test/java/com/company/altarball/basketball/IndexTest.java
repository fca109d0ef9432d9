package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.company.altarball.R;
import com.company.altarball.Screens;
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
        Activity main = Basket.open();
        Basket.tap(Basket.shown(main, R.id.rb_item5));
        final Activity index = Screens.next(main);
        final RecyclerView list = index.findViewById(R.id.recyclerView);
        final List<State.Match> open = Basket.today().stream().filter(m -> m.state != -1).collect(Collectors.toList());
        Screens.until(() -> list.getAdapter().getItemCount() == 4 * open.size());
        List<String> rows = Basket.rows(list);
        for (int i = 0; i < open.size(); i++) {
            assertTrue(rows.get(4 * i), rows.get(4 * i).contains(Basket.name(open.get(i).home) + "\tVS\t" + Basket.name(open.get(i).away)));
            assertTrue(rows.get(4 * i + 1), rows.get(4 * i + 1).matches("让分( [-+.0-9]+){6}"));
            assertTrue(rows.get(4 * i + 2).startsWith("总分 ") && rows.get(4 * i + 3).startsWith("欧赔 "));
        }

        // league filter: CBA unticked
        Basket.tap(index.findViewById(R.id.tv_race));
        Activity leagues = Screens.next(index);
        RecyclerView choices = leagues.findViewById(R.id.recyclerView);
        List<String> names = Basket.rows(choices);
        assertEquals(3, names.size());
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("NBA", "CBA", "欧冠篮球")));
        Basket.tap(Basket.row(choices, names.indexOf("CBA")).findViewById(R.id.cb_content));
        Basket.tap(leagues.findViewById(R.id.tv_confirm));
        handBack(index, leagues);
        for (String row : Basket.rows(list)) assertTrue(row, !row.startsWith("CBA"));
        assertEquals(4 * open.stream().filter(m -> !m.league.equals("5")).count(), list.getAdapter().getItemCount());

        // company filter: the first ticked company's odds; the last one can't be unticked
        final String header = Basket.rows(list).get(0), before = Basket.rows(list).get(1);
        Basket.tap(index.findViewById(R.id.tv_company));
        Activity companies = Screens.next(index);
        choices = companies.findViewById(R.id.recyclerView);
        assertEquals("[澳彩, 皇冠, Bet365, 易胜博]", Basket.rows(choices).toString());
        for (int i = 0; i < 4; i++) Basket.tap(Basket.row(choices, i).findViewById(R.id.cb_content));
        assertEquals("亲!最少选择一个公司", ShadowToast.getTextOfLatestToast());
        Basket.tap(companies.findViewById(R.id.tv_confirm));
        assertEquals("12", SPUtils.get(index, "SPCompanyB", ""));
        handBack(index, companies);
        Screens.until(() -> {
            List<String> now = Basket.rows(list);
            return now.indexOf(header) >= 0 && !now.get(now.indexOf(header) + 1).equals(before);
        });

        // a game's header opens its details
        Basket.tap(Basket.row(list, 0));
        Screens.until(() -> shadowOf(index).peekNextStartedActivity() != null);
        Activity analyse = Screens.next(index);
        assertTrue(analyse instanceof MatchAnalyseActivity);
    }

    /** Hands a finished screen's result to the one that started it for one. */
    static void handBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Screens.idle();
    }
}
