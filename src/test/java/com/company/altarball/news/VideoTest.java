/*
 * Walks logged-in user 2 through the video tab and one video's details. On the tab it checks the
 * list sizes, the scrolling after a class tap and the category "1" card. On the details screen it
 * plays the video, collects and un-collects it, comments, replies, likes a comment and opens a
 * related video. Each step is checked both on the screen and, through Views.st, in the server
 * state; comment and find are shared steps.
 */
package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.view.MyJZVideoPlayerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.State;

/** The video tab and a video's details: play (history), collect, comment, reply, like a comment, related videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void videoTabAndDetails() throws Exception {
        Activity main = Screens.launch();
        Views.login(main, "13800000002");
        View content = Views.info(main, 2);
        Screens.untilShows(content, "访谈");
        // These sizes come from the server's seeded videos: 4 head entries and 3 classes.
        assertEquals(4, ((RecyclerView) Views.shown(content, R.id.recyclerView_head)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) Views.shown(content, R.id.recyclerView_video_class)).getAdapter().getItemCount());
        // a class tap brings its group into view
        NestedScrollView scroll = Views.shown(content, R.id.nestedScrollView);
        RecyclerView groups = Views.shown(content, R.id.recyclerView);
        Views.row(Views.shown(content, R.id.recyclerView_video_class), 2).performClick();
        // Group 2's top, measured from the scroll content as the list's top plus the row's top,
        // must fall in the visible window [scrollY, scrollY + height). scrollY above 0 shows that
        // the tap actually scrolled.
        int top = groups.getTop() + groups.getLayoutManager().findViewByPosition(2).getTop();
        assertTrue(scroll.getScrollY() > 0 && top >= scroll.getScrollY() && top < scroll.getScrollY() + scroll.getHeight());
        // the first class's card shows its first video, the grid the others
        List<State.Item> highlights = Views.st(s -> s.items("video").stream().filter(v -> v.cat.equals("1")).collect(Collectors.toList()));
        State.Item video = highlights.get(0);
        View card = Views.row(Views.shown(content, R.id.recyclerView), 0);
        assertEquals(video.title, ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(Screens.text(card).contains(highlights.get(1).title));
        card.findViewById(R.id.ll_card).performClick();
        Activity details = Screens.next(main);
        RecyclerView comments = details.findViewById(R.id.rv_comments);
        Screens.untilShows(comments, "相关视频");

        // playing (after the mobile-data warning) records the history
        ((MyJZVideoPlayerStandard) details.findViewById(R.id.videoplayer)).startButton.performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        // The mobile data warning is confirmed only if it is showing, so the test also passes when
        // no dialog appears.
        if (warning != null && warning.isShowing()) warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each history entry is an array whose first element is a video id; the first entry must
        // be this video's.
        Screens.until(() -> Views.st(s -> !s.users.get("2").history.isEmpty() && s.users.get("2").history.get(0)[0].equals(video.id)));

        // the screen turns its icon, and what the next tap does, when the server's answer arrives
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> Views.st(s -> video.collectors.contains("2")) && PostDetailTest.star(details) == R.mipmap.video_collect);
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> Views.st(s -> !video.collectors.contains("2")) && PostDetailTest.star(details) == R.mipmap.video_no_collect);

        // A seeded reply must be shown with its replier's and answered user's nicknames. get
        // throws if the server has no reply for this video.
        State.Item seeded = Views.st(s -> s.comments(video.id).stream().filter(c -> c.replyTo != null).findFirst().get());
        assertTrue(Screens.text(comments).contains(Views.replyLine(seeded.uid, seeded.replyUid)));
        comment(details, "这个进球太漂亮");
        Views.rowWith(comments, "这个进球太漂亮").performClick();
        comment(details, "同感");
        comment(details, "再来一次");
        Views.rowWith(comments, "再来一次").findViewById(R.id.item_dianzan).performClick();
        // The like count is matched between line breaks, so a 1 that is part of another number or
        // text in the row does not count.
        Screens.until(() -> Screens.text(Views.rowWith(comments, "再来一次")).contains("\n1\n"));
        List<State.Item> all = Views.st(s -> s.comments(video.id));
        State.Item first = find(all, "这个进球太漂亮"), again = find(all, "再来一次");
        assertEquals(first.id, find(all, "同感").replyTo);
        // after a reply, a new comment is a comment again
        assertNull(again.replyTo);
        assertEquals(1, (int) Views.st(s -> again.likes.size()));

        // a related video replaces this one in place, with its comments
        String other = Views.st(s -> s.comments(s.items("video").stream().filter(v -> v != video).findFirst().get().id).get(0).content);
        Views.row((RecyclerView) Views.row(comments, 0).findViewById(R.id.recyclerView), 0).performClick();
        Screens.untilShows(comments, other);
    }

    /**
     * Types into the comment field, taps send and waits until the text shows in the comments list.
     * A reply is made by tapping a row before calling this.
     */
    static void comment(Activity details, String text) throws Exception {
        ((TextView) details.findViewById(R.id.et_comment)).setText(text);
        details.findViewById(R.id.comment).performClick();
        Screens.untilShows(details.findViewById(R.id.rv_comments), text);
    }

    /**
     * Returns the first comment whose content matches exactly; get throws NoSuchElementException
     * when none does.
     */
    static State.Item find(List<State.Item> comments, String text) {
        return comments.stream().filter(c -> c.content.equals(text)).findFirst().get();
    }
}
