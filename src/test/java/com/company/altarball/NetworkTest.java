/*
 * Sends the app's own login request to the test server, which TestServer.get starts and names in
 * the altarball.server property, and turns the callback's outcome into a string. login blocks
 * until the callback's onFinish releases a latch, idling the main looper while it waits. The test
 * then checks one answer that succeeds and one wrong password that fails with the server's
 * message.
 */
package com.company.altarball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.company.altarball.application.BaseApplication;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The app's own WebList request goes through OkGo to the stand-in server named by the setting. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Returns "ok " plus the answer's JSON or "failed " plus the message, or null if no callback
     * ran within ten seconds.
     */
    private static String login(String phone, String pwd) throws InterruptedException {
        TestServer.get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<String> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        WebList.userLogin(activity, phone, pwd, new BaseCallback(activity, false) {
            @Override
            public void onSuccess(@NotNull String json) {
                result.set("ok " + json);
            }

            @Override
            public void onFailed(int status, @NotNull String msg, @NotNull String data) {
                result.set("failed " + msg);
            }

            @Override
            public void onFinish() {
                // The base handling runs before the latch is released, so the wait ends only after
                // it is done.
                super.onFinish();
                done.countDown();
            }
        });
        // Under Robolectric the main looper runs posted work only when it is idled, so the loop
        // idles it and then waits 20 ms on the latch, for at most 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (done.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(20, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    @Test
    public void loginReachesServerThroughSetting() throws Exception {
        // The runner must have created the app's application object before any request is built.
        assertTrue(BaseApplication.getInstance() != null);
        String ok = login("13800000001", "123456");
        assertTrue(ok, ok.startsWith("ok ") && ok.contains("球迷小王"));
        assertEquals("failed 密码错误", login("13800000001", "wrong"));
    }
}
