// Stand-in of the app's backend server: news, circles, community posts, comments, likes, collections, videos.
package stubs.server;

import stubs.server.State.Circle;
import stubs.server.State.Item;
import stubs.server.State.User;
import stubs.server.StubServer.Refused;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.J.o;
import static stubs.server.J.s;
import static stubs.server.UserRoutes.avatar;
import static stubs.server.UserRoutes.login;

final class NewsRoutes {
    private NewsRoutes() {
    }

    static final String IMG = "http://www.img-host.example/";

    static void register(StubServer s) {
        s.route("Index/news_list", r -> {
            List<Object> top = new ArrayList<>(), dyn = new ArrayList<>();
            for (Item it : r.st.items("news").subList(0, 3)) top.add(o("img", "banner/" + it.id + ".jpg", "url", "http://www.ballnews.example/news/" + it.id));
            for (Item it : r.page(r.st.items("dynamic"), 20)) dyn.add(dynamic(r, it, true));
            return o("indextop_img", top, "dynamic", dyn);
        });
        s.route("Index/info_list", r -> {
            List<Object> all = new ArrayList<>();
            for (Item it : r.st.items("dynamic")) {
                if (all.size() == 2) all.add(o("id", "0", "title", "", "lnum", "0", "cnum", "0", "img", new ArrayList<>(), "infotype", "advertising",
                        "advertising", Arrays.asList(o("img", "ad/info_1.png", "url", "http://ad.example/info/1"), o("img", "ad/info_2.png", "url", "http://ad.example/info/2"))));
                Map<String, Object> d = dynamic(r, it, true);
                d.put("infotype", "dynamic");
                d.put("advertising", new ArrayList<>());
                all.add(d);
            }
            return o("dynamic", r.page(all, 20));
        });
        s.route("Circle/circle_info", r -> {
            Circle c = circle(r, "id");
            return o("img", c.img, "titile", c.title, "fans", s(r.st.fans(c)), "cid", c.cid, "pnum", posts(r, c.id, null).size(),
                    "isattention", attention(r, c), "intro", c.intro, "id", c.id);
        });
        s.route("Circle/circle_dynamic", r -> {
            List<Object> out = new ArrayList<>();
            for (Item it : r.st.items("dynamic")) if (it.circle.equals(r.need("id"))) out.add(dynamic(r, it, false));
            return o("dynamic", r.page(out, 20));
        });
        s.route("Circle/circle_posts", r -> {
            // id 0 lists one author's posts (uid); otherwise a circle's posts
            boolean byAuthor = "0".equals(r.p("id", "0"));
            List<Object> out = new ArrayList<>();
            for (Item p : r.page(posts(r, byAuthor ? null : r.p("id"), byAuthor ? r.p("uid", "") : null), 20)) out.add(post(r, p));
            return o("posts", out);
        });
        s.route("Circle/dynamic_details", r -> {
            Item it = item(r, "id", "dynamic");
            it.hits++;
            Circle c = r.st.circle(it.circle);
            List<Object> related = new ArrayList<>(), comments = new ArrayList<>();
            for (Item o : r.st.items("dynamic")) if (o.circle.equals(it.circle) && o != it) related.add(dynamic(r, o, true));
            for (Item cm : r.page(r.st.comments(it.id), 10)) comments.add(comment(r, cm, true));
            User u = r.st.user(r.p("uid"));
            return o("id", it.id, "fid", c.cid, "sid", c.id, "title", it.title, "content", it.content, "nickname", r.st.nickname(it.uid),
                    "ptime", it.ptime, "lnum", s(it.likes.size()), "img", UserRoutes.head(r.st.user(it.uid)), "islike", liked(r, it) ? 1 : 0,
                    "isattention", attention(r, c), "iscollection", u != null && it.collectors.contains(u.uid) ? 1 : 0,
                    "related", related, "comment", comments);
        });
        s.route("Circle/circle_attention", r -> {
            User u = login(r);
            u.circles.add(circle(r, "sid").id);
            r.msg = "关注成功";
            return "";
        });
        s.route("Circle/circle_cancel", r -> {
            login(r).circles.remove(circle(r, "id").id);
            r.msg = "已取消关注";
            return "";
        });
        s.route("Info/posts_list_an", r -> {
            List<Item> all = posts(r, null, null);
            List<Object> posts = new ArrayList<>(), sc = new ArrayList<>(), uc = new ArrayList<>();
            for (Item p : r.page(all, 10)) posts.add(post(r, p));
            User u = r.st.user(r.p("uid"));
            for (Circle c : r.st.circles) {
                sc.add(scircle(r, c));
                if (u != null && u.circles.contains(c.id)) uc.add(o("id", c.id, "cid", c.cid, "title", c.title, "img", c.img));
            }
            return o("total", s(all.size()), "posts", posts, "scircle", sc, "userscircle", uc, "pagenumber", (all.size() + 9) / 10);
        });
        s.route("Info/posts_details_an", r -> {
            Item p = item(r, "id", "posts");
            p.hits++;
            Circle c = r.st.circle(p.circle);
            User u = r.st.user(r.p("uid"));
            List<Object> comments = new ArrayList<>();
            for (Item cm : r.page(r.st.comments(p.id), 20)) comments.add(comment(r, cm, true));
            Map<String, Object> out = post(r, p);
            out.putAll(o("fid", c == null ? "" : c.cid, "fimg", avatar(r.st.user(p.uid)), "collection", u != null && p.collectors.contains(u.uid) ? 1 : 0,
                    "scircle", c == null ? o("id", "", "title", "", "fans", "0") : o("id", c.id, "title", c.title, "fans", s(r.st.fans(c))),
                    "comment", comments));
            return out;
        });
        s.route("Info/user_vote", r -> {
            Item p = item(r, "vid", "posts");
            if (p.options.isEmpty()) throw new Refused("该帖子没有投票");
            String who = voter(r);
            if (p.answers.containsKey(who)) throw new Refused("您已投过票");
            if (expired(r, p)) throw new Refused("投票已结束");
            String[] picks = r.need("answer").split(",");
            if (picks.length > 1 && !"1".equals(p.multi)) throw new Refused("该投票为单选");
            for (String a : picks) if (!a.trim().matches("\\d+") || Integer.parseInt(a.trim()) < 1 || Integer.parseInt(a.trim()) > p.options.size())
                throw new Refused("选项无效");
            p.answers.put(who, r.need("answer"));
            r.msg = "投票成功";
            return "";
        });
        s.route("Info/send_posts", r -> {
            User u = login(r);
            String title = r.need("title");
            Item p = r.st.item("posts", u.uid, title, r.p("content", ""), r.st.now());
            p.circle = r.st.circle(r.p("sid", "")) == null ? "" : r.p("sid");
            for (Req.Upload f : r.files) p.imgs.add("posts/" + p.id + "_" + p.imgs.size() + ".jpg");
            // the app sends local paths in <img src>: they now point at the uploaded pictures, in order
            Matcher m = Pattern.compile("src=\"(?!http)[^\"]*\"").matcher(p.content);
            StringBuffer sb = new StringBuffer();
            for (int k = 0; m.find(); k++) m.appendReplacement(sb, k < p.imgs.size() ? "src=\"" + IMG + p.imgs.get(k) + "\"" : m.group());
            p.content = m.appendTail(sb).toString();
            for (String opt : r.p("option", "").split("\\|")) if (opt.contains(",")) p.options.add(opt.substring(opt.indexOf(',') + 1));
            p.multi = "1".equals(r.p("multiplechoice")) ? "1" : "0";
            p.day = r.p("day", "7").matches("\\d{1,4}") ? r.p("day") : "7";
            r.msg = "发布成功";
            return o("id", p.id);
        });
        s.route("Community/circle", r -> { // one tab per circle class, each with its circles
            List<Object> out = new ArrayList<>();
            for (String[] k : rows(r, "circleClasses")) {
                List<Object> list = new ArrayList<>();
                for (Circle c : r.st.circles) if (c.cid.equals(k[0])) list.add(scircle(r, c));
                out.add(o("id", k[0], "title", k[1], "scircle", list));
            }
            return out;
        });
        s.route("Community/collection", r -> {
            User u = login(r);
            collected(r).collectors.add(u.uid);
            r.msg = "收藏成功";
            return "";
        });
        s.route("Community/cancel_collection", r -> {
            User u = login(r);
            collected(r).collectors.remove(u.uid);
            r.msg = "已取消收藏";
            return "";
        });
        s.route("Community/like", r -> {
            Item it = item(r, "pid", null);
            it.likes.add(voter(r));
            return o("is_cool", 1);
        });
        s.route("Community/comment", r -> { // type 3: nid is the comment answered; otherwise the item commented
            User u = login(r);
            Item it = item(r, "nid", null);
            boolean reply = "3".equals(r.p("type"));
            if (reply != it.kind.equals("comment")) throw new Refused("内容不存在");
            r.st.comment(reply ? it.parent : it.id, u.uid, r.need("content"), reply ? it : null);
            r.msg = "评论成功";
            return "";
        });
        s.route("Community/reply_send", r -> {
            User u = login(r);
            Item to = item(r, "cid", "comment");
            if (r.p("nid") != null && !r.p("nid").equals(to.parent)) throw new Refused("评论不存在");
            r.st.comment(to.parent, u.uid, r.need("content"), to);
            r.msg = "回复成功";
            return "";
        });
        s.route("User/usercenter", r -> {
            User u = login(r), viewer = r.st.user(r.p("viewer"));
            return o("userinfo", o("uid", u.uid, "intro", u.intro, "nickname", u.nickname, "fimg", avatar(u),
                    "passiveatt", viewer != null && viewer.follows.contains(u.uid) ? 1 : 0, "fans", fans(r, u), "follows", u.follows.size()));
        });
        s.route("User/att_user", r -> {
            User u = login(r), who = r.st.user(r.need("passiveuid"));
            if (who == null) throw new Refused("用户不存在");
            if (who == u) throw new Refused("不能关注自己");
            u.follows.add(who.uid);
            r.msg = "关注成功";
            return "";
        });
        s.route("User/cancle_attuser", r -> {
            login(r).follows.remove(r.need("passiveuid"));
            r.msg = "已取消关注";
            return "";
        });
        s.route("User/my_dynamic", r -> {
            User u = login(r);
            List<Object> out = new ArrayList<>();
            for (String id : u.follows) {
                User f = r.st.user(id);
                out.add(o("uid", u.uid, "passiveuid", f.uid, "nickname", f.nickname, "headimg", UserRoutes.head(f), "intro", f.intro, "fans", fans(r, f)));
            }
            return o("attuser", r.page(out, 20));
        });
        s.route("User/collection_list", r -> {
            User u = login(r);
            List<Object> out = new ArrayList<>();
            for (Item it : r.st.items.values()) {
                if (!it.collectors.contains(u.uid)) continue;
                List<String> imgs = new ArrayList<>();
                for (String i : it.imgs) imgs.add(IMG + i);
                if (imgs.isEmpty()) imgs.add(IMG + (it.img.isEmpty() ? avatar(r.st.user(it.uid)) : it.img));
                out.add(0, o("nid", it.id, "type", it.kind, "source", o("title", it.title, "lnum", s(r.st.commentCount(it.id)),
                        "like", s(it.likes.size()), "ctime", it.ptime, "img", imgs, "vimg", IMG + it.img)));
            }
            return out;
        });
        s.route("User/cancel_collection", r -> {
            User u = login(r);
            for (String nid : r.need("nid").split("\\|")) {
                Item it = r.st.items.get(nid.trim());
                if (it != null) it.collectors.remove(u.uid);
            }
            r.msg = "已取消收藏";
            return "";
        });
        s.route("User/uservideo_recode", r -> {
            User u = login(r);
            List<Object> out = new ArrayList<>();
            int pages = (u.history.size() + r.i("pagesize", 20) - 1) / Math.max(1, r.i("pagesize", 20));
            for (String[] h : u.history)
                out.add(o("id", h[0] + u.uid, "uid", u.uid, "vid", h[0], "vtime", h[1], "pagenumber", pages, "source", video(r.st.items.get(h[0]))));
            return r.page(out, 20);
        });
        s.route("Video/save_vrecode", r -> {
            User u = login(r);
            Item v = item(r, "vid", "video");
            u.history.removeIf(h -> h[0].equals(v.id));
            u.history.add(0, new String[]{v.id, r.st.now()});
            return "";
        });
        s.route("Video/video_list", r -> {
            List<Item> all = r.st.items("video");
            List<Object> top = new ArrayList<>(), classes = new ArrayList<>(), groups = new ArrayList<>();
            List<Item> hot = new ArrayList<>(all);
            hot.sort((a, b) -> b.hits - a.hits);
            for (Item v : hot.subList(0, Math.min(4, hot.size()))) top.add(video(v));
            for (String[] c : rows(r, "videoClasses")) {
                classes.add(o("id", c[0], "title", c[1], "status", "1", "ctime", r.st.today.toString()));
                List<Object> src = new ArrayList<>();
                for (Item v : all) if (v.cat.equals(c[0])) src.add(video(v));
                groups.add(o("vtype", c[0], "title", c[1], "source", src));
            }
            return o("toplist", top, "videoclass", classes, "video", groups);
        });
        s.route("Video/videolist", r -> {
            List<Object> out = new ArrayList<>();
            for (Item v : r.st.items("video")) out.add(video(v));
            return out;
        });
        s.route("Video/video_details", r -> {
            Item v = item(r, "id", "video");
            v.hits++;
            User u = r.st.user(r.p("uid"));
            Map<String, Object> details = video(v);
            details.put("iscollection", u != null && v.collectors.contains(u.uid) ? 1 : 0);
            List<Object> circles = new ArrayList<>(), related = new ArrayList<>();
            Circle c = r.st.circle(v.circle);
            if (c != null) circles.add(o("id", c.id, "cid", c.cid, "title", c.title, "intro", c.intro, "img", c.img, "fans", s(r.st.fans(c)),
                    "stime", r.st.today.toString(), "status", "1", "order", "0", "issham", "0"));
            for (Item o : r.st.items("video")) if (o != v) related.add(video(o));
            return o("details", details, "circle", circles, "related", related);
        });
        s.route("Video/video_comment", r -> {
            Item v = item(r, "id", "video");
            List<Item> all = r.st.comments(v.id);
            int size = Math.max(1, r.i("pagesize", 20));
            List<Object> out = new ArrayList<>();
            for (Item c : r.page(all, 20)) {
                Map<String, Object> row = comment(r, c, false);
                row.put("pagenumber", (all.size() + size - 1) / size);
                out.add(row);
            }
            return o("comment", out);
        });
        s.route("News/NewsList", r -> {
            List<Item> all = new ArrayList<>();
            for (Item it : r.st.items("news")) if (it.cat.equals(r.p("cid", "1"))) all.add(it);
            all.sort((a, b) -> b.ptime.compareTo(a.ptime));
            List<Object> out = new ArrayList<>();
            for (Item it : r.page(all, 10)) {
                State.League l = r.st.league(it.circle);
                out.add(o("id", it.id, "title", it.title, "intro", it.content.replaceAll("<[^>]*>", ""), "authorname", it.author,
                        "ctime", it.ptime, "sclassname", l.shortName, "color", l.color));
            }
            return out;
        });
        s.route("News/NewsDateils", r -> {
            Item it = item(r, "id", "news");
            it.hits++;
            return o("id", it.id, "title", it.title, "content", "<html><body><h3>" + it.title + "</h3>" + it.content + "</body></html>");
        });
        s.route("News/SclassList", r -> {
            List<Object> a = new ArrayList<>(), b = new ArrayList<>(), c = new ArrayList<>();
            // A: football leagues (足球 page), B: basketball leagues (篮球 page), C: lottery kinds (足彩 page)
            for (State.League l : r.st.leagues) (l.sport.equals("f") ? a : b).add(o("title", l.shortName, "id", l.id));
            for (String t : new String[]{"竞彩", "北单", "足彩"}) c.add(o("title", t));
            return o("A", a, "B", b, "C", c);
        });
    }

