/*
 * Robolectric tests of the football screens that run against a shared stub server State, reached
 * through Fb.state(). Each test edits that state while holding a lock on it, and does so before
 * launching the main activity through Screens. Tests that change a match's state, the match list
 * or scores put them back in a finally block. Screens.until waits on a condition while the UI and
 * network settle. Fb supplies the taps, tab switches, row lookups and back navigation, and close()
 * calls Fb.closeAll() after each test.
 */
package com.company.altarball.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.WindowUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class FootballRulesTest {

    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @After
    public void close() {
        Fb.closeAll();
    }

    /** Unfollowing from the followed tab, coming back to it from 回查, unfollowing the last one elsewhere. */
    @Test
    public void followedTabFollowsEveryUnfollow() throws Exception {
        List<String> ids = new ArrayList<>();
        // Holding the State lock keeps the stub server from reading the follows list mid-edit. The
        // loop takes the first two of today's matches of kind "f" and makes them this device's
        // only follows.
        synchronized (Fb.state()) {
            for (State.Match m : Fb.state().matches("f", Fb.state().today)) if (ids.size() < 2) ids.add(m.id);
            Fb.state().follows(DeviceUtils.getDeviceId()).clear();
            Fb.state().follows(DeviceUtils.getDeviceId()).addAll(ids);
        }
        // Launching only after the follows are set means the app's first load already sees two
        // followed matches.
        Activity main = Screens.launch();
        View content = main.findViewById(R.id.fl_content);
        TabLayout tabs = content.findViewById(R.id.tabLayout);
        Screens.until(() -> Screens.shownItems(content) >= 2);
        // The same id lookup yields a different RecyclerView once tab 1 is selected, so the live
        // list has to be kept here before switching.
        RecyclerView live = Fb.list(content, R.id.recyclerView);
        Fb.tab(tabs, 1);
        RecyclerView followed = Fb.list(content, R.id.recyclerView);
        // The followed list must hold exactly the two seeded ids, and the tab strip's text must
        // show the badge count 2.
        Screens.until(() -> followed.getAdapter().getItemCount() == 2);
        Screens.untilShows(tabs, "2");
        // the star on the followed tab unfollows: the row goes, the badge counts down
        Fb.tap(Fb.row(followed, 0).findViewById(R.id.leftView1));
        // Both conditions are awaited together because the list change and the badge text may
        // settle in either order.
        Screens.until(() -> followed.getAdapter().getItemCount() == 1 && Screens.text(tabs).contains("1"));
        // back from 回查 the followed tab is still shown
        Fb.tap(main.findViewById(R.id.tv_setting));
        // Screens.next returns the activity the tap started, and Fb.back leaves it to return to
        // main.
        Fb.back(main, Screens.next(main));
        assertEquals("回查", ((TextView) main.findViewById(R.id.tv_setting)).getText().toString());
        assertTrue(followed.isShown());
        // the last followed match unfollowed on the live list leaves the followed tab empty
        Fb.tab(tabs, 0);
        // Row 1 of the live list must report is_at "1", meaning it is the remaining followed
        // match, before its star is tapped, so that the tap unfollows it.
        Screens.until(() -> "1".equals(FootballJobsTest.rows(live).get(1).getIs_at()));
        Fb.tap(Fb.row(live, 1).findViewById(R.id.leftView1));
        Fb.tab(tabs, 1);
        Screens.untilShows(followed, "暂无关注的比赛");
        assertFalse(Screens.text(tabs).contains("1"));
        // The device's follow list in State must also be empty, which shows the unfollow reached
        // the stub server and not just the screen.
        synchronized (Fb.state()) {
            assertTrue(Fb.state().follows(DeviceUtils.getDeviceId()).isEmpty());
        }
    }

    /** The in-play league filter keeps every live match of a ticked league, on the lists and the odds. */
    @Test
    public void inPlayFilterKeepsEveryMatchOfALeague() throws Exception {
        // second ends as the last not-started match of league "36" in today's list. If there is
        // none, it stays null and the next line throws.
        State.Match second = null;
        synchronized (Fb.state()) {
            for (State.Match m : Fb.state().matches("f", Fb.state().today)) if (m.league.equals("36") && m.state == 0) second = m;
            second.state = 1;
            // The changed match is passed to play here, and the finally block passes it again
            // after setting state back to 0.
            Fb.state().play(second);
        }
        try {
            Activity main = Screens.launch();
            // Tab 3 of the main tab layout starts the in-play activity, which Screens.next picks
            // up.
            Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 3);
            Activity inPlay = Screens.next(main);
            View box = inPlay.findViewById(R.id.fl_container);
            Screens.until(() -> Screens.shownItems(box) == 4);
            Fb.tap(inPlay.findViewById(R.id.tv_filter));
            Activity filter = Screens.next(inPlay);
            RecyclerView grid = filter.findViewById(R.id.recyclerView);
            Screens.until(() -> grid.getAdapter().getItemCount() == 3);
            // Each grid cell other than 英超 is tapped. The drop from four rows to two after
            // confirming shows that only that league is then kept.
            for (int i = 0; i < 3; i++) if (!((TextView) Fb.row(grid, i)).getText().toString().equals("英超")) Fb.tap(Fb.row(grid, i));
            Fb.tap(filter.findViewById(R.id.tv_confirm));
            Fb.back(inPlay, filter);
            Screens.until(() -> Screens.shownItems(box) == 2);
            // On tab 2, eight shown items are expected. Splitting the text on 英超 gives one more
            // part than there are occurrences, so "a英超b英超c" gives 3 parts and length - 1 == 2.
            Fb.tab((TabLayout) inPlay.findViewById(R.id.tabLayout), 2);
            Screens.until(() -> Screens.shownItems(box) == 8);
            assertEquals(2, Screens.text(box).split("英超").length - 1);
        } finally {
            synchronized (Fb.state()) {
                second.state = 0;
                Fb.state().play(second);
            }
        }
    }

    /** After the screen pauses and resumes, only the shown in-play page polls; the pages behind other tabs stay quiet. */
    @Test
    public void inPlayPagesBehindOtherTabsDoNotPollAfterAResume() throws Exception {
        // These preference values are written before launch so the app reads them at start.
        // firstGoalPopsUp sets the same pair before waiting on a poll.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirstLoad", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isSeconds", 1);
        Activity main = Screens.launch();
        Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 3);
        Activity inPlay = Screens.next(main);
        View box = inPlay.findViewById(R.id.fl_container);
        Screens.until(() -> Screens.shownItems(box) > 0);
        Fb.tab((TabLayout) inPlay.findViewById(R.id.tabLayout), 2);
        // Waiting for 澳彩 makes sure the odds page is the shown page before the screen is left.
        Screens.until(() -> Screens.text(box).contains("澳彩"));
        List<okhttp3.HttpUrl> sent = Screens.sent();
        Screens.back(inPlay);
        // The three-second sleep lets timed polls fire, and idle then runs the work they queued.
        Thread.sleep(3000);
        Screens.idle();
        List<String> routes = new ArrayList<>();
        // The list is locked while being read because requests may still be appended to it.
        synchronized (sent) {
            // The route is the query text after its last slash, so a query ending in
            // "/SBimmediate" yields SBimmediate.
            for (okhttp3.HttpUrl u : sent) routes.add(u.query().substring(u.query().lastIndexOf('/') + 1));
        }
        assertTrue(routes.toString(), routes.contains("SBRollingball_odds"));
        assertFalse(routes.toString(), routes.contains("SBimmediate"));
    }

    /** Back on the past days after a look at the next days, the league filter applies to the days shown. */
    @Test
    public void scheduleFilterAppliesToTheShownTab() throws Exception {
        // tomorrow lacks the first league that yesterday has
        List<State.Match> all;
        // The full match list is copied first so the finally block can restore it exactly. Then
        // every match of yesterday's first league that is dated tomorrow is removed.
        synchronized (Fb.state()) {
            all = new java.util.ArrayList<>(Fb.state().matches);
            String first = Fb.state().matches("f", Fb.state().today.minusDays(1)).get(0).league;
            Fb.state().matches.removeIf(m -> m.league.equals(first) && m.date.equals(Fb.state().today.plusDays(1)));
        }
        try {
            Activity main = Screens.launch();
            Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 2);
            Activity sched = Screens.next(main);
            View box = sched.findViewById(R.id.fl_container);
            Screens.until(() -> FootballJobsTest.homesShown(box, -1));
            Fb.tap(sched.findViewById(R.id.rb_item2));
            Screens.until(() -> FootballJobsTest.homesShown(box, 1));
            // rb_item2 loads the next days and rb_item1 returns to the past days, so the tab that
            // loaded last is not the one shown.
            Fb.tap(sched.findViewById(R.id.rb_item1));
            java.util.Set<String> past = new java.util.LinkedHashSet<>();
            // Each row's league field is split on commas and its first part kept. The
            // LinkedHashSet keeps first-seen order and drops repeats, and that order must match
            // the grid.
            for (FootImmediateBean r : FootballJobsTest.rows(Fb.list(box, R.id.recyclerView))) past.add(r.getLeague().split(",")[0]);
            Fb.tap(sched.findViewById(R.id.tv_filter));
            Activity filter = Screens.next(sched);
            // Clearing every league first means the single tapped row below is the only league
            // selected.
            Fb.tap(filter.findViewById(R.id.tv_wholeUnSelect));
            RecyclerView grid = filter.findViewById(R.id.recyclerView);
            // the filter offers the shown days' leagues, not those of the tab that loaded last
            List<String> offered = new java.util.ArrayList<>();
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) offered.add(((TextView) Fb.row(grid, i)).getText().toString());
            assertEquals(past.toString(), offered.toString());
            Fb.tap(Fb.row(grid, 0));
            String league = ((TextView) Fb.row(grid, 0)).getText().toString();
            Fb.tap(filter.findViewById(R.id.tv_confirm));
            Fb.back(sched, filter);
            List<FootImmediateBean> shown = FootballJobsTest.rows(Fb.list(box, R.id.recyclerView));
            assertTrue(shown.size() >= 2);
            // Every shown row's league must begin with the chosen name followed by a comma,
            // matching the split used above.
            for (FootImmediateBean r : shown) assertTrue(r.getLeague().startsWith(league + ","));
        } finally {
            synchronized (Fb.state()) {
                Fb.state().matches.clear();
                Fb.state().matches.addAll(all);
            }
        }
    }

    /** The poll's first goal of a match (1-0, 0-1) pops up, not only goals after both have scored. */
    @Test
    public void firstGoalPopsUp() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirstLoad", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isSeconds", 1);
        WindowUtils.getInstance().onDestroyView();
        State.Match m = null;
        int[] kept;
        synchronized (Fb.state()) {
            // m ends as the last live match of today. Its scores are saved in kept and zeroed, so
            // the away score set later is that match's first goal, 0-1.
            for (State.Match x : Fb.state().matches("f", Fb.state().today)) if (x.live()) m = x;
            kept = new int[]{m.hs, m.as};
            m.hs = m.as = 0;
        }
        try {
            Activity main = Screens.launch();
            View content = main.findViewById(R.id.fl_content);
            Screens.until(() -> Screens.shownItems(content) >= 2);
            synchronized (Fb.state()) {
                // The away score changes only after the list is shown, so the goal can only arrive
                // through a poll and not through the first load.
                m.as = 1;
            }
            String away = Fb.state().team(m.away).name;
            // The popup is matched by the away team's name, found in State through the match's
            // away id.
            Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                    && Screens.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains(away));
        } finally {
            synchronized (Fb.state()) {
                m.hs = kept[0];
                m.as = kept[1];
            }
        }
    }

}
