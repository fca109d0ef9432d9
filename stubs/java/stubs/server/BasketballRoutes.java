// Stand-in of the app's backend server: basketball routes (live list, follows, schedule, match detail, index, league pages).
package stubs.server;

import stubs.server.State.League;
import stubs.server.State.Match;
import stubs.server.State.Team;

import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.FootballRoutes.MD;
import static stubs.server.FootballRoutes.followed;
import static stubs.server.FootballRoutes.league;
import static stubs.server.FootballRoutes.match;
import static stubs.server.J.d;
import static stubs.server.J.o;
import static stubs.server.J.pct;
import static stubs.server.J.s;
import static stubs.server.State.h;

final class BasketballRoutes {
    private BasketballRoutes() {
    }

    static final String[] QUARTERS = {"第一节", "第二节", "第三节", "第四节"};
    static final String[] NTH = {"first", "second", "third", "fourth"};

    static void register(StubServer s) {
        s.route("BasketballRace/BasketballToday", r -> rows(r, r.st.matches("b", r.st.today), false));
        s.route("BasketballRace/InstantChanges", r -> rows(r, r.st.matches("b", r.st.today), true));
        s.route("BasketballRace/LqSchedule", r -> rows(r, r.st.matches("b", FootballRoutes.date(r, "time")), false));
        s.route("BasketballRace/BasketballSingleMatchToday", r -> row(r, match(r, "gameid")));
        s.route("Event/BasketBallAttentionList", r -> {
            List<Match> list = followed(r, "b");
            return o("attention_count", s(list.size()), "attention_list", rows(r, list, false));
        });
        s.route("BasketballRace/LqTeahnicCount", BasketballRoutes::general);
        s.route("BasketballRace/LqTeam_Xml", r -> {
            Team t = r.st.team(r.need("teamid"));
            if (t == null) throw new StubServer.Refused("球队不存在");
            League l = r.st.league(t.league);
            // Founding year, capacity, coach and gym come from h over the team id and the team's
            // own name and player list, so they are fixed per team but are not real team records.
            return o("id", t.id, "logo", FootballRoutes.logo(t.id), "LocationID", l.country, "JoinYear", s(1946 + h(t.id, 60)),
                    "MatchAddrID", t.id, "gb", t.name, "big5", t.name, "short", t.name, "en", "Team " + t.id, "FirstTime", s(1946 + h(t.id, 60)),
                    "url", "http://www.img-host.example/team/" + t.id, "Drillmaster", t.players.get(11) + "教练", "Gymnasium", t.name + "体育馆",
                    "Capacity", s(15000 + h(t.id, 6000)), "City", FootballRoutes.country(r.st, l.country), "lsID", l.id);
        });
        s.route("BasketballRace/PlayerStatistics", r -> {
            Match m = match(r, "id");
            return o("hometeam", r.st.team(m.home).name, "guestteam", r.st.team(m.away).name, "teamcolor", r.st.league(m.league).color,
                    "homelist", players(r.st, m, true), "guestlist", players(r.st, m, false));
        });
        s.route("BasketballRace/EventAnalysis", BasketballRoutes::analysis);
        s.route("BasketballRace/LqRaceOdds", r -> {
            Match m = match(r, "id");
            String type = r.p("type", "handicap");
            List<Object> out = new ArrayList<>();
            for (String[] c : r.st.bkCompanies) {
                int kind = type.equals("size") ? 1 : type.equals("ecom") ? 2 : 0;
                String[] i = odds(m, c[0], kind, false), n = odds(m, c[0], kind, true);
                if (kind == 0) out.add(o("company", c[1], "home_initial_odds", i[0], "home_immediate_odds", n[0], "handicap", n[1],
                        "away_initial_odds", i[2], "away_immediate_odds", n[2], "initial_dish", i[1]));
                else if (kind == 2) out.add(o("company", c[1], "home_initial_odds", i[0], "home_immediate_odds", n[0],
                        "away_initial_odds", i[2], "away_immediate_odds", n[2]));
                else out.add(o("company", c[1], "immediate_big_odds", n[0], "immediate_small_odds", n[2], "initial_big_odds", i[0],
                            "initial_small_odds", i[2], "immediate_odds", n[1], "initial_dish", i[1]));
            }
            return out;
        });
        s.route("BasketballRace/LqRanking_Complex", r -> {
            League l = league(r, "sclassid");
            boolean on = season(r, l);
            List<int[]> t = table(r.st, l, 0, on);
            int groups = Math.max(1, l.groups.size());
            List<Object> out = new ArrayList<>();
            for (int g = 0; g < groups; g++) {
                List<Object> rows = new ArrayList<>();
                int lead = -1;
                for (int[] x : t) {
                    if (x[0] % groups != g) continue;
                    if (lead < 0) lead = x[2] - x[3];
                    int order = rows.size() + 1;
                    // The top two of each group are always tagged 季后赛 in orange, whatever the
                    // record; a fixed rule of this stub, not a real playoff status.
                    rows.add(o("name", r.st.team(l.teams.get(x[0])).name, "tmovictory", (lead - (x[2] - x[3])) / 2, "near10", on ? near(r.st, l.teams.get(x[0]), 10) : "0-0",
                            "totalloss", x[3], "totalorder", s(order), "state", order <= 2 ? "季后赛" : "", "totalwin", x[2],
                            "winscale", pct(x[2], x[1]) + "%", "statecolor", order <= 2 ? "#FF6600" : "#999999", "playnumber", s(x[1])));
                }
                out.add(o("league_name", groups > 1 ? l.groups.get(g) : l.shortName, "league_data", rows));
            }
            return out;
        });
        s.route("BasketballRace/TeamSchedule", r -> {
            League l = league(r, "sclassid");
            List<Object> out = new ArrayList<>();
            for (Match m : r.st.matches)
                if (m.league.equals(l.id) && season(r, l)) out.add(o("month", m.date.format(FootballRoutes.YM), "time", m.date.format(MD) + " " + m.time,
                        "home", r.st.team(m.home).name, "away", r.st.team(m.away).name, "home_score", m.state == -1 ? s(m.hs) : "",
                        "away_score", m.state == -1 ? s(m.as) : "", "homeid", m.home, "awayid", m.away));
            return out;
        });
        s.route("BasketballRace/TeamTeahnic", r -> {
            League l = league(r, "sclassid");
            List<Object> out = new ArrayList<>();
            boolean on = season(r, l);
            List<int[]> homeTable = table(r.st, l, 2, on);
            for (int[] x : table(r.st, l, 0, on)) {
                String team = l.teams.get(x[0]);
                int[] home = homeTable.stream().filter(y -> y[0] == x[0]).findFirst().get();
                String near = on ? near(r.st, team, 10) : "0-0";
                out.add(o("team_name", r.st.team(team).name, "play_conut", s(x[1]), "win", s(x[2]), "loss", s(x[3]),
                        "winscale", pct(x[2], x[1]), "average_score", avg(x[4], x[1]), "average_lossscore", avg(x[5], x[1]),
                        "near10win", near.split("-")[0], "near10loss", near.split("-")[1], "home_score", avg(home[4], home[1]),
                        "home_loss_score", avg(home[5], home[1])));
            }
            return out;
        });
        s.route("BasketballRace/BasketballDatabaseFirstMenu", r -> {
            List<Object> hot = new ArrayList<>(), area = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (League l : r.st.leagues)
                if (l.sport.equals("b")) {
                    hot.add(menuLeague(l));
                    if (seen.contains(l.country)) continue;
                    seen.add(l.country);
                    for (String[] c : r.st.countries) if (c[0].equals(l.country)) area.add(o("countryid", c[0], "league_name", c[2], "areaid", c[1]));
                }
            return o("league_hot", hot, "league_area", area);
        });
        s.route("BasketballRace/BasketballAreaRaceMenu", r -> {
            List<Object> out = new ArrayList<>();
            for (League l : r.st.leagues) if (l.sport.equals("b") && l.country.equals(r.need("countryid"))) out.add(menuLeague(l));
            return out;
        });
        s.route("BasketballRace/InstantIndex", r -> {
            // companyid: the ticked companies, comma-joined; the odds shown are the first one's
            List<String> ticked = Arrays.asList(r.p("companyid", "1").split(","));
            String cid = ticked.get(0);
            List<Object> source = new ArrayList<>(), company = new ArrayList<>(), league = new ArrayList<>();
            List<String> leagues = new ArrayList<>();
            for (Match m : r.st.matches("b", r.st.today)) {
                if (m.state == -1) continue;
                List<List<String>> odds = new ArrayList<>();
                for (int k = 0; k < 3; k++) {
                    List<String> pair = new ArrayList<>();
                    for (boolean now : new boolean[]{false, true}) pair.add(String.join(",", odds(m, cid, k, now)));
                    odds.add(pair);
                }
                League l = r.st.league(m.league);
                if (!leagues.contains(l.id)) leagues.add(l.id);
                source.add(o("league_name", l.shortName, "gameid", m.id, "leagueid", l.id, "game_time", m.date.format(MD) + " " + m.time,
                        "home_cn", r.st.team(m.home).name, "away_cn", r.st.team(m.away).name, "state", state(r.st, m),
                        "home_id", m.home, "away_id", m.away, "handicap_odds", odds.get(0), "bs_handicap_odds", odds.get(1), "ecom_odds", odds.get(2)));
            }
            for (String[] c : r.st.bkCompanies) company.add(o("company", c[1], "companyid", c[0], "isSelected", ticked.contains(c[0])));
            for (String id : leagues) league.add(o("league", r.st.league(id).shortName, "leagueid", id));
            return o("source", source, "company", company, "league", league);
        });
    }

