// Stand-in of the app's backend server: user routes (login, register, SMS code, password, profile, messages, feedback, ads).
package stubs.server;

import stubs.server.State.Msg;
import stubs.server.State.User;
import stubs.server.StubServer.Refused;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static stubs.server.J.o;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer s) {
        s.route("User/userLogin", r -> {
            String phone = r.need("username"), pwd = r.need("password");
            User u = r.st.userByPhone(phone);
            if (u == null) throw new Refused("用户不存在");
            if (!u.password.equals(pwd)) throw new Refused("密码错误");
            String day = r.st.now().substring(0, 10);
            boolean first = true;
            for (Map<String, Object> p : u.points) if ("每日登录".equals(p.get("title")) && ((String) p.get("stime")).startsWith(day)) first = false;
            if (first) points(r, u, "每日登录", 5);
            r.msg = "登录成功";
            return user(u);
        });
        s.route("User/sendCode", r -> {
            String phone = phone(r, "username"), type = r.p("type", "reg");
            boolean known = r.st.userByPhone(phone) != null;
            if (type.equals("reg") && known) throw new Refused("该手机号已注册");
            if (!type.equals("reg") && !known) throw new Refused("该手机号未注册");
            r.st.newCode(type, phone);
            r.msg = "验证码已发送";
            return "";
        });
        s.route("User/userReg", r -> {
            String phone = phone(r, "username"), pwd = r.need("password"), name = r.need("nickname");
            code(r, "reg", phone);
            if (r.st.userByPhone(phone) != null) throw new Refused("该手机号已注册");
            User u = r.st.addUser(null, phone, pwd, name);
            r.st.welcome(u, r.st.now());
            points(r, u, "注册奖励", 20);
            r.msg = "注册成功";
            return user(u);
        });
        s.route("User/RetrieveThePassword", r -> {
            String phone = phone(r, "mobile"), pwd = r.need("password");
            code(r, "password", phone);
            User u = r.st.userByPhone(phone);
            if (u == null) throw new Refused("该手机号未注册");
            u.password = pwd;
            r.msg = "密码已重置";
            return user(u);
        });
        s.route("User/userinfo_change", r -> {
            User u = login(r);
            String type = r.need("type"), info = r.p("info", "");
            switch (type) {
                case "1":
                    u.nickname = r.need("info");
                    break;
                case "2":
                    if (!u.password.equals(r.p("oldpwd"))) throw new Refused("原密码错误");
                    u.password = r.need("info");
                    break;
                case "3":
                    u.brand = info;
                    break;
                case "4":
                    if (r.files.isEmpty()) throw new Refused("请选择头像");
                    u.headimg = "avatar/" + u.uid + "_" + r.st.newId() + ext(r.files.get(0).filename);
                    break;
                case "5":
                    u.birthday = info;
                    break;
                case "6":
                    String phone = phone(r, "info");
                    if (r.st.userByPhone(phone) != null && !phone.equals(u.username)) throw new Refused("该手机号已注册");
                    u.username = phone;
                    break;
                default:
                    throw new Refused("不支持的修改类型");
            }
            r.msg = "修改成功";
            return user(u);
        });
        s.route("User/UserScoreMessage", r -> login(r).points);
        s.route("User/UserSystemMessage", r -> {
            List<Object> out = new ArrayList<>();
            for (Msg m : login(r).messages) out.add(o("id", m.id, "title", m.title, "stime", m.stime, "content", m.content, "status", m.status));
            return out;
        });
        s.route("User/SystemMessageDetails", r -> {
            for (User u : r.st.users.values())
                for (Msg m : u.messages)
                    if (m.id.equals(r.need("id"))) {
                        m.status = "1";
                        return o("isunread", u.isunread(), "id", m.id, "title", m.title, "content", m.content, "stime", m.stime);
                    }
            throw new Refused("消息不存在");
        });
        s.route("User/DeleteSystemMessage", r -> {
            User u = login(r);
            for (Iterator<Msg> it = u.messages.iterator(); it.hasNext(); )
                if (it.next().id.equals(r.need("id"))) {
                    it.remove();
                    r.msg = "删除成功";
                    return o("isread", u.isunread());
                }
            throw new Refused("消息不存在");
        });
        s.route("User/freeBack", r -> {
            String content = r.need("content");
            List<Object> files = new ArrayList<>();
            for (Req.Upload f : r.files) files.add(o("field", f.field, "name", f.filename, "size", f.bytes.length));
            r.st.feedbacks.add(o("uid", r.p("uid", ""), "content", content, "email", r.p("email", ""), "files", files, "time", r.st.now()));
            r.msg = "感谢您的反馈";
            return "";
        });
        s.route("Event/ShareItAPP", r -> r.st.seed.getAsJsonObject("share"));
        s.route("Event/UserPushSwitch", r -> {
            String status = "1".equals(r.p("status")) ? "1" : "0";
            r.st.push.put(r.p("usernumber", ""), status);
            return o("status", status);
        });
        s.route("Event/getAdList", r -> ads(r.p("type", "ad"), 2));
        s.route("Event/IndexAd", r -> ads("index", 1));
        for (String page : s.state().seed.getAsJsonObject("pages").keySet()) s.route(page, r -> new StubServer.Page("<html><body>" + r.st.seed.getAsJsonObject("pages").get(page).getAsString() + "</body></html>"));
    }

    /** The UserBean the app stores after login, register, password reset and profile change
     *  (userinfo_change types: 1 nickname, 2 password, 3 brand, 4 avatar, 5 birthday, 6 phone). */
    static Map<String, Object> user(User u) {
        return o("uid", u.uid, "username", u.username, "nickname", u.nickname, "headimg", head(u), "intro", u.intro, "sex", u.sex,
                "isunread", u.isunread(), "birthday", u.birthday, "brand", u.brand);
    }

    /** Full avatar URL; head path relative to the image hosts is "avatar/…". */
    static String head(User u) {
        return "http://www.img-host.example/" + avatar(u);
    }

    static String avatar(User u) {
        return u == null ? "avatar/0.png" : u.headimg.isEmpty() ? "avatar/" + u.uid + ".png" : u.headimg;
    }

    /** The user named by the uid parameter; refused when logged out. */
    static User login(Req r) {
        User u = r.st.user(r.p("uid"));
        if (u == null) throw new Refused("用户未登录,请先登录");
        return u;
    }

    private static String phone(Req r, String name) {
        String p = r.need(name);
        if (!p.matches("1\\d{10}")) throw new Refused("手机号格式错误");
        return p;
    }

    private static void code(Req r, String type, String phone) {
        String want = r.st.codes.get(type + ":" + phone);
        if (want == null || !want.equals(r.need("code"))) throw new Refused("验证码错误");
        r.st.codes.remove(type + ":" + phone);
    }

    private static void points(Req r, User u, String title, int score) {
        u.points.add(0, o("title", title, "stime", r.st.now(), "score", String.valueOf(score)));
    }

    private static String ext(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? ".png" : name.substring(dot);
    }

    private static List<Object> ads(String type, int n) {
        List<Object> out = new ArrayList<>();
        for (int k = 1; k <= n; k++)
            out.add(o("status", "1", "imgurl", "http://www.img-host.example/ad/" + type + "_" + k + ".png", "url", "http://ad.example/" + type + "/" + k, "type", type));
        return out;
    }
}
