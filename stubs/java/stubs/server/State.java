// Stand-in of the app's backend server: its state, seeded from seed.json, with match dates relative to today.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** Everything the server knows. Public so tests can read (and set up) what the app shows; lock it while doing so. */
public class State {
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"), MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String[] FB_TIMES = {"12:30", "15:00", "19:30", "20:45", "22:00", "23:30"}, BK_TIMES = {"08:00", "09:30", "11:00", "19:35", "21:00"};

    public static class League {
        public String id, sport, name, shortName, color, country, season;
        public boolean cup;
        public final List<String> teams = new ArrayList<>(), groups = new ArrayList<>();
    }

    public static class Team {
        public String id, name, league;
        public final List<String> players = new ArrayList<>();
    }

    /** A match. Football state: 0 not started, 1 first half, 2 half time, 3 second half, -1 finished.
     *  Basketball state: 0 not started, 1..4 quarter (1..2 half in a two-halves league), -1 finished. */
    public static class Match {
        public String id, sport, league, home, away, time;
        public LocalDate date;
        public int round, state, minute;
        public int hs, as, hh, ah, hc, ac, hy, ay, hr, ar;
        public final int[] hq = new int[4], aq = new int[4];

        public boolean live() {
            return state > 0;
        }
    }

    public static class User {
        public String uid, username, password, nickname, sex, intro, headimg = "", birthday = "", brand = "";
        /** Followed authors (uids) and subscribed circles (ids). */
        public final Set<String> follows = new LinkedHashSet<>(), circles = new LinkedHashSet<>();
        public final List<Map<String, Object>> points = new ArrayList<>();
        public final List<Msg> messages = new ArrayList<>();
        /** Played videos: {video id, time}, latest first. */
        public final List<String[]> history = new ArrayList<>();

        public String isunread() {
            for (Msg m : messages) if ("0".equals(m.status)) return "1";
            return "0";
        }
    }

    public static class Msg {
        public String id, title, content, stime, status = "0";
    }

    public static class Circle {
        public String id, cid, title, intro, img;
        public int baseFans;
    }

    /**
     * Content with one id space: kind "dynamic" (circle article), "posts", "video", "news" or "comment". circle is the
     * circle id (a news item's league id), cat the video or news class; a video's content is its file URL, img its cover.
     * Image paths are relative to the image host.
     */
    public static class Item {
        public String id, kind, uid = "", title = "", content = "", ptime, circle = "", cat = "", img = "", author = "";
        public final List<String> imgs = new ArrayList<>();
        /** Comments: the commented item; for a reply the top comment of its thread and the answered author. */
        public String parent, replyTo, replyUid;
        /** Likes (by device id or uid) and collectors (uids). */
        public final Set<String> likes = new LinkedHashSet<>(), collectors = new LinkedHashSet<>();
        /** Votes: options, "1" for multiple choice, days open, and each voter's answer ("1,3"). */
        public final List<String> options = new ArrayList<>();
        public String multi = "0", day = "7";
        public final Map<String, String> answers = new LinkedHashMap<>();
        public int hits;
    }

    public final LocalDate today = LocalDate.now(ZONE);
    public final JsonObject seed;
    public final List<String[]> fbCompanies, bkCompanies, areas, countries;
    public final List<League> leagues = new ArrayList<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    public final List<Match> matches = new ArrayList<>();
    public final Map<String, Match> matchById = new HashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    /** SMS codes by "type:phone". */
    public final Map<String, String> codes = new HashMap<>();
    /** Followed matches by device id (usernumber), in follow order. */
    public final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
    /** Push switch by device id. */
    public final Map<String, String> push = new HashMap<>();
    public final List<Circle> circles = new ArrayList<>();
    public final Map<String, Item> items = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int nextId = 1000, nextUid = 100, nextMsg = 1;
    private final Random random = new Random();