    /** An article row; its pictures as full URLs or, where the screen adds the host itself, as paths. */
    private static Map<String, Object> dynamic(Req r, Item it, boolean full) {
        List<String> imgs = new ArrayList<>();
        for (String i : it.imgs) imgs.add(full ? IMG + i : i);
        return o("id", it.id, "title", it.title, "lnum", s(it.likes.size()), "cnum", s(r.st.commentCount(it.id)), "img", imgs);
    }

    /** Posts of a circle (or all), or of one author, newest first. */
    private static List<Item> posts(Req r, String circle, String uid) {
        List<Item> out = new ArrayList<>();
        for (Item p : r.st.items("posts")) if ((circle == null || circle.equals(p.circle)) && (uid == null || uid.equals(p.uid))) out.add(p);
        out.sort((a, b) -> b.ptime.compareTo(a.ptime));
        return out;
    }

    /** A community post (Posts): postStatus 2 and a vote when it has options; isexpired 1 open, 2 closed, 3 voted. */
    private static Map<String, Object> post(Req r, Item p) {
        Circle c = r.st.circle(p.circle);
        List<Float> stats = new ArrayList<>();
        for (int k = 1; k <= p.options.size(); k++) {
            int n = 0;
            for (String a : p.answers.values()) if (Arrays.asList(a.replace(" ", "").split(",")).contains(String.valueOf(k))) n++;
            stats.add(p.answers.isEmpty() ? 0f : Math.round(1000f * n / p.answers.size()) / 10f);
        }
        Map<String, Object> out = o("id", p.id, "uid", p.uid, "hits", s(p.hits), "top", "0", "title", p.title, "content", p.content, "ptime", p.ptime,
                "img", p.imgs, "fid", c == null ? "" : c.cid, "sid", p.circle, "status", "1", "pagenumber", 1, "status_text", "正常",
                "lcnum", s(p.likes.size()), "nickname", r.st.nickname(p.uid), "scircle", c == null ? "" : c.title,
                "ccnum", s(r.st.commentCount(p.id)), "isexpired", p.answers.containsKey(voter(r)) ? 3 : expired(r, p) ? 2 : 1,
                "select", new ArrayList<>(), "vote_statistics", stats, "postStatus", p.options.isEmpty() ? 1 : 2);
        if (!p.options.isEmpty()) out.put("vote", o("id", p.id, "uid", p.uid, "option", p.options, "vtime", p.ptime, "pid", p.id,
                "multiplechoice", p.multi, "day", p.day, "expired", expired(r, p) ? "1" : "0"));
        return out;
    }