    static List<Object> rows(Req r, List<Match> matches, boolean liveOnly) {
        List<Object> out = new ArrayList<>();
        for (Match m : matches) if (!liveOnly || m.live()) out.add(row(r, m));
        return out;
    }

    static String state(State st, Match m) {
        return m.state == 0 ? "未开赛" : m.state == -1 ? "完场" : st.halves(m) ? (m.state == 1 ? "上半场" : "下半场") : QUARTERS[m.state - 1];
    }

    /** A match row (BasketballImmediateBean.DataBean): "leagueid" is the match id, "league_type_id" the league's. */
    static Map<String, Object> row(Req r, Match m) {
        League l = r.st.league(m.league);
        boolean started = m.state != 0, halves = r.st.halves(m);
        int done = m.state == -1 ? 4 : m.state > 0 ? m.state : 0;
        String[] hcap = odds(m, "1", 0, true), total = odds(m, "1", 1, true);
        // A live match's "section" clock comes from h over the match id, so it stays the same for
        // that match on every call instead of running.
        Map<String, Object> row = o("leagueid", m.id, "status", "1", "state", state(r.st, m), "type", l.cup ? "杯赛" : "联赛", "statu", "0",
                "size", total[1], "note", "", "section", m.live() ? String.format("%02d:%02d", 1 + h(m.id + "min", 11), h(m.id + "sec", 60)) : "",
                "is_at", r.st.follows(r.p("usernumber")).contains(m.id) ? "1" : "0", "league_type", halves ? "上下半场" : "分4小节",
                "league_type_id", l.id, "let_the_ball", hcap[1], "start_time", m.time, "color", l.color, "league_name", l.shortName + "," + l.name,
                "home_name", r.st.team(m.home).name, "away_name", r.st.team(m.away).name, "homeid", m.home, "awayid", m.away,
                "home_score", started ? s(m.hs) : "", "away_score", started ? s(m.as) : "", "home_rank", s(rank(r.st, l, m.home)),
                "away_rank", s(rank(r.st, l, m.away)), "season", l.season, "season_type", "常规赛", "competition_score", "",
                "competition_place", "", "tv_live", "", "match_subcategories", "", "over_time", "", "medium_position", "0",
                "is_technical_statistics", started ? "1" : "0", "imgurl", "", "url", "", "home_first_score", "", "home_second_score", "",
                "home_third_score", "", "away_first_score", "", "away_second_score", "", "away_third_score", "",
                "home_fifth_section", "", "away_fifth_section", "");
        // a two-halves league keeps its halves in the first and third section fields
        for (int q = 0; q < 4; q++) {
            int p = !halves ? q : q == 0 ? 0 : q == 2 ? 1 : 4;
            boolean shown = p < done && p < 4;
            row.put("home_" + NTH[q] + "_section", shown ? s(m.hq[p]) : "");
            row.put("away_" + NTH[q] + "_section", shown ? s(m.aq[p]) : "");
        }
        return row;
    }

