package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * 用户协议: the registration agreement as a web page, in AboutAdvertisingActivity's screen and
 * its bindings.
 */
public class RegistrationProtocolActivity extends AboutAdvertisingActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, RegistrationProtocolActivity.class));
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        showPage("用户协议", "http://api.example/index.php?s=/Home/Index/protocol.html");
    }
}
