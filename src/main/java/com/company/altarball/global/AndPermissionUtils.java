/*
 * Wraps AndPermission runtime-permission requests for an activity, fragment or plain context. Each
 * constructor keeps a weak reference to the hosting activity and a Request bound to the given
 * source. PermissionMulti and PermissionGroup ask for permissions and run the caller's Action on
 * grant. On denial they run repulse, which opens this app's system settings page when a permission
 * was permanently denied.
 */
package com.company.altarball.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;

import com.company.altarball.application.BaseApplication;
import com.company.altarball.util.DialogUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.RequestExecutor;

import java.lang.ref.WeakReference;
import java.util.List;

public class AndPermissionUtils {
    /**
     * Weak so this helper does not keep a finished activity alive; get() may return null, which
     * repulse checks before use.
     */
    private WeakReference<Activity> mActivity;
    private Request mWith;

    public AndPermissionUtils(Activity activity) {
        this.mActivity = new WeakReference<>(activity);
        this.mWith = AndPermission.with(activity);
    }

    public AndPermissionUtils(Fragment fragment) {
        this.mActivity = new WeakReference<>(fragment.getActivity());
        this.mWith = AndPermission.with(fragment);
    }

    public AndPermissionUtils(Context context) {
        // A context that is not an Activity leaves the reference empty, so repulse never opens
        // settings for that helper.
        this.mActivity = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        this.mWith = AndPermission.with(context);
    }
//权限设置
    private Rationale mRationale = new Rationale() {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
            DialogUtil.showTwoDialog(mActivity.get(),"获取权限失败,导致部分功能无法正常使用，请到设置页面手动授权", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null);
                    intent.setData(uri);
                    mActivity.get().startActivity(intent);

                }
            });
        }
    };


    /**
     * Asks for individual permission strings, with the caller's action as the grant callback and
     * repulse as the denial callback.
     */
    public void PermissionMulti(Action action, String... permissions) {
        mWith.permission(permissions)
                .onGranted(action)
                .onDenied(repulse)
                .start();
    }

    /**
     * Same as PermissionMulti but takes whole permission groups as string arrays.
     */
    public void PermissionGroup(Action action, String[]... permissions) {
        mWith.permission(permissions)
                .onGranted(action)
                .onDenied(repulse)
                .start();
    }

    /**
     * Sends the user to settings only when the host activity still exists and at least one denied
     * permission is marked always denied; a plain denial does nothing, so a later request can ask
     * again.
     */
    Action repulse = new Action() {
        @Override
        public void onAction(List<String> permissions) {
            Activity activity = mActivity.get();
            if (activity != null && AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                // The NEW_TASK flag and a package URI built from the application's package name
                // open this app's details screen.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);

            }
        }
    };
}
