/*
 * Collects a feedback text, a contact entry and any picked pictures, then posts them in one
 * multipart request and closes on success. initView creates the picture list and sets up a
 * four-column grid whose adapter reports add and delete taps back through onAddPicClick. Picking
 * happens in another screen, and its result arrives in onActivityResult, which replaces selectList
 * and hands it to the adapter. onViewClicked reads selectList at send time, so the pictures
 * uploaded are whatever the last pick or delete left there.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.FeedbacksAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.global.Picture;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FeedbacksActivity extends BaseActivity implements FeedbacksAdapter.onAddPicClickListener {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ed_fd)
    EditText mEdFd;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ed_phone)
    EditText mEdPhone;
    @BindView(R.id.bt_login)
    Button mBtLogin;

    private FeedbacksAdapter mAdapter;
    /**
     * The currently picked pictures. The grid preview and the upload both read this list, and it
     * is swapped for a new list after each pick.
     */
    private List<LocalMedia> selectList ;

    /**
     * Static starter, so callers can open this screen from any activity without building the
     * intent.
     */
    public static void newInstance(Activity activity) {
        Intent intent = new Intent(activity, FeedbacksActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_feedbacks;
    }

    @Override
    public void initView() {
        // Created before initRecyclerView, so a preview tap or a send before any pick sees an
        // empty list rather than null.
        selectList= new ArrayList<>();
        initToobar(mToolbar);
        mTvName.setText("信息反馈");

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Four columns per row, so nine pictures lay out as rows of 4, 4 and 1.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off, so the grid moves with its parent layout instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new FeedbacksAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new FeedbacksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Opens the preview at the tapped position, using the same list that the grid
                // shows.
                PictureSelector.create(FeedbacksActivity.this).externalPicturePreview(position, selectList);
            }
        });
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked() {
        // Both fields are trimmed, so input made only of spaces counts as empty and is refused.
        final String fd_content = mEdFd.getText().toString().trim();
        String phone = mEdPhone.getText().toString().trim();
        if (TextUtils.isEmpty(fd_content)) {
            ToastUtil.showToast("内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请填写联系方式");
            return;
        }
        // Falls back to an empty string when no user id has been stored.
        String uid = (String) SPUtils.get(this, "userUid", "");
        List<File> fileList = new ArrayList<>();
        // Each picked item contributes its compressed copy, not the original file.
        for (LocalMedia localMedia : selectList) {
            fileList.add(new File(localMedia.getCompressPath()));
        }
        // a single picture is sent as "file", several as the array "file[]"
        String file = fileList.size() == 1 ? "file" : "file[]";
        OkGo.<String>post("http://server.example/index.php?s=/Api/User/freeBack.html")
                .params("uid", uid)
                .params("content", fd_content)
                .params("email", phone)
                .addFileParams(file, fileList)
                .execute(new BaseCallback(this, true) {
                    // Runs only for a reply that the shared callback treats as a success; the
                    // screen then closes.
                    @Override
                    public void onSuccess(@NotNull String response) {
                        ToastUtil.showToast("意见反馈成功,我们客服将尽快回复您");
                        finish();
                    }
                });

    }

    /**
     * Type 0 opens the picker, passing the current selection and the value 9. Type 1 removes the
     * picture at the given position.
     */
    @Override
    public void onAddPicClick(int type, int position) {
        switch (type) {
            case 0:      //添加图片
                Picture.PictureSelect(this, selectList, 9);
                break;
            case 1:      //删除图片事件
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                // Rebinds the items from position onward so those that moved up one slot show
                // their new index. For example, deleting index 1 of four pictures leaves three and
                // refreshes from index 1.
                mAdapter.notifyItemRangeChanged(position, selectList.size());
                break;
        }
    }

    /**
     * Only a confirmed result for the picker request is taken; a cancel leaves the old selection
     * as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST) {
            // The picker returns the full selection, so the list is replaced rather than added to.
            selectList = PictureSelector.obtainMultipleResult(data);
            mAdapter.setNewData(selectList);
            mAdapter.notifyDataSetChanged();
            DebugUtil.i("ceshi","onActivityResult:" + selectList.size());
        }
    }
}
