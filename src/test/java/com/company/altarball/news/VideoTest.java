package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.VideoDetailsActivity;
import com.company.altarball.view.MyJZVideoPlayerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubs.server.State;

/** Job 6: the video tab and a video's details: play (history), collect, comment, reply, like a comment, related videos. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void videoTabAndDetails() throws Exception {
        Activity main = Screens.launch();
        Screens.login(main, "13800000002", "123456");
        View content = Views.tab(main, 2);
        ((TabLayout) Views.shown(content, R.id.tab)).getTabAt(2).select();
        Screens.untilShows(content, "访谈");
        assertEquals(4, ((RecyclerView) Views.shown(content, R.id.recyclerView_head)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) Views.shown(content, R.id.recyclerView_video_class)).getAdapter().getItemCount());
        RecyclerView cards = Views.shown(content, R.id.recyclerView);
        State.Item video;
        synchronized (Views.state()) {
            List<State.Item> all = Views.state().items("video");
            all.removeIf(v -> !v.cat.equals("1"));
            video = all.get(0);
            // the class card shows its first video, the grid the others
            assertTrue(Screens.text(Views.row(cards, 0)).contains(all.get(1).title));
        }
        View card = Views.row(cards, 0);
        assertEquals(video.title, ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        card.findViewById(R.id.ll_card).performClick();
        Activity details = Screens.next(main);
        assertTrue(details instanceof VideoDetailsActivity);
        RecyclerView comments = details.findViewById(R.id.rv_comments);
        Screens.untilShows(comments, "相关视频");

        // playing (after the mobile-data warning) records the history
        ((MyJZVideoPlayerStandard) details.findViewById(R.id.videoplayer)).startButton.performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        if (warning != null && warning.isShowing()) warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> {
            synchronized (Views.state()) {
                List<String[]> h = Views.state().users.get("2").history;
                return !h.isEmpty() && h.get(0)[0].equals(video.id);
            }
        });

        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> collected(video));
        details.findViewById(R.id.iv_collect).performClick();
        Screens.until(() -> !collected(video));

        comment(details, "这个进球太漂亮");
        Views.rowWith(comments, "这个进球太漂亮").performClick();
        comment(details, "同感");
        comment(details, "再来一次");
        Views.rowWith(comments, "再来一次").findViewById(R.id.item_dianzan).performClick();
        Screens.until(() -> Screens.text(Views.rowWith(comments, "再来一次")).contains("\n1\n"));
        synchronized (Views.state()) {
            List<State.Item> all = Views.state().comments(video.id);
            State.Item first = all.stream().filter(c -> c.content.equals("这个进球太漂亮")).findFirst().get();
            State.Item reply = all.stream().filter(c -> c.content.equals("同感")).findFirst().get();
            State.Item again = all.stream().filter(c -> c.content.equals("再来一次")).findFirst().get();
            assertEquals(first.id, reply.replyTo);
            // after a reply, a new comment is a comment again
            assertNull(again.replyTo);
            assertEquals(1, again.likes.size());
        }

        // a related video replaces this one in place, with its comments
        String other;
        synchronized (Views.state()) {
            other = Views.state().comments(Views.state().items("video").stream().filter(v -> v != video).findFirst().get().id).get(0).content;
        }
        RecyclerView related = Views.row(comments, 0).findViewById(R.id.recyclerView);
        Views.row(related, 0).performClick();
        Screens.untilShows(comments, other);
    }

    static void comment(Activity details, String text) throws Exception {
        ((TextView) details.findViewById(R.id.et_comment)).setText(text);
        details.findViewById(R.id.comment).performClick();
        Screens.untilShows(details.findViewById(R.id.rv_comments), text);
    }

    static boolean collected(State.Item video) {
        synchronized (Views.state()) {
            return video.collectors.contains("2");
        }
    }
}
