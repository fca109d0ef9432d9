/*
 * Drives the football screens end to end under Robolectric against the stub server: the live list
 * with follows, refresh and polling, the league and company filters, back-check, schedule,
 * in-play, database and index screens, match details and settings. Tests take the expected data
 * straight from the shared server State, holding its monitor for changes and most reads, and
 * compare it with adapter data or shown text through the Fb helpers. Fb.back stands in for the
 * user returning from a child screen, so filter results reach the parent as they would on a
 * device. After each test close() ends every activity, so polls and subscriptions do not run into
 * the next test.
 */
package com.company.altarball.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class FootballJobsTest {

    @After
    public void close() {
        // closeAll pauses, stops and then destroys every activity still in a resumed, paused or
        // stopped stage, in that order.
        Fb.closeAll();
    }

    @SuppressWarnings("unchecked")
    static List<FootImmediateBean> rows(RecyclerView rv) {
        // Reads the quick adapter's backing data rather than the shown rows, so it holds every
        // loaded item, including rows scrolled out of view; the cast assumes the adapter holds
        // FootImmediateBean items.
        return ((BaseQuickAdapter<FootImmediateBean, ?>) rv.getAdapter()).getData();
    }

    /** A live match's row (not an ad). */
    static boolean live(FootImmediateBean r) {
        // Status 1 marks an ad row, and state 1 or 3 a match in play: status 0 with state 3 counts
        // as live, while status 0 with state 0 does not.
        return !"1".equals(r.getStatus()) && (r.getState().equals("1") || r.getState().equals("3"));
    }

    @Test
    public void liveListFollowRefreshAndPoll() throws Exception {
        // These preferences are written before launch so the live list reads them when it starts;
        // isSeconds 1 is what makes the poll run each second.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirstLoad", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isSeconds", 1);
        // Starting with no follows makes the followed tab's badge and count match exactly the two
        // matches tapped below.
        Fb.clearFollows();
        Activity main = Screens.launch();
        View content = main.findViewById(R.id.fl_content);
        Screens.until(() -> Screens.shownItems(content) >= 2);
        // The time of the first load feeds afterLoadLimit, which sleeps until 5.1 s after it:
        // loaded at t and called at t+2000 ms, it sleeps 3100 ms.
        long loaded = System.currentTimeMillis();
        RecyclerView live = Fb.list(content, R.id.recyclerView);
        List<FootImmediateBean> rows = rows(live);
        FootImmediateBean a = rows.get(0), b = rows.get(1);
        // leftView1 is the follow toggle; the wait reads is_at on the same bean the adapter holds,
        // which turns to 1 once the server has accepted.
        Fb.tap(Fb.row(live, 0).findViewById(R.id.leftView1));
        Screens.until(() -> "1".equals(a.getIs_at()));
        Fb.tap(Fb.row(live, 1).findViewById(R.id.leftView1));
        Screens.until(() -> "1".equals(b.getIs_at()));
        TabLayout tabs = content.findViewById(R.id.tabLayout);
        // A badge of 2 on the tabs shows that both follows arrived before the test switches tabs.
        Screens.untilShows(tabs, "2");
        Fb.tab(tabs, 1);
        // On the followed tab the settings button shows the back-check label.
        assertEquals("回查", ((TextView) main.findViewById(R.id.tv_setting)).getText().toString());
        Screens.until(() -> Screens.shownItems(content) == 2);
        // Home names come as comma-separated parts, and the first part is the name shown on
        // screen.
        assertTrue(Screens.text(content).contains(a.getHome().split(",")[0]));
        // unfollow the first on the live list: the followed tab and its badge drop it
        Fb.tab(tabs, 0);
        Fb.tap(Fb.row(live, 0).findViewById(R.id.leftView1));
        Screens.until(() -> "0".equals(a.getIs_at()));
        Fb.tab(tabs, 1);
        Screens.until(() -> Screens.shownItems(content) == 1);
        assertFalse(Screens.text(content).contains(a.getHome().split(",")[0]));
        synchronized (Fb.state()) {
            // The server's follow set for this device must now hold only b's id, in its bracketed
            // toString form.
            assertEquals("[" + b.getID() + "]", Fb.state().follows(DeviceUtils.getDeviceId()).toString());
        }
        Fb.tab(tabs, 0);
        // the poll (every second here) brings a live match's new score to its row; a pull (the
        // list allows one each 5 s) the finished first one's
        int at = 0;
        while (!live(rows.get(at))) at++;
        // Finds the first in-play row and the first row a, and changes their scores under the
        // lock: m's home score should come with the poll, done's away score only with a full load.
        State.Match m = Fb.state().matchById.get(rows.get(at).getID()), done = Fb.state().matchById.get(a.getID());
        synchronized (Fb.state()) {
            m.hs += 5;
            done.as += 5;
        }
        try {
            final int pos = at;
            // The home score cell shows the new value followed by a newline, the form Screens.text
            // gives here.
            Screens.until(() -> Screens.text(Fb.row(live, pos).findViewById(R.id.tv_right1)).equals(m.hs + "\n"));
            // Right after the poll, the first match's away score must still be the old one.
            assertFalse(Screens.text(Fb.row(live, 0).findViewById(R.id.tv_right3)).equals(done.as + "\n"));
            // A refresh within 5 s of the last load would not reload, so the test sleeps past the
            // limit before autoRefresh.
            Fb.afterLoadLimit(loaded);
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) content.findViewById(R.id.refreshLayout)).autoRefresh();
            Screens.until(() -> Screens.text(Fb.row(live, 0).findViewById(R.id.tv_right3)).equals(done.as + "\n"));
        } finally {
            synchronized (Fb.state()) {
                // The scores are put back even after a failure, since later tests read the same
                // State.
                m.hs -= 5;
                done.as -= 5;
            }
        }
    }

    @Test
    public void leagueFilterAndCompanyChangeTheLiveList() throws Exception {
        Activity main = Screens.launch();
        View content = main.findViewById(R.id.fl_content);
        Screens.until(() -> Screens.shownItems(content) >= 2);
        long loaded = System.currentTimeMillis();
        RecyclerView live = Fb.list(content, R.id.recyclerView);
        Fb.tap(main.findViewById(R.id.tv_select));
        // The first popup item opens the league filter screen, the second the company screen.
        Fb.popup(0);
        Activity filter = Screens.next(main);
        View froot = filter.findViewById(android.R.id.content);
        RecyclerView grid = filter.findViewById(R.id.recyclerView);
        // The league grid must list four leagues.
        assertEquals(4, grid.getAdapter().getItemCount());
        // confirming with no league ticked is refused
        Fb.tap(filter.findViewById(R.id.tv_wholeUnSelect));
        // Unselect-all followed by confirm must be refused with a toast that leaves the screen
        // open.
        Fb.tap(filter.findViewById(R.id.tv_confirm));
        Screens.untilShows(froot, "至少选择一场赛事");
        assertFalse(filter.isFinishing());
        Fb.tap(Fb.row(grid, 0));
        // The row's text is the league name; each listed match's league field must begin with it
        // and a comma, so a name X matches a value such as X,more.
        String league = ((TextView) Fb.row(grid, 0)).getText().toString();
        Fb.tap(filter.findViewById(R.id.tv_confirm));
        // Fb.back pauses, stops, restarts and resumes main and hands it the filter's result, and
        // the live list is expected to show only that league afterwards.
        Fb.back(main, filter);
        List<FootImmediateBean> shown = rows(live);
        assertTrue(shown.size() >= 2);
        for (FootImmediateBean r : shown) assertTrue(r.getLeague().startsWith(league + ","));
        // company: 皇冠 (id 3) is kept and the list is loaded again with its odds
        String before = Screens.text(live);
        Fb.tap(main.findViewById(R.id.tv_select));
        Fb.popup(1);
        Activity company = Screens.next(main);
        RecyclerView companies = company.findViewById(R.id.recyclerView);
        // Tapping the second company row picks the company whose id is 3, as the preference check
        // below shows.
        Fb.tap(Fb.row(companies, 1));
        // the company's reload comes only once the list may load again
        Fb.afterLoadLimit(loaded);
        Fb.tap(company.findViewById(R.id.tv_confirm));
        Fb.back(main, company);
        // The chosen company id is kept in preferences under SPHomeCompanyID.
        assertEquals("3", SPUtils.get(main, "SPHomeCompanyID", ""));
        // The shown text must change once the list reloads with the new company's odds.
        Screens.until(() -> !Screens.text(live).equals(before) && Screens.shownItems(live) >= 2);
    }

    @Test
    public void backCheckUnfollowsTickedMatchesOfAMonth() throws Exception {
        List<String> ids = new java.util.ArrayList<>();
        synchronized (Fb.state()) {
            // The first three of today's football matches become this device's only follows,
            // replacing any earlier ones.
            for (State.Match m : Fb.state().matches("f", Fb.state().today)) if (ids.size() < 3) ids.add(m.id);
            Fb.state().follows(DeviceUtils.getDeviceId()).clear();
            Fb.state().follows(DeviceUtils.getDeviceId()).addAll(ids);
        }
        Activity main = Screens.launch();
        View content = main.findViewById(R.id.fl_content);
        Fb.tab((TabLayout) content.findViewById(R.id.tabLayout), 1);
        // The followed tab must list exactly those three.
        Screens.until(() -> Screens.shownItems(content) == 3);
        Fb.tap(main.findViewById(R.id.tv_setting));
        Activity back = Screens.next(main);
        RecyclerView list = back.findViewById(R.id.recyclerView);
        Screens.until(() -> list.getAdapter().getItemCount() == 3);
        // The back-check screen opens on the current month, the first seven characters of the ISO
        // date, in the form yyyy-MM.
        String month = Fb.state().today.toString().substring(0, 7);
        assertEquals(month, ((TextView) back.findViewById(R.id.tv_time)).getText().toString());
        Fb.tap(back.findViewById(R.id.ll_root));
        // Picking a month reloads the list, and the wait compares the adapter data by identity,
        // which holds only if the reload sets a new list object.
        Object before = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        Fb.popup(0);
        Screens.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != before);
        // Ticking the first and third rows and deleting removes their follows, leaving one row and
        // only the middle id on the server.
        Fb.tap(Fb.row(list, 0).findViewById(R.id.leftView1));
        Fb.tap(Fb.row(list, 2).findViewById(R.id.leftView1));
        Fb.tap(back.findViewById(R.id.tv_delete));
        Screens.until(() -> list.getAdapter().getItemCount() == 1);
        synchronized (Fb.state()) {
            assertEquals("[" + ids.get(1) + "]", Fb.state().follows(DeviceUtils.getDeviceId()).toString());
        }
    }

    /** The home team names of the day's football matches, in the server's order. */
    static String homes(int dayOffset) {
        // Builds the expected text of a day's list from State: each home team name followed by a
        // newline, so two matches give A\nB\n and a day with no matches gives an empty string.
        StringBuilder sb = new StringBuilder();
        synchronized (Fb.state()) {
            for (State.Match m : Fb.state().matches("f", Fb.state().today.plusDays(dayOffset))) sb.append(Fb.state().team(m.home).name).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void scheduleDaysFilterMatchAndTrend() throws Exception {
        Activity main = Screens.launch();
        // Tab 2 of the main screen opens the schedule as a screen of its own.
        Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 2);
        Activity sched = Screens.next(main);
        View box = sched.findViewById(R.id.fl_container);
        // The schedule opens on yesterday, offset -1.
        Screens.until(() -> homesShown(box, -1));
        // the date sheet picks the day three days back
        Fb.tap(box.findViewById(R.id.iv_diary));
        RecyclerView sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Row 3 of the date sheet is three days back, and row 4 later is four days back.
        Fb.tap(Fb.row(sheet, 3));
        Screens.until(() -> homesShown(box, -3));
        // a day without matches empties the list
        synchronized (Fb.state()) {
            // With that day's football matches gone from State, homes(-4) is empty and homesShown
            // expects an empty list.
            Fb.state().matches.removeAll(Fb.state().matches("f", Fb.state().today.minusDays(4)));
        }
        Fb.tap(box.findViewById(R.id.iv_diary));
        Fb.tap(Fb.row(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 4));
        Screens.until(() -> homesShown(box, -4));
        // next days: tomorrow, filtered to one league
        Fb.tap(sched.findViewById(R.id.rb_item2));
        Screens.until(() -> homesShown(box, 1));
        Fb.tap(sched.findViewById(R.id.tv_filter));
        Activity filter = Screens.next(sched);
        RecyclerView grid = filter.findViewById(R.id.recyclerView);
        Fb.tap(filter.findViewById(R.id.tv_wholeUnSelect));
        Fb.tap(Fb.row(grid, 0));
        String league = ((TextView) Fb.row(grid, 0)).getText().toString();
        Fb.tap(filter.findViewById(R.id.tv_confirm));
        Fb.back(sched, filter);
        RecyclerView list = Fb.list(box, R.id.recyclerView);
        List<FootImmediateBean> shown = rows(list);
        assertTrue(shown.size() >= 2);
        for (FootImmediateBean r : shown) assertTrue(r.getLeague().startsWith(league + ","));
        // a row's left half opens its match, its right half the trend
        Fb.tap(Fb.row(list, 0).findViewById(R.id.item_ll_left));
        Activity race = Screens.next(sched);
        Screens.untilShows(race.findViewById(R.id.tv_name_home), shown.get(0).getHome().split(",")[0]);
        Fb.tap(Fb.row(list, 1).findViewById(R.id.ll_right));
        Activity trend = Screens.next(sched);
        assertEquals(shown.get(1).getHome().split(",")[0], ((TextView) trend.findViewById(R.id.tv_home_name)).getText().toString());
        // Waits until the trend list has loaded rows that carry the expected label.
        Screens.untilShows(trend.findViewById(R.id.recyclerView), "初");
    }

    static boolean homesShown(View box, int day) {
        // Returns false while no list with that id is shown yet, so it can be polled from until.
        RecyclerView list = Fb.list(box, R.id.recyclerView);
        if (list == null) return false;
        StringBuilder sb = new StringBuilder();
        for (FootImmediateBean r : rows(list)) sb.append(r.getHome().split(",")[0]).append('\n');
        // True when the adapter data holds the day's home names in State's order and the first one
        // is also on screen; for an empty day both strings are empty and contains of the empty
        // string holds, so the empty list passes.
        return sb.toString().equals(homes(day)) && Screens.text(list).contains(homes(day).split("\n")[0]);
    }

    @Test
    public void inPlayListsOddsAndLeagueFilter() throws Exception {
        int live = 0;
        synchronized (Fb.state()) {
            // Counts today's live matches by State's rule; every count the in-play screen is
            // checked against below is derived from it.
            for (State.Match m : Fb.state().matches("f", Fb.state().today)) if (m.live()) live++;
        }
        final int n = live;
        Activity main = Screens.launch();
        Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 3);
        Activity inPlay = Screens.next(main);
        View box = inPlay.findViewById(R.id.fl_container);
        TabLayout tabs = inPlay.findViewById(R.id.tabLayout);
        Screens.until(() -> Screens.shownItems(box) == n);
        Fb.tab(tabs, 1);
        Screens.until(() -> Screens.shownItems(box) == n);
        Fb.tab(tabs, 2);
        // The third tab shows four odds rows for each live match, so three live matches would give
        // 12.
        Screens.until(() -> Screens.shownItems(box) == 4 * n);
        assertTrue(Screens.text(box).contains("澳彩"));
        // the league filter drops the first league from the odds and the lists
        Fb.tap(inPlay.findViewById(R.id.tv_filter));
        Activity filter = Screens.next(inPlay);
        RecyclerView grid = filter.findViewById(R.id.recyclerView);
        // The filter must list one league per live match, which the later n-1 counts rely on.
        Screens.until(() -> grid.getAdapter().getItemCount() == n);
        String league = ((TextView) Fb.row(grid, 0)).getText().toString();
        // Without unselect-all first, tapping row 0 unticks that league, so its one match leaves
        // the lists: 4(n-1) odds rows and n-1 rows on the first tab.
        Fb.tap(Fb.row(grid, 0));
        Fb.tap(filter.findViewById(R.id.tv_confirm));
        Fb.back(inPlay, filter);
        Screens.until(() -> Screens.shownItems(box) == 4 * (n - 1));
        assertFalse(Screens.text(box).contains(league));
        Fb.tab(tabs, 0);
        Screens.until(() -> Screens.shownItems(box) == n - 1);
        assertFalse(Screens.text(box).contains(league));
    }

    @Test
    public void databaseAreasCountriesLeaguesAndLeaguePages() throws Exception {
        Activity main = Screens.launch();
        Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 4);
        Activity db = Screens.next(main);
        RecyclerView areas = db.findViewById(R.id.recyclerView_top), hot = db.findViewById(R.id.recyclerView_bottom);
        // The area list and the hot league list must each hold four entries.
        Screens.until(() -> areas.getAdapter().getItemCount() == 4 && hot.getAdapter().getItemCount() == 4);
        assertTrue(Screens.text(areas).contains("欧洲") && Screens.text(hot).contains("英超"));
        // 欧洲 → 英格兰 → 英超: a league's page with its five tabs
        Fb.tap(Fb.row(areas, 0));
        Activity countries = Screens.next(db);
        RecyclerView cl = countries.findViewById(R.id.recyclerView);
        // The first area's countries must be exactly these two, in this order.
        Screens.until(() -> Screens.text(cl).equals("英格兰\n西班牙\n"));
        Fb.tap(Fb.row(cl, 0));
        Activity leagues = Screens.next(countries);
        RecyclerView ll = leagues.findViewById(R.id.recyclerView);
        Screens.untilShows(ll, "英超");
        Fb.tap(Fb.row(ll, 0));
        Activity page = Screens.next(leagues);
        View box = page.findViewById(R.id.fl_container);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // The league page's first tab needs at least six rows with a known team among them.
        Screens.until(() -> Screens.shownItems(box) >= 6 && Screens.text(box).contains("曼联"));
        Fb.tab(tabs, 1); // rounds: the current round, then another one from the sheet
        // The rounds tab shows three matches of the current round; the sheet's second row then
        // shows a date ten days back as month and day, the ISO date from its sixth character on.
        Screens.until(() -> Screens.shownItems(box) == 3);
        Fb.tap(box.findViewById(R.id.btn_rounds));
        RecyclerView sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Fb.tap(Fb.row(sheet, 1));
        Screens.untilShows(box, Fb.state().today.minusDays(10).toString().substring(5));
        // The last three tabs are only checked to load at least three rows each.
        for (int t = 2; t <= 4; t++) {
            Fb.tab(tabs, t);
            Screens.until(() -> Screens.shownItems(box) >= 3);
        }
        // a hot cup league opens the round page
        Fb.tap(Fb.row(hot, 3));
        Activity cup = Screens.next(db);
        Screens.until(() -> Screens.shownItems(cup.findViewById(R.id.recyclerView)) == 2);
        Fb.tap(cup.findViewById(R.id.ll_filter_race_type));
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Fb.tap(Fb.row(sheet, 2));
        Screens.untilShows(cup.findViewById(R.id.recyclerView), Fb.state().today.minusDays(9).toString().substring(5));
        assertEquals("第2轮", ((TextView) cup.findViewById(R.id.tv_filter_race_type)).getText().toString());
    }

    @Test
    public void indexOddsPerCompanyAndLeague() throws Exception {
        int open = 0;
        synchronized (Fb.state()) {
            // Counts today's football matches whose state is not -1; the index screen's item
            // counts are multiples of this number.
            for (State.Match m : Fb.state().matches("f", Fb.state().today)) if (m.state != -1) open++;
        }
        final int n = open;
        Activity main = Screens.launch();
        Fb.tab((TabLayout) main.findViewById(R.id.tabLayout), 5);
        Activity index = Screens.next(main);
        RecyclerView list = index.findViewById(R.id.recyclerView);
        // With every company ticked at first, the index list holds ten items per open match, so 4
        // matches would give 40.
        Screens.until(() -> list.getAdapter().getItemCount() == n * 10);
        // companies: keep 澳彩 and 皇冠
        Fb.tap(index.findViewById(R.id.tv_company));
        Activity companies = Screens.next(index);
        RecyclerView grid = companies.findViewById(R.id.recyclerView);
        // Tapping rows 2 to 8 unticks seven companies and keeps the first two, after which each
        // match takes three items.
        for (int i = 2; i < 9; i++) Fb.tap(Fb.row(grid, i));
        Fb.tap(companies.findViewById(R.id.tv_confirm));
        Fb.back(index, companies);
        Screens.until(() -> list.getAdapter().getItemCount() == n * 3);
        assertTrue(Screens.text(list).contains("皇冠") && !Screens.text(list).contains("立博"));
        // leagues: only the second (英超, two open matches)
        Fb.tap(index.findViewById(R.id.tv_race));
        Activity leagues = Screens.next(index);
        RecyclerView lg = leagues.findViewById(R.id.recyclerView);
        Fb.tap(leagues.findViewById(R.id.tv_wholeUnSelect));
        Fb.tap(Fb.row(lg, 1));
        String league = ((TextView) Fb.row(lg, 1)).getText().toString();
        Fb.tap(leagues.findViewById(R.id.tv_confirm));
        Fb.back(index, leagues);
        String shown = Screens.text(list);
        // One league with two open matches, at three items each, gives six.
        assertEquals(6, list.getAdapter().getItemCount());
        // Lines holding VS are match lines, and each must begin with the kept league's name.
        for (String line : shown.split("\n")) if (line.contains("VS")) assertTrue(line, line.startsWith(league));
        // every league unticked and confirmed: the filter opens again with none ticked, until the next visit
        Fb.tap(index.findViewById(R.id.tv_race));
        leagues = Screens.next(index);
        Fb.tap(leagues.findViewById(R.id.tv_wholeUnSelect));
        Fb.tap(leagues.findViewById(R.id.tv_confirm));
        Fb.back(index, leagues);
        Fb.tap(index.findViewById(R.id.tv_race));
        // With every league unticked and confirmed, reopening the filter in the same visit counts
        // the whole league list as unticked.
        assertEquals(lg.getAdapter().getItemCount() + "", number(Screens.next(index)));
        Fb.closeAll();
        Activity again = Screens.launch();
        Fb.tab((TabLayout) again.findViewById(R.id.tabLayout), 5);
        Activity index2 = Screens.next(again);
        Screens.until(() -> ((RecyclerView) index2.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1);
        Fb.tap(index2.findViewById(R.id.tv_race));
        // After closeAll and a fresh launch, the index screen starts over and its filter counts no
        // unticked league.
        assertEquals("0", number(Screens.next(index2)));
    }

    /** The league filter's count of unticked leagues. */
    private static String number(Activity filter) {
        return ((TextView) filter.findViewById(R.id.tv_number)).getText().toString();
    }

    @Test
    public void matchDetailsFollowTabsOddsTrendAndTeam() throws Exception {
        Fb.clearFollows();
        Activity main = Screens.launch();
        View content = main.findViewById(R.id.fl_content);
        Screens.until(() -> Screens.shownItems(content) >= 2);
        RecyclerView live = Fb.list(content, R.id.recyclerView);
        int at = 0;
        while (!live(rows(live).get(at))) at++;
        FootImmediateBean r = rows(live).get(at);
        State.Match m = Fb.state().matchById.get(r.getID());
        Fb.tap(Fb.row(live, at));
        Activity race = Screens.next(main);
        View root = race.findViewById(android.R.id.content), box = race.findViewById(R.id.fl_container);
        // Opens the first in-play match; its header score is home and away joined by a colon with
        // two spaces on each side.
        Screens.untilShows(race.findViewById(R.id.tv_score), m.hs + "  :  " + m.as);
        assertEquals(Fb.state().team(m.home).name, ((TextView) race.findViewById(R.id.tv_name_home)).getText().toString());
        // follow from the header: the server holds it, the live list's badge shows it
        Fb.tap(race.findViewById(R.id.cb_guanzhu));
        // cb_guanzhu is the header's follow box: the wait reads the server's follow set, then a
        // badge of 1 on the main screen's tabs shows that the live list knows of it.
        Screens.until(() -> Fb.state().follows(DeviceUtils.getDeviceId()).contains(r.getID()));
        Screens.untilShows(content.findViewById(R.id.tabLayout), "1");
        // live: odds of the list's company, events, stats, line-ups
        Screens.until(() -> Screens.text(box).contains("射门") && Screens.text(box).contains(Fb.state().team(m.home).players.get(0)));
        TabLayout tabs = race.findViewById(R.id.tabLayout);
        Fb.tab(tabs, 1);
        Screens.untilShows(box, Fb.state().team(m.away).name);
        Fb.tab(tabs, 2);
        // The odds tab lists nine rows; the two radio buttons switch the odds kind, each keeping
        // nine rows, and the second kind's text must differ from the first.
        Screens.until(() -> Screens.shownItems(box) == 9 && Screens.text(box).contains("利记"));
        String asian = Screens.text(box);
        Fb.tap(box.findViewById(R.id.rb_size));
        Screens.until(() -> Screens.shownItems(box) == 9 && !Screens.text(box).equals(asian));
        Fb.tap(box.findViewById(R.id.rb_ou));
        Screens.until(() -> Screens.shownItems(box) == 9);
        // the league's standings, then the home team's page
        Fb.tap(race.findViewById(R.id.tv_integral));
        // The standings button starts a screen with the match's league as its id extra; only that
        // start is checked.
        assertEquals(m.league, org.robolectric.Shadows.shadowOf(race).getNextStartedActivity().getStringExtra("id"));
        // the home team's page
        Fb.tap(race.findViewById(R.id.ll_home));
        Activity team = Screens.next(race);
        Screens.untilShows(team.findViewById(R.id.tv_teamName), Fb.state().team(m.home).name);
        Screens.until(() -> Screens.shownItems(team.findViewById(R.id.recyclerView)) >= 2);
        // the trend from the list row's right half, and back to the match from it
        Fb.tap(Fb.row(live, at).findViewById(R.id.ll_right));
        Activity trend = Screens.next(main);
        RecyclerView points = trend.findViewById(R.id.recyclerView);
        Screens.until(() -> Screens.shownItems(points) >= 3);
        Fb.tap(trend.findViewById(R.id.rb_whole_size));
        // rb_whole_size switches the trend to another line, after which the left label must show
        // the expected text.
        Screens.untilShows(trend.findViewById(R.id.tv_left), "大");
        Fb.tap(trend.findViewById(R.id.ll_race));
        assertEquals(r.getID(), org.robolectric.Shadows.shadowOf(trend).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void settingsAreKeptAndHonoured() throws Exception {
        Activity main = Screens.launch();
        View content = main.findViewById(R.id.fl_content);
        Screens.until(() -> Screens.shownItems(content) >= 2);
        RecyclerView live = Fb.list(content, R.id.recyclerView);
        FootImmediateBean first = rows(live).get(0);
        Fb.tap(main.findViewById(R.id.tv_setting));
        Activity set = Screens.next(main);
        Fb.touch(set.findViewById(R.id.switch_button04)); // rankings on
        Fb.tap(set.findViewById(R.id.ll_ball)); // handicap odds off
        Fb.touch(set.findViewById(R.id.switch_button05)); // push off, as the server answers
        // The switch turns at the touch; the waits then read the widget, the isPush preference and
        // the server's push map in turn.
        Screens.until(() -> !((com.suke.widget.SwitchButton) set.findViewById(R.id.switch_button05)).isChecked());
        // the switch turns at the touch; the flag is kept when the server, which stored it, answers
        Screens.until(() -> !(Boolean) SPUtils.get(set, "isPush", true));
        synchronized (Fb.state()) {
            // The server keeps the push flag per device id, as the string 0 for off.
            assertEquals("0", Fb.state().push.get(DeviceUtils.getDeviceId()));
        }
        Fb.tap(set.findViewById(R.id.ll_zhu));
        RecyclerView sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Sheet row 2 picks the entry the reopened screen must show on bt_zhu.
        Fb.tap(Fb.row(sheet, 2));
        ((android.widget.SeekBar) set.findViewById(R.id.seekBar)).setProgress(5);
        // the live list redraws at once
        View row = Fb.row(live, 0);
        // With rankings on, each row puts order1 in square brackets before the home name, so order
        // 3 gives [3] followed by the name.
        assertTrue(Screens.text(row).contains("[" + first.getOrder1() + "]" + first.getHome().split(",")[0]));
        // With handicap odds off, ll_ball keeps its space in the row but is hidden: INVISIBLE, not
        // GONE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.ll_ball).getVisibility());
        // opened again, the screen shows what was kept
        Fb.back(main, set);
        Fb.tap(main.findViewById(R.id.tv_setting));
        Activity again = Screens.next(main);
        assertTrue(((com.suke.widget.SwitchButton) again.findViewById(R.id.switch_button04)).isChecked());
        assertFalse(((com.suke.widget.SwitchButton) again.findViewById(R.id.switch_button05)).isChecked());
        assertFalse(again.findViewById(R.id.iv_ball).isSelected());
        assertEquals("贝司", ((TextView) again.findViewById(R.id.bt_zhu)).getText().toString());
        assertEquals("15秒", ((TextView) again.findViewById(R.id.tv_seconds)).getText().toString());
    }
}
