package com.company.altarball.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import stubs.server.State;

/** Helpers of the news tests: tabs, the shown views of a screen, list rows and pages, typing, the server's state. */
final class Views {
    /** Opens a bottom tab; returns the content area. */
    static View tab(Activity main, int index) {
        ((RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(index).performClick();
        Screens.idle();
        return main.findViewById(R.id.fl_main);
    }

    /** Opens a page of the information tab (0 selected, 1 experts, 2 videos, 3 other). */
    static View info(Activity main, int page) {
        View content = tab(main, 2);
        ((TabLayout) shown(content, R.id.tab)).getTabAt(page).select();
        Screens.idle();
        return content;
    }

    /** Logs in; the me tab's permission request is let go first, so the login screen starts next. */
    static void login(Activity main, String phone) throws Exception {
        Screens.login(main, phone, "123456");
    }

    /** The first shown view with this id (hidden tabs and pages keep their own). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View root, int id) {
        return (T) Screens.find(root, v -> v.getId() == id && v.isShown());
    }

    static <T> T find(View root, Class<T> type) {
        return type.cast(Screens.find(root, type::isInstance));
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    /** The first row that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (Screens.text(row(list, i)).contains(text)) return row(list, i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of one view of each row, in order. */
    static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = row(list, i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Scrolls to the end of the list as the user would, until the next page has arrived. */
    static void nextPage(RecyclerView list) throws Exception {
        int before = list.getAdapter().getItemCount();
        Screens.until(() -> {
            layout(list);
            list.scrollBy(0, 100000);
            return list.getAdapter().getItemCount() > before;
        });
    }

    private static void layout(RecyclerView list) {
        int w = list.getWidth() > 0 ? list.getWidth() : 1080, h = list.getHeight() > 0 ? list.getHeight() : 800;
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
    }

    /** Taps into the field, types text and presses the keyboard's send key. */
    static void send(Activity screen, int id, String text) {
        TextView field = screen.findViewById(id);
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** How a reply row reads: who replied, 回复, who was answered. */
    static String replyLine(String replier, String answered) {
        return st(s -> s.nickname(replier) + "\n回复\n" + s.nickname(answered) + "\n");
    }

    /** Reads (or changes) the server's state under its lock. */
    static <T> T st(Function<State, T> f) {
        State s = TestServer.get().state();
        synchronized (s) {
            return f.apply(s);
        }
    }

    /** A new article ("dynamic") of a circle with one comment by user 1; being the newest, it comes first. */
    static State.Item article(String circle, String title) {
        return post("dynamic", circle, title);
    }

    /** A new item (a post: with these vote options) of a circle with one comment by user 1. */
    static State.Item post(String kind, String circle, String title, String... options) {
        return st(s -> {
            State.Item it = s.item(kind, "2", title, "<p>" + title + "的正文</p>", s.now());
            it.circle = circle;
            it.imgs.add("dynamic/" + it.id + "_0.jpg");
            it.options.addAll(Arrays.asList(options));
            s.comment(it.id, "1", title + "的第一条评论", null);
            return it;
        });
    }

    private Views() {
    }
}
