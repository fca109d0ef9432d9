package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.information.AllDetailsActivity;
import com.company.altarball.ui.information.PostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

/** Job 4: the experts page: circle 53's header, following it, its dynamics and its posts. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {

    @Test
    public void circleHeaderFollowDynamicsAndPosts() throws Exception {
        Activity main = Screens.launch();
        Screens.login(main, "13800000003", "123456");
        View content = Views.experts(main);
        int fans, posts = 0;
        List<State.Item> dynamics;
        synchronized (Views.state()) {
            State.Circle c = Views.state().circle("53");
            fans = Views.state().fans(c);
            for (State.Item p : Views.state().items("posts")) if (p.circle.equals("53")) posts++;
            dynamics = Views.state().items("dynamic");
            dynamics.removeIf(d -> !d.circle.equals("53"));
        }
        TextView info = Views.shown(content, R.id.tv_info);
        Screens.untilShows(info, "关注: " + fans + "\n帖子: " + posts);
        assertEquals("专家预测", ((TextView) Views.shown(content, R.id.tv_title)).getText().toString());
        TextView follow = Views.shown(content, R.id.tv_attent);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Screens.untilShows(follow, "已关注");
        assertTrue(following());
        follow.performClick();
        Screens.until(() -> follow.getText().toString().equals("关注"));
        assertFalse(following());

        Screens.untilShows(content, dynamics.get(1).title);
        RecyclerView list = Views.shown(content, R.id.recyclerView);
        assertEquals(dynamics.get(0).title, Views.rows(list, R.id.tv_content).get(0));
        Views.row(list, 0).performClick();
        Activity details = Screens.next(main);
        assertTrue(details instanceof AllDetailsActivity);
        assertEquals(dynamics.get(0).id, details.getIntent().getStringExtra("DetailsID"));

        ((TabLayout) Views.shown(content, R.id.tabLayout)).getTabAt(1).select();
        Screens.until(() -> Screens.shownItems(content) >= 2 && Views.shown(content, R.id.recyclerView) != list);
        RecyclerView postList = Views.shown(content, R.id.recyclerView);
        assertEquals(posts, postList.getAdapter().getItemCount());
        Views.row(postList, 1).performClick();
        Activity post = Screens.next(main);
        assertTrue(post instanceof PostDetailActivity);
        Screens.untilShows(Views.root(post), Views.rows(postList, R.id.tv_title).get(1));
    }

    static boolean following() {
        synchronized (Views.state()) {
            return Views.state().users.get("3").circles.contains("53");
        }
    }
}