    /** Odds of a company: kind 0 handicap, 1 total points, 2 money line ("home,-,away"); initial or immediate. */
    static String[] odds(Match m, String company, int kind, boolean now) {
        String k = m.id + ":" + company + ":" + kind;
        // Odds are built from h over the match id, company and kind, not read from any bookmaker.
        // Initial odds have no drift. Immediate odds shift by a drift whose key changes once the
        // match starts, so they differ before and after kick-off but stay fixed within each phase.
        int drift = now ? h(k + (m.state != 0 ? "now" : "pre"), 7) - 3 : 0;
        if (kind == 2) {
            double home = 1.35 + h(m.id + "ml", 150) / 100.0 + drift / 50.0;
            return new String[]{d(home), "-", d(1 / Math.max(0.1, 1.06 - 1 / home))};
        }
        double home = 0.82 + h(k, 14) / 100.0 + drift / 100.0;
        String line = kind == 0 ? String.format(Locale.US, "%+.1f", h(m.id + "L", 12) - 5.5) : String.format(Locale.US, "%.1f", 190.5 + h(m.id + "T", 36));
        return new String[]{d(home), line, d(1.80 - home)};
    }

    /** Whether the request's season (none: the current one) is the league's current season, the only one with games here. */
    static boolean season(Req r, League l) {
        return l.season.equals(r.p("season", l.season));
    }

