/*
 * Walks logged-in user 3 through the experts page of the information tab and checks each screen
 * against the server state read through Views.st. The circle 53 counts and dynamics are read from
 * that state first, and the header and lists are then compared with them. The follow button is
 * tapped twice, and user 3's circle list is checked after each tap. Then the first dynamic is
 * opened, the page's second tab is selected, and the post list's size and the opening of one post
 * are checked.
 */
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.State;

/** The experts page: circle 53's header, following it, its dynamics and its posts. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {

    @Test
    public void circleHeaderFollowDynamicsAndPosts() throws Exception {
        Activity main = Screens.launch();
        Views.login(main, "13800000003");
        View content = Views.info(main, 1);
        // Both counts come from the server before the header loads, so the header text must match
        // exactly: the two counts on separate lines, e.g. 12 fans and 4 posts.
        int fans = Views.st(s -> s.fans(s.circle("53")));
        long posts = Views.st(s -> s.items("posts").stream().filter(p -> p.circle.equals("53")).count());
        List<State.Item> dynamics = Views.st(s -> s.items("dynamic").stream().filter(d -> d.circle.equals("53")).collect(Collectors.toList()));
        Screens.untilShows(Views.shown(content, R.id.tv_info), "关注: " + fans + "\n帖子: " + posts);
        assertEquals("专家预测", ((TextView) Views.shown(content, R.id.tv_title)).getText().toString());
        TextView follow = Views.shown(content, R.id.tv_attent);
        assertEquals("关注", follow.getText().toString());
        // Each tap changes both the label and user 3's circle list, and the second tap undoes the
        // first. Both checks wait on the server's answer.
        follow.performClick();
        Screens.untilShows(follow, "已关注");
        assertTrue(Views.st(s -> s.users.get("3").circles.contains("53")));
        follow.performClick();
        Screens.until(() -> follow.getText().toString().equals("关注"));
        assertFalse(Views.st(s -> s.users.get("3").circles.contains("53")));

        // Waiting for the second dynamic's title needs at least two circle 53 dynamics in the
        // state, because get(1) throws otherwise. Row 0 must then equal dynamics.get(0), so the
        // list keeps the server's order.
        Screens.untilShows(content, dynamics.get(1).title);
        RecyclerView list = Views.shown(content, R.id.recyclerView);
        assertEquals(dynamics.get(0).title, Views.rows(list, R.id.tv_content).get(0));
        Views.row(list, 0).performClick();
        assertEquals(dynamics.get(0).id, Screens.next(main).getIntent().getStringExtra("DetailsID"));

        ((TabLayout) Views.shown(content, R.id.tabLayout)).getTabAt(1).select();
        // Views.shown returns the first shown view with the id. Requiring a different RecyclerView
        // instance keeps the test from reading the old dynamics list before the posts page has
        // replaced it.
        Screens.until(() -> Screens.shownItems(content) >= 2 && Views.shown(content, R.id.recyclerView) != list);
        RecyclerView postList = Views.shown(content, R.id.recyclerView);
        assertEquals(posts, postList.getAdapter().getItemCount());
        Views.row(postList, 1).performClick();
        // The second row's title, as the list shows it, must appear somewhere in the next screen's
        // view tree.
        Screens.untilShows(Views.root(Screens.next(main)), Views.rows(postList, R.id.tv_title).get(1));
    }
}
