/*
 * Robolectric tests for the me tab's list screens, run against the shared in-process test server.
 * Each test makes a user of its own with Me.newUser and seeds that user's data in the server
 * State. It then logs in through the me tab, opens a screen by tapping its row, and checks both
 * what the RecyclerView shows and what the server recorded. Every read or write of State in these
 * tests holds the State's lock, the same lock Me's helpers take.
 */
package com.company.altarball.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubs.server.State;

/** The me tab's lists: feedback, collections, follows, play history, messages and points. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Writes a few bytes that begin like a PNG header into the screen's cache directory, so the
     * picker answer below points at files that exist.
     */
    private static Uri picture(Activity screen, String name) throws Exception {
        File f = new File(screen.getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        return Uri.fromFile(f);
    }

    /**
     * Pops the next started intent, so each call checks the start after the previous one. It gives
     * the simple class name plus the "id" extra: a start of a.b.VideoDetailsActivity with id "7"
     * becomes "VideoDetailsActivity 7". It fails with an exception if nothing was started.
     */
    private static String started(Activity screen) {
        Intent i = shadowOf(screen).getNextStartedActivity();
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("id");
    }

    @Test
    public void feedbackSendsTextContactAndPictures() throws Exception {
        // The feedback text alone is not enough: the first submit below is refused with a toast
        // until a contact is typed.
        String phone = Me.newUser("pw", "反馈者");
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        Activity fb = Me.open(main, R.id.rl_02);
        Me.type(fb, R.id.ed_fd, "比分刷新太慢");
        Me.tap(fb, R.id.bt_login);
        assertEquals("请填写联系方式", Me.toast());
        Me.type(fb, R.id.ed_phone, "qq 12345");
        // Tapping the add tile in row 0 starts the picker, and the ClipData answer below hands
        // back two pictures at once through the activity's result path.
        Me.row(fb, R.id.RecyclerView, 0).findViewById(R.id.fiv).performClick();
        ClipData two = ClipData.newRawUri("", picture(fb, "a.png"));
        two.addItem(new ClipData.Item(picture(fb, "b.png")));
        Intent answer = new Intent();
        answer.setClipData(two);
        shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivity(), Activity.RESULT_OK, answer);
        assertEquals(3, Screens.shownItems(fb.findViewById(R.id.RecyclerView))); // two pictures and the add tile
        Me.tap(fb, R.id.bt_login);
        // The screen finishes only after the send completes, so waiting here makes the server
        // state below hold this feedback.
        Screens.until(fb::isFinishing);
        synchronized (TestServer.get().state()) {
            // The last recorded feedback is this test's own, because the one before this wait has
            // already been sent. Joining three fields with spaces lets one assert check content,
            // email and uid together.
            Map<String, Object> sent = TestServer.get().state().feedbacks.get(TestServer.get().state().feedbacks.size() - 1);
            assertEquals("比分刷新太慢 qq 12345 " + Me.user(phone).uid, sent.get("content") + " " + sent.get("email") + " " + sent.get("uid"));
            List<?> files = (List<?>) sent.get("files");
            assertEquals(2, files.size());
            // The second uploaded part was sent under the multipart array field name file[].
            assertTrue(files.get(1).toString().contains("field=file[]"));
        }
    }

    /** The earliest seeded item of a kind; tests may add newer ones. */
    private static State.Item first(java.util.List<State.Item> items) {
        // Ids are numeric strings, so they are compared as numbers: "9" comes before "10", which
        // plain string order would not give.
        return java.util.Collections.min(items, (x, y) -> Integer.parseInt(x.id) - Integer.parseInt(y.id));
    }

    @Test
    public void collectionsOpenAndEditModeRemovesTheChosenOnes() throws Exception {
        String phone = Me.newUser("pw", "收藏者");
        State st = TestServer.get().state();
        String video, post, article;
        synchronized (st) {
            String uid = st.userByPhone(phone).uid;
            // The article and the post are the oldest seeded ones, while the video is simply the
            // list's first. Adding the uid to each item's collectors makes all three show on the
            // collection screen.
            State.Item a = first(st.items("dynamic")), p = first(st.items("posts")), v = st.items("video").get(0);
            article = a.title;
            post = p.title;
            video = v.id;
            for (State.Item it : new State.Item[]{a, p, v}) it.collectors.add(uid);
        }
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        Activity mine = Me.open(main, R.id.ll_02);
        // Waiting for the article means the list has loaded, so the post can be checked at once.
        Screens.untilShows(mine.findViewById(R.id.mRecyclerView), article);
        assertTrue(Screens.text(mine.findViewById(R.id.mRecyclerView)).contains(post));
        Me.row(mine, R.id.mRecyclerView, 0).performClick(); // newest collected first: the video
        assertEquals("VideoDetailsActivity " + video, started(mine));

        // tv_select switches the list into edit mode. Delete with nothing checked only shows a
        // toast.
        Me.tap(mine, R.id.tv_select);
        Me.tap(mine, R.id.bt_delete);
        assertEquals("请选择需要删除的内容", Me.toast());
        // Rows 0 and 1 are the video and the post, given the newest-first order. That leaves only
        // the article.
        Me.row(mine, R.id.mRecyclerView, 0).findViewById(R.id.item_CheckBox).performClick();
        Me.row(mine, R.id.mRecyclerView, 1).findViewById(R.id.item_CheckBox).performClick();
        Me.tap(mine, R.id.bt_delete);
        Screens.until(() -> Screens.shownItems(mine.findViewById(R.id.mRecyclerView)) == 1);
        assertTrue(Screens.text(mine.findViewById(R.id.mRecyclerView)).contains(article));
        // still in edit mode, the row left keeps its checkbox
        assertEquals("完成", Me.shown(mine, R.id.tv_select));
        assertTrue(Me.row(mine, R.id.mRecyclerView, 0).findViewById(R.id.item_CheckBox).isShown());
        synchronized (st) {
            // The video's collectors held only this user, so the server dropped the uid when it
            // became empty.
            assertTrue(st.items.get(video).collectors.isEmpty());
        }
    }

    @Test
    public void followsComePageByPageOpenAndUnfollow() throws Exception {
        String phone = Me.newUser("pw", "关注者");
        State st = TestServer.get().state();
        String first;
        synchronized (st) {
            State.User me = st.userByPhone(phone);
            // Twenty-one follows is one more than the first page shows, which forces a second
            // page. The nicknames run 被关注1 to 被关注21.
            for (int k = 1; k <= 21; k++) me.follows.add(st.userByPhone(Me.newUser("pw", "被关注" + k)).uid);
            // This is whichever uid the follows collection yields first. The test expects that one
            // in row 0.
            first = me.follows.iterator().next();
        }
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        Activity mine = Me.open(main, R.id.ll_03);
        View list = mine.findViewById(R.id.mRecyclerView);
        // The trailing newline makes the match exact, so 被关注10 to 被关注19 cannot satisfy it.
        Screens.untilShows(list, "被关注1\n");
        assertEquals(20, Screens.shownItems(list));
        // Scrolling to row 19, the last of the first page, is what asks for the next page. The
        // returned row is not used.
        Me.row(mine, R.id.mRecyclerView, 19);
        Screens.untilShows(list, "被关注21");
        assertEquals(21, Screens.shownItems(list));

        Me.row(mine, R.id.mRecyclerView, 0).performClick();
        assertEquals("AuthorIndexActivity " + first, started(mine));
        // Cancelling asks for confirmation, and Me.confirm taps the dialog's 确定 button.
        Me.row(mine, R.id.mRecyclerView, 0).findViewById(R.id.tv_my_attention_cancel).performClick();
        Me.confirm();
        Screens.until(() -> Screens.shownItems(list) == 20);
        // The newline again keeps 被关注1 from matching 被关注10 and the like.
        assertFalse(Screens.text(list).contains("被关注1\n"));
        synchronized (st) {
            assertFalse(st.userByPhone(phone).follows.contains(first));
        }
    }

    @Test
    public void playHistoryPagesUntilEmptyAndOpensAVideo() throws Exception {
        String phone = Me.newUser("pw", "看视频");
        State st = TestServer.get().state();
        List<State.Item> videos;
        synchronized (st) {
            videos = st.items("video");
            // Each video is inserted at the front, so the history reverses the list. Videos v0,
            // v1, v2 give [v2, v1, v0], and row 1 is v1, that is videos.get(3 - 2).
            for (State.Item v : videos) st.userByPhone(phone).history.add(0, new String[]{v.id, st.now()});
        }
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        Activity history = Me.open(main, R.id.ll_04);
        View list = history.findViewById(R.id.mRecyclerView);
        Screens.untilShows(list, "没有更多数据了"); // page 2 came back empty
        for (State.Item v : videos) assertTrue(Screens.text(list).contains(v.title));
        Me.row(history, R.id.mRecyclerView, 1).performClick();
        assertEquals("VideoDetailsActivity " + videos.get(videos.size() - 2).id, started(history));
    }

    @Test
    public void messagesReadAndDeleteMoveTheUnreadMarkPointsAndScoresList() throws Exception {
        // Besides the messages, this seeds one points record worth 20, checked later on the points
        // screen.
        String phone = Me.newUser("pw", "看消息");
        State st = TestServer.get().state();
        synchronized (st) {
            Map<String, Object> reward = new java.util.LinkedHashMap<>();
            reward.put("title", "注册奖励");
            reward.put("stime", st.now());
            reward.put("score", "20");
            st.userByPhone(phone).points.add(reward);
        }
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        // The selected message icon is the unread mark, expected here while the user's messages
        // are unread.
        assertTrue(main.findViewById(R.id.iv_message).isSelected());
        Activity messages = Me.open(main, R.id.iv_message);
        View list = messages.findViewById(R.id.mRecyclerView);
        Screens.untilShows(list, "系统通知");
        // Two messages are expected, so that one can be read and the other deleted.
        assertEquals(2, Screens.shownItems(list));
        View row = Me.row(messages, R.id.mRecyclerView, 0);
        // Tapping the content expands the row's item_ll in place and reports the message as read.
        // The wait below sees that as status "1" on the server.
        row.findViewById(R.id.content).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_ll).getVisibility());
        Screens.until(() -> "1".equals(Me.user(phone).messages.get(0).status));
        // the read's answer also sets the unread flag; the delete's answer, which follows, sets it last
        Screens.settled();
        // Row 1 is deleted, leaving the read message as the user's only one on both screen and
        // server.
        Me.row(messages, R.id.mRecyclerView, 1).findViewById(R.id.item_tv_delete).performClick();
        Screens.until(() -> Screens.shownItems(list) == 1);
        assertEquals(1, Me.user(phone).messages.size());
        Screens.back(main);
        // Returning to main, the unread mark is off: the last answer came from the delete.
        assertFalse(main.findViewById(R.id.iv_message).isSelected());

        Activity points = Me.open(main, R.id.rl_01);
        // "+20" is the seeded reward. The newline-terminated 每日登录 makes sure a row with exactly
        // that title is listed too.
        Screens.untilShows(points.findViewById(R.id.mRecyclerView), "+20");
        assertTrue(Screens.text(points.findViewById(R.id.mRecyclerView)).contains("每日登录\n"));
        Activity scores = Me.open(main, R.id.rl_07);
        // At least two rows must load before the list text is compared with the server's live
        // matches.
        Screens.until(() -> Screens.shownItems(scores.findViewById(R.id.mRecyclerView)) >= 2);
        String shown = Screens.text(scores.findViewById(R.id.mRecyclerView));
        synchronized (st) { // each live match shows with its teams
            for (State.Match m : st.matches("f", st.today))
                if (m.live()) assertTrue(shown.contains(st.team(m.home).name) && shown.contains(st.team(m.away).name));
        }
    }

    @Test
    public void leavingEditModeClearsTheChoiceAndDeleteAllEmptiesTheCollection() throws Exception {
        String phone = Me.newUser("pw", "清收藏");
        State st = TestServer.get().state();
        synchronized (st) {
            // The first two seeded posts become this user's collection, so the list holds exactly
            // two rows.
            for (State.Item it : st.items("posts").subList(0, 2)) it.collectors.add(st.userByPhone(phone).uid);
        }
        Activity main = Me.login(Me.tab(Screens.launch()), phone, "pw");
        Activity mine = Me.open(main, R.id.ll_02);
        Screens.until(() -> Screens.shownItems(mine.findViewById(R.id.mRecyclerView)) == 2);
        Me.tap(mine, R.id.tv_select);
        Me.row(mine, R.id.mRecyclerView, 0).findViewById(R.id.item_CheckBox).performClick();
        Me.tap(mine, R.id.tv_select); // 完成: the choice is dropped
        Me.tap(mine, R.id.tv_select);
        assertEquals("完成", Me.shown(mine, R.id.tv_select));
        // After leaving and re-entering edit mode, row 0's box is unchecked. That is why the
        // delete right after is refused with the toast.
        assertFalse(((CheckBox) Me.row(mine, R.id.mRecyclerView, 0).findViewById(R.id.item_CheckBox)).isChecked());
        Me.tap(mine, R.id.bt_delete);
        assertEquals("请选择需要删除的内容", Me.toast());

        // Delete-all needs no choice and should clear the user from every post's collectors.
        Me.tap(mine, R.id.bt_all_delete);
        Screens.until(() -> Screens.shownItems(mine.findViewById(R.id.mRecyclerView)) <= 1); // only the empty view
        synchronized (st) {
            for (State.Item it : st.items("posts")) assertFalse(it.collectors.contains(st.userByPhone(phone).uid));
        }
    }
}