    /**
     * A table of finished matches (none when games is false: a season without games); mode 0 all games, 2 home games.
     * Rows {team index, played, won, lost, points for, points against}, ordered by wins then point difference.
     */
    static List<int[]> table(State st, League l, int mode, boolean games) {
        List<int[]> rows = new ArrayList<>();
        for (int i = 0; i < l.teams.size(); i++) rows.add(new int[]{i, 0, 0, 0, 0, 0});
        for (Match m : st.matches) {
            if (!games || !m.league.equals(l.id) || m.state != -1) continue;
            for (int side = 0; side < (mode == 2 ? 1 : 2); side++) {
                int[] x = rows.get(l.teams.indexOf(side == 0 ? m.home : m.away));
                int f = side == 0 ? m.hs : m.as, g = side == 0 ? m.as : m.hs;
                x[1]++;
                x[f > g ? 2 : 3]++;
                x[4] += f;
                x[5] += g;
            }
        }
        rows.sort((x, y) -> x[2] != y[2] ? y[2] - x[2] : (y[4] - y[5]) - (x[4] - x[5]));
        return rows;
    }

    static int rank(State st, League l, String team) {
        List<int[]> t = table(st, l, 0, true);
        for (int p = 0; p < t.size(); p++) if (l.teams.get(t.get(p)[0]).equals(team)) return p + 1;
        return 0;
    }

    /** Wins and losses in a team's last n finished games, e.g. "7-3". */
    static String near(State st, String team, int n) {
        int w = 0, l = 0;
        for (int i = st.matches.size() - 1; i >= 0 && w + l < n; i--) {
            Match m = st.matches.get(i);
            if (m.state != -1 || !(m.home.equals(team) || m.away.equals(team))) continue;
            if ((m.home.equals(team) ? m.hs - m.as : m.as - m.hs) > 0) w++;
            else l++;
        }
        return w + "-" + l;
    }

    static String avg(int sum, int n) {
        return n == 0 ? "0" : d((double) sum / n);
    }