    public static State load() {
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("/stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public State(JsonObject seed) {
        this.seed = seed;
        fbCompanies = rows("fbCompanies");
        bkCompanies = rows("bkCompanies");
        areas = rows("areas");
        countries = rows("countries");
        int[] teamNo = {0, 0};
        for (JsonElement e : seed.getAsJsonArray("leagues")) {
            JsonObject o = e.getAsJsonObject();
            League l = new League();
            l.id = str(o, "id");
            l.sport = str(o, "sport");
            l.name = str(o, "name");
            l.shortName = str(o, "short");
            l.color = str(o, "color");
            l.country = str(o, "country");
            l.season = str(o, "season");
            l.cup = o.has("cup") && o.get("cup").getAsBoolean();
            if (o.has("groups")) l.groups.addAll(strings(o.getAsJsonArray("groups")));
            int sport = l.sport.equals("f") ? 0 : 1;
            for (String name : strings(o.getAsJsonArray("teams"))) {
                Team t = new Team();
                t.id = String.valueOf(1001 + 1000 * sport + teamNo[sport]);
                t.name = name;
                t.league = l.id;
                List<String> names = strings(seed.getAsJsonArray("players"));
                for (int k = 0; k < 12; k++) t.players.add(names.get((teams.size() * 7 + k) % names.size()));
                teamNo[sport]++;
                teams.put(t.id, t);
                l.teams.add(t.id);
            }
            leagues.add(l);
        }
        fixtures();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(str(o, "uid"), str(o, "username"), str(o, "password"), str(o, "nickname"));
            u.sex = str(o, "sex");
            u.intro = str(o, "intro");
        }
        for (JsonElement e : seed.getAsJsonArray("circles")) {
            JsonObject o = e.getAsJsonObject();
            Circle c = new Circle();
            c.id = str(o, "id");
            c.cid = str(o, "cid");
            c.title = str(o, "title");
            c.intro = str(o, "intro");
            c.img = "circle/" + c.id + ".png";
            c.baseFans = 100 + h(c.id, 900);
            circles.add(c);
        }
        users.get("1").circles.add("53");
        users.get("1").follows.add("2");
        content();
    }

    private void fixtures() {
        for (League l : leagues) {
            int n = l.teams.size();
            for (int d = -10; d <= 10; d++) {
                int r = d + 10, slot = 0;
                for (int i = 0; i < n / 2; i++) {
                    // circle method: team 0 stays, the others rotate one place per round
                    int a = i == 0 ? 0 : 1 + (i - 1 + r) % (n - 1), b = 1 + (n - 2 - i + r) % (n - 1);
                    Match m = new Match();
                    m.sport = l.sport;
                    m.league = l.id;
                    m.home = l.teams.get(r % 2 == 0 ? a : b);
                    m.away = l.teams.get(r % 2 == 0 ? b : a);
                    m.date = today.plusDays(d);
                    m.round = r + 1;
                    String[] times = l.sport.equals("f") ? FB_TIMES : BK_TIMES;
                    m.time = times[(slot++ + leagues.indexOf(l)) % times.length];
                    matches.add(m);
                }
            }
        }
        matches.sort(Comparator.comparing((Match m) -> m.date).thenComparing(m -> m.time).thenComparing(m -> m.league));
        int f = 100001, b = 200001, kf = 0, kb = 0;
        for (Match m : matches) {
            boolean fb = m.sport.equals("f");
            m.id = String.valueOf(fb ? f++ : b++);
            matchById.put(m.id, m);
            int k = m.date.equals(today) ? (fb ? kf++ : kb++) : 0;
            // past days finished, future not started; today in turn finished, live, not started
            m.state = m.date.isBefore(today) ? -1 : m.date.isAfter(today) ? 0 : k % 3 == 0 ? -1 : k % 3 == 2 ? 0 : fb ? (k % 2 == 1 ? 1 : 3) : 2 + k % 2;
            play(m);
        }
    }

    /** Sets the scores a match has at its state (deterministic per match id). */
    public void play(Match m) {
        String id = m.id;
        if (m.sport.equals("f")) {
            int fh = h(id + "h", 4), fa = h(id + "a", 3), hh = Math.min(fh, h(id + "hh", 2)), ha = Math.min(fa, h(id + "ha", 2));
            int part = m.state == -1 ? 2 : m.state == 3 ? 1 : m.state > 0 ? 0 : -1;
            m.minute = m.state == 1 ? 32 : m.state == 2 ? 45 : m.state == 3 ? 67 : m.state == -1 ? 90 : 0;
            m.hh = part >= 0 ? hh : 0;
            m.ah = part >= 0 ? ha : 0;
            m.hs = part == 2 ? fh : part == 1 ? hh + (fh - hh) / 2 : m.hh;
            m.as = part == 2 ? fa : part == 1 ? ha + (fa - ha) / 2 : m.ah;
            int scale = part + 1;
            m.hc = (2 + h(id + "hc", 7)) * scale / 3;
            m.ac = (1 + h(id + "ac", 6)) * scale / 3;
            m.hy = h(id + "hy", 4) * scale / 3;
            m.ay = h(id + "ay", 4) * scale / 3;
            m.hr = part == 2 && h(id + "hr", 7) == 0 ? 1 : 0;
            m.ar = part >= 1 && h(id + "ar", 9) == 0 ? 1 : 0;
        } else {
            int quarters = halves(m) ? 2 : 4, done = m.state == -1 ? quarters : m.state > 0 ? m.state - 1 : 0;
            m.hs = m.as = 0;
            for (int q = 0; q < 4; q++) {
                int full = (quarters == 2 ? 40 : 20) + h(id + "q" + q + "h", 14), fullA = (quarters == 2 ? 38 : 19) + h(id + "q" + q + "a", 14);
                m.hq[q] = q < done ? full : q == done && m.state > 0 ? full / 2 : 0;
                m.aq[q] = q < done ? fullA : q == done && m.state > 0 ? fullA / 2 : 0;
                m.hs += m.hq[q];
                m.as += m.aq[q];
            }
            if (m.state == -1 && m.hs == m.as) m.hs += 2;
        }
    }