    private static boolean expired(Req r, Item p) {
        return !p.options.isEmpty() && LocalDateTime.parse(p.ptime, State.MINUTE).plusDays(Integer.parseInt(p.day)).isBefore(LocalDateTime.now(State.ZONE));
    }

    /** Who votes or likes: the device id ("us"), or the uid when no device id is sent. */
    private static String voter(Req r) {
        return r.p("us", "uid:" + r.p("uid", ""));
    }

    private static boolean liked(Req r, Item it) {
        return it.likes.contains(voter(r));
    }

    /**
     * A comment row for articles, posts and videos (reply 1 for a reply). In a reply row the article and post lists
     * read replyname as who replied and nickname as who was answered (replierInReplyname); the video list the other way.
     */
    private static Map<String, Object> comment(Req r, Item c, boolean replierInReplyname) {
        User u = r.st.user(c.uid);
        String replier = r.st.nickname(c.uid), answered = c.replyUid == null ? "" : r.st.nickname(c.replyUid);
        boolean swap = replierInReplyname && c.replyUid != null;
        return o("id", c.id, "cid", c.replyTo == null ? "0" : c.replyTo, "nid", c.parent, "uid", c.uid, "content", c.content,
                "like", s(c.likes.size()), "lcnum", s(c.likes.size()), "ctime", c.ptime, "status", "1", "type", "4", "status_text", "正常",
                "nickname", swap ? answered : replier, "fimg", avatar(u), "replyname", swap ? replier : answered,
                "reply", c.replyTo == null ? 0 : 1);
    }

