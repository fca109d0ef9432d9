package com.company.altarball.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.altarball.R;
import com.company.altarball.Screens;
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
    static final int[] SWITCHES = {R.id.switch_button01, R.id.switch_button02, R.id.switch_button03, R.id.switch_button04, R.id.switch_button05};
    static final String[] KEYS = {"isBasketAttention", "isBasketSort", "isBasketYellowShow", "isBasketRankingShow", "isBasketPush", "isBallVoice", "isBallShock"};

    @Test
    public void everySettingIsKeptAndTheLiveListHonoursThem() throws Exception {
        Activity main = Basket.open();
        final RecyclerView list = Basket.shown(main, R.id.mRecyclerView);
        final List<State.Match> today = Basket.today();
        Screens.until(() -> list.getAdapter().getItemCount() == today.size());
        TextView setting = Basket.shown(main, R.id.tv_setting);
        assertEquals("设置", setting.getText().toString());
        Basket.tap(setting);
        Activity settings = Screens.next(main);
        for (int id : SWITCHES) {
            View s = settings.findViewById(id);
            Basket.touch(s, s.getWidth() / 2f, s.getHeight() / 2f);
        }
        Basket.tap(settings.findViewById(R.id.ll_ball_voice));
        Basket.tap(settings.findViewById(R.id.ll_ball_shock));
        View bar = settings.findViewById(R.id.seekBar);
        Basket.touch(bar, bar.getWidth() - 1, bar.getHeight() / 2f);
        assertEquals("30秒", ((TextView) settings.findViewById(R.id.tv_seconds)).getText().toString());
        for (String key : KEYS) assertEquals(key, true, SPUtils.get(main, key, false));
        settings.onBackPressed();

        // opened again, it shows what was chosen
        Basket.tap(setting);
        settings = Screens.next(main);
        for (int id : SWITCHES) assertTrue(((SwitchButton) settings.findViewById(id)).isChecked());
        assertTrue(settings.findViewById(R.id.iv_ball_voice).isSelected() && settings.findViewById(R.id.iv_ball_shock).isSelected());
        assertEquals("30秒", ((TextView) settings.findViewById(R.id.tv_seconds)).getText().toString());

        // the live list shows the teams' ranks and refreshes every 30 seconds
        String first = Basket.rows(list).get(0);
        assertTrue(first, first.matches(".*\\[\\d+\\].*\\[\\d+\\].*"));
        assertEquals(30000L, Basket.field(Basket.fragment(main, FragmentBasketImmediate.class), "REFRESH_TIME"));
    }
}
