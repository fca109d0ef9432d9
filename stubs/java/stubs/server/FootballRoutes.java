// Stand-in of the app's backend server: football routes (live list, follows, schedule, in-play, index, match, league pages).
package stubs.server;

import stubs.server.State.League;
import stubs.server.State.Match;
import stubs.server.State.Team;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.J.a;
import static stubs.server.J.d;
import static stubs.server.J.o;
import static stubs.server.J.pct;
import static stubs.server.J.s;
import static stubs.server.State.h;

/**
 * Registers football handlers on a StubServer. Each handler reads request parameters and the
 * shared State (matches, leagues, teams, companies and per-user follow sets), then returns nested
 * maps and lists built with `o`, `a` and `s`. Odds, event minutes, scorers, weather, injuries and
 * similar details are not stored anywhere. Each one is computed from State.h over strings keyed by
 * match, company and kind, so repeated calls return the same value for the same key. League
 * tables, scorer lists and handicap records are tallied again on each request from the finished
 * matches (state -1).
 */
final class FootballRoutes {
    private FootballRoutes() {
    }

    static final String[] LINES = {"平手", "平/半", "半球", "半/一", "一球", "受平/半", "受半球"};
    static final double[] LINE_VALUES = {0, 0.25, 0.5, 0.75, 1, -0.25, -0.5};
    static final String[] SIZE_LINES = {"2", "2/2.5", "2.5", "2.5/3", "3", "3/3.5"};
    static final double[] SIZE_VALUES = {2, 2.25, 2.5, 2.75, 3, 3.25};
    static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM-dd"), YM = DateTimeFormatter.ofPattern("yyyy-MM");

