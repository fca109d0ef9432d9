package com.company.altarball.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;

import java.util.ArrayList;
import java.util.List;

import stubs.server.State;

/** Helpers of the news tests: find the shown views of a screen, scroll a list, type and send. */
final class Views {
    /** Opens a bottom tab of the main activity and returns the content area. */
    static View tab(Activity main, int index) {
        ((RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(index).performClick();
        Screens.idle();
        return main.findViewById(R.id.fl_main);
    }

    /** The first shown view with this id under root (hidden tabs and pages keep their own). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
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

    /** Scrolls to the end of the list as the user would, until the next page has arrived. */
    static void nextPage(final RecyclerView list) throws Exception {
        final int before = list.getAdapter().getItemCount();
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

    /** The server's state; read it under its lock. */
    static State state() {
        return TestServer.get().state();
    }

    /** The first row of the list that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (Screens.text(row).contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A new article (circle "dynamic") in a circle, with one comment by user 1; it comes first in the lists. */
    static State.Item article(String circle, String title) {
        synchronized (state()) {
            State.Item it = state().item("dynamic", "3", title, "<p>" + title + "的正文</p>", state().now());
            it.circle = circle;
            it.imgs.add("dynamic/" + it.id + "_0.jpg");
            state().comment(it.id, "1", title + "的第一条评论", null);
            return it;
        }
    }

    /** A new community post with a vote in a circle, with one comment by user 1; it comes first in the lists. */
    static State.Item post(String circle, String title, String... options) {
        synchronized (state()) {
            State.Item it = state().item("posts", "2", title, "<p>" + title + "的正文</p>", state().now());
            it.circle = circle;
            it.options.addAll(java.util.Arrays.asList(options));
            state().comment(it.id, "1", title + "的第一条评论", null);
            return it;
        }
    }

    /** Opens the information tab's experts page (circle 53) and returns the tab's content. */
    static View experts(Activity main) {
        View content = tab(main, 2);
        ((android.support.design.widget.TabLayout) shown(content, R.id.tab)).getTabAt(1).select();
        Screens.idle();
        return content;
    }

    /** The news, article and video titles a list's rows show, in order. */
    static List<String> rows(RecyclerView list, int idOfTitle) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = row(list, i).findViewById(idOfTitle);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private Views() {
    }
}