    public boolean halves(Match m) {
        return league(m.league).cup && m.sport.equals("b");
    }

    private void content() {
        String now = LocalDateTime.now(ZONE).format(MINUTE);
        List<String> texts = strings(seed.getAsJsonArray("comments"));
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            JsonObject o = e.getAsJsonObject();
            Item it = item("dynamic", str(o, "uid"), str(o, "title"), str(o, "content"), ago(n++));
            it.circle = str(o, "circle");
            for (int k = 0; k < 2; k++) it.imgs.add("dynamic/" + it.id + "_" + k + ".jpg");
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Item it = item("posts", str(o, "uid"), str(o, "title"), str(o, "content"), ago(n++));
            it.circle = str(o, "circle");
            for (int k = 0; k < o.get("img").getAsInt(); k++) it.imgs.add("posts/" + it.id + "_" + k + ".jpg");
            if (o.has("vote")) it.options.addAll(strings(o.getAsJsonArray("vote")));
            if (o.has("multi")) it.multi = str(o, "multi");
        }
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonArray a = e.getAsJsonArray();
            Item it = item("video", "1", a.get(1).getAsString(), "", ago(n++));
            it.cat = a.get(0).getAsString();
            it.img = "video/" + it.id + ".jpg";
            it.content = "http://video.example/v/" + it.id + ".mp4";
            it.circle = circles.get(n % circles.size()).id;
            it.hits = 100 + h(it.id, 5000);
        }
        news();
        List<Item> commented = new ArrayList<>();
        for (Item it : items.values()) if (!it.kind.equals("news")) commented.add(it);
        for (Item it : commented) {
            Item first = null;
            for (int k = 0; k < 2; k++) {
                Item c = comment(it.id, String.valueOf(1 + (h(it.id, 3) + k) % 3), texts.get(h(it.id + k, texts.size())), null);
                if (first == null) first = c;
            }
            comment(it.id, it.uid, texts.get(h(it.id + "r", texts.size())), first);
        }
        for (User u : users.values()) welcome(u, now);
    }

    /** News of the three classes (1 football, 2 football lottery, 3 basketball) written from the matches. */
    private void news() {
        List<String> editors = strings(seed.getAsJsonArray("editors"));
        int[] count = new int[4];
        for (int i = matches.size() - 1; i >= 0; i--) {
            Match m = matches.get(i);
            int cat = m.sport.equals("b") ? 3 : m.state == 0 ? 2 : 1;
            if (m.state != -1 && cat != 2 || count[cat] >= 14) continue;
            League l = league(m.league);
            String h = team(m.home).name, a = team(m.away).name;
            String title = cat == 2 ? l.shortName + "前瞻：" + h + " vs " + a : l.shortName + "：" + h + " " + m.hs + "-" + m.as + " " + a;
            String body = cat == 2 ? "<p>" + m.date.format(DAY) + " " + m.time + "，" + h + "主场迎战" + a + "。</p>"
                    : "<p>" + h + "主场" + (m.hs > m.as ? "战胜" : m.hs < m.as ? "不敌" : "战平") + a + "，比分 " + m.hs + "-" + m.as + "。</p><img src=\"http://www.img-host.example/news/" + m.id + ".jpg\"/>";
            Item it = item("news", "1", title, body, m.date.format(DAY) + " " + m.time);
            it.cat = String.valueOf(cat);
            it.circle = m.league;
            it.author = editors.get(cat - 1);
            count[cat]++;
        }
    }

    private String ago(int hours) {
        return LocalDateTime.now(ZONE).minusHours(hours * 5L + 1).format(MINUTE);
    }

    public Item item(String kind, String uid, String title, String content, String ptime) {
        Item it = new Item();
        it.id = newId();
        it.kind = kind;
        it.uid = uid;
        it.title = title;
        it.content = content;
        it.ptime = ptime;
        items.put(it.id, it);
        return it;
    }

    /** A comment on item nid, or a reply to comment replyTo. */
    public Item comment(String nid, String uid, String text, Item replyTo) {
        Item c = item("comment", uid, "", text, LocalDateTime.now(ZONE).format(MINUTE));
        c.parent = nid;
        if (replyTo != null) {
            c.replyTo = replyTo.replyTo != null ? replyTo.replyTo : replyTo.id;
            c.replyUid = replyTo.uid;
        }
        return c;
    }

    public void welcome(User u, String now) {
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            Msg m = new Msg();
            m.id = String.valueOf(nextMsg++);
            m.title = e.getAsJsonArray().get(0).getAsString();
            m.content = e.getAsJsonArray().get(1).getAsString();
            m.stime = now;
            u.messages.add(0, m);
        }
    }

    public User addUser(String uid, String phone, String password, String nickname) {
        User u = new User();
        u.uid = uid == null ? String.valueOf(nextUid++) : uid;
        u.username = phone;
        u.password = password;
        u.nickname = nickname;
        u.sex = "0";
        u.intro = "";
        users.put(u.uid, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) if (u.username.equals(phone)) return u;
        return null;
    }

    /** The user with this uid; "", "0" or an unknown uid is nobody (null). */
    public User user(String uid) {
        return uid == null ? null : users.get(uid.trim());
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** A new 6-digit SMS code for a phone, printed on the console (the server stands in for the SMS gateway). */
    public String newCode(String type, String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(type + ":" + phone, code);
        System.out.println("SMS code for " + phone + " (" + type + "): " + code);
        return code;
    }

    public League league(String id) {
        for (League l : leagues) if (l.id.equals(id)) return l;
        return null;
    }

    public Team team(String id) {
        return teams.get(id);
    }

    public Circle circle(String id) {
        for (Circle c : circles) if (c.id.equals(id)) return c;
        return null;
    }

    public int fans(Circle c) {
        int n = c.baseFans;
        for (User u : users.values()) if (u.circles.contains(c.id)) n++;
        return n;
    }

    public List<Match> matches(String sport, LocalDate date) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches) if (m.sport.equals(sport) && (date == null || m.date.equals(date))) out.add(m);
        return out;
    }

    /** Items of a kind, newest first. */
    public List<Item> items(String kind) {
        List<Item> out = new ArrayList<>();
        for (Item it : items.values()) if (it.kind.equals(kind)) out.add(0, it);
        return out;
    }

    /** Comments on an item, oldest first, each followed by its replies. */
    public List<Item> comments(String nid) {
        List<Item> out = new ArrayList<>();
        for (Item c : items.values())
            if (c.kind.equals("comment") && nid.equals(c.parent) && c.replyTo == null) {
                out.add(c);
                for (Item r : items.values()) if (c.id.equals(r.replyTo)) out.add(r);
            }
        return out;
    }

    public int commentCount(String nid) {
        int n = 0;
        for (Item c : items.values()) if (c.kind.equals("comment") && nid.equals(c.parent)) n++;
        return n;
    }

    public String nickname(String uid) {
        User u = user(uid);
        return u == null ? "游客" : u.nickname;
    }

    public LinkedHashSet<String> follows(String usernumber) {
        LinkedHashSet<String> s = follows.get(usernumber == null ? "" : usernumber);
        if (s == null) follows.put(usernumber == null ? "" : usernumber, s = new LinkedHashSet<>());
        return s;
    }

    public String now() {
        return LocalDateTime.now(ZONE).format(MINUTE);
    }

    /** A stable pseudo-random number in [0, mod) for a key. */
    public static int h(String key, int mod) {
        int x = key.hashCode();
        x ^= x >>> 16;
        x *= 0x45d9f3b;
        x ^= x >>> 16;
        x *= 0x45d9f3b;
        x ^= x >>> 16;
        return Math.floorMod(x, mod);
    }

    private List<String[]> rows(String key) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(strings(e.getAsJsonArray()).toArray(new String[0]));
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
