/*
 * Robolectric test of an article's details screen, driven against the stub server State.
 * Views.article sets up the article and Views.login signs in. open() finds the article on the
 * information tab and waits for its comments. Each action is made through the UI and then checked
 * both on screen and in State, which is read through Views.st.
 */
package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.company.altarball.R;
import com.company.altarball.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

/** An article's details: content, like, collect, comment, reply to a comment, related articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsTest {

    @Test
    public void readerLikesCollectsCommentsRepliesAndOpensARelatedArticle() throws Exception {
        // The id "54" is also the circle that the subscribe check looks for in user 2's circles,
        // and that related articles are matched on.
        State.Item article = Views.article("54", "英超积分榜形势解读");
        Activity main = Screens.launch();
        // Later checks expect the logged-in user to have id "2" in State.
        Views.login(main, "13800000002");
        Activity details = open(main, article.title);
        String first = article.title + "的第一条评论";
        assertTrue(Screens.text(Views.root(details)).contains(article.title + "的正文"));
        RecyclerView list = details.findViewById(R.id.mRecyclerView);

        details.findViewById(R.id.tv_like).performClick();
        Screens.untilShows(details.findViewById(R.id.tv_like), "1人喜欢");
        details.findViewById(R.id.iv_collect).performClick();
        // The collect is confirmed in State: user "2" must appear among the article's collectors.
        Screens.until(() -> Views.st(s -> article.collectors.contains("2")));
        // the circle's subscribe button follows it, and a second tap cancels
        View subscribe = details.findViewById(R.id.bt_subscibe);
        subscribe.performClick();
        Screens.untilShows(subscribe, "已订阅");
        subscribe.performClick();
        Screens.until(() -> !Views.st(s -> s.user("2").circles.contains("54")));

        Views.send(details, R.id.et_content, "分析很透彻");
        Screens.untilShows(list, "分析很透彻");
        // a tap on a comment answers that comment
        Views.rowWith(list, first).performClick();
        Views.send(details, R.id.et_content, "同意楼上");
        Screens.untilShows(list, "同意楼上");
        // The order asserted below puts the reply right after the comment it answers. Index 0 is
        // the first seeded comment, 1 is the reply to it, and 2 is the new top-level comment by
        // user 2.
        List<State.Item> comments = Views.st(s -> s.comments(article.id));
        assertEquals(1, (int) Views.st(s -> article.likes.size()));
        assertEquals(3, comments.size());
        assertEquals("同意楼上", comments.get(1).content);
        assertEquals(comments.get(0).id, comments.get(1).replyTo);
        assertEquals("分析很透彻", comments.get(2).content);
        assertEquals("2", comments.get(2).uid);
        assertTrue(Screens.text(Views.rowWith(list, "同意楼上")).contains(Views.replyLine("2", "1")));
        // a commenter's picture opens the commenter's page
        Views.rowWith(list, first).findViewById(R.id.my_head).performClick();
        // The first comment's picture starts an activity whose id extra is "1", the same user
        // passed to replyLine above.
        assertEquals("1", shadowOf(details).getNextStartedActivity().getStringExtra("id"));

        // related articles are the circle's others; one opens in turn
        State.Item related = Views.st(s -> s.items("dynamic").stream().filter(d -> d.circle.equals("54") && d != article).findFirst().get());
        Views.rowWith(list, related.title).performClick();
        assertEquals(related.id, Screens.next(details).getIntent().getStringExtra("DetailsID"));
    }

    /** Opens an article of Views.article from the information tab's selected list. */
    static Activity open(Activity main, String title) throws Exception {
        // Views.info(main, 0) gives the information tab's first list. The title is awaited before
        // its row is tapped, and the helper returns only once the first seeded comment is shown,
        // so callers can use the comment list at once.
        View content = Views.info(main, 0);
        Screens.until(() -> Screens.text(content).contains(title));
        Views.rowWith(Views.shown(content, R.id.recyclerView), title).performClick();
        Activity details = Screens.next(main);
        Screens.untilShows(Views.root(details), title + "的第一条评论");
        return details;
    }
}
