/*
 * Lets a user write a community post with a title, body, inline pictures and an optional vote,
 * then send it to the server. Clicks route through onClick: choosing a circle or setting up a vote
 * opens another screen, whose result comes back as an EventBus event that fills fid and sid or the
 * vote fields. A picked picture returns through onActivityResult, which inserts an image span into
 * the body and records the picture in list. Publishing checks title, body and circle, then
 * doPublish sends the fields with the matching picture files. The subscriber registration made in
 * initView is undone in onDestroy.
 */
package com.company.altarball.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.shequ.ChooseBean;
import com.company.altarball.bean.shequ.PostPicBean;
import com.company.altarball.event.ChooseEvent;
import com.company.altarball.event.CircleEvent;
import com.company.altarball.event.PostUpdateEvent;
import com.company.altarball.global.Picture;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.FileUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class NewPostActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_circle)
    TextView tvCircle;

    /**
     * Result of the picture selector; handed back to the selector on each pick and replaced by
     * each new result.
     */
    private ArrayList<LocalMedia> selectList;  //选择的图片集合
    private int fid;
    /**
     * -1 means no circle has been chosen, and publishing is refused until a CircleEvent sets it.
     */
    private int sid = -1;
    /**
     * The vote fields stay empty strings unless a ChooseEvent arrives, and are sent that way.
     */
    private String option = "";
    private String day = "";
    private String multiplechoice = "";

    /**
     * One entry per inserted picture, pairing the tag text placed in the body with the compressed
     * file path.
     */
    private List<PostPicBean> list = new ArrayList<>();

    /**
     * Rebuilt from list on every publish.
     */
    private List<File> files = new ArrayList<>();
    private List<ChooseBean> chooseBeans = new ArrayList<>();


    @Override
    protected void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewPostActivity.this.finish();
            }
        });
        selectList = new ArrayList<>();
        // Registration lets both onEvent handlers receive the results of the circle and vote
        // screens.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(CircleEvent event) {
        tvCircle.setText(event.getTitle() + ">");
        fid = event.getFid();
        sid = event.getSid();
    }

    /**
     * Builds the vote options as "index,content" pairs joined by "|", numbered from 1. Two choices
     * "A" and "B" give "1,A|2,B". A later vote setup replaces the earlier one.
     */
    @Subscribe
    public void onEvent(ChooseEvent event) {
        day = event.getTime() + "";
        multiplechoice = event.isManyChoose() ? "1" : "0";
        chooseBeans = event.getList();
        option = "";
        for (int i = 0; i < chooseBeans.size(); i++) {
            if (i < chooseBeans.size() - 1) {
                option = option + (i + 1) + "," + chooseBeans.get(i).getContent() + "|";
            } else {
                option = option + (i + 1) + "," + chooseBeans.get(i).getContent();
            }
        }
    }

    @OnClick({R.id.tv_circle, R.id.tv_publish, R.id.iv_pic, R.id.tv_choose})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish://发表
                // Checks run in order and the first failure shows a toast and stops; a body of
                // only spaces is not equal to "" and passes.
                if (etTitle.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入帖子标题");
                    return;
                }
                if (etContent.getText().toString().equals("")) {
                    ToastUtil.showToast("请输入帖子内容");
                    return;
                }
                if (sid == -1) {
                    ToastUtil.showToast("请选择圈子");
                    return;
                }
                doPublish();
                break;
            case R.id.tv_circle://选择圈子
                // The chosen circle comes back as a CircleEvent, not as an activity result.
                new AllCirclesActivity().toActivity(this, "2");
                break;
            case R.id.iv_pic://添加图片
                // The picked picture comes back through onActivityResult with
                // PictureConfig.CHOOSE_REQUEST.
                Picture.PictureSelect(this, selectList, 1);
                break;
            case R.id.tv_choose:
                new LaunchVoteActivity().toActivity(this);
                break;
        }
    }

    private void doPublish() {
        files.clear();
        String s = etContent.getText().toString();
        // Only pictures whose tag text is still in the body are uploaded, so a picture deleted
        // from the text is left out; files keep insertion order.
        for (int i = 0; i < list.size(); i++) {
            Log.i("WOLF", "pic:" + list.get(i).getImg());
            if (s.contains(list.get(i).getImg())) {
                s.replace(list.get(i).getImg(), "[UIImageView]");
                files.add(FileUtils.getFileByPath(list.get(i).getUri()));
            }
        }

        // The body is sent as the full editor text, image tags included; the user id comes from
        // preferences with "" as default.
        WebList.publishPost((String) SPUtils.get(this, "userUid", ""), etTitle.getText().toString(), etContent.getText().toString(),
                fid + "", sid + "", option, day, multiplechoice, files, new BaseCallback(this, true) {
                    @Override
                    public void onSuccess(@NotNull String msg) {
                        ToastUtil.showToast("发布成功");
                        // Tells other subscribers that a post was published before this screen
                        // closes.
                        EventBus.getDefault().post(new PostUpdateEvent(1));
                        NewPostActivity.this.finish();
                    }

                    @Override
                    public void onFailed(int msgCode, @NotNull String resultCode, @NotNull String msg) {
                        super.onFailed(msgCode, resultCode, msg);
                        // After the base handling, the toast shows resultCode.
                        ToastUtil.showToast(resultCode);
                    }
                });
    }

    /**
     * Starts a fresh NewPostActivity through an intent; no state of the instance it is called on
     * is used.
     */
    public void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NewPostActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        // Only the first selected item's compressed file is used.
                        Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                        // This crops rather than scales: a 1000x300 picture gives the top-left
                        // 400x300 region.
                        int width = bitmap.getWidth() > 400 ? 400 : bitmap.getWidth();
                        int height = bitmap.getHeight() > 400 ? 400 : bitmap.getHeight();
                        Bitmap smallBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                                height, null, true);
                        ImageSpan imageSpan = new ImageSpan(this, smallBitmap);
                        String imgTAG = "<img src=\"" + selectList.get(0).getCompressPath() + "\" />";
                        SpannableString ss = new SpannableString(imgTAG);
                        // The span covers the whole tag, so the editor shows the picture while the
                        // text still holds the tag string that doPublish later searches for.
                        ss.setSpan(imageSpan, 0, imgTAG.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        int currpoint = etContent.getSelectionStart();
                        Editable edit_text = etContent.getEditableText();
                        // With no cursor, or the cursor at the end, the tag is appended and
                        // currpoint becomes the old length, so the newline lands right after it: a
                        // 10-character body and a 30-character tag put the span at 10 to 39 and
                        // the newline at 40.
                        if (currpoint < 0 || currpoint >= edit_text.length()) {
                            currpoint = edit_text.length();
                            edit_text.append(ss);
                        } else {
                            edit_text.insert(currpoint, ss);
                        }
                        edit_text.insert(currpoint + ss.length(), "\n");
                        System.out.println("插入的图片：" + ss.toString());
                        Log.d("WOLF", etContent.getText().toString());

                        PostPicBean bean = new PostPicBean();
                        bean.setUri(selectList.get(0).getCompressPath());
                        // The tag text is the key doPublish matches against the body.
                        bean.setImg(ss.toString());
                        list.add(bean);
                    }
                    break;
            }
        }
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_new_post;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching views being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
