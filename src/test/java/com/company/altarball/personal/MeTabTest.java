/*
 * Tests the me tab's own rows: sharing the app, clearing the cache, and the two about pages. The
 * share panel opens only once the server's share data has arrived and storage permission is
 * granted. So sharePanel keeps tapping share until an alert dialog is showing, and the permission
 * test answers the system request through Me.answer. Each test drives the launched main screen
 * through Me's tap, open and confirm helpers.
 */
package com.company.altarball.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.company.altarball.R;
import com.company.altarball.Screens;
import com.company.altarball.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** The me tab's own rows: share the app, clear the cache, the about pages. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /** Taps share until the server's share data has arrived and the panel opens. */
    static AlertDialog sharePanel(Activity main) throws Exception {
        // Each pass taps share again and checks the latest alert dialog. Screens.until repeats the
        // pass until the panel is showing.
        Screens.until(() -> {
            Me.tap(main, R.id.rl_03);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void shareOpensThePanelWithTheServersLinkAndCopiesIt() throws Exception {
        Activity main = Me.tab(Screens.launch());
        AlertDialog panel = sharePanel(main);
        // Item 6, the last of the seven, is copy-link.
        assertEquals("复制链接", shadowOf(panel).getItems()[6].toString());
        shadowOf(panel).clickOnItem(6);
        String url;
        synchronized (TestServer.get().state()) {
            // The expected link is the share url the server was seeded with.
            url = TestServer.get().state().seed.getAsJsonObject("share").get("url").getAsString();
        }
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(sharePanel(main)).clickOnItem(0);
        assertEquals("WEIXIN 分享失败啦", Me.toast()); // no share client on this device
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesIt() throws Exception {
        Activity main = Me.login(Me.tab(Screens.launch()), Me.newUser("pw", "清缓存"), "pw");
        // The 3 × 1024 = 3072 bytes written under glide should read as "3.00KB" once the tab is
        // shown again by Screens.back.
        File cache = new File(main.getCacheDir(), "glide/picture.bin");
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), new byte[3 * 1024]);
        Screens.back(main);
        assertEquals("3.00KB", Me.shown(main, R.id.tv_cache));
        Me.tap(main, R.id.rl_04);
        assertTrue(Screens.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要删除缓存3.00KB吗?"));
        Me.confirm();
        assertEquals("清除成功", Me.toast());
        assertEquals("", Me.shown(main, R.id.tv_cache));
        // Clearing removes the glide directory too, not only its file.
        assertEquals(0, main.getCacheDir().listFiles().length);
    }

    @Test
    public void aboutTheAppAndAboutAdvertsShowTheirPages() throws Exception {
        Activity main = Me.tab(Screens.launch());
        // Me.page pairs the title with the part of the loaded url after "s=/".
        assertEquals("关于APP Home/Index/aboutapp", Me.page(Me.open(main, R.id.rl_05)));
        assertEquals("关于广告 Home/Index/aboutad", Me.page(Me.open(main, R.id.rl_06)));
    }

    @Test
    public void shareAsksForRefusedPermissionsOnceWhenTappedTwiceAndOpensOnceGranted() throws Exception {
        // Every permission is refused at the first request.
        Activity main = Me.tab(Screens.launch(), false);
        assertEquals(null, shadowOf(main).peekNextStartedActivity()); // a refusal is not asked again by itself
        // Tapping share repeats until the refusal toast appears, and that tap also starts a fresh
        // permission request.
        Screens.until(() -> {
            Me.tap(main, R.id.rl_03);
            return "请为应用授权读写权限".equals(Me.toast());
        });
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).peekNextStartedActivity().getAction());
        Me.tap(main, R.id.rl_03); // while the request is pending: the system cancels this one with an empty answer
        Me.answer(main, true);
        assertEquals(7, shadowOf(sharePanel(main)).getItems().length); // six platforms and copy-link
    }
}
