/*
 * Checks the rules the news screens rest on against the server state. Each test seeds that state
 * through Views before Screens.launch, so the screens load the seeded items. The rules are paged
 * loading without gaps or repeats, refusal of writes from a logged-out reader, refused votes and
 * likes, collect and like state that survives reopening a screen, and which pages show the filter
 * button. Robolectric's toast and started-activity records serve as evidence of what the app did.
 */
package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.personal.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import stubs.server.State;

/** The rules the news jobs rest on: paging, logged-out writes, refused input, saved state on reopening, the filter button. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    /**
     * Before launch, circle 53 is topped up to at least 25 dynamics, more than one page of 20. The
     * Math.random suffix keeps the titles distinct, so the later distinct count can only drop
     * through a repeated row.
     */
    @Test
    public void commentAndCirclePagesFollowEachOtherWithoutSkipOrRepeat() throws Exception {
        while (Views.st(s -> s.items("dynamic").stream().filter(d -> d.circle.equals("53")).count()) < 25) Views.article("53", "专家动态" + Math.random());
        State.Item article = Views.article("55", "季后赛对阵前瞻");
        List<String> expected = Views.st(s -> {
            // Together with the comment that Views.article seeds, comments 2 through 12 make 12 in
            // all, more than one page of 10. The expected list is read in the same locked call, so
            // it keeps the server's order.
            for (int i = 2; i <= 12; i++) s.comment(article.id, "2", "第" + i + "条评论", null);
            return s.comments(article.id).stream().map(c -> c.content).collect(Collectors.toList());
        });
        Activity main = Screens.launch();
        // an article's comments: 10 a page, the next page after them
        RecyclerView comments = ArticleDetailsTest.open(main, article.title).findViewById(R.id.mRecyclerView);
        // The tenth comment closes the first page; the twelfth only arrives once Views.nextPage
        // has scrolled to the end and the next page has been loaded.
        Screens.untilShows(comments, "第10条评论");
        Views.nextPage(comments);
        Screens.untilShows(comments, "第12条评论");
        // An exact match with the server's list proves that no comment was skipped or repeated at
        // the page boundary.
        assertEquals(expected, Views.rows(comments, R.id.item_tv_content));

        // the experts page's dynamics: 20 a page, the next page after them
        View experts = Views.info(main, 1);
        Screens.until(() -> Screens.shownItems(experts) >= 20);
        RecyclerView dynamics = Views.shown(experts, R.id.recyclerView);
        Views.nextPage(dynamics);
        List<String> titles = Views.rows(dynamics, R.id.tv_content);
        // The row count must equal every circle 53 dynamic on the server. Together with the
        // distinct check below, this means each title appears exactly once.
        assertEquals((long) Views.st(s -> s.items("dynamic").stream().filter(d -> d.circle.equals("53")).count()), titles.size());
        assertEquals(titles.size(), titles.stream().distinct().count());
    }

    @Test
    public void loggedOutReaderIsRefusedWritesOrSentToLogin() throws Exception {
        // No login happens in this test, so every write below is made as a logged-out reader.
        State.Item article = Views.article("56", "理性购彩五条建议");
        Activity main = Screens.launch();
        // the experts header shows the circle as the logged-out reader sees it
        View experts = Views.info(main, 1);
        Screens.untilShows(experts, "帖子:");
        assertEquals("关注", ((TextView) Views.shown(experts, R.id.tv_attent)).getText().toString());

        Activity details = ArticleDetailsTest.open(main, article.title);
        details.findViewById(R.id.iv_collect).performClick();
        // The toast record is reset between the two checks. The second assertion can then only
        // pass on a toast shown by the send, and not on the one left by the collect tap.
        assertEquals("用户未登录,请先登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Views.send(details, R.id.et_content, "写点什么");
        assertEquals("用户未登录,请先登录", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server: there are no collectors, and the only comment is the one
        // Views.article seeded.
        assertTrue(Views.st(s -> article.collectors.isEmpty() && s.comments(article.id).size() == 1));

        // a video's collect and comment send the logged-out reader to the login screen
        View videos = Views.info(main, 2);
        Screens.untilShows(videos, "访谈");
        Views.row(Views.shown(videos, R.id.recyclerView), 0).findViewById(R.id.ll_card).performClick();
        Activity video = Screens.next(main);
        Screens.untilShows(video.findViewById(R.id.rv_comments), "相关视频");
        video.findViewById(R.id.iv_collect).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue. The second check can
        // therefore only see the intent that the comment tap started.
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        Screens.idle();
        ((TextView) video.findViewById(R.id.et_comment)).setText("好看");
        video.findViewById(R.id.comment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        Screens.idle();
    }

    @Test
    public void closedVotesAndRepeatedLikesAreRefusedAndSavedStateShowsOnReopening() throws Exception {
        State.Item article = Views.article("54", "转会窗口观察");
        State.Item post = Views.post("posts", "53", "上周的比分竞猜", "猜中", "猜错");
        // The post's time is moved ten days back, in the server's zone and its "yyyy-MM-dd HH:mm"
        // form, and the screen then treats the vote as closed.
        Views.st(s -> post.ptime = LocalDateTime.now(State.ZONE).minusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        Activity main = Screens.launch();
        Views.login(main, "13800000003");

        // a closed vote; a collected post shows its star when opened again
        Activity details = PostDetailTest.open(main, post.title);
        Screens.untilShows(details.findViewById(R.id.tv_voteBtn), "已过期");
        details.findViewById(R.id.tv_voteBtn).performClick();
        assertEquals("投票已过期", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> PostDetailTest.star(details) == R.mipmap.xing01);
        Activity again = PostDetailTest.open(main, post.title);
        Screens.untilShows(Views.root(again), post.title + "的第一条评论");
        assertEquals(R.mipmap.xing01, PostDetailTest.star(again));

        // an article liked before says so
        Activity first = ArticleDetailsTest.open(main, article.title);
        first.findViewById(R.id.tv_like).performClick();
        Screens.untilShows(first.findViewById(R.id.tv_like), "1人喜欢");
        first.findViewById(R.id.tv_like).performClick();
        assertEquals("你已经点赞过了!", ShadowToast.getTextOfLatestToast());
        Activity second = ArticleDetailsTest.open(main, article.title);
        Screens.untilShows(second.findViewById(R.id.tv_like), "1人喜欢");
        second.findViewById(R.id.tv_like).performClick();
        assertEquals("你已经点赞过了!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterButtonShowsOnTheFootballAndBasketballPagesOnly() throws Exception {
        // The filter view is looked up once, while page 0 shows it. isShown also checks its
        // ancestors, so the same view reports hidden on page 1 and shown on pages 2 and 0.
        View content = Views.tab(Screens.launch(), 1);
        TabLayout tabs = Views.shown(content, R.id.tabLayout);
        View filter = Views.shown(content, R.id.tv_select);
        tabs.getTabAt(1).select();
        assertFalse(filter.isShown());
        tabs.getTabAt(2).select();
        assertTrue(filter.isShown());
        tabs.getTabAt(0).select();
        assertTrue(filter.isShown());
    }

}
