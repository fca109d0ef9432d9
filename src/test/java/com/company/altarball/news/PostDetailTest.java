package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.community.AuthorIndexActivity;
import com.company.altarball.ui.community.CircleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.State;

/** Job 5: a post's details: content, vote, like, collect, comment and reply; the commenter's page and the circle. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Test
    public void readerVotesLikesCollectsCommentsAndReplies() throws Exception {
        State.Item post = Views.post("53", "周末德比谁能笑到最后", "主队", "客队");
        Activity main = Screens.launch();
        Screens.login(main, "13800000001", "123456");
        Activity details = open(main, post.title);
        View screen = Views.root(details);
        Screens.untilShows(screen, "周末德比谁能笑到最后的第一条评论");
        assertTrue(Screens.text(screen).contains("周末德比谁能笑到最后的正文"));
        assertTrue(Screens.text(screen).contains("专家预测"));

        // voting with no option chosen is refused on the screen
        details.findViewById(R.id.tv_voteBtn).performClick();
        assertEquals("请选择投票选项", ShadowToast.getTextOfLatestToast());
        Views.row(details.findViewById(R.id.rv_vote), 1).performClick();
        details.findViewById(R.id.tv_voteBtn).performClick();
        Screens.untilShows(details.findViewById(R.id.tv_voteBtn), "已投票");
        assertTrue(Screens.text(details.findViewById(R.id.rv_vote)).contains("客队\n100%"));

        details.findViewById(R.id.ll_agree).performClick();
        Screens.untilShows(details.findViewById(R.id.tv_agree_num), "1");
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> shadowOf(((ImageView) details.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId() == R.mipmap.xing01);

        RecyclerView list = details.findViewById(R.id.recyclerView);
        Views.send(details, R.id.et_content, "主队必胜");
        Screens.untilShows(list, "主队必胜");
        Views.rowWith(list, "周末德比谁能笑到最后的第一条评论").performClick();
        Views.send(details, R.id.et_content, "未必");
        Screens.untilShows(list, "未必");
        synchronized (Views.state()) {
            assertEquals(1, post.answers.size());
            assertEquals("2", post.answers.values().iterator().next());
            assertEquals(1, post.likes.size());
            assertTrue(post.collectors.contains("1"));
            List<State.Item> comments = Views.state().comments(post.id);
            assertEquals("未必", comments.get(1).content);
            assertEquals(comments.get(0).id, comments.get(1).replyTo);
            assertEquals("主队必胜", comments.get(2).content);
        }

        // the commenter's picture opens the commenter's page, the header the circle
        Views.rowWith(list, "周末德比谁能笑到最后的第一条评论").findViewById(R.id.my_head).performClick();
        Activity author = Screens.next(details);
        assertTrue(author instanceof AuthorIndexActivity);
        assertEquals("1", author.getIntent().getStringExtra("id"));
        details.findViewById(R.id.ll_header).performClick();
        Activity circle = Screens.next(details);
        assertTrue(circle instanceof CircleActivity);
        assertEquals("53", circle.getIntent().getStringExtra("circle_id"));
    }

    /** Opens a post of circle 53 from the experts page's community tab. */
    static Activity open(Activity main, String title) throws Exception {
        View content = Views.experts(main);
        Screens.until(() -> Views.shown(content, R.id.tabLayout) != null);
        ((TabLayout) Views.shown(content, R.id.tabLayout)).getTabAt(1).select();
        Screens.untilShows(content, title);
        Views.rowWith(Views.shown(content, R.id.recyclerView), title).performClick();
        return Screens.next(main);
    }
}
