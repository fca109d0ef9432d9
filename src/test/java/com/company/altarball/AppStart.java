package com.company.altarball;

import android.app.Activity;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app from its launcher under Robolectric and prints what the screen shows,
 * then what each bottom tab shows (-Dtabs=true).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity main = Screens.launch();
        print(main);
        if (!Boolean.getBoolean("tabs")) return;
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        for (int i = 1; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            print(main);
        }
    }

    private static void print(Activity main) throws InterruptedException {
        Thread.sleep(1500);
        Screens.idle();
        System.out.println("=== " + main.getClass().getSimpleName() + " ===");
        System.out.println(Screens.text(main.getWindow().getDecorView()).replace('\n', '|'));
    }
}
