/*
 * Checks the main screen's tab bar and its fragments. One test opens each of the five tabs in turn
 * and waits for its content from the server. Another builds a second main screen directly,
 * recreates it after a switch, and checks that only one page fragment is visible in fl_main.
 */
package com.company.altarball.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.company.altarball.R;
import com.company.altarball.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each test starts from Screens.launch, which gives the launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheFiveTabsFilledFromTheServer() throws Exception {
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        final View content = main.findViewById(R.id.fl_main);
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        assertEquals(5, tabs.getChildCount());
        // scores, ahead, information and community load lists on opening; me shows the login entry
        for (int i = 0; i < 4; i++) {
            tabs.getChildAt(i).performClick();
            // Two or more shown items count as the tab having filled its list.
            Screens.until(() -> Screens.shownItems(content) >= 2);
        }
        tabs.getChildAt(4).performClick();
        Screens.untilShows(content, "登录");
    }

    @Test
    public void aRecreatedMainScreenShowsOnePageAndStillSwitches() throws Exception {
        Screens.launch();
        // This builds a separate MainActivity through a controller so that it can be recreated.
        // The screen from Screens.launch is not used after this.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.rb_me).performClick();
        Screens.idle();
        // Recreating restores the fragments from saved state. The switch that follows must not
        // leave a restored page visible under the new one.
        c.recreate();
        c.get().findViewById(R.id.rb_score).performClick();
        Screens.idle();
        List<String> shown = new ArrayList<>();
        // Only fragments that sit in fl_main and are not hidden are counted, so exactly one must
        // remain: the scores page.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && !f.isHidden()) shown.add(f.getClass().getSimpleName());
        }
        assertEquals(Collections.singletonList("HomeOneFragment"), shown);
        // The controller's screen is taken through its lifecycle to the end, since the test built
        // it itself.
        c.pause().stop().destroy();
    }
}