    private static Map<String, Object> scircle(Req r, Circle c) {
        return o("id", c.id, "cid", c.cid, "title", c.title, "intro", c.intro, "img", c.img, "fans", s(r.st.fans(c)),
                "pcount", s(posts(r, c.id, null).size()), "isattention", attention(r, c));
    }

    private static int attention(Req r, Circle c) {
        User u = r.st.user(r.p("uid"));
        return u != null && c != null && u.circles.contains(c.id) ? 1 : 0;
    }

    private static int fans(Req r, User u) {
        int n = 0;
        for (User o : r.st.users.values()) if (o.follows.contains(u.uid)) n++;
        return n;
    }

    /** A video (V): cover and file as full URLs. */
    static Map<String, Object> video(Item v) {
        return o("title", v.title, "id", v.id, "sid", v.circle, "order", "0", "vimg", IMG + v.img, "vurl", v.content,
                "vtime", v.ptime, "vtype", v.cat, "playtime", String.format("%02d:%02d", 2 + State.h(v.id, 8), State.h(v.id + "s", 60)),
                "status", "1", "recommend", "0", "vhits", s(v.hits), "videoid", v.id, "fid", v.cat);
    }

    private static Item item(Req r, String param, String kind) {
        Item it = r.st.items.get(r.need(param));
        if (it == null || kind != null && !kind.equals(it.kind)) throw new Refused("内容不存在");
        return it;
    }

    /** The item a collection request names: type 2 an article or post, type 4 a video. */
    private static Item collected(Req r) {
        Item it = item(r, "nid", null);
        String type = it.kind.equals("video") ? "4" : it.kind.equals("dynamic") || it.kind.equals("posts") ? "2" : null;
        if (!r.need("type").equals(type)) throw new Refused("内容不存在");
        return it;
    }

    private static Circle circle(Req r, String param) {
        Circle c = r.st.circle(r.need(param));
        if (c == null) throw new Refused("圈子不存在");
        return c;
    }

    private static List<String[]> rows(Req r, String key) {
        List<String[]> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : r.st.seed.getAsJsonArray(key)) out.add(State.strings(e.getAsJsonArray()).toArray(new String[0]));
        return out;
    }
}