    /** Box score of one side: eight players sharing the side's points. */
    static List<Object> players(State st, Match m, boolean home) {
        Team t = st.team(home ? m.home : m.away);
        int total = home ? m.hs : m.as, weights = 0;
        int[] w = new int[8];
        for (int k = 0; k < 8; k++) weights += w[k] = 1 + h(m.id + t.id + k, 6);
        List<Object> out = new ArrayList<>();
        int left = total;
        for (int k = 0; k < 8; k++) {
            // Points are split from the side's final score: each of the first seven players gets
            // total*w[k]/weights and the eighth gets what is left, so the points add up to the
            // score. Example: 15 points gives t3=2, then ft=min(9,2)=2 and t2=(9-2)/2=3, and ft is
            // reset to 15-6-6=3. Attempts add h noise to the makes.
            int p = k == 7 ? left : total * w[k] / weights, t3 = p / 7, ft = Math.min(p - 3 * t3, p % 2 + p / 10), t2 = (p - 3 * t3 - ft) / 2;
            ft = p - 3 * t3 - 2 * t2;
            left -= p;
            String key = m.id + t.id + "p" + k;
            boolean played = m.state != 0;
            out.add(o("player", " " + t.players.get(k) + " ", "score", s(p), "shoot", (t2 + t3) + "-" + (2 * (t2 + t3) + h(key + "s", 4)),
                    "threemin", t3 + "-" + (2 * t3 + h(key + "t", 3)), "punishball", ft + "-" + (ft + h(key + "f", 2)),
                    "rebounds", s(played ? h(key + "r", 11) : 0), "foul", s(played ? h(key + "o", 5) : 0), "helpattack", s(played ? h(key + "a", 9) : 0),
                    "playtime", s(played ? 12 + h(key + "m", 25) : 0), "rebounds_bgcolor", k == 0 ? "#FFE0B2" : ""));
        }
        return out;
    }

    private static Object general(Req r) {
        Match m = match(r, "id");
        List<Object> odds = new ArrayList<>();
        for (String[] c : r.st.bkCompanies) odds.add(String.join(",", odds(m, c[0], 0, true)));
        Map<String, Object> out = o("hometeamID", m.home, "guestteamID", m.away, "matchtime", m.date.format(State.DAY) + " " + m.time,
                "hometeam", r.st.team(m.home).name, "guestteam", r.st.team(m.away).name, "homescore", m.state == 0 ? "" : s(m.hs), "guestscore", m.state == 0 ? "" : s(m.as),
                "odds", odds);
        for (int side = 0; side < 2; side++) {
            String p = side == 0 ? "home_" : "away_";
            int made = 0, tries = 0, m3 = 0, t3 = 0, mf = 0, tf = 0, reb = 0, ast = 0, foul = 0;
            for (Object o : players(r.st, m, side == 0)) {
                @SuppressWarnings("unchecked") Map<String, Object> x = (Map<String, Object>) o;
                String[] a = ((String) x.get("shoot")).split("-"), b = ((String) x.get("threemin")).split("-"), c = ((String) x.get("punishball")).split("-");
                made += Integer.parseInt(a[0]);
                tries += Integer.parseInt(a[1]);
                m3 += Integer.parseInt(b[0]);
                t3 += Integer.parseInt(b[1]);
                mf += Integer.parseInt(c[0]);
                tf += Integer.parseInt(c[1]);
                reb += Integer.parseInt((String) x.get("rebounds"));
                ast += Integer.parseInt((String) x.get("helpattack"));
                foul += Integer.parseInt((String) x.get("foul"));
            }
            String key = m.id + p;
            out.put(side == 0 ? "home_teahnic" : "away_teahnic", o(p + "shoot_noun", pct(made, tries) + "%", p + "threemin_noun", pct(m3, t3) + "%",
                    p + "punishball_noun", pct(mf, tf) + "%", p + "rebounds", s(reb), p + "helpattack", s(ast), p + "foul", s(foul),
                    p + "misplay", s(m.state == 0 ? 0 : 5 + h(key + "to", 12)), p + "rob", s(m.state == 0 ? 0 : 2 + h(key + "st", 9)),
                    p + "cover", s(m.state == 0 ? 0 : h(key + "bk", 8))));
        }
        return out;
    }

