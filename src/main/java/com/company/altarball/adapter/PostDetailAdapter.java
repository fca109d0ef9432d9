/*
 * Binds post comments to item_alldetails_comment rows and handles taps on the like count and the
 * avatar. A comment's reply field picks its layout and the like type: top-level comments hide the
 * reply label and second name and send type 3, while replies show both and send type 4. The like
 * request runs through WebList, and its callback updates the count only if the row still holds the
 * same comment.
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.bean.PostDetailBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.community.AuthorIndexActivity;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.glide.ImageUtils;
import com.company.altarball.view.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 帖子详情评论
 */
public class PostDetailAdapter extends BaseQuickAdapter<PostDetailBean.CommentBean, BaseViewHolder> {

    public PostDetailAdapter(@Nullable List<PostDetailBean.CommentBean> data) {
        super(R.layout.item_alldetails_comment, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final PostDetailBean.CommentBean item) {


        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_tiem, item.getCtime())
                .setText(R.id.item_tv_content, item.getContent())
                .setText(R.id.item_dianzan, item.getLcnum());

        CircleImageView mImageView = (CircleImageView) helper.getView(R.id.my_head);
        //设置头像
        ImageUtils.setHeadImage(BaseApplication.getInstance(), item.getFimg(), mImageView);


        // reply == 0 selects 3 and any other value selects 4. The value is final so the click
        // listener can capture it.
        final int type;
        int reply = item.getReply();
        MyLogger.i("TAG", "reply==" + reply + "==tv_name02==" + item.getReplyname());
        if (reply == 0) {
            helper.getView(R.id.huifu).setVisibility(View.GONE);
            helper.getView(R.id.tv_name02).setVisibility(View.GONE);
            type = 3;
        } else {
            helper.getView(R.id.huifu).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_name02).setVisibility(View.VISIBLE);
            // In a reply, tv_name shows replyname and tv_name02 shows nickname, which overwrites
            // the nickname set above.
            helper.setText(R.id.tv_name02, item.getNickname())
                    .setText(R.id.tv_name, item.getReplyname())
                    .setText(R.id.huifu, "回复");
            type = 4;
        }

        // The bound comment is tagged onto the view. The async callback compares against this tag
        // to tell whether the holder has since been rebound.
        helper.getView(R.id.item_dianzan).setTag(R.id.item_dianzan, item);
        helper.getView(R.id.item_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = item.getId();
                // An empty id is sent as 0. mContext must be an Activity for the callback's cast.
                WebList.like(id.equals("") ? 0 : Integer.valueOf(id), type, new BaseCallback((Activity) mContext, true) {
                    @Override
                    public void onSuccess(@NotNull String response) {
                        MyLogger.i("TAG", "collection=" + response);
                        // If the holder was recycled for another comment while the request ran,
                        // the count is left alone.
                        if (helper.getView(R.id.item_dianzan).getTag(R.id.item_dianzan) != item) {
                            return;
                        }

                        // The count shown becomes lcnum plus one, so "12" displays as "13".
                        int i = Integer.valueOf(item.getLcnum());
                        helper.setText(R.id.item_dianzan, i + 1 + "");
                    }
                });
            }
        });

        helper.getView(R.id.my_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // This assumes the RecyclerView's context is an Activity; otherwise the cast fails.
               new AuthorIndexActivity().toActivity((Activity) mContext,item.getUid());
            }
        });


    }


}
