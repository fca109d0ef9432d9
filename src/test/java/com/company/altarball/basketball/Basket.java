package com.company.altarball.basketball;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;
import com.company.altarball.ui.score.basketball.FragmentBasketBall;
import com.company.altarball.util.DeviceUtils;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.State;

/** Helpers of the basketball tests: the basketball side of the scores tab, rows of lists, the server's state. */
final class Basket {
    /** Launches the app (this device following no basketball game) and switches the scores tab to basketball. */
    static Activity open() throws Exception {
        synchronized (st()) {
            st().follows(DeviceUtils.getDeviceId()).removeIf(id -> st().matchById.get(id).sport.equals("b"));
        }
        Activity main = Screens.launch();
        main.findViewById(R.id.rb_basketball).performClick();
        Screens.idle();
        return main;
    }

    /** The live list once it shows today's games. */
    static RecyclerView live(Activity main, final List<State.Match> today) throws Exception {
        final RecyclerView list = shown(main, R.id.mRecyclerView);
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        return list;
    }

    static State st() {
        return TestServer.get().state();
    }

    /** Today's basketball matches on the server, by kick-off. */
    static List<State.Match> today() {
        synchronized (st()) {
            return st().matches("b", st().today);
        }
    }

    static String name(String team) {
        synchronized (st()) {
            return st().team(team).name;
        }
    }

    /** The basketball games this device follows on the server. */
    static Set<String> follows() {
        synchronized (st()) {
            Set<String> out = new HashSet<>(st().follows(DeviceUtils.getDeviceId()));
            out.removeIf(id -> !st().matchById.get(id).sport.equals("b"));
            return out;
        }
    }

    /** Taps a view and lets the screen answer (a bound click takes one tap a frame). */
    static void tap(View v) {
        v.performClick();
        Screens.idle();
    }

    /** A finger put down and lifted at a point of a view (x, y from its left and top), then the screen's answer. */
    static void touch(View v, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The first shown view with this id under root. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) return (T) v;
            }
        }
        return null;
    }

    static <T extends View> T shown(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }

    /** The text of the shown TextView with this id. */
    static String label(Activity a, int id) {
        return ((TextView) shown(a, id)).getText().toString();
    }

    /** Taps an entry of the list dialog shown last. */
    static void pick(int position) {
        tap(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_dialog_list), position));
    }

    /** The laid-out row at an adapter position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the rows of a list, one row a string. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(Screens.text(row(list, i)).replace('\n', ' ').trim());
        return out;
    }

    /** The added fragment of this class, searched through the activity's fragments and their children. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        return (T) find(((FragmentActivity) a).getSupportFragmentManager().getFragments(), cls);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return f;
            Fragment in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** The number the follow tab's badge shows. */
    static int badge(Activity main) throws Exception {
        return (int) field(field(fragment(main, FragmentBasketBall.class), "qBadgeView"), "mNumber");
    }

    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private Basket() {
    }
}