    private static Object analysis(Req r) {
        Match m = match(r, "leagueid");
        State st = r.st;
        League l = st.league(m.league);
        List<Object> rank = new ArrayList<>(), record = new ArrayList<>();
        Map<String, Object> recent = o("home_name", st.team(m.home).name, "away_name", st.team(m.away).name),
                future = o("home_name", st.team(m.home).name, "away_name", st.team(m.away).name);
        for (int side = 0; side < 2; side++) {
            String team = side == 0 ? m.home : m.away;
            Map<String, Object> row = o("team_name", st.team(team).name);
            for (int mode = 0; mode < 3; mode++) {
                String p = mode == 0 ? "total_" : mode == 1 ? "home_" : "away_";
                int[] x = {0, 0, 0, 0, 0, 0};
                for (Match o2 : st.matches) {
                    boolean home = o2.home.equals(team), away = o2.away.equals(team);
                    if (!o2.league.equals(l.id) || o2.state != -1 || !(home && mode != 2 || away && mode != 1)) continue;
                    int f = home ? o2.hs : o2.as, g = home ? o2.as : o2.hs;
                    x[1]++;
                    x[f > g ? 2 : 3]++;
                    x[4] += f;
                    x[5] += g;
                }
                row.putAll(o(p + "score", avg(x[4], x[1]), p + "lossscore", avg(x[5], x[1]), p + "winning", avg(x[4] - x[5], x[1]),
                        p + "loss", s(x[3]), p + "order", s(rank(st, l, team)), p + "play_count", s(x[1]), p + "winrate", pct(x[2], x[1]) + "%",
                        p + "win", s(x[2])));
            }
            rank.add(row);
            List<Object> rec = new ArrayList<>(), fut = new ArrayList<>();
            for (Match o2 : st.matches) {
                boolean plays = o2.home.equals(team) || o2.away.equals(team);
                if (plays && o2.state == -1 && o2.date.isBefore(m.date)) rec.add(0, recordRow(st, o2));
                if (plays && o2.date.isAfter(m.date) && fut.size() < 3)
                    fut.add(o("time", o2.date.format(State.DAY), "home", st.team(o2.home).name, "away", st.team(o2.away).name,
                            "interval", ChronoUnit.DAYS.between(m.date, o2.date) + "天", "league_name", st.league(o2.league).shortName));
            }
            recent.put(side == 0 ? "home_list" : "away_list", rec.subList(0, Math.min(6, rec.size())));
            future.put(side == 0 ? "home_list" : "away_list", fut);
        }
        for (Match o2 : st.matches)
            if (o2.state == -1 && !o2.id.equals(m.id) && (o2.home.equals(m.home) && o2.away.equals(m.away) || o2.home.equals(m.away) && o2.away.equals(m.home)))
                record.add(0, recordRow(st, o2));
        String h = st.team(m.home).name, a = st.team(m.away).name;
        List<String> hp = st.team(m.home).players, ap = st.team(m.away).players;
        String hn = near(st, m.home, 6), an = near(st, m.away, 6);
        // The tip, the fixed 大/小 picks and the injury lines below are templates filled with team
        // names, near-6 records and players 9 and 10; no analyst data is behind them.
        Map<String, Object> tips = o("content", "<p>" + h + "近6场" + hn + "，" + a + "近6场" + an + "。</p><p>推荐：" + h + " " + odds(m, "1", 0, true)[1] + "</p>",
                "home_name", h, "home_Near6", hn, "home_OU", "大", "home_odds", odds(m, "1", 0, true)[0],
                "away_name", a, "away_Near6", an, "away_OU", "小", "away_odds", odds(m, "1", 0, true)[2]);
        return o("scorerank", rank, "for_the_record", record, "recent_record", recent, "euture_three_race", future,
                "expected_lineup", o("home_name", h, "away_name", a, "home_lineup", String.join("<br/>", hp.subList(0, 5)),
                        "home_backup", String.join("<br/>", hp.subList(5, 8)), "away_lineup", String.join("<br/>", ap.subList(0, 5)),
                        "away_backup", String.join("<br/>", ap.subList(5, 8))),
                "Injury_situation", "<p>" + h + "：" + hp.get(9) + "（脚踝）</p><p>" + a + "：" + ap.get(10) + "（背部）</p>",
                "heart_water_recom", tips);
    }

    private static Map<String, Object> recordRow(State st, Match m) {
        return o("time", m.date.format(State.DAY), "home", st.team(m.home).name, "away", st.team(m.away).name,
                "let_the_ball", odds(m, "1", 0, false)[1], "size", odds(m, "1", 1, false)[1], "league_name", st.league(m.league).shortName,
                "home_first_section", s(m.hq[0]), "away_first_section", s(m.aq[0]), "home_score", s(m.hs), "away_score", s(m.as));
    }

    private static Map<String, Object> menuLeague(League l) {
        String type = l.cup ? "2" : "1";
        return o("leagueid", l.id, "league_id", l.id, "league_name", l.shortName, "league_short", l.shortName, "type", type,
                "league_type", type, "curr_matchSeason", l.season);
    }
}
