package com.company.altarball.personal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.State;

/** Helpers for the personal-centre tests: the me tab, users of their own, returning to a screen. */
final class Me {
    private static int next = 0;

    /** Shows the me tab; the user grants what the system lets an app be granted at run time. */
    static Activity tab(Activity main) throws Exception {
        return tab(main, true);
    }

    /** Shows the me tab and answers the permission request (code 123) it makes the first time, as the system would. */
    static Activity tab(Activity main, boolean grant) throws Exception {
        ((RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(4).performClick();
        Screens.idle();
        answer(main, grant);
        return main;
    }

    /** The permissions the app asks for that the system grants at run time (the others it always refuses). */
    private static final List<String> RUNTIME = Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.GET_ACCOUNTS);

    /** Answers the screen's pending permission request through the system's result path. */
    static void answer(Activity screen, boolean grant) {
        Intent req = shadowOf(screen).peekNextStartedActivity();
        if (req == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(req.getAction())) return;
        shadowOf(screen).getNextStartedActivity();
        String[] names = req.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            boolean granted = grant && RUNTIME.contains(names[i]);
            if (granted) shadowOf(screen.getApplication()).grantPermissions(names[i]);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(screen).receiveResult(req, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        Screens.idle();
    }

    /** Taps the view; the main looper then runs as it would before the next tap. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Screens.idle();
    }

    /** Taps the view and returns the screen it started. */
    static Activity open(Activity from, int id) {
        tap(from, id);
        return Screens.next(from);
    }

    /** A phone no server user has. */
    static String freePhone() {
        State st = TestServer.get().state();
        synchronized (st) {
            String phone;
            do phone = String.format("1370000%04d", next++); while (st.userByPhone(phone) != null);
            return phone;
        }
    }

    /** A server user of the test's own, so its changes touch nobody else; returns its phone. */
    static String newUser(String password, String nickname) {
        State st = TestServer.get().state();
        synchronized (st) {
            String phone = freePhone();
            st.welcome(st.addUser(null, phone, password, nickname), st.now());
            return phone;
        }
    }

    /** Logs the user in through the me tab, then comes back to the main screen. */
    static Activity login(Activity main, String phone, String password) throws Exception {
        Screens.login(main, phone, password);
        Screens.back(main);
        return main;
    }

    /** Types the texts into the latest dialog's fields, in order, and taps its 确定 button. */
    static void confirm(String... texts) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        fields(d.getWindow().getDecorView(), fields);
        for (int i = 0; i < texts.length; i++) fields.get(i).setText(texts[i]);
        d.findViewById(android.R.id.button1).performClick();
        Screens.idle();
    }

    private static void fields(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
    }

    static State.User user(String phone) {
        State st = TestServer.get().state();
        synchronized (st) {
            return st.userByPhone(phone);
        }
    }

    /** The row at the adapter position of the screen's list, scrolled to as the phone's screen shows it. */
    static View row(Activity screen, int listId, int position) {
        Screens.idle();
        RecyclerView list = screen.findViewById(listId);
        list.scrollToPosition(position);
        View root = screen.getWindow().getDecorView();
        DisplayMetrics dm = screen.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Idles until the screen's window shows the text (a Snackbar with the server's message, say). */
    static void untilShows(Activity screen, String text) throws Exception {
        Screens.untilShows(screen.getWindow().getDecorView(), text);
    }

    /** The title of a web-page screen and the route of the page its web view loaded. */
    static String page(Activity screen) {
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.ll_web)).getChildAt(0)).getChildAt(0);
        return shown(screen, R.id.tv_title) + " " + shadowOf(web).getLastLoadedUrl().replaceAll(".*s=/", "");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Me() {
    }
}
