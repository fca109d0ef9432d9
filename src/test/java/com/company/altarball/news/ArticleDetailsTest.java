package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.information.AllDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

/** Job 3: an article's details: content, like, collect, comment, reply to a comment, related articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsTest {

    @Test
    public void readerLikesCollectsCommentsRepliesAndOpensARelatedArticle() throws Exception {
        State.Item article = Views.article("54", "英超积分榜形势解读");
        Activity main = Screens.launch();
        Screens.login(main, "13800000002", "123456");
        View content = Views.tab(main, 2);
        Screens.until(() -> Screens.text(content).contains(article.title));
        Views.rowWith(Views.shown(content, R.id.recyclerView), article.title).performClick();
        Activity details = Screens.next(main);
        View screen = Views.root(details);
        Screens.untilShows(screen, "英超积分榜形势解读的第一条评论");
        assertTrue(Screens.text(screen).contains("英超积分榜形势解读的正文"));
        RecyclerView list = details.findViewById(R.id.mRecyclerView);

        details.findViewById(R.id.tv_like).performClick();
        Screens.untilShows(details.findViewById(R.id.tv_like), "1人喜欢");
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> has(article.collectors, "2"));

        Views.send(details, R.id.et_content, "分析很透彻");
        Screens.untilShows(list, "分析很透彻");
        // a tap on a comment answers that comment
        Views.rowWith(list, "英超积分榜形势解读的第一条评论").performClick();
        Views.send(details, R.id.et_content, "同意楼上");
        Screens.untilShows(list, "同意楼上");
        synchronized (Views.state()) {
            assertEquals(1, article.likes.size());
            List<State.Item> comments = Views.state().comments(article.id);
            assertEquals(3, comments.size());
            assertEquals("同意楼上", comments.get(1).content);
            assertEquals(comments.get(0).id, comments.get(1).replyTo);
            assertEquals("分析很透彻", comments.get(2).content);
            assertEquals("2", comments.get(2).uid);
        }
        assertTrue(Screens.text(Views.rowWith(list, "同意楼上")).contains("回复"));
        // a commenter's picture opens the commenter's page
        Views.rowWith(list, "英超积分榜形势解读的第一条评论").findViewById(R.id.my_head).performClick();
        assertEquals("1", shadowOf(details).getNextStartedActivity().getStringExtra("id"));

        // related articles are the circle's others; one opens in turn
        String related;
        synchronized (Views.state()) {
            related = Views.state().items("dynamic").stream().filter(d -> d.circle.equals("54") && d != article).findFirst().get().title;
        }
        Views.rowWith(list, related).performClick();
        Activity next = Screens.next(details);
        assertTrue(next instanceof AllDetailsActivity);
        assertEquals(related, titleOf(next.getIntent().getStringExtra("DetailsID")));
    }

    static boolean has(java.util.Set<String> set, String v) {
        synchronized (Views.state()) {
            return set.contains(v);
        }
    }

    static String titleOf(String id) {
        synchronized (Views.state()) {
            return Views.state().items.get(id).title;
        }
    }
}
