package com.company.altarball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.function.Predicate;

/** Test helpers: start the app as its launcher does, let the server answer, read what a screen shows. */
public final class Screens {
    /** Screens started by earlier calls; the next launch ends them, so their timers stop polling. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<?> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        Activity activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Launches the activity the manifest names for the launcher intent, with the stand-in server running. */
    public static Activity launch() throws Exception {
        TestServer.get();
        for (org.robolectric.android.controller.ActivityController<?> c : started) {
            try {
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by its test
            }
        }
        started.clear();
        // ButterKnife drops taps until a runnable it posts on the main looper runs; a looper reset
        // between tests can drop that runnable, so the flag is set back as a fresh process has it.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(main, intent);
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // a permission request is answered by the system, not a screen of the app
        while (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the seeded user in through the me tab and the app's own LoginActivity; returns the login screen. */
    public static Activity login(Activity main, String phone, String password) throws Exception {
        ((android.widget.RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(4).performClick();
        idle();
        main.findViewById(R.id.ll_login).performClick();
        final Activity login = next(main);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        until(login::isFinishing);
        return login;
    }

    /** The user comes back to a screen, which the system pauses while another covers it and resumes after. */
    public static void back(Activity screen) {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(screen);
        in.callActivityOnResume(screen);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (server answers arrive on other threads). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Idles until no request is out and every answer has been handled. */
    public static void settled() throws Exception {
        until(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** From now on, the address of each request as the app builds it, before the server setting swaps scheme, host and port. */
    public static java.util.List<okhttp3.HttpUrl> sent() {
        java.util.List<okhttp3.HttpUrl> sent = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        okhttp3.OkHttpClient.Builder b = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().newBuilder();
        b.interceptors().add(0, chain -> {
            sent.add(chain.request().url());
            return chain.proceed(chain.request());
        });
        com.lzy.okgo.OkGo.getInstance().setOkHttpClient(b.build());
        return sent;
    }

    /** Idles until the view's tree shows the text. */
    public static void untilShows(final View root, final String text) throws Exception {
        until(() -> text(root).contains(text));
    }

    /** The most items that a shown list under root holds. */
    public static int shownItems(View root) {
        if (!root.isShown()) return 0;
        int most = root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                ? ((RecyclerView) root).getAdapter().getItemCount() : 0;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) most = Math.max(most, shownItems(g.getChildAt(i)));
        }
        return most;
    }

    /** The first view under root (root included, depth first) that the test accepts, or null. */
    public static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), p);
            if (v != null) return v;
        }
        return null;
    }

    /** The texts of the shown TextViews under root, one per line. */
    public static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
            // its screen lays it out at its own size again on the next frame, so it scrolls as before
            list.requestLayout();
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    private Screens() {
    }
}
