package com.company.altarball.football;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.design.widget.TabLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.company.altarball.Screens;
import com.company.altarball.TestServer;

import org.robolectric.RuntimeEnvironment;

import stubs.server.State;

/** Helpers for the football tests: rows of a list, tabs, popups and coming back from a screen. */
final class Fb {

    static State state() {
        return TestServer.get().state();
    }

    /** Ends the test's screens, as the system would, so their polls and subscriptions stop. */
    static void closeAll() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity a : monitor.getActivitiesInStage(Stage.RESUMED)) in.callActivityOnPause(a);
        for (Activity a : monitor.getActivitiesInStage(Stage.PAUSED)) in.callActivityOnStop(a);
        for (Activity a : monitor.getActivitiesInStage(Stage.STOPPED)) in.callActivityOnDestroy(a);
        Screens.idle();
    }

    /** Waits out the live list's limit of one load each 5 s, counted from a load seen at the given time. */
    static void afterLoadLimit(long loaded) throws InterruptedException {
        Thread.sleep(Math.max(0, loaded + 5100 - System.currentTimeMillis()));
    }

    /** This device follows nothing. */
    static void clearFollows() {
        synchronized (state()) {
            state().follows(com.company.altarball.util.DeviceUtils.getDeviceId()).clear();
        }
    }

    /** The first shown RecyclerView with id under root. */
    static RecyclerView list(View root, int id) {
        if (root.getId() == id && root instanceof RecyclerView && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The view of the list's row at pos, laid out as on a screen. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the view (ButterKnife's listeners take one tap per frame) and lets the main looper run. */
    static void tap(View v) {
        v.performClick();
        Screens.idle();
    }

    /** A finger tap on the view's centre (for views that only answer touches). */
    static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    /** Taps the tab at pos. */
    static void tab(TabLayout tabs, int pos) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(pos).performClick();
        Screens.idle();
    }

    /** Taps the item at pos of the popup list shown last. */
    static void popup(int pos) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = find(p.getContentView(), ListView.class);
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
        Screens.idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The user comes back from child to parent: parent was stopped meanwhile, gets the child's result (if set), resumes. */
    static void back(Activity parent, Activity child) {
        if (!child.isFinishing()) child.finish();
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(parent);
        in.callActivityOnStop(parent);
        in.callActivityOnRestart(parent);
        in.callActivityOnStart(parent);
        if (shadowOf(child).getResultIntent() != null || shadowOf(child).getResultCode() != Activity.RESULT_CANCELED) {
            shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        }
        in.callActivityOnResume(parent);
        Screens.idle();
    }

    private Fb() {
    }
}
