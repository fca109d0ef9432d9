/*
 * Binds video comments to item_alldetails_comment rows and routes taps on the like count to an
 * OnNiceListener and taps on the avatar to the author page. Every text field is blanked first,
 * then filled according to whether the comment is a reply and whether it has a like value.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoCommentsBean;
import com.company.altarball.ui.community.AuthorIndexActivity;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.glide.GlideUtils;

/**
 * 视频 评论
 */
public class VideoDetailsCommentsAdapter extends BaseQuickAdapter<VideoCommentsBean.DataBean.CommentBean, BaseViewHolder> {
    private Context context;

    /**
     * The listener may be null, in which case tapping the like count does nothing.
     */
    public VideoDetailsCommentsAdapter(Context context, OnNiceListener onNiceListener) {

        super(R.layout.item_alldetails_comment);
        this.context = context;
        this.onNiceListener = onNiceListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VideoCommentsBean.DataBean.CommentBean p) {
        // All six texts are cleared because the later steps set only some of them, depending on
        // reply and like.
        helper.setText(R.id.tv_tiem, "")
                .setText(R.id.item_tv_content, "")
                .setText(R.id.tv_name, "")
                .setText(R.id.huifu, "")
                .setText(R.id.tv_name02, "")
                .setText(R.id.item_dianzan, "");
        // An avatar path not starting with "http" gets the site host prefix.
        GlideUtils.loadImg(context, (p.fimg.startsWith("http") ? p.fimg : "http://www.sportsportal.example/" + p.fimg), ((ImageView) helper.getView(R.id.my_head)));
        helper.setText(R.id.tv_tiem, p.ctime)
                .setText(R.id.item_tv_content, p.content);

        // A top-level comment shows only the nickname. A reply also shows the "回复" label and the
        // replied-to name.
        if (p.reply == 0) {
            helper.setText(R.id.tv_name, p.nickname);

        } else {
            helper.setText(R.id.huifu, "回复")
                    .setText(R.id.tv_name, p.nickname)
                    .setText(R.id.tv_name02, p.replyname);
        }

        // The like count is filled only when StringUtils.checkString accepts it; otherwise it
        // stays blank from the reset.
        if (StringUtils.checkString(p.like)) {
            helper.setText(R.id.item_dianzan, p.like);

        }


        helper.getView(R.id.item_dianzan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNiceListener != null) {
                    // The holder's current position and the comment are passed out so the listener
                    // can update that row.
                    onNiceListener.nice(helper.getPosition(), p);
                }
            }
        });

        helper.getView(R.id.my_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AuthorIndexActivity.class);
                // The author screen receives the comment's uid under the "id" extra.
                intent.putExtra("id", p.uid);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Callback through which the host handles a like tap for a given row and comment.
     */
    public interface OnNiceListener {
        void nice(int position, VideoCommentsBean.DataBean.CommentBean p);
    }

    private OnNiceListener onNiceListener;
}
