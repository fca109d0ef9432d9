/*
 * Shows the user's profile as stored in preferences and lets the user change parts of it. Taps
 * open the picture picker for the avatar, a one-field dialog for the nickname or phone, a
 * two-field dialog for the password, or log the user out. Text edits go to
 * AmendPersonal.AmendPersonalData with a change type. The picked avatar comes back through
 * onActivityResult and is passed to AmendPersonal.headPersonalData. Log out overwrites the stored
 * user values and posts a LogOutMessageEvent before closing.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.constant.Constants;
import com.company.altarball.event.LogOutMessageEvent;
import com.company.altarball.global.AmendPersonal;
import com.company.altarball.global.Picture;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.ImageUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料: shows the stored profile and changes avatar, nickname, phone or password
 * through AmendPersonal, which closes this screen once the new values are stored. Log out clears
 * the stored user.
 */
public class PersonalActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout mLlNickname;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.tv_Resume)
    TextView mTvResume;
    @BindView(R.id.ll_Resume)
    LinearLayout mLlResume;
    @BindView(R.id.ll_change_password)
    LinearLayout mLlChangePassword;
    @BindView(R.id.bt_logOut)
    Button mBtLogOut;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvName.setText("个人资料");
        // Every read uses an empty-string default, so a key that was never set shows as blank
        // text.
        ImageUtils.setImage(this, (String) SPUtils.get(this, Constants.userHeadimg, ""), mIvHead);
        mTvNickname.setText((String) SPUtils.get(this, Constants.userNickname, ""));
        mTvSex.setText((String) SPUtils.get(this, Constants.userSex, ""));
        // The phone row shows the value stored under userName.
        mTvPhone.setText((String) SPUtils.get(this, Constants.userName, ""));
        mTvResume.setText((String) SPUtils.get(this, Constants.userIntro, ""));
    }

    /**
     * ll_sex and ll_Resume only show the stored values: userinfo_change names no type for sex or
     * intro (API.kt: 1 nickname, 2 password, 3 brand, 4 avatar, 5 birthday, 6 phone).
     */
    @OnClick({R.id.iv_head, R.id.ll_nickname, R.id.ll_sex, R.id.ll_phone, R.id.ll_Resume, R.id.ll_change_password, R.id.bt_logOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The picker starts with an empty preselection; the picked image is handled in
                // onActivityResult when it returns under CHOOSE_REQUEST.
                Picture.PictureSelect(this, new ArrayList<LocalMedia>(), 1);
                break;
            case R.id.ll_nickname:
                // The dialog opens with the displayed value, so the user edits it instead of
                // retyping it.
                showEditDialog("修改昵称", mTvNickname.getText().toString(), "1");
                break;
            case R.id.ll_phone:
                showEditDialog("修改手机号", mTvPhone.getText().toString(), "6");
                break;
            case R.id.ll_change_password:
                showPasswordDialog();
                break;
            case R.id.bt_logOut:
                onLogOut();
                break;
        }
    }

    /**
     * type is the userinfo_change type: 1 nickname, 6 phone.
     */
    private void showEditDialog(String title, String text, final String type) {
        // Declared final so the OK listener can read the typed text when it runs.
        final EditText editText = new EditText(this);
        editText.setText(text);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are trimmed before sending, so " Tom " becomes "Tom",
                        // and input of only spaces counts as empty.
                        String info = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(info)) {
                            ToastUtil.showToast("内容不能为空");
                            return;
                        }
                        // The old-password argument is empty here; only the password dialog fills
                        // it.
                        AmendPersonal.AmendPersonalData(PersonalActivity.this, info, type, "", true);
                    }
                })
                .show();
    }

    /**
     * Type 2 sends the new password as info and the current one as oldpwd.
     */
    private void showPasswordDialog() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText oldEdit = new EditText(this);
        oldEdit.setHint("原密码");
        // The password variation masks the characters as they are typed.
        oldEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final EditText newEdit = new EditText(this);
        newEdit.setHint("新密码");
        newEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(oldEdit);
        layout.addView(newEdit);
        new AlertDialog.Builder(this)
                .setTitle("修改密码")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String oldpwd = oldEdit.getText().toString().trim();
                        String psw = newEdit.getText().toString().trim();
                        // The change is sent only when both trimmed fields are non-empty;
                        // otherwise a toast shows and the dialog just closes.
                        if (TextUtils.isEmpty(oldpwd) || TextUtils.isEmpty(psw)) {
                            ToastUtil.showToast("密码不能为空");
                            return;
                        }
                        // Note the order: the new password goes as info and the current one as the
                        // fourth argument.
                        AmendPersonal.AmendPersonalData(PersonalActivity.this, psw, "2", oldpwd, true);
                    }
                })
                .show();
    }

    /**
     * Clears both login gates (isUser and userUid) and the stored profile.
     */
    private void onLogOut() {
        // Values are overwritten with false or empty strings, not removed, so later reads that use
        // an empty or false default see the user as logged out.
        SPUtils.put(this, Constants.isUser, false);
        SPUtils.put(this, Constants.userUid, "");
        SPUtils.put(this, Constants.userHeadimg, "");
        SPUtils.put(this, Constants.userNickname, "");
        SPUtils.put(this, Constants.userName, "");
        SPUtils.put(this, Constants.userIntro, "");
        SPUtils.put(this, Constants.userSex, "");
        SPUtils.put(this, Constants.isunread, "");
        // Subscribers on the default EventBus learn of the logout, and then this screen closes.
        EventBus.getDefault().post(new LogOutMessageEvent());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the picture selector is handled; a cancel gives another
        // result code and nothing is uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<File> fileList = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                // Each picked image is sent as the file at its compressed path, not its original
                // path.
                fileList.add(new File(localMedia.getCompressPath()));
            }
            // Type 4 is the avatar change, and it sends the file list instead of text.
            AmendPersonal.headPersonalData(this, "4", fileList, true);
        }
    }
}
