/*
 * Turns on every setting: the five switches, the voice and vibration rows, and the seek bar pushed
 * to its right end, which reads 30 seconds. All seven preference keys must then be true. Reopening
 * the settings must show the same choices. The live list must show a bracketed rank for each team,
 * and its fragment's REFRESH_TIME must be 30000.
 */
package com.company.altarball.basketball;

import static com.company.altarball.Screens.*;
import static com.company.altarball.basketball.Basket.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.ui.score.basketball.FragmentBasketImmediate;
import com.company.altarball.util.SPUtils;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * SWITCHES are the five switch views. KEYS are the seven preference keys that must all read
     * true once the switches and both rows have been set.
     */
    static final int[] SWITCHES = {R.id.switch_button01, R.id.switch_button02, R.id.switch_button03, R.id.switch_button04, R.id.switch_button05};
    static final String[] KEYS = {"isBasketAttention", "isBasketSort", "isBasketYellowShow", "isBasketRankingShow", "isBasketPush", "isBallVoice", "isBallShock"};

    @Test
    public void everySettingIsKeptAndTheLiveListHonoursThem() throws Exception {
        Activity main = open();
        final List<State.Match> today = today();
        final RecyclerView list = live(main, today);
        TextView setting = shown(main, R.id.tv_setting);
        assertEquals("设置", setting.getText().toString());
        tap(setting);
        Activity settings = next(main);
        for (int id : SWITCHES) {
            View s = settings.findViewById(id);
            // Each switch is driven by a touch at its centre rather than by performClick.
            touch(s, s.getWidth() / 2f, s.getHeight() / 2f);
        }
        tap(settings.findViewById(R.id.ll_ball_voice));
        tap(settings.findViewById(R.id.ll_ball_shock));
        View bar = settings.findViewById(R.id.seekBar);
        // A touch one pixel inside the right edge moves the bar to its maximum, which the label
        // shows as 30 seconds.
        touch(bar, bar.getWidth() - 1, bar.getHeight() / 2f);
        assertEquals("30秒", label(settings, R.id.tv_seconds));
        // A missing key reads the default false and fails, and the message names that key.
        for (String key : KEYS) assertEquals(key, true, SPUtils.get(main, key, false));
        settings.onBackPressed();

        // opened again, it shows what was chosen
        tap(setting);
        settings = next(main);
        for (int id : SWITCHES) assertTrue(((SwitchButton) settings.findViewById(id)).isChecked());
        assertTrue(settings.findViewById(R.id.iv_ball_voice).isSelected() && settings.findViewById(R.id.iv_ball_shock).isSelected());
        assertEquals("30秒", label(settings, R.id.tv_seconds));

        // the live list shows the teams' ranks and refreshes every 30 seconds
        String first = rows(list).get(0);
        // Both teams' names carry a rank in square brackets, for example "[3]", so the row must
        // contain two bracketed numbers.
        assertTrue(first, first.matches(".*\\[\\d+\\].*\\[\\d+\\].*"));
        // 30000 milliseconds is the 30 seconds chosen on the seek bar.
        assertEquals(30000L, field(fragment(main, FragmentBasketImmediate.class), "REFRESH_TIME"));
    }
}
