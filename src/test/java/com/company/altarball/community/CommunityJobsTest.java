/*
 * Runs each community job from the main screen's community tab after a login: the feed and
 * circles, the all-circles screen and a circle's page, a new post with a vote, picture and circle,
 * and an author's page. Each test first sets the shared stub server state under its lock, then
 * drives the screens, then checks both the screens and the server's records. Tests that add items
 * remove them in finally, so the shared state is left as other tests expect.
 */
package com.company.altarball.community;

import static com.company.altarball.community.Community.post;
import static com.company.altarball.community.Community.row;
import static com.company.altarball.community.Community.state;
import static com.company.altarball.community.Community.tap;
import static com.company.altarball.community.Community.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.community.AuthorIndexActivity;
import com.company.altarball.ui.community.CircleActivity;
import com.company.altarball.ui.community.NewPostActivity;
import com.company.altarball.ui.information.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.State;

/** The community jobs, each from the main activity's community tab. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Test
    public void tabShowsFollowedAndSuggestedCirclesAndTheFeedPageByPage() throws Exception {
        // User "2" is set to follow circles "53" and "55" only. Twelve extra posts by user "3" in
        // circle "56" make the feed run past its first page.
        State st = state();
        List<String> added = new ArrayList<>();
        synchronized (st) {
            st.users.get("2").circles.clear();
            st.users.get("2").circles.addAll(Arrays.asList("53", "55"));
            for (int i = 0; i < 12; i++) {
                State.Item p = st.item("posts", "3", "加页帖子" + i, "<p>第二页之前</p>", st.now());
                p.circle = "56";
                added.add(p.id);
            }
        }
        try {
            Activity main = Screens.launch();
            Screens.login(main, "13800000002", "123456");
            View tab = Community.tab(main);
            assertEquals("我关注的圈子（2个）", Screens.text(tab.findViewById(R.id.tv1)).trim());
            String followed = Screens.text(tab.findViewById(R.id.recyclerView1));
            assertTrue(followed, followed.contains("专家预测") && followed.contains("NBA圈") && !followed.contains("英超圈"));
            String suggested = Screens.text(tab.findViewById(R.id.recyclerView2));
            for (String c : new String[]{"专家预测", "英超圈", "NBA圈", "彩民之家"}) assertTrue(suggested, suggested.contains(c));

            final RecyclerView feed = tab.findViewById(R.id.mRecyclerView);
            final int total;
            synchronized (st) {
                total = st.items("posts").size();
            }
            // The first page is a header row plus ten posts.
            assertEquals("header and the first 10 posts", 11, feed.getAdapter().getItemCount());
            Community.scrollToEnd(feed);
            // Scrolling to the end loads further pages until every post on the server is listed,
            // plus the header. For example, twelve added posts on top of the existing ones make
            // total larger by twelve.
            Screens.until(() -> feed.getAdapter().getItemCount() == 1 + total);
            tap(row(feed, "勇士还能进季后赛吗"));
            Activity detail = Screens.next(main);
            assertTrue(detail instanceof PostDetailActivity);
            Screens.untilShows(detail.getWindow().getDecorView(), "阵容老化严重");
        } finally {
            // Cleanup empties user "2"'s circles and deletes the twelve added posts by id.
            synchronized (st) {
                st.users.get("2").circles.clear();
                for (String id : added) st.items.remove(id);
            }
        }
    }

    @Test
    public void allCirclesByTabAndACirclePageWithItsDynamicsAndPostsFollowAndQuit() throws Exception {
        State st = state();
        synchronized (st) {
            // User "3" starts without circle "53", so its star must turn to the followed label and
            // the server must record the follow.
            st.users.get("3").circles.remove("53");
        }
        Activity main = Screens.launch();
        Screens.login(main, "13800000003", "123456");
        View tab = Community.tab(main);
        tap(tab.findViewById(R.id.rl2));
        Activity all = Screens.next(main);
        Screens.untilShows(all.getWindow().getDecorView(), "英超圈");
        TabLayout tabs = all.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("足球", tabs.getTabAt(0).getText());
        assertEquals("综合", tabs.getTabAt(1).getText());
        // The football list is found as the shown list that contains the circle's name, since the
        // pager holds more than one list.
        final RecyclerView football = list(all.getWindow().getDecorView(), "专家预测");
        String circles = Screens.text(football);
        assertTrue(circles, circles.contains("英超圈") && !circles.contains("NBA圈"));

        // the pager is built once per circle, so the page loads twice; the star marks a row of the last load
        Screens.settled();
        tap(row(football, "专家预测").findViewById(R.id.tv_star));
        Screens.until(() -> Screens.text(row(football, "专家预测")).contains("已关注"));
        synchronized (st) {
            assertTrue(st.users.get("3").circles.contains("53"));
        }

        tap(row(football, "专家预测"));
        Activity circle = Screens.next(all);
        assertTrue(circle instanceof CircleActivity);
        final View page = circle.getWindow().getDecorView();
        Screens.untilShows(page, "欧冠淘汰赛数据分析");
        // the circle's own answer (title, counts, follow state) comes apart from its posts
        Screens.until(() -> !text(circle, R.id.tv_title).isEmpty());
        assertEquals("专家预测", text(circle, R.id.tv_title));
        assertEquals("社区主页", ((CircleActivity) circle).getSupportActionBar().getTitle());
        // The circle's info must report two posts.
        assertTrue(text(circle, R.id.tv_info).contains("帖子: 2"));
        assertEquals("已关注", text(circle, R.id.tv_attent));
        assertTrue(Screens.text(page).contains("周末英超焦点战前瞻"));

        // Tapping the follow label again unfollows. Both the label and the server must change
        // back.
        tap(circle.findViewById(R.id.tv_attent));
        Screens.until(() -> "关注".equals(text(circle, R.id.tv_attent)));
        synchronized (st) {
            assertFalse(st.users.get("3").circles.contains("53"));
        }

        ((TabLayout) circle.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.untilShows(page, "今晚曼联对切尔西怎么看？");
        assertTrue(Screens.text(page).contains("分享一下我的赛前分析图"));
    }

    /**
     * Publishing is first refused without a circle and must not reach the server. The vote, circle
     * and picture are then filled in before a successful publish.
     */
    @Test
    public void newPostWithPictureVoteAndCircleIsStoredAndShownInTheFeed() throws Exception {
        Activity main = Screens.launch();
        Screens.login(main, "13800000003", "123456");
        View tab = Community.tab(main);
        tap(tab.findViewById(R.id.iv_new));
        Activity post = Screens.next(main);
        assertTrue(post instanceof NewPostActivity);
        ((EditText) post.findViewById(R.id.et_title)).setText("发帖测试：周末看球");
        ((EditText) post.findViewById(R.id.et_content)).setText("周末一起看球");

        // no circle chosen yet: refused on the phone
        tap(post.findViewById(R.id.tv_publish));
        assertEquals("请选择圈子", ShadowToast.getTextOfLatestToast());
        // The refused publish must leave no post with that title on the server.
        assertNull(post("发帖测试：周末看球"));

        tap(post.findViewById(R.id.tv_choose));
        Activity vote = Screens.next(post);
        // Three days and two options are typed. They come back on the stored post as day "3" and
        // the two options in order.
        fillVote(vote, "3", "主队", "客队");
        tap(vote.findViewById(R.id.tv_finish));
        assertTrue(vote.isFinishing());

        tap(post.findViewById(R.id.tv_circle));
        Activity choose = Screens.next(post);
        Screens.untilShows(choose.getWindow().getDecorView(), "英超圈");
        assertEquals("选择要发布的圈子", text(choose, R.id.tv_title));
        tap(row(list(choose.getWindow().getDecorView(), "英超圈"), "英超圈"));
        assertTrue(choose.isFinishing());
        // The chosen circle is shown by name followed by ">", and is stored as circle "54".
        assertEquals("英超圈>", text(post, R.id.tv_circle));

        tap(post.findViewById(R.id.iv_pic));
        // The picker's request is answered by hand with a generated picture, as a system picker
        // would hand back a file.
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Community.picture(post)));
        // Once the picture is picked, an image tag is written into the content field.
        assertTrue(text(post, R.id.et_content).contains("<img src="));

        tap(post.findViewById(R.id.tv_publish));
        // Publishing ends with the screen finishing, so the server record is read only after that.
        Screens.until(post::isFinishing);
        State.Item stored = post("发帖测试：周末看球");
        try {
            synchronized (state()) {
                assertEquals("3", stored.uid);
                assertEquals("54", stored.circle);
                assertEquals(Arrays.asList("主队", "客队"), stored.options);
                assertEquals("3", stored.day);
                assertEquals(1, stored.imgs.size());
                assertTrue(stored.content, stored.content.contains("周末一起看球")
                        && stored.content.contains("src=\"http://www.img-host.example/" + stored.imgs.get(0) + "\""));
            }
            RecyclerView feed = tab.findViewById(R.id.mRecyclerView);
            Screens.untilShows(feed, "发帖测试：周末看球");
            String first = Screens.text(row(feed, "发帖测试：周末看球"));
            assertTrue(first, first.contains("主队") && first.contains("客队") && first.contains("英超圈"));
        } finally {
            synchronized (state()) {
                state().items.remove(stored.id);
            }
        }
    }

    @Test
    public void authorPageFromACommentShowsTheAuthorAndFollowsAndUnfollows() throws Exception {
        State st = state();
        State.Item comment;
        synchronized (st) {
            // User "3" starts out not following author "2", and a comment by "2" is added to an
            // existing post so the author page can be reached from it.
            st.users.get("3").follows.remove("2");
            comment = st.comment(post("分享一下我的赛前分析图").id, "2", "作者页测试：图很清楚", null);
        }
        try {
            Activity main = Screens.launch();
            Screens.login(main, "13800000003", "123456");
            View tab = Community.tab(main);
            tap(row((RecyclerView) tab.findViewById(R.id.mRecyclerView), "分享一下我的赛前分析图"));
            Activity detail = Screens.next(main);
            Screens.untilShows(detail.getWindow().getDecorView(), "作者页测试：图很清楚");
            // The commenter's head picture opens the author's page.
            tap(row((RecyclerView) detail.findViewById(R.id.recyclerView), "作者页测试：图很清楚").findViewById(R.id.my_head));
            Activity author = Screens.next(detail);
            assertTrue(author instanceof AuthorIndexActivity);
            final View page = author.getWindow().getDecorView();
            Screens.untilShows(page, "NBA 老球迷");
            Screens.untilShows(page, "今晚曼联对切尔西怎么看？");
            assertEquals("篮球老李", text(author, R.id.tv_title));
            String posts = Screens.text(author.findViewById(R.id.mRecyclerView));
            // The author page lists only that author's posts: one expected title must appear and
            // another must not.
            assertTrue(posts, posts.contains("勇士还能进季后赛吗") && !posts.contains("本周竞彩小结"));

            tap(author.findViewById(R.id.tv_star));
            Screens.until(() -> "已关注".equals(text(author, R.id.tv_star)));
            synchronized (st) {
                assertTrue(st.users.get("3").follows.contains("2"));
            }
            // opened again, the page shows whether the viewer follows the author
            Activity again = reopen(detail, author);
            Screens.until(() -> "已关注".equals(text(again, R.id.tv_star)));
            tap(again.findViewById(R.id.tv_star));
            Screens.until(() -> "关注".equals(text(again, R.id.tv_star)));
            synchronized (st) {
                assertFalse(st.users.get("3").follows.contains("2"));
            }
            // A third opening must show the unfollowed state from the start.
            Activity last = reopen(detail, again);
            Screens.untilShows(last.getWindow().getDecorView(), "NBA 老球迷");
            assertEquals("关注", text(last, R.id.tv_star));
        } finally {
            synchronized (st) {
                st.items.remove(comment.id);
            }
        }
    }

    /** Closes the author's page and opens it again from the comment's picture. */
    private static Activity reopen(Activity detail, Activity author) {
        // The old author page is finished before the head is tapped again, so next returns the new
        // page.
        author.finish();
        tap(row((RecyclerView) detail.findViewById(R.id.recyclerView), "作者页测试：图很清楚").findViewById(R.id.my_head));
        return Screens.next(detail);
    }

    /** Types the options (each row takes what is typed while it has the focus) and the days. */
    static void fillVote(Activity vote, String days, String... options) {
        RecyclerView rows = vote.findViewById(R.id.recyclerView);
        // The vote starts with two option rows, and each tap on the add button adds one more.
        // Three options therefore take one tap, and two or fewer take none.
        for (int i = 2; i < options.length; i++) tap(vote.findViewById(R.id.tv_add));
        Screens.text(rows);
        for (int i = 0; i < options.length; i++) {
            // Rows are taken by child position, so every option row must be on screen at once.
            EditText option = rows.getChildAt(i).findViewById(R.id.et_content);
            option.requestFocus();
            option.setText(options[i]);
        }
        ((EditText) vote.findViewById(R.id.et_day)).setText(days);
    }

    /** The shown list under root that shows the text. */
    static RecyclerView list(View root, String text) {
        // The search goes depth first. A shown list that contains the text wins over anything
        // inside it, the first match in child order is returned, and null means no shown list
        // holds the text.
        if (root instanceof RecyclerView && root.isShown() && Screens.text(root).contains(text)) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
