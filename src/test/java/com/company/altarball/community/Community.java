package com.company.altarball.community;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.State;

/** Helpers of the community tests: the community tab, rows by text, scrolling, a picture to pick. */
final class Community {
    static State state() {
        return TestServer.get().state();
    }

    /** Opens the community tab and waits for its first page; returns the tab's view. */
    static View tab(Activity main) throws Exception {
        ((RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(3).performClick();
        Screens.idle();
        final View tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeShequFragment").getView();
        Screens.until(() -> Screens.shownItems(tab.findViewById(R.id.mRecyclerView)) >= 3);
        return tab;
    }

    /** The shown row of the list whose texts hold the text. */
    static View row(RecyclerView list, String text) {
        Screens.idle();
        Screens.text(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in\n" + Screens.text(list));
    }

    /** Taps a view and lets the tap settle (ButterKnife ignores a second tap in the same frame). */
    static void tap(View view) {
        view.performClick();
        Screens.idle();
    }

    /** Scrolls the list to its end in a short window, as a user reaching the last row would. */
    static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 1000000);
        Screens.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picture file on the device, as the system picker hands it back. */
    static Uri picture(Context context) throws Exception {
        File file = new File(context.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The post with this title on the server, or null. */
    static State.Item post(String title) {
        synchronized (state()) {
            for (State.Item it : state().items("posts")) if (it.title.equals(title)) return it;
        }
        return null;
    }

    private Community() {
    }
}
