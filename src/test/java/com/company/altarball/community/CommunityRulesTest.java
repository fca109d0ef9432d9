/*
 * Drives the community screens under Robolectric against the shared stub server state and checks
 * four rules: what a logged-out viewer may open and which writes lead to a login, how the vote
 * setup screen checks and replaces a vote, which fields a published post carries, and which post a
 * feed tap opens. The helpers chain together: newPost logs in and opens the editor with text
 * typed, and publishInto picks a circle, publishes and reads the stored post back by its title.
 * Every test that adds an item to the server state removes it again in a finally block, under the
 * state's lock.
 */
package com.company.altarball.community;

import static com.company.altarball.community.Community.post;
import static com.company.altarball.community.Community.row;
import static com.company.altarball.community.Community.state;
import static com.company.altarball.community.Community.tap;
import static com.company.altarball.community.Community.text;
import static com.company.altarball.community.CommunityJobsTest.fillVote;
import static com.company.altarball.community.CommunityJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.information.PostDetailActivity;
import com.company.altarball.ui.personal.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.server.State;

/** The rules the community jobs rest on: login checks, vote setup, what a post sends, where feed taps lead. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    @Test
    public void loggedOutViewerReadsEverythingButEachWriteAsksForALogin() throws Exception {
        // The stub state is shared with the app's request threads, so every read or write of it
        // here holds its monitor.
        State st = state();
        State.Item comment;
        synchronized (st) {
            // A comment by user 2 under the seeded post gives the detail screen a row whose avatar
            // leads to that author's page; its text is what untilShows waits for later.
            comment = st.comment(post("分享一下我的赛前分析图").id, "2", "游客看作者页", null);
        }
        try {
            Activity main = Screens.launch();
            View tab = Community.tab(main);
            // With nobody logged in, the rl1 block is hidden and the new-post button starts the
            // login screen instead of the editor.
            assertEquals(View.GONE, tab.findViewById(R.id.rl1).getVisibility());
            tap(tab.findViewById(R.id.iv_new));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // The rl2 entry opens the list of all circles, where a follow tap is refused with the
            // not-logged-in toast.
            tap(tab.findViewById(R.id.rl2));
            Activity all = Screens.next(main);
            Screens.untilShows(all.getWindow().getDecorView(), "英超圈");
            RecyclerView circles = list(all.getWindow().getDecorView(), "专家预测");
            tap(row(circles, "专家预测").findViewById(R.id.tv_star));
            assertEquals("用户未登录,请先登录", ShadowToast.getTextOfLatestToast());
            // The row still carries the plain follow label, so the refused tap changed nothing on
            // screen.
            assertTrue(Screens.text(row(circles, "专家预测")).contains("关注\n"));

            // the author page opens for a guest too, showing the author, not the (absent) viewer
            tap(row((RecyclerView) tab.findViewById(R.id.mRecyclerView), "分享一下我的赛前分析图"));
            Activity detail = Screens.next(main);
            Screens.untilShows(detail.getWindow().getDecorView(), "游客看作者页");
            // The my_head avatar of the comment row leads to its author's page.
            tap(row((RecyclerView) detail.findViewById(R.id.recyclerView), "游客看作者页").findViewById(R.id.my_head));
            Activity author = Screens.next(detail);
            Screens.untilShows(author.getWindow().getDecorView(), "NBA 老球迷");
            // The title holds the author's name as the server has it, not a viewer's.
            assertEquals("篮球老李", text(author, R.id.tv_title));
            // fansOf counts the users whose follow set contains user 2; taking it before the tap
            // lets the test prove that the refused follow left the server unchanged.
            int fans = fansOf("2");
            tap(author.findViewById(R.id.tv_star));
            Screens.untilShows(author.getWindow().getDecorView(), "用户未登录,请先登录");
            assertEquals("关注", text(author, R.id.tv_star));
            assertEquals(fans, fansOf("2"));
        } finally {
            synchronized (st) {
                // Removing the added comment restores the seeded state for later tests, even when
                // an assertion failed.
                st.items.remove(comment.id);
            }
        }
    }

    @Test
    public void voteSetupChecksItsEntriesAndALaterSetupReplacesTheEarlierOne() throws Exception {
        // The title matters for the lookup at the end: publishInto finds the stored post by this
        // title.
        Activity post = newPost("投票规则测试", "选哪个？");
        tap(post.findViewById(R.id.tv_choose));
        Activity vote = Screens.next(post);
        // The first string is the number of days and the rest are options; with an empty option
        // the options toast wins even though the days are empty too, so options are checked before
        // days.
        fillVote(vote, "", "红队", "");
        tap(vote.findViewById(R.id.tv_finish));
        assertEquals("请填写投票选项", ShadowToast.getTextOfLatestToast());
        fillVote(vote, "", "红队", "蓝队");
        tap(vote.findViewById(R.id.tv_finish));
        assertEquals("请输入投票天数", ShadowToast.getTextOfLatestToast());
        // A refused entry keeps the setup screen open, so the same screen can be filled in again.
        assertFalse(vote.isFinishing());
        fillVote(vote, "2", "红队", "蓝队");
        // Two days and two options pass, and the screen closes with the first vote attached to the
        // post.
        tap(vote.findViewById(R.id.tv_finish));

        // set up again: the second vote replaces the first
        tap(post.findViewById(R.id.tv_choose));
        vote = Screens.next(post);
        // Five days, three options and the multiple-choice box: the stored post must carry exactly
        // these and none of the first vote's options.
        fillVote(vote, "5", "甲", "乙", "丙");
        ((CheckBox) vote.findViewById(R.id.cb_many)).setChecked(true);
        tap(vote.findViewById(R.id.tv_finish));

        State.Item stored = publishInto(post, "专家预测", "投票规则测试");
        try {
            synchronized (state()) {
                assertEquals(Arrays.asList("甲", "乙", "丙"), stored.options);
                // The ticked box is sent as the string 1, and the circle as its server id, 53 for
                // the circle picked here.
                assertEquals("1", stored.multi);
                assertEquals("5", stored.day);
                assertEquals("53", stored.circle);
            }
        } finally {
            synchronized (state()) {
                state().items.remove(stored.id);
            }
        }
    }

    @Test
    public void publishingNeedsTitleAndBodyAndUploadsOnlyPicturesLeftInTheBody() throws Exception {
        // With title and body both empty, the title toast appears, so the title is checked before
        // the body.
        Activity post = newPost("", "");
        tap(post.findViewById(R.id.tv_publish));
        assertEquals("请输入帖子标题", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_title)).setText("图片删掉了");
        tap(post.findViewById(R.id.tv_publish));
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());

        // The picture button starts a picker for a result; feeding Community.picture back as its
        // data makes the editor insert an img tag into the body.
        tap(post.findViewById(R.id.iv_pic));
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Community.picture(post)));
        assertTrue(text(post, R.id.et_content).contains("<img"));
        ((EditText) post.findViewById(R.id.et_content)).setText("只留文字");

        State.Item stored = publishInto(post, "彩民之家", "图片删掉了");
        try {
            synchronized (state()) {
                // An empty imgs list shows the picture was not uploaded, and content is the typed
                // text with no markup.
                assertTrue(stored.imgs.isEmpty());
                assertEquals("只留文字", stored.content);
            }
        } finally {
            synchronized (state()) {
                state().items.remove(stored.id);
            }
        }
    }

    @Test
    public void feedPictureAndVoteOptionTapsOpenTheirOwnPost() throws Exception {
        Activity main = Screens.launch();
        RecyclerView feed = Community.tab(main).findViewById(R.id.mRecyclerView);
        // Each feed row holds its own nested list of pictures or vote options.
        RecyclerView pictures = row(feed, "分享一下我的赛前分析图").findViewById(R.id.recyclerView);
        Screens.text(pictures);
        // Tapping the third picture, not only the first, still opens the row's own post.
        tap(pictures.getChildAt(2));
        assertOpens(main, post("分享一下我的赛前分析图").id);

        RecyclerView options = row(feed, "今晚曼联对切尔西怎么看？").findViewById(R.id.recyclerView);
        // A tap on an option's progress bar in the feed starts the post detail for that post
        // rather than staying in the feed.
        tap(row(options, "平局").findViewById(R.id.progressView));
        assertOpens(main, post("今晚曼联对切尔西怎么看？").id);
    }

    private static void assertOpens(Activity main, String postId) {
        // Robolectric's getNextStartedActivity takes the oldest start not yet read off the queue,
        // so this checks the latest tap's start only when earlier starts were already read.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(postId, started.getStringExtra("id"));
    }

    /** Logs user 3 in and opens the new-post screen from the community tab with title and body typed. */
    private static Activity newPost(String title, String body) throws Exception {
        Activity main = Screens.launch();
        // The phone number and password of user 3 in the stub data; the editor opens only for a
        // logged-in user, as the first test shows.
        Screens.login(main, "13800000003", "123456");
        tap(Community.tab(main).findViewById(R.id.iv_new));
        Activity post = Screens.next(main);
        ((EditText) post.findViewById(R.id.et_title)).setText(title);
        ((EditText) post.findViewById(R.id.et_content)).setText(body);
        return post;
    }

    /** Chooses the circle, publishes and returns the post the server then holds. */
    private static State.Item publishInto(Activity post, String circle, String title) throws Exception {
        tap(post.findViewById(R.id.tv_circle));
        Activity choose = Screens.next(post);
        Screens.untilShows(choose.getWindow().getDecorView(), circle);
        tap(row(list(choose.getWindow().getDecorView(), circle), circle));
        tap(post.findViewById(R.id.tv_publish));
        // The editor finishes once the server has answered, so waiting for isFinishing makes sure
        // the post is stored before post(title) looks it up.
        Screens.until(post::isFinishing);
        return post(title);
    }

    /**
     * The result is the number of users whose follow set contains uid, and 0 when nobody follows
     * that user.
     */
    private static int fansOf(String uid) {
        synchronized (state()) {
            int n = 0;
            for (State.User u : state().users.values()) if (u.follows.contains(uid)) n++;
            return n;
        }
    }
}
