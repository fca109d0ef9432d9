/*
 * Walks logged-in user 2 through a new circle 53 post: a refused empty vote, a vote, a like, a
 * collect, a comment and a reply. It then checks that the server state matches what the screen
 * showed. Last, it checks where the commenter's picture and the header lead. open and star are
 * shared with NewsRulesTest and VideoTest: open reaches a post through the experts page's second
 * tab, and star reads which image the collect icon shows.
 */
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

/** A post's details: content, vote, like, collect, comment and reply; the commenter's page and the circle. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Test
    public void readerVotesLikesCollectsCommentsAndReplies() throws Exception {
        State.Item post = Views.post("posts", "53", "周末德比谁能笑到最后", "主队", "客队");
        Activity main = Screens.launch();
        Views.login(main, "13800000002");
        Activity details = open(main, post.title);
        // Views.post seeds this comment from user 1 and a body of the title followed by "的正文";
        // seeing the comment shows that the details have loaded.
        String first = post.title + "的第一条评论";
        Screens.untilShows(Views.root(details), first);
        assertTrue(Screens.text(Views.root(details)).contains(post.title + "的正文"));

        // voting with no option chosen is refused on the screen
        details.findViewById(R.id.tv_voteBtn).performClick();
        assertEquals("请选择投票选项", ShadowToast.getTextOfLatestToast());
        Views.row(details.findViewById(R.id.rv_vote), 1).performClick();
        details.findViewById(R.id.tv_voteBtn).performClick();
        Screens.untilShows(details.findViewById(R.id.tv_voteBtn), "已投票");
        // Option 1 was chosen, and as the only voter it holds 100%. Each vote row shows the option
        // and its percentage on separate lines.
        assertTrue(Screens.text(details.findViewById(R.id.rv_vote)).contains("客队\n100%"));

        details.findViewById(R.id.ll_agree).performClick();
        Screens.untilShows(details.findViewById(R.id.tv_agree_num), "1");
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> star(details) == R.mipmap.xing01);

        RecyclerView list = details.findViewById(R.id.recyclerView);
        Views.send(details, R.id.et_content, "主队必胜");
        Screens.untilShows(list, "主队必胜");
        // Tapping the seeded comment's row makes the next send a reply to that comment rather than
        // a new comment.
        Views.rowWith(list, first).performClick();
        Views.send(details, R.id.et_content, "未必");
        Screens.untilShows(list, "未必");
        assertEquals("[2]", Views.st(s -> post.answers.values().toString()));
        assertEquals(1, (int) Views.st(s -> post.likes.size()));
        assertTrue(Views.st(s -> post.collectors.contains("2")));
        // replyLine builds the replier's and the answered user's nicknames with 回复 between them,
        // each part on its own line.
        assertTrue(Screens.text(Views.rowWith(list, "未必")).contains(Views.replyLine("2", "1")));
        // In the server's order the reply comes right after the comment it answers, even though it
        // was sent after the other new comment. That puts the seeded comment at 0, the reply at 1
        // and the plain comment at 2.
        List<State.Item> comments = Views.st(s -> s.comments(post.id));
        assertEquals("未必", comments.get(1).content);
        assertEquals(comments.get(0).id, comments.get(1).replyTo);
        assertEquals("主队必胜", comments.get(2).content);

        // the commenter's picture opens the commenter's page, the header the circle
        Views.rowWith(list, first).findViewById(R.id.my_head).performClick();
        Activity author = Screens.next(details);
        assertEquals(AuthorIndexActivity.class, author.getClass());
        assertEquals("1", author.getIntent().getStringExtra("id"));
        details.findViewById(R.id.ll_header).performClick();
        Activity circle = Screens.next(details);
        assertEquals(CircleActivity.class, circle.getClass());
        assertEquals("53", circle.getIntent().getStringExtra("circle_id"));
    }

    /** Opens a post of circle 53 from the experts page's community tab. */
    static Activity open(Activity main, String title) throws Exception {
        // Waits until the page's tab layout is shown before selecting tab 1, since select needs
        // it. Returns the activity started by tapping the row that shows the title.
        View content = Views.info(main, 1);
        Screens.until(() -> Views.shown(content, R.id.tabLayout) != null);
        ((TabLayout) Views.shown(content, R.id.tabLayout)).getTabAt(1).select();
        Screens.untilShows(content, title);
        Views.rowWith(Views.shown(content, R.id.recyclerView), title).performClick();
        return Screens.next(main);
    }

    /**
     * Gives the resource id that the collect icon's drawable was created from, taken from
     * Robolectric's shadow, so callers can compare it with R.mipmap ids.
     */
    static int star(Activity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }
}
