package com.company.altarball.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.company.altarball.R;
import com.company.altarball.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            Screens.until(() -> Screens.shownItems(content) >= 2);
        }
        tabs.getChildAt(4).performClick();
        Screens.untilShows(content, "登录");
    }
}