    static void register(StubServer s) {
        s.route("FootballRace/TodayMatchLists", r -> {
            String company = r.p("companyid", "1");
            List<Object> out = new ArrayList<>();
            Map<String, Map<String, Integer>> orders = new HashMap<>();
            for (Match m : r.st.matches("f", r.st.today)) out.add(row(r, m, company, orders));
            if (out.size() > 2) { // an ad row: status "1" with its image and link
                Map<String, Object> ad = new HashMap<>(row(r, r.st.matches("f", r.st.today).get(1), company, orders));
                ad.putAll(o("ID", "ad1", "status", "1", "imgurl", "http://www.img-host.example/ad/finstant_list.png", "url", "http://ad.example/finstant/list"));
                out.add(2, ad);
            }
            r.top("atcount", s(followed(r, "f").size()));
            return out;
        });
        s.route("FootballRace/InstantChangeData", r -> {
            String company = r.p("companyid", "1");
            List<Object> out = new ArrayList<>();
            for (Match m : r.st.matches("f", r.st.today)) if (m.live()) out.add(change(m, company));
            return out;
        });
        s.route("Event/RaceAttention", r -> attention(r, true));
        s.route("Event/CancelAttention", r -> attention(r, false));
        s.route("Event/FootballAttentionList", r -> {
            List<Object> out = new ArrayList<>();
            Map<String, Map<String, Integer>> orders = new HashMap<>();
            for (Match m : followed(r, "f")) out.add(row(r, m, "1", orders));
            return out;
        });
        s.route("Event/CheckBackAttention", FootballRoutes::checkBack);
        s.route("FootballRace/FixturesResultsSearch", r -> {
            List<Object> out = new ArrayList<>();
            Map<String, Map<String, Integer>> orders = new HashMap<>();
            for (Match m : r.st.matches("f", date(r, "date"))) out.add(row(r, m, "1", orders));
            return out;
        });
        s.route("FootballRace/InstantIndex", FootballRoutes::instantIndex);
        s.route("FootballOdds/SBRollingball_all", r -> inPlay(r, "all"));
        s.route("FootballOdds/SBRollingball_half", r -> inPlay(r, "half"));
        s.route("FootballOdds/SBimmediate", r -> inPlay(r, r.p("type", "all")));
        s.route("FootballOdds/SBRollingball_odds", FootballRoutes::inPlayOdds);
        s.route("FootballOdds/SBleague", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (Match m : r.st.matches("f", r.st.today)) if (m.live()) ids.add(m.league);
            if (ids.isEmpty()) for (Match m : r.st.matches("f", r.st.today)) ids.add(m.league);
            List<Object> out = new ArrayList<>();
            for (String id : ids) out.add(o("league", r.st.league(id).shortName, "leagueid", id));
            return out;
        });
        s.route("FootballOdds/SBDataTrend", FootballRoutes::trend);
        s.route("FootballOdds/FootballInfo", FootballRoutes::info);
        s.route("FootballOdds/LiveData", FootballRoutes::live);
        s.route("FootballOdds/EventAnalysis", FootballRoutes::analysis);
        s.route("FootballOdds/FootballOdds", r -> {
            Match m = match(r, "leagueId");
            List<Object> yafu = new ArrayList<>(), ecom = new ArrayList<>(), size = new ArrayList<>();
            for (String[] c : r.st.fbCompanies) {
                yafu.add(oddsRow(m, c, 0));
                size.add(oddsRow(m, c, 1));
                String[] i = odds(m, c[0], 2, false), n = odds(m, c[0], 2, true);
                ecom.add(o("company_name", c[1], "initial_home", i[0], "initial_flat", i[1], "initial_away", i[2],
                        "immediate_home", n[0], "immediate_flat", n[1], "immediate_away", n[2]));
            }
            return o("yafu", yafu, "ecom", ecom, "size", size);
        });
        s.route("FootballRace/TeamIndex", r -> {
            Team t = r.st.team(r.need("teamid"));
            if (t == null) throw new StubServer.Refused("球队不存在");
            League l = r.st.league(t.league);
            List<Object> list = new ArrayList<>();
            for (Match m : r.st.matches) {
                if (m.state != -1 || !(m.home.equals(t.id) || m.away.equals(t.id))) continue;
                list.add(0, o("league_name", l.shortName, "year", s(m.date.getYear()), "time", m.date.format(MD) + " " + m.time,
                        "home", r.st.team(m.home).name, "away", r.st.team(m.away).name, "home_score", s(m.hs), "away_score", s(m.as),
                        "home_half_score", s(m.hh), "away_half_score", s(m.ah)));
            }
            return o("logo", logo(t.id), "team_name", t.name, "area", country(r.st, l.country), "gym", t.name + "体育场",
                    "found", s(1880 + h(t.id, 120)), "league", l.name, "team_list", list);
        });
        s.route("FootballRace/ScoreSearch", r -> {
            League l = league(r, "id");
            List<Object> colors = a(o("color", "#FF6666", "lename", "冠军区"), o("color", "#66AAFF", "lename", "晋级区"), o("color", "#999999", "lename", "降级区"));
            return o("totalScore", scoreRows(r.st, l, 0), "halfScore", scoreRows(r.st, l, 1), "homeScore", scoreRows(r.st, l, 2),
                    "guestScore", scoreRows(r.st, l, 3), "color", colors);
        });
        s.route("FootballRace/PointsSchedule", FootballRoutes::pointsSchedule);
        s.route("FootballRace/FootballYafuOdds", r -> handicapTable(r, 0));
        s.route("FootballRace/FootballSizeOdds", r -> handicapTable(r, 1));
        s.route("FootballRace/ShooterList", r -> {
            League l = league(r, "sclassid");
            Map<String, int[]> goals = new HashMap<>(); // "team:player" → {home goals, away goals}
            for (Match m : r.st.matches)
                if (m.league.equals(l.id) && m.state != 0) for (Object[] e : events(r.st, m)) if (e[1].equals("进球")) {
                    Team t = r.st.team((String) e[2]);
                    int[] g = goals.get(t.id + ":" + e[3]);
                    if (g == null) goals.put(t.id + ":" + e[3], g = new int[2]);
                    g[t.id.equals(m.home) ? 0 : 1]++;
                }
            List<Map.Entry<String, int[]>> rows = new ArrayList<>(goals.entrySet());
            rows.sort((x, y) -> (y.getValue()[0] + y.getValue()[1]) - (x.getValue()[0] + x.getValue()[1]));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, int[]> e : rows) {
                String[] k = e.getKey().split(":");
                int[] g = e.getValue();
                out.add(o("player_name", k[1], "goals", s(g[0] + g[1]), "home_goals", s(g[0]), "away_goals", s(g[1]),
                        "order", s(out.size() + 1), "team_name", r.st.team(k[0]).name));
            }
            return out;
        });
        s.route("FootballRace/FootballDatabaseFirstMenu", r -> {
            List<Object> hot = new ArrayList<>(), area = new ArrayList<>();
            for (League l : r.st.leagues) if (l.sport.equals("f")) hot.add(menuLeague(l));
            for (String[] ar : r.st.areas) area.add(o("areaid", ar[0], "league_name", ar[1], "countryid", ""));
            return o("league_hot", hot, "league_area", area);
        });
        s.route("FootballRace/FootballAreaRaceMenu", r -> {
            List<Object> out = new ArrayList<>();
            if (r.p("countryid") != null) {
                for (League l : r.st.leagues) if (l.sport.equals("f") && l.country.equals(r.p("countryid"))) out.add(menuLeague(l));
            } else {
                String area = r.need("areaid");
                for (String[] c : r.st.countries) if (c[1].equals(area)) out.add(o("countryid", c[0], "league_name", c[2]));
            }
            return out;
        });
        s.route("FootballRace/LeagueCup", r -> {
            List<Object> out = new ArrayList<>();
            for (League l : r.st.leagues) if (l.sport.equals("f")) out.add(menuLeague(l));
            return out;
        });
    }

    /** A live-list row (FootImmediateBean): "ID" is the match, "LeagueID" and "leagueid" its league. */
    static Map<String, Object> row(Req r, Match m, String company, Map<String, Map<String, Integer>> orders) {
        League l = r.st.league(m.league);
        Map<String, Integer> order = orders.get(l.id);
        if (order == null) orders.put(l.id, order = order(r.st, l));
        boolean started = m.state != 0;
        Map<String, Object> row = o("ID", m.id, "LeagueID", l.id, "leagueid", l.id, "league", l.shortName + "," + l.id + "," + l.season,
                "color", l.color, "tv", h(m.id + "tv", 3) == 0 ? "CCTV5" : "", "time", m.time, "status", "0", "imgurl", "", "url", "",
                "home", r.st.team(m.home).name + "," + m.home, "away", r.st.team(m.away).name + "," + m.away,
                "order1", s(order.get(m.home)), "order2", s(order.get(m.away)),
                "is_at", r.st.follows(r.p("usernumber")).contains(m.id) ? "1" : "0");
        row.putAll(change(m, company));
        if (!started) row.putAll(o("corner1", "", "corner2", "", "bc1", "", "bc2", ""));
        return row;
    }

    /** The changing part of a row (FootInstantChangeBean): scores, cards, corners, state and odds. */
    static Map<String, Object> change(Match m, String company) {
        boolean half = m.state == -1 || m.state >= 2;
        return o("ID", m.id, "HomeScore", s(m.hs), "AwayScore", s(m.as), "Red1", s(m.hr), "Red2", s(m.ar),
                "Yellow1", s(m.hy), "Yellow2", s(m.ay), "corner1", s(m.hc), "corner2", s(m.ac),
                "bc1", half ? s(m.hh) : "", "bc2", half ? s(m.ah) : "",
                "state", s(m.state), "statetime", stateTime(m), "statecolor", stateColor(m),
                "yafu", String.join(",", odds(m, company, 0, true)), "size", String.join(",", odds(m, company, 1, true)),
                "ecom", String.join(",", odds(m, company, 2, true)));
    }

    static String stateTime(Match m) {
        return m.state == 0 ? "未" : m.state == -1 ? "完" : m.state == 2 ? "中" : m.minute + "'";
    }

    static String stateText(Match m) {
        return m.state == 0 ? "未开赛" : m.state == -1 ? "完场" : m.state == 1 ? "上半场" : m.state == 2 ? "中场" : "下半场";
    }

    static String stateColor(Match m) {
        return m.state == 0 ? "#999999" : m.state == -1 ? "#FF3333" : "#33AA33";
    }

    /** Odds of a company for a match: kind 0 Asian handicap, 1 over/under, 2 European; initial or immediate. */
    static String[] odds(Match m, String company, int kind, boolean now) {
        String k = m.id + ":" + company + ":" + kind;
        int drift = now && m.state != 0 ? h(k + "now", 9) - 4 : now ? h(k + "pre", 5) - 2 : 0;
        if (kind == 2) {
            double home = 1.5 + h(m.id + "e", 250) / 100.0 + h(k, 10) / 100.0 + drift / 50.0, draw = 3.0 + h(m.id + "d", 60) / 100.0;
            return new String[]{d(home), d(draw), d(1 / Math.max(0.08, 1.06 - 1 / home - 1 / draw))};
        }
        double home = 0.80 + h(k, 20) / 100.0 + drift / 100.0;
        String line = kind == 0 ? LINES[h(m.id + "L", LINES.length)] : SIZE_LINES[h(m.id + "S", SIZE_LINES.length)];
        return new String[]{d(home), line, d(1.86 - home)};
    }

    static Map<String, Object> oddsRow(Match m, String[] c, int kind) {
        String[] i = odds(m, c[0], kind, false), n = odds(m, c[0], kind, true);
        return o("company_name", c[1], "home_initial_odds", i[0], "initial_dish", i[1], "away_initial_odds", i[2],
                "home_immediate_odds", n[0], "handicap", n[1], "away_immediate_odds", n[2]);
    }

    private static Object attention(Req r, boolean on) {
        String sport = "basketball".equals(r.p("type")) ? "b" : "f";
        Set<String> set = r.st.follows(r.p("usernumber"));
        for (String id : r.need("gameid").split(",")) {
            Match m = r.st.matchById.get(id.trim());
            if (m == null) throw new StubServer.Refused("比赛不存在");
            if (on) set.add(m.id);
            else set.remove(m.id);
        }
        r.msg = on ? "关注成功" : "取消成功";
        return o("atcount", s(followed(r, sport).size()));
    }

    /** The device's followed matches of a sport, by kick-off. */
    static List<Match> followed(Req r, String sport) {
        Set<String> set = r.st.follows(r.p("usernumber"));
        List<Match> out = new ArrayList<>();
        for (Match m : r.st.matches) if (m.sport.equals(sport) && set.contains(m.id)) out.add(m);
        return out;
    }

    /** Followed matches looked back by month (football, "yyyy-MM") or by day (basketball, "yyyy-MM-dd"). */
    private static Object checkBack(Req r) {
        boolean bk = "basketball".equals(r.p("type"));
        List<Match> all = followed(r, bk ? "b" : "f");
        Set<String> dates = new LinkedHashSet<>();
        for (int i = all.size() - 1; i >= 0; i--) dates.add(all.get(i).date.format(bk ? State.DAY : YM));
        String date = r.p("date", dates.isEmpty() ? "" : dates.iterator().next());
        List<Object> dl = new ArrayList<>(), tl = new ArrayList<>();
        for (String t : dates) dl.add(o("time", t));
        for (Match m : all) {
            if (!m.date.format(bk ? State.DAY : YM).equals(date)) continue;
            if (bk) tl.add(BasketballRoutes.row(r, m));
            else {
                League l = r.st.league(m.league);
                Map<String, Object> c = change(m, "1");
                tl.add(o("ID", m.id, "home", r.st.team(m.home).name, "away", r.st.team(m.away).name, "league", l.shortName,
                        "league_color", l.color, "time", m.date.format(MD) + " " + m.time, "statetime", c.get("statetime"),
                        "statecolor", c.get("statecolor"), "HomeScore", c.get("HomeScore"), "AwayScore", c.get("AwayScore"),
                        "bc1", c.get("bc1"), "bc2", c.get("bc2")));
            }
        }
        return o("date_list", dl, "team_list", tl);
    }

    private static Object instantIndex(Req r) {
        List<String> cids = java.util.Arrays.asList(r.p("companyid", "").split(",")); // the ticked companies, "" for all
        List<Object> source = new ArrayList<>(), company = new ArrayList<>(), league = new ArrayList<>();
        Set<String> leagues = new LinkedHashSet<>();
        for (Match m : r.st.matches("f", r.st.today)) {
            if (m.state == -1) continue;
            List<Object> rows = new ArrayList<>();
            for (String[] c : r.st.fbCompanies) {
                if (!cids.contains("") && !cids.contains(c[0])) continue;
                String[] i = odds(m, c[0], 0, false), n = odds(m, c[0], 0, true);
                rows.add(c[1] + "," + i[0] + "," + i[1] + "," + i[2] + "," + n[0] + "," + n[1] + "," + n[2]);
            }
            League l = r.st.league(m.league);
            leagues.add(l.id);
            source.add(o("gameid", m.id, "league_name", l.shortName, "game_time", m.date.format(MD) + " " + m.time,
                    "home_cn", r.st.team(m.home).name, "away_cn", r.st.team(m.away).name, "leagueid", l.id, "odds", rows));
        }
        for (String[] c : r.st.fbCompanies) company.add(o("id", c[0], "company", c[1]));
        for (String id : leagues) league.add(o("leagueid", id, "league", r.st.league(id).shortName));
        return o("source", source, "company", company, "league", league, "is_history", "0");
    }

    /** In-play list (SBRollingball_allBean): live matches with full-match and half odds. */
    private static Object inPlay(Req r, String type) {
        List<Object> out = new ArrayList<>();
        boolean half = type.equals("half");
        for (Match m : r.st.matches("f", r.st.today)) {
            if (!m.live() || half && m.state != 1) continue;
            Map<String, Object> row = o("time", m.time, "league", r.st.league(m.league).shortName, "gameid", m.id, "state", s(m.state),
                    "statecolor", stateColor(m), "statetime", stateTime(m), "home", r.st.team(m.home).name, "away", r.st.team(m.away).name,
                    "homescore", s(m.hs), "awayscore", s(m.as), "leagueid", m.league);
            for (int k = 0; k < 3; k++) {
                String key = k == 0 ? "yafu" : k == 1 ? "size" : "ecom";
                row.put(key, String.join(",", odds(m, half ? "half" : "1", k, true)));
                row.put(key + "_half", m.state == 1 ? String.join(",", odds(m, "half", k, true)) : "封,封,封");
            }
            out.add(row);
        }
        return out;
    }

    private static Object inPlayOdds(Req r) {
        int kind = "size".equals(r.p("type")) ? 1 : 0;
        List<Object> out = new ArrayList<>();
        for (Match m : r.st.matches("f", r.st.today)) {
            if (!m.live()) continue;
            List<Object> odds = new ArrayList<>();
            for (int c = 0; c < 3; c++) {
                String[] co = r.st.fbCompanies.get(c), i = odds(m, co[0], kind, false), n = odds(m, co[0], kind, true);
                odds.add(o("state", stateTime(m), "color", stateColor(m), "score", m.hs + "-" + m.as, "name", co[1],
                        "home_initial_odds", i[0], "initial_dish", i[1], "away_initial_odds", i[2],
                        "immediate_home", n[0], "immediate_dish", n[1], "immediate_away", n[2], "isInstant", false));
            }
            out.add(o("league", r.st.league(m.league).shortName, "time", m.time, "home", r.st.team(m.home).name,
                    "away", r.st.team(m.away).name, "home_score", s(m.hs), "away_score", s(m.as), "gameid", m.id, "leagueid", m.league, "odds", odds));
        }
        return out;
    }

    /** Odds trend of a match every 15 minutes up to its current minute. */
    private static Object trend(Req r) {
        Match m = match(r, "gameid");
        String type = r.p("type", "yafu");
        int kind = type.startsWith("size") ? 1 : type.equals("ecom") ? 2 : 0;
        List<Object> out = new ArrayList<>();
        List<Object[]> ev = events(r.st, m);
        for (int min = 0; min <= m.minute && (min == 0 || m.state != 0); min += 15) {
            int hs = 0, as = 0;
            for (Object[] e : ev) if (e[1].equals("进球") && (int) e[0] <= min) if (e[2].equals(m.home)) hs++;
            else as++;
            String[] v = odds(m, type + min, kind, min > 0);
            out.add(0, o("state", min == 0 ? "初" : "滚", "score", min == 0 ? "" : hs + "-" + as, "homeodds", v[0], "odds", v[1],
                    "awayodds", v[2], "time", min == 0 ? m.time : min + "'"));
        }
        return out;
    }

    private static Object info(Req r) {
        Match m = match(r, "id");
        League l = r.st.league(m.league);
        List<String> weather = State.strings(r.st.seed.getAsJsonArray("weather"));
        return o("id", m.id, "is_at", r.st.follows(r.p("usernumber")).contains(m.id) ? "1" : "0", "pamer_time", m.date.format(State.DAY),
                "leagueId", l.id, "homeid", m.home, "awayid", m.away, "home_logo", logo(m.home), "away_logo", logo(m.away),
                "home_name", r.st.team(m.home).name, "away_name", r.st.team(m.away).name, "time", m.date.format(MD) + " " + m.time,
                "state", stateText(m), "weather", weather.get(h(m.id, weather.size())), "type", l.cup ? "2" : "1",
                "status", s(m.state), "home_score", m.state == 0 ? "" : s(m.hs), "away_score", m.state == 0 ? "" : s(m.as),
                "league_name", l.shortName, "curr_matchSeason", l.season);
    }

    static String logo(String teamId) {
        return "http://www.img-host.example/team/" + teamId + ".png";
    }

    /**
     * Events of a match so far, by minute: {minute, "进球"|"黄牌"|"红牌", team id, player}. Goals fall in their half
     * (first-half goals before 45'), at or before the match's current minute.
     */
    static List<Object[]> events(State st, Match m) {
        List<Object[]> out = new ArrayList<>();
        for (int side = 0; side < 2; side++) {
            String team = side == 0 ? m.home : m.away;
            int full = side == 0 ? m.hs : m.as, half = side == 0 ? m.hh : m.ah;
            int yellow = side == 0 ? m.hy : m.ay, red = side == 0 ? m.hr : m.ar;
            List<String> pl = st.team(team).players;
            for (int g = 0; g < full; g++) {
                String k = m.id + side + "g" + g;
                int min = g < half ? 3 + h(k, 41) : 46 + h(k, Math.max(1, Math.min(44, m.minute - 46)));
                out.add(new Object[]{min, "进球", team, pl.get(7 + h(k + "p", 4))});
            }
            for (int y = 0; y < yellow + red; y++) {
                String k = m.id + side + "c" + y;
                out.add(new Object[]{1 + h(k, Math.max(1, m.minute)), y < yellow ? "黄牌" : "红牌", team, pl.get(1 + h(k + "p", 9))});
            }
        }
        out.sort((x, y) -> (int) x[0] - (int) y[0]);
        return out;
    }

    private static Object live(Req r) {
        Match m = match(r, "gameid");
        String company = r.p("companyid", "1");
        List<Object> yafu = new ArrayList<>(), size = new ArrayList<>(), events = new ArrayList<>(), technic = new ArrayList<>(),
                lineup = new ArrayList<>(), backup = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            List<Object> list = k == 0 ? yafu : size;
            String[] i = odds(m, company, k, false), pre = odds(m, company + "pre", k, false), n = odds(m, company, k, true);
            list.add(liveOdds(m, k, "初", "", i, i, ""));
            list.add(liveOdds(m, k, "即", "", i, pre, ""));
            if (m.state != 0) list.add(liveOdds(m, k, "滚", m.hs + "-" + m.as, i, n, stateColor(m)));
        }
        for (Object[] e : events(r.st, m)) {
            boolean home = e[2].equals(m.home);
            events.add(o("event", e[1], "event_logo", "http://www.img-host.example/event/" + (e[1].equals("进球") ? "goal" : e[1].equals("黄牌") ? "yellow" : "red") + ".png",
                    "payero", home ? e[3] : "", "payert", home ? "" : e[3], "team", home ? "1" : "2", "time", e[0] + "'"));
        }
        if (m.state != 0) {
            int shots = 4 + h(m.id + "sh", 10), poss = 40 + h(m.id + "po", 21);
            technic.add(o("event", "射门", "home_info", s(shots * m.minute / 90 + m.hs), "away_info", s((shots - 2) * m.minute / 90 + m.as)));
            technic.add(o("event", "角球", "home_info", s(m.hc), "away_info", s(m.ac)));
            technic.add(o("event", "黄牌", "home_info", s(m.hy), "away_info", s(m.ay)));
            technic.add(o("event", "红牌", "home_info", s(m.hr), "away_info", s(m.ar)));
            technic.add(o("event", "控球率", "home_info", poss + "%", "away_info", (100 - poss) + "%"));
        }
        List<String> hp = r.st.team(m.home).players, ap = r.st.team(m.away).players;
        for (int k = 0; k < 12; k++)
            (k < 11 ? lineup : backup).add(o("home_name", hp.get(k), "home_number", s(k + 1), "away_name", ap.get(k), "away_number", s(k + 1)));
        return o("odds_yafu", yafu, "odds_size", size, "event_list", events, "technic", technic, "lineup", lineup, "backup", backup);
    }

    private static Map<String, Object> liveOdds(Match m, int kind, String state, String score, String[] i, String[] n, String color) {
        return o("id", m.id + kind + state, "gameid", m.id, "state", state, "score", score, "type", s(kind), "initial", i[1], "immediate", n[1],
                "home_initial_odds", i[0], "initial_dish", i[1], "away_initial_odds", i[2], "home_immediate_odds", n[0],
                "handicap", n[1], "away_immediate_odds", n[2], "statecolor", color);
    }

    private static Object analysis(Req r) {
        Match m = match(r, "gameid");
        State st = r.st;
        League l = st.league(m.league);
        List<Object> sb = new ArrayList<>(), ecom = new ArrayList<>(), leagueScore = new ArrayList<>(), record = new ArrayList<>(),
                recent = new ArrayList<>(), injury = new ArrayList<>(), next = new ArrayList<>();
        for (int c = 0; c < 4; c++) {
            String[] co = st.fbCompanies.get(c);
            for (int k = 0; k < 2; k++) {
                String[] i = odds(m, co[0], k == 0 ? 0 : 2, false), n = odds(m, co[0], k == 0 ? 0 : 2, true);
                (k == 0 ? sb : ecom).add(o("odds_name", co[1], "initial_home", i[0], "initial_flat", i[1], "initial_away", i[2],
                        "immediate_home", n[0], "immediate_flat", n[1], "immediate_away", n[2]));
            }
        }
        List<String> places = State.strings(st.seed.getAsJsonArray("places")), why = State.strings(st.seed.getAsJsonArray("injuries"));
        for (String team : new String[]{m.home, m.away}) {
            Team t = st.team(team);
            List<Object> rows = new ArrayList<>(), rec = new ArrayList<>(), fut = new ArrayList<>();
            String[] names = {"总", "主", "客"};
            int[] modes = {0, 2, 3};
            for (int k = 0; k < 3; k++) {
                List<int[]> table = table(st, l, modes[k]);
                for (int p = 0; p < table.size(); p++) {
                    int[] x = table.get(p);
                    if (!l.teams.get(x[0]).equals(team)) continue;
                    rows.add(o("name", names[k], "play", s(x[1]), "win", s(x[2]), "flat", s(x[3]), "loss", s(x[4]), "goal", s(x[5]),
                            "fumble", s(x[6]), "difference", s(x[5] - x[6]), "score", s(x[2] * 3 + x[3]), "order", s(p + 1), "win_pro", pct(x[2], x[1]) + "%"));
                }
            }
            leagueScore.add(o("team_name", t.name, "team_list", rows));
            for (Match o2 : st.matches) {
                boolean plays = o2.home.equals(team) || o2.away.equals(team);
                if (plays && o2.state == -1 && o2.date.isBefore(m.date) && !o2.id.equals(m.id)) rec.add(0, recordRow(st, o2));
                if (plays && o2.date.isAfter(m.date) && fut.size() < 3)
                    fut.add(o("year", s(o2.date.getYear()), "month", o2.date.format(MD), "league_name", st.league(o2.league).shortName,
                            "home_name", st.team(o2.home).name, "away_name", st.team(o2.away).name,
                            "interval", ChronoUnit.DAYS.between(m.date, o2.date) + "天"));
            }
            recent.add(o("team_name", t.name, "team_list", rec.subList(0, Math.min(5, rec.size()))));
            next.add(o("team_name", t.name, "team_list", fut));
            String p = t.players.get(1 + h(m.id + team, 10));
            injury.add(o("number", s(2 + h(p, 20)), "place", places.get(h(p, places.size())), "name", p, "reason", why.get(h(m.id + p, why.size()))));
        }
        for (Match o2 : st.matches)
            if (o2.state == -1 && !o2.id.equals(m.id) && (o2.home.equals(m.home) && o2.away.equals(m.away) || o2.home.equals(m.away) && o2.away.equals(m.home)))
                record.add(0, recordRow(st, o2));
        String h = st.team(m.home).name, a = st.team(m.away).name, line = LINES[h(m.id + "L", LINES.length)];
        String tip = "<p><b>" + h + " vs " + a + "</b></p><p>亚盘初盘" + h + line + "，两队交手" + record.size() + "次。</p><p>推荐："
                + (LINE_VALUES[h(m.id + "L", LINES.length)] >= 0.5 ? h + "不败" : a + "受让") + "。</p>";
        return o("sb_odds", sb, "ecom_comparing", ecom, "league_score", leagueScore, "for_the_record", record, "recent_record", recent,
                "injury", injury, "recommend", tip, "nearly_three", next);
    }

    private static Map<String, Object> recordRow(State st, Match m) {
        return o("year", s(m.date.getYear()), "month", m.date.format(MD), "league_name", st.league(m.league).shortName,
                "home_name", st.team(m.home).name, "score", m.hs + "-" + m.as, "half_score", m.hh + "-" + m.ah, "away_name", st.team(m.away).name);
    }

    /**
     * A league table from finished matches; mode 0 total, 1 half-time scores, 2 home games, 3 away games.
     * Rows {team index, played, won, drawn, lost, scored, conceded}, ordered by points, goal difference, goals.
     */
    static List<int[]> table(State st, League l, int mode) {
        List<int[]> rows = new ArrayList<>();
        for (int i = 0; i < l.teams.size(); i++) rows.add(new int[]{i, 0, 0, 0, 0, 0, 0});
        for (Match m : st.matches) {
            if (!m.league.equals(l.id) || m.state != -1) continue;
            for (int side = 0; side < 2; side++) {
                if (mode == 2 && side == 1 || mode == 3 && side == 0) continue;
                int[] x = rows.get(l.teams.indexOf(side == 0 ? m.home : m.away));
                int f = mode == 1 ? (side == 0 ? m.hh : m.ah) : side == 0 ? m.hs : m.as, g = mode == 1 ? (side == 0 ? m.ah : m.hh) : side == 0 ? m.as : m.hs;
                x[1]++;
                x[f > g ? 2 : f == g ? 3 : 4]++;
                x[5] += f;
                x[6] += g;
            }
        }
        rows.sort((x, y) -> x[2] * 3 + x[3] != y[2] * 3 + y[3] ? (y[2] * 3 + y[3]) - (x[2] * 3 + x[3])
                : x[5] - x[6] != y[5] - y[6] ? (y[5] - y[6]) - (x[5] - x[6]) : y[5] - x[5]);
        return rows;
    }

    /** Team id → position in the total table. */
    static Map<String, Integer> order(State st, League l) {
        Map<String, Integer> out = new HashMap<>();
        List<int[]> t = table(st, l, 0);
        for (int p = 0; p < t.size(); p++) out.put(l.teams.get(t.get(p)[0]), p + 1);
        return out;
    }

    private static List<Object> scoreRows(State st, League l, int mode) {
        List<Object> out = new ArrayList<>();
        List<int[]> t = table(st, l, mode);
        for (int p = 0; p < t.size(); p++) {
            int[] x = t.get(p);
            out.add(o("order", s(p + 1), "team_cn", st.team(l.teams.get(x[0])).name, "play", s(x[1]), "win", s(x[2]), "flat", s(x[3]),
                    "loss", s(x[4]), "goal", s(x[5]), "fumble", s(x[6]), "score", s(x[2] * 3 + x[3]),
                    "color", p == 0 ? "#FF6666" : p == 1 ? "#66AAFF" : p == t.size() - 1 ? "#999999" : "#FFFFFF"));
        }
        return out;
    }

    private static Object pointsSchedule(Req r) {
        League l = league(r, "sclassid");
        Map<String, Integer> order = order(r.st, l);
        int rounds = 0, current = 0;
        for (Match m : r.st.matches)
            if (m.league.equals(l.id)) {
                rounds = Math.max(rounds, m.round);
                if (!m.date.isAfter(r.st.today)) current = Math.max(current, m.round);
            }
        int want = r.i("rounds", current);
        List<Object> rl = new ArrayList<>(), ll = new ArrayList<>();
        for (int k = 1; k <= rounds; k++) rl.add(o("rounds", s(k), "rounds_cn", "第" + k + "轮"));
        for (Match m : r.st.matches) {
            if (!m.league.equals(l.id) || m.round != want) continue;
            boolean half = m.state == -1 || m.state >= 2;
            ll.add(o("gameid", m.id, "time1", m.date.format(MD), "time2", m.time, "state", stateTime(m), "statecolor", stateColor(m),
                    "home", r.st.team(m.home).name, "away", r.st.team(m.away).name, "homeScore", m.state == 0 ? "" : s(m.hs),
                    "awayScore", m.state == 0 ? "" : s(m.as), "bc1", half ? s(m.hh) : "", "bc2", half ? s(m.ah) : "",
                    "homeorder", s(order.get(m.home)), "awayorder", s(order.get(m.away)), "team_name", s(want), "explain", "",
                    "league_type", l.cup ? "2" : "1", "league", l.shortName));
        }
        return o("rounds_list", rl, "league_list", ll);
    }

    /** Handicap (kind 0) or over/under (kind 1) results per team: win, push ("yafu"), loss. */
    private static Object handicapTable(Req r, int kind) {
        League l = league(r, "sclassid");
        int n = l.teams.size();
        int[][] x = new int[n][4];
        for (Match m : r.st.matches) {
            if (!m.league.equals(l.id) || m.state != -1) continue;
            double diff = kind == 0 ? m.hs - m.as - LINE_VALUES[h(m.id + "L", LINES.length)] : m.hs + m.as - SIZE_VALUES[h(m.id + "S", SIZE_LINES.length)];
            for (int side = 0; side < 2; side++) {
                int[] t = x[l.teams.indexOf(side == 0 ? m.home : m.away)];
                double v = kind == 0 && side == 1 ? -diff : diff;
                t[0]++;
                t[v > 0 ? 1 : v == 0 ? 2 : 3]++;
            }
        }
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < n; i++) idx.add(i);
        idx.sort((p, q) -> x[q][1] - x[p][1]);
        List<Object> out = new ArrayList<>();
        for (int i : idx) {
            int[] t = x[i];
            out.add(o("team_cn", r.st.team(l.teams.get(i)).name, "play", s(t[0]), "win", s(t[1]), "yafu", s(t[2]), "loss", s(t[3]),
                    "win_pro", t[0] == 0 ? "—" : pct(t[1], t[0]), "yafu_pro", t[0] == 0 ? "—" : pct(t[2], t[0]),
                    "loss_pro", t[0] == 0 ? "—" : pct(t[3], t[0]), "order", s(out.size() + 1)));
        }
        return out;
    }

    private static Map<String, Object> menuLeague(League l) {
        String type = l.cup ? "2" : "1";
        return o("league_type", type, "type", type, "league_id", l.id, "leagueid", l.id, "league_name", l.shortName,
                "league_short", l.shortName, "curr_matchSeason", l.season);
    }

    static String country(State st, String id) {
        for (String[] c : st.countries) if (c[0].equals(id)) return c[2];
        return "";
    }

    static Match match(Req r, String param) {
        Match m = r.st.matchById.get(r.need(param));
        if (m == null) throw new StubServer.Refused("比赛不存在");
        return m;
    }

    static League league(Req r, String param) {
        League l = r.st.league(r.need(param));
        if (l == null) throw new StubServer.Refused("赛事不存在");
        return l;
    }

    static LocalDate date(Req r, String param) {
        try {
            return LocalDate.parse(r.need(param).trim().substring(0, 10));
        } catch (RuntimeException e) {
            throw new StubServer.Refused("日期格式错误");
        }
    }
}
