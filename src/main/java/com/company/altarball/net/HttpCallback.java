package com.company.altarball.net;

import com.lzy.okgo.callback.StringCallback;

/**
 * A plain string callback, without BaseCallback's envelope handling.
 */
public abstract class HttpCallback extends StringCallback {
}
