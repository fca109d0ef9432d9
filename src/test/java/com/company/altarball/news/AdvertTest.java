package com.company.altarball.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.ui.personal.activity.AboutAdvertisingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An advert of the scores tab opens its page; back walks the page's history, then needs two presses. */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {

    @Test
    public void advertPageHistoryDoubleBackAndSetting() throws Exception {
        Activity main = Screens.launch();
        View scores = Views.tab(main, 0);
        Screens.until(() -> Views.shown(scores, R.id.item_include) != null);
        Views.shown(scores, R.id.item_include).performClick();
        Activity ad = Screens.next(main);
        WebView web = Views.find(Views.root(ad), WebView.class);
        String url = ad.getIntent().getStringExtra("url");
        assertEquals(url, web.getUrl());
        // the waiting dialog closes when the page has loaded
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(waiting.isShowing());

        // a link followed in the page, then back: the page goes back, the screen stays
        // (the WebView keeps the history of the pages it shows)
        shadowOf(web).pushEntryToHistory(url);
        web.loadUrl("http://ad.example/offer/2");
        shadowOf(web).pushEntryToHistory("http://ad.example/offer/2");
        back(ad);
        assertEquals(url, web.getUrl());
        assertFalse(ad.isFinishing());
        back(ad);
        assertEquals("再按一次退出当前页面！", ShadowToast.getTextOfLatestToast());
        assertFalse(ad.isFinishing());

        ad.findViewById(R.id.tv_setting).performClick();
        Intent setting = shadowOf(ad).getNextStartedActivity();
        assertEquals(AboutAdvertisingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(2, setting.getIntExtra("type", 0));
        back(ad);
        assertTrue(ad.isFinishing());
    }

    static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.idle();
    }
}
