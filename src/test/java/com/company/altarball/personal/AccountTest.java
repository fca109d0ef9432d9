/*
 * Covers the me tab's account flows against the test server: registering, logging in, resetting
 * the password, editing the profile and logging out. It also covers where the tab's rows lead when
 * logged out, and the input that the app or the server refuses. Users are made through Me before
 * launch, and results are read both from the screens and from the server's users. code gets a
 * verification code by doing what a user would; secure checks the request addresses that
 * Screens.sent gathered, which is called before the screens start and read at the end of a test.
 */
package com.company.altarball.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;
import com.company.altarball.ui.personal.activity.LoginActivity;
import com.company.altarball.ui.personal.activity.PlayHistoryActivity;
import com.company.altarball.ui.personal.activity.ScoreActivity;
import com.company.altarball.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;

import stubs.server.State;

/** Register, log in and reset the password from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Taps send-code and waits for its countdown; returns the code the server made (its console shows it). */
    private static String code(Activity screen, String type, String phone) throws Exception {
        // The send-code button turning disabled marks the start of the countdown, after which the
        // server's code is read under its lock. Codes are keyed "type:phone", e.g. "reg:" or
        // "password:" followed by the number.
        Me.tap(screen, R.id.bt_code);
        Screens.until(() -> !screen.findViewById(R.id.bt_code).isEnabled());
        synchronized (TestServer.get().state()) {
            return TestServer.get().state().codes.get(type + ":" + phone);
        }
    }

    /** Each route was asked, and only over https (the server setting then points it at the stand-in). */
    private static void secure(List<HttpUrl> sent, String... routes) {
        // The route is looked for in the query string with a trailing dot, so "userLogin." does
        // not match a longer route name. Every route must be found at least once, with the route
        // name as the failure message, and every request found must be https.
        for (String route : routes) {
            List<HttpUrl> asked = sent.stream().filter(u -> u.query().contains("/Api/User/" + route + ".")).collect(Collectors.toList());
            assertFalse(route, asked.isEmpty());
            for (HttpUrl u : asked) assertTrue(u.toString(), u.isHttps());
        }
    }

    @Test
    public void registerWithSmsCodeLogsTheNewUserIn() throws Exception {
        List<HttpUrl> sent = Screens.sent();
        Activity main = Me.tab(Screens.launch());
        Activity login = Me.open(main, R.id.ll_login);
        Activity reg = Me.open(login, R.id.bt_register);
        assertEquals("用户协议 Home/Index/protocol.html", Me.page(Me.open(reg, R.id.tv_protocol)));

        String phone = Me.freePhone();
        Me.type(reg, R.id.tv_phone, phone);
        Me.type(reg, R.id.tv_code, code(reg, "reg", phone));
        Me.type(reg, R.id.tv_psw, "pw1234");
        Me.type(reg, R.id.tv_nickname, "新球迷");
        Me.tap(reg, R.id.bt_Determine);
        // Without the agreement tick, the submit is refused at once with a toast.
        assertEquals("请同意用户协议", Me.toast());
        Me.tap(reg, R.id.iv_agree);
        Me.tap(reg, R.id.bt_Determine);
        // A successful register closes both the register and the login screens, and the new user's
        // nickname shows on the tab.
        Screens.until(() -> reg.isFinishing() && login.isFinishing());
        Screens.back(main);
        assertEquals("新球迷", Me.shown(main, R.id.tv_name));
        assertEquals("pw1234", Me.user(phone).password);
        secure(sent, "sendCode", "userReg");
    }

    @Test
    public void loginShowsTheServersRefusalThenTheUser() throws Exception {
        Activity main = Me.tab(Screens.launch());
        Activity login = Me.open(main, R.id.ll_login);
        Me.type(login, R.id.et_phone, "13800000002");
        Me.type(login, R.id.et_password, "wrong");
        Me.tap(login, R.id.bt_login);
        Me.untilShows(login, "密码错误");
        Me.type(login, R.id.et_password, "123456");
        Me.tap(login, R.id.bt_login);
        // Seeded user 13800000002 logs in with the same password that Views.login uses. The tab
        // then shows that user's nickname and resume.
        Screens.until(login::isFinishing);
        Screens.back(main);
        assertEquals("篮球老李", Me.shown(main, R.id.tv_name));
        assertEquals("NBA 老球迷", Me.shown(main, R.id.tv_Resume));
        // the rows that check the stored uid see the user too
        Me.tap(main, R.id.ll_04);
        assertEquals(PlayHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsReplacedByTheNewOne() throws Exception {
        String phone = Me.newUser("old111", "忘记了");
        List<HttpUrl> sent = Screens.sent();
        Activity main = Me.tab(Screens.launch());
        Activity login = Me.open(main, R.id.ll_login);
        Activity forgot = Me.open(login, R.id.bt_forget_psw);
        Me.type(forgot, R.id.et_phone, phone);
        Me.type(forgot, R.id.et_code, code(forgot, "password", phone));
        Me.type(forgot, R.id.et_psw, "new222");
        Me.type(forgot, R.id.et_new_psw, "new222");
        Me.tap(forgot, R.id.bt_Determine);
        Screens.until(() -> forgot.isFinishing() && login.isFinishing());
        Screens.back(main);
        assertEquals("忘记了", Me.shown(main, R.id.tv_name));

        // log out, then only the new password lets the user in
        Activity personal = Me.open(main, R.id.ll_login);
        Me.tap(personal, R.id.bt_logOut);
        Screens.back(main);
        Activity again = Me.open(main, R.id.ll_login);
        assertTrue(again instanceof LoginActivity);
        Me.type(again, R.id.et_phone, phone);
        Me.type(again, R.id.et_password, "old111");
        Me.tap(again, R.id.bt_login);
        Me.untilShows(again, "密码错误");
        Me.type(again, R.id.et_password, "new222");
        Me.tap(again, R.id.bt_login);
        Screens.until(again::isFinishing);
        // userLogin is included because both login attempts above were made over this request
        // list.
        secure(sent, "sendCode", "RetrieveThePassword", "userLogin");
    }

    @Test
    public void profileChangesAreKeptByTheServerAndShownBack() throws Exception {
        String phone = Me.newUser("pw0001", "旧昵称"), newPhone = Me.freePhone();
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw0001");
        Activity personal = Me.open(main, R.id.ll_login);
        assertEquals("旧昵称", Me.shown(personal, R.id.tv_nickname));
        assertEquals("男", Me.shown(personal, R.id.tv_sex));
        assertEquals(phone, Me.shown(personal, R.id.tv_phone));

        Me.tap(personal, R.id.ll_nickname);
        // Me.confirm fills the dialog that the row opens; for the password it takes the old and
        // the new one. Each accepted change closes the personal screen, so it is opened again for
        // the next change.
        Me.confirm("新昵称");
        Screens.until(personal::isFinishing);
        Screens.back(main);
        assertEquals("新昵称", Me.shown(main, R.id.tv_name));

        personal = Me.open(main, R.id.ll_login);
        Me.tap(personal, R.id.ll_phone);
        Me.confirm(newPhone);
        Screens.until(personal::isFinishing);
        personal = Me.open(main, R.id.ll_login);
        assertEquals(newPhone, Me.shown(personal, R.id.tv_phone));

        Me.tap(personal, R.id.ll_change_password);
        Me.confirm("wrong", "pw0002");
        Me.untilShows(personal, "原密码错误");
        Me.tap(personal, R.id.ll_change_password);
        Me.confirm("pw0001", "pw0002");
        Screens.until(personal::isFinishing);

        personal = Me.open(main, R.id.ll_login);
        Me.tap(personal, R.id.iv_head);
        File png = new File(personal.getCacheDir(), "head.png");
        // The file starts with the PNG signature bytes. receiveResult hands it back as the result
        // of the picker intent that the avatar tap started, so no real picker runs.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(personal).receiveResult(shadowOf(personal).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Screens.until(personal::isFinishing);
        State.User u = Me.user(newPhone);
        assertEquals("新昵称 pw0002", u.nickname + " " + u.password);
        // The server stores the avatar under "avatar/<uid>_", and the path kept in SPUtils ends
        // with the same value.
        assertTrue(u.headimg.startsWith("avatar/" + u.uid + "_"));
        assertTrue(((String) SPUtils.get(main, "userHeadimg", "")).endsWith(u.headimg));

        // logging out clears both login checks: the tab asks to log in and the uid-gated row opens nothing
        personal = Me.open(main, R.id.ll_login);
        Me.tap(personal, R.id.bt_logOut);
        Screens.back(main);
        assertEquals("登录", Me.shown(main, R.id.tv_name));
        Me.tap(main, R.id.ll_04);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(Me.open(main, R.id.ll_02) instanceof LoginActivity);
    }

    @Test
    public void registerAndResetRefuseWhatTheAppAndServerCheck() throws Exception {
        String phone = Me.newUser("old111", "全已读");
        synchronized (TestServer.get().state()) {
            // Every seeded message is marked read under the state's lock, so the message icon at
            // the end must not be selected.
            for (State.Msg m : Me.user(phone).messages) m.status = "1";
        }
        Activity main = Me.tab(Screens.launch());
        Activity login = Me.open(main, R.id.ll_login);
        Activity reg = Me.open(login, R.id.bt_register);
        Me.type(reg, R.id.tv_phone, phone);
        Me.tap(reg, R.id.bt_code);
        // A taken number is refused as soon as a code is asked for.
        Me.untilShows(reg, "该手机号已注册");
        String fresh = Me.freePhone();
        Me.type(reg, R.id.tv_phone, fresh);
        // A code is requested so the server holds one, but it is not the one typed. The submit is
        // refused, and the server has no user for that number.
        code(reg, "reg", fresh);
        Me.type(reg, R.id.tv_code, "000000");
        Me.type(reg, R.id.tv_psw, "pw");
        Me.type(reg, R.id.tv_nickname, "错码");
        Me.tap(reg, R.id.iv_agree);
        Me.tap(reg, R.id.bt_Determine);
        Me.untilShows(reg, "验证码错误");
        assertNull(Me.user(fresh));
        Me.tap(reg, R.id.iv_back);

        Activity forgot = Me.open(login, R.id.bt_forget_psw);
        Me.type(forgot, R.id.et_phone, fresh);
        Me.tap(forgot, R.id.bt_code);
        Me.untilShows(forgot, "该手机号未注册");
        Me.type(forgot, R.id.et_phone, phone);
        Me.type(forgot, R.id.et_code, code(forgot, "password", phone));
        Me.type(forgot, R.id.et_psw, "new222");
        Me.type(forgot, R.id.et_new_psw, "new333");
        Me.tap(forgot, R.id.bt_Determine);
        // Different new passwords are refused at once with a toast, before any wait.
        assertEquals("俩次密码不一致", Me.toast());
        Me.type(forgot, R.id.et_new_psw, "new222");
        Me.tap(forgot, R.id.bt_Determine);
        Screens.until(forgot::isFinishing);
        Screens.back(main);
        assertFalse(main.findViewById(R.id.iv_message).isSelected()); // nothing unread
    }

    @Test
    public void loggedOutRowsOpenTheLoginScreenExceptHistoryAndScores() throws Exception {
        Activity main = Me.tab(Screens.launch());
        // Each of these six rows starts LoginActivity while logged out. getNextStartedActivity
        // takes each intent off the queue, so every check sees only its own row's intent.
        for (int row : new int[]{R.id.iv_message, R.id.ll_login, R.id.rl_01, R.id.ll_02, R.id.ll_03, R.id.rl_02}) {
            Me.tap(main, row);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        Me.tap(main, R.id.ll_04);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(Me.open(main, R.id.rl_07) instanceof ScoreActivity);
    }

    @Test
    public void profileRefusesAnEmptyNicknameAndATakenPhone() throws Exception {
        String phone = Me.newUser("pw", "原样");
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        Activity personal = Me.open(main, R.id.ll_login);
        Me.tap(personal, R.id.ll_nickname);
        // A nickname made only of a space is refused as empty.
        Me.confirm(" ");
        assertEquals("内容不能为空", Me.toast());
        Me.tap(personal, R.id.ll_phone);
        // 13800000001 belongs to an existing user, so the server refuses it and the personal
        // screen stays open.
        Me.confirm("13800000001");
        Me.untilShows(personal, "该手机号已注册");
        assertFalse(personal.isFinishing());
        // Neither refused change reached the server: the username is still the original phone and
        // the nickname is unchanged.
        assertEquals(phone + " 原样", Me.user(phone).username + " " + Me.user(phone).nickname);
    }
}
