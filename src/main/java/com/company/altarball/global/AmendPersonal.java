/*
 * Sends profile changes to the server and mirrors the returned user record into local storage.
 * Both methods read the stored uid and post to the same user-info endpoint through OkGo. On
 * success they parse the response into a UserBean, write its fields back under the Constants keys,
 * mark the user as logged in and optionally close the calling activity. AmendPersonalData sends a
 * text value with a change type and an old password, while headPersonalData uploads files under
 * the same type field.
 */
package com.company.altarball.global;

import android.app.Activity;

import com.company.altarball.bean.UserBean;
import com.company.altarball.constant.Constants;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AmendPersonal {
    /**
     * info carries the new value and type goes alongside it; oldpwd is sent on every call whatever
     * the type.
     */
    public static void AmendPersonalData(final Activity activity, String info, String type, String oldpwd, final boolean isfinish) {
        // The uid falls back to an empty string when none is stored, and the request is still sent
        // with that empty uid.
        String uid = (String) SPUtils.get(activity, Constants.userUid, "");
        OkGo.<String>post("https://live.example/index.php?s=/Api/User/userinfo_change.html")
                .params("uid", uid)
                .params("info", info)
                .params("type", type)
                .params("oldpwd", oldpwd)
                .execute(new BaseCallback(activity, true) {
                    @Override
                    public void onSuccess(@NotNull String content) {
                        MyLogger.i("tag", content);
                        ToastUtil.showToast("修改成功");
                        // The whole response body is parsed as a UserBean, so the server must
                        // return the updated user record; the stored uid is then rewritten from
                        // the response, not kept from the request.
                        UserBean userBean = GsonUtils.parseJsonWithGson(content, UserBean.class);
                        SPUtils.put(activity, Constants.userHeadimg, userBean.getHeadimg());
                        SPUtils.put(activity, Constants.userNickname, userBean.getNickname());
                        SPUtils.put(activity, Constants.userName, userBean.getUsername());
                        SPUtils.put(activity, Constants.userUid, userBean.getUid());
                        SPUtils.put(activity, Constants.userIntro, userBean.getIntro());
                        SPUtils.put(activity, Constants.isUser, true);
                        SPUtils.put(activity, Constants.isunread, userBean.getIsunread());
                        // Sex code 0 is stored as 男 and 1 as 女; any other code leaves the
                        // previously stored sex unchanged.
                        if (userBean.getSex().equals("0")){
                            SPUtils.put(activity, Constants.userSex, "男");
                        }else if (userBean.getSex().equals("1")){
                            SPUtils.put(activity, Constants.userSex, "女");
                        }
                        // Finishing comes last, after every value is stored, so the activity
                        // closes only on a successful response and only when the caller asked for
                        // it.
                        if (isfinish) {
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Same flow as AmendPersonalData but uploads the given files under the single form field file,
     * with no info or oldpwd; the success handling is identical.
     */
    public static void headPersonalData(final Activity activity, String type, ArrayList<File> file, final boolean isfinish) {

        String uid = (String) SPUtils.get(activity, Constants.userUid, "");
        OkGo.<String>post("https://live.example/index.php?s=/Api/User/userinfo_change.html")
                .params("uid", uid)
                .params("type", type)
                .addFileParams("file", file)
                .execute(new BaseCallback(activity,true) {
                    @Override
                    public void onSuccess(@NotNull String content) {
                        MyLogger.i("tag", content);
                        ToastUtil.showToast("修改成功");
                        UserBean userBean = GsonUtils.parseJsonWithGson(content, UserBean.class);
                        SPUtils.put(activity, Constants.userHeadimg, userBean.getHeadimg());
                        SPUtils.put(activity, Constants.userNickname, userBean.getNickname());
                        SPUtils.put(activity, Constants.userName, userBean.getUsername());
                        SPUtils.put(activity, Constants.userUid, userBean.getUid());
                        SPUtils.put(activity, Constants.userIntro, userBean.getIntro());
                        SPUtils.put(activity, Constants.isUser, true);
                        SPUtils.put(activity, Constants.isunread, userBean.getIsunread());
                        if (userBean.getSex().equals("0")){
                            SPUtils.put(activity, Constants.userSex, "男");
                        }else if (userBean.getSex().equals("1")){
                            SPUtils.put(activity, Constants.userSex, "女");
                        }
                        if (isfinish) {
                            activity.finish();
                        }
                    }
                });
    }
}
