/*
 * Wraps a Umeng share board. initShare stores the activity weakly, optionally copies title, logo,
 * url and content from a bean, then checks five runtime permissions. If any is missing it requests
 * a ten-entry list and stops; otherwise calling() builds mShareAction. showOpen and closeShow act
 * only on an mShareAction that exists, so nothing opens before a build has succeeded. The board's
 * copy button is handled locally, and platform entries send a UMWeb share. Static helpers share
 * text, one image or several image files through system ACTION_SEND intents.
 */
package com.company.altarball.global;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.company.altarball.bean.ShareItAPPBean;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.permission.Action;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * ShareUtils 分享框分享封装
 * @Flag title 标题
 * @Flag url  网址
 * @Flag content 内容
 * @Flag logo 图标logo
 * AndPermission 权限申请第三方
 */

public class ShareUtils implements Action {

    /**
     * Shared singleton, created lazily in getInstance; its fields persist between initShare calls.
     */
    private static ShareUtils mShareUtils;
    /**
     * Built only while null, so the listener created with the first activity is reused by every
     * later share.
     */
    private UMShareListener mShareListener;
    /**
     * Assigned only by calling(). It stays null until the first build, and a permission request
     * leaves the previous value in place.
     */
    private ShareAction mShareAction;
    /**
     * Held weakly so the long-lived singleton does not keep an activity alive; get() can return
     * null once that activity is collected.
     */
    private WeakReference<Activity> mActivity;
    /**
     * Defaults for the one-argument initShare. Once the bean overload overwrites them, the
     * singleton keeps the bean values for later one-argument calls.
     */
    private String mTitle = "来自分享面板标题";
    private String mLogo = "";
    private String mContent = "";
    private String mUrl = "复制链接";
    private AndPermissionUtils mAndPermissionUtils;
    //系统默认请求权限
    String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,             //写入权限
            Manifest.permission.READ_PHONE_STATE,                   //读取手机状态
            Manifest.permission.READ_EXTERNAL_STORAGE,              //读取手机路径
            Manifest.permission.ACCESS_FINE_LOCATION,               //获取定位权限
            Manifest.permission.CALL_PHONE,                         //拨打电话权限
            Manifest.permission.READ_LOGS,                          //读取log权限
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_APN_SETTINGS};


    //进入页面先检查权限
    String[] mPermissionCheckList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,             //写入权限
            Manifest.permission.READ_PHONE_STATE,                   //读取手机状态
            Manifest.permission.READ_EXTERNAL_STORAGE,              //读取手机路径
            Manifest.permission.ACCESS_FINE_LOCATION,               //获取定位权限
            Manifest.permission.CALL_PHONE                          //拨打电话权限
    };

    /**
     * 外部初始化ShareUtils
     *
     * @return obj ShareUtils实例
     */
    public static ShareUtils getInstance() {
        // Same class-locked lazy creation as other singletons: the check and creation are atomic,
        // and every call takes the lock.
        synchronized (ShareUtils.class) {
            if (mShareUtils == null) {
                mShareUtils = new ShareUtils();
            }
        }
        return mShareUtils;
    }

    /**
     * 初始化
     * @return
     */
    public ShareUtils initShare(Activity mActivity) {
        // Replaces the activity reference on every call, so the board and clipboard use the latest
        // activity.
        this.mActivity = new WeakReference<>(mActivity);
        // Runtime permissions exist only from API 23. Below that they are granted at install, so
        // calling() runs directly.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            // Only the five-entry check list is tested, but the full ten-entry list is requested
            // with request code 123. The grant result goes to the activity, and this call returns
            // without building the board.
            if (!PermissionCheck(this.mActivity.get(), mPermissionCheckList)) {
                MyLogger.i("Tag", "Tag===请求权限");

                //请求权限
                ActivityCompat.requestPermissions(this.mActivity.get(), mPermissionList, 123);
                ToastUtil.showToast("请为应用授权读写权限");
            } else {
                MyLogger.i("Tag", "Tag===已经有权限");
                calling();
            }
        } else {
            calling();
        }
        return this;
    }

    //内容传参
    public ShareUtils initShare(Activity mActivity, ShareItAPPBean bean) {
        this.mActivity = new WeakReference<>(mActivity);
        // These values must be set before calling(), because addButton captures mUrl when the
        // board is built.
        this.mTitle = bean.getTitle();
        this.mLogo = bean.getLogo();
        this.mUrl = bean.getUrl();
        this.mContent = bean.getContent();

        if (android.os.Build.VERSION.SDK_INT >= 23) {

            if (!PermissionCheck(this.mActivity.get(), mPermissionCheckList)) {
                MyLogger.i("Tag", "Tag===请求权限");
                //请求权限
                ActivityCompat.requestPermissions(this.mActivity.get(), mPermissionList, 123);
                ToastUtil.showToast("请为应用授权读写权限");
            } else {
                MyLogger.i("Tag", "Tag===已经有权限");
                calling();
            }
        } else {
            calling();
        }
        return this;
    }

    /**
     * 运行时权限检查
     */
    private boolean PermissionCheck(Activity activity, String[] list) {
        // Returns false at the first permission that is not granted. An empty list yields true.
        for (String permission : list) {
            // The value is only logged; the check below repeats the same query to decide.
            boolean b = ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
            MyLogger.i("Tag", "Tag==2222==" + b);
            //如果检查到某权限为拒绝
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 授权成功后回调
     *
     * @param permissions
     */
    @Override
    public void onAction(List<String> permissions) {
        // Callback for the permission library's Action interface. It only logs and does not call
        // calling(), so the board is not built from here.
        MyLogger.i("Tag", "Tag====授权成功后onAction回调");
    }

    /**
     * 调用三方平台
     */
    private void calling() {

        // The listener is passed to each platform share below, so its results cover every share
        // made from this board.
        if (mShareListener == null) {
            mShareListener = new CustomShareListener(mActivity.get());
        }
        /* 0 增加自定义按钮的分享面板*/
        mShareAction = new ShareAction(mActivity.get()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SMS, SHARE_MEDIA.EMAIL)
                .addButton("复制链接", "复制文本", mUrl, mUrl)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    // Custom buttons are matched by their displayed word: the button added above
                    // displays 复制链接 and takes the clipboard branch. Platform entries fall through
                    // to the web share.
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        if(snsPlatform.mShowWord.equals("复制文本")){

                            ToastUtil.showToast("复制文本按钮");

                        }else if(snsPlatform.mShowWord.equals("复制链接")){

                            ((ClipboardManager) mActivity.get().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(mTitle, mUrl));
                            // The clip set above holds mUrl labelled with mTitle, both read when
                            // the button is clicked.
                            ToastUtil.showToast("复制链接按钮");

                        }else{
                            // Any exception while building or sending the share is caught,
                            // logged and reported to the user with a toast.
                            try {
                                //分享网页url地址
                                UMWeb web = new UMWeb(mUrl);
                                // Title, description, thumbnail and URL are read from the fields
                                // at click time, not when the board was built.
                                web.setTitle(mTitle);//标题
                                web.setDescription(mContent);//描述
                                web.setThumb(new UMImage(mActivity.get(), mLogo));  //缩略图
                                // A new ShareAction aimed at the single chosen platform, separate
                                // from the board's mShareAction.
                                new ShareAction(mActivity.get()).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                            }catch (Exception e){
                                MyLogger.i("Tag", "Tag===分享失败" + e);
                                ToastUtil.showToast("分享失败");
                            }
                        }
                    }
                });

    }

    public ShareUtils showOpen(){
        // Returns this so the call chains after initShare; it does nothing if no board has been
        // built yet.
        if(mShareAction != null){
            mShareAction.open();
        }
        return this;
    }

    /**
     * 关闭分享
     */
    public void closeShow(){
        // Has no effect when the board was never built.
        if(mShareAction != null){
            mShareAction.close();
        }
    }




    /**
     * 通过系统分享 分享文本
     * 详情请参看 系统分享 shareText
     *
     * @param activity s上下文
     * @param dlgTitle 分享弹框标题
     * @param subject  分享消息标题
     * @param content  分享消息内容
     */
    public static void shareText(Activity activity, String dlgTitle, String subject, String content) {
        // Empty or null content returns without starting anything. With a non-empty dlgTitle the
        // intent is wrapped in a chooser; otherwise it is started directly.
        if (content == null || "".equals(content)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null && !"".equals(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, content);
        if (dlgTitle != null && !"".equals(dlgTitle)) {
            activity.startActivity(Intent.createChooser(intent, dlgTitle));
        } else {
            activity.startActivity(intent);
        }
    }




    /**
     * 系统分享 分享图片
     *
     * @param activity  上下文
     * @param dlgTitle  分享弹框标题
     * @param subject   分享消息标题
     * @param content   分享消息内容
     * @param imgFileUri 分享图片的uri
     */
    public static void shareImg(Activity activity, String dlgTitle, String subject, String content, Uri imgFileUri) {
        // A null image Uri returns without starting anything. Subject and text are attached only
        // when non-empty.
        if (imgFileUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);

        // 设置分享内容的类型
        intent.setType("image/*");
        // 添加分享图片
        if (imgFileUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imgFileUri);
        }

        if (subject != null && !"".equals(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (content != null && !"".equals(content)) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }

        // 目标应用选择对话框的标题
        if (dlgTitle != null && !"".equals(dlgTitle)) {
            activity.startActivity(Intent.createChooser(intent, dlgTitle));
        } else {
            activity.startActivity(intent);
        }
    }


    /**
     * 系统分享 分享多张图片
     *
     * @param view
     */
    public static void shareMultipleImage(Activity activity, View view) {
        // Builds Uris for three fixed file names in the external storage root without checking
        // that the files exist; the view argument is not read.
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        File file = new File(Environment.getExternalStorageDirectory() + File.separator
                + "australia_1.jpg");
        imageUris.add(Uri.fromFile(file));
        file = new File(Environment.getExternalStorageDirectory() + File.separator + "australia_2.jpg");
        imageUris.add(Uri.fromFile(file));
        file = new File(Environment.getExternalStorageDirectory() + File.separator + "australia_3.jpg");
        imageUris.add(Uri.fromFile(file));
        // ACTION_SEND_MULTIPLE carries the Uri list in EXTRA_STREAM and is always shown through a
        // chooser.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE); // 设置分享行为
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris); // 添加分享内容
        shareIntent.setType("image/*"); // 设置分享内容的类型
        activity.startActivity(Intent.createChooser(shareIntent, "分享到")); // 目标应用选择对话框的标题
    }










}
