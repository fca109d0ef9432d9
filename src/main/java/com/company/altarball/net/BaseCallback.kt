/*
 * Wraps an OkGo string callback so that each response is read as a JSON object with "status",
 * "data" and "msg" fields. Status 1 passes the "data" string to the abstract onSuccess(String),
 * and any other status goes to onError and then onFailed. The lifecycle runs onStart, then
 * onSuccess or onError, then onFinish. Around it, either a progress dialog is shown and dismissed,
 * or a SmartRefreshLayout's refresh or load-more is finished.
 */
package com.company.altarball.net

import android.app.Activity
import com.company.altarball.util.LogUtils
import com.company.altarball.util.SnackbarUtils
import com.company.altarball.view.ProgressDialog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.json.JSONException
import org.json.JSONObject
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * 自定义回调封装
 */
abstract class BaseCallback(mActivity: Activity, var isShow: Boolean = true) : StringCallback() {
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var smart_isPullDown: Boolean = false
    private var mDialog: ProgressDialog? = null
    /**
     * This activity is used to build the dialog and to find the root view for snackbars.
     */
    var mActivity = mActivity

    init {
        // mDialog is always null during init, so a dialog is created exactly when isShow is true.
        if (isShow && mDialog == null) {
            mDialog = ProgressDialog(this.mActivity)
        }
    }

    /**
     * Passes isShow = false, so no dialog is made and the refresh layout's own indicator stands in
     * for it.
     */
    constructor(mActivity: Activity, smartRefreshLayout: SmartRefreshLayout, isPullDown: Boolean = true) : this(
        mActivity,
        false
    ) {
        this.smartRefreshLayout = smartRefreshLayout
        this.smart_isPullDown = isPullDown
    }

    override fun onSuccess(response: Response<String>) {
        val result = response.body()
        LogUtils.e(result)
        try {
            // A body that is not a JSON object takes the failure path with status 0. Any other
            // exception lands in the empty catch.
            val json = JSONObject(result)
            val data = json.optString("data")
            val status = json.optInt("status")
            val msg = json.optString("msg")
            // For example, {"status":1,"data":"[1,2]"} calls onSuccess("[1,2]"), while a missing
            // status reads as 0 through optInt and fails.
            if (status == 1) {
                onSuccess(data)

            } else {
                // onError runs before onFailed, so the log warnings come before the snackbar.
                onError(response)
                onFailed(status, msg, data);
            }
        } catch (e: JSONException) {
            onError(response)
            onFailed(0, e.message ?: "", result ?: "")
        } catch (ignored: Exception) {
        }

    }

    /**
     * By default this shows msg in a snackbar on the activity's decor root view. Subclasses may
     * override it to handle failures themselves.
     */
    open fun onFailed(status: Int, msg: String, data: String) {
        SnackbarUtils.showSnackbar(mActivity.window.decorView.rootView, msg)
    }


    abstract fun onSuccess(jsonString: String)

    override fun onStart(request: Request<String, out Request<*, *>>?) {
        super.onStart(request)
        if (isShow) {
            showDialog()
        }
    }

    override fun onError(response: Response<String>) {
        super.onError(response)

        // These checks only write log warnings and change no state.
        val code = response.code()
        if (code == 404) {
            LogUtils.w("BaseCallback", "当前链接错误或不存在")
        } else if (code == 500) {
            LogUtils.w("BaseCallback", "服务器内部错误")
        }
        if (response.exception is SocketTimeoutException) {
            LogUtils.w("BaseCallback", "请求超时")
        } else if (response.exception is SocketException) {
            LogUtils.w("BaseCallback", "服务器异常")
        } else if (response.exception is NetException) {
            val exception = response.exception as NetException
            exception.errorBean.code
        }
    }

    override fun onFinish() {
        super.onFinish()
        if (smartRefreshLayout != null) {
            // isPullDown true ends a pull-down refresh, and false ends a load-more.
            if (smart_isPullDown) {
                smartRefreshLayout!!.finishRefresh()
            } else {
                smartRefreshLayout!!.finishLoadmore()

            }
        }
        if (isShow) {
            dismissDialog()
        }
    }

    private fun showDialog() {
        try {
            if (mDialog != null) {
                // The isShowing checks here and in dismissDialog keep repeated calls harmless, and
                // any exception they throw is discarded.
                if (!mDialog!!.isShowing) {
                    mDialog!!.show()
                }
            }
        } catch (ignored: Exception) {
        }

    }

    private fun dismissDialog() {
        try {
            if (mDialog != null) {
                if (mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
            }
        } catch (ignored: Exception) {
        }

    }
}
