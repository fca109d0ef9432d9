/*
 * Binds a details list with three row types: section titles, related-article rows and comment
 * rows. Article rows open another details screen by id. Comment rows load an avatar, open the
 * author's page on an avatar tap, send a like request when the count is tapped, and pass their id
 * to the itemClickEtListener on a row tap. The Activity given to the constructor is used for every
 * navigation and network callback.
 */
package com.company.altarball.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.bean.AllDetailsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.community.AuthorIndexActivity;
import com.company.altarball.ui.information.AllDetailsActivity;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.glide.GlideUtils;
import com.company.altarball.util.glide.ImageUtils;
import com.company.altarball.view.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class AllDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    /**
     * May be null; row clicks check it before calling.
     */
    private itemClickEtListener mEtListener;
    private final Activity mActivity1;

    public AllDetailsAdapter(Activity mActivity, itemClickEtListener itemClickEtListener2) {
        // Starts with no rows; data is supplied later through the base adapter.
        super(null);
        addItemType(TYPE_ONE, R.layout.item_title);
        addItemType(TYPE_TWO, R.layout.item_alldetails);
        addItemType(TYPE_THREE, R.layout.item_alldetails_comment);
        this.mEtListener = itemClickEtListener2;
        this.mActivity1 = mActivity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // Each item must be the bean class that matches its view type, or the cast in its case
        // throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_ONE:

                helper.setText(R.id.item_tv_title,
                        ((AllDetailsBean.Title) item).getTitle());
                break;
            case TYPE_TWO:
                final AllDetailsBean.RelatedBean RelatedBean = (AllDetailsBean.RelatedBean) item;
                helper.setText(R.id.item_content, RelatedBean.getTitle())
                        .setText(R.id.item_pinglun, RelatedBean.getCnum())
                        .setText(R.id.item_dianzan, RelatedBean.getLnum());
                // Only the first image is shown, so each related item needs at least one; an empty
                // list makes get(0) throw.
                GlideUtils.loadImg(BaseApplication.getInstance(), RelatedBean.getImg().get(0),
                        ((ImageView) helper.getView(R.id.iv_img)));


                break;

            case TYPE_THREE:

                final AllDetailsBean.CommentBean CommentBean = (AllDetailsBean.CommentBean) item;
                helper.setText(R.id.tv_name, CommentBean.getNickname())
                        .setText(R.id.tv_tiem, CommentBean.getCtime())
                        .setText(R.id.item_dianzan, CommentBean.getLcnum())
                        .setText(R.id.item_tv_content, CommentBean.getContent())
                ;

                // like type: 3 for a plain comment, 4 for a reply
                final int type;
                // A reply value of 0 marks a plain comment; any other value is treated as a reply.
                int reply = CommentBean.getReply();
                MyLogger.i("TAG", "reply==" + reply + "==tv_name02==" + CommentBean.getReplyname());

                if (reply == 0) {
                    type = 3;
                    // Visibility is set in both branches because recycled views may still show
                    // these views from an earlier reply row.
                    helper.getView(R.id.huifu).setVisibility(View.GONE);
                    helper.getView(R.id.tv_name02).setVisibility(View.GONE);


                } else {
                    type = 4;

                    helper.getView(R.id.huifu).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_name02).setVisibility(View.VISIBLE);


                    // For replies the names are swapped: tv_name shows the replied-to name and
                    // tv_name02 shows the commenter, with the reply label between them.
                    helper.setText(R.id.tv_name02, CommentBean.getNickname())
                            .setText(R.id.tv_name, CommentBean.getReplyname())
                            .setText(R.id.huifu, "回复")
                    ;

                }
                CircleImageView my_head = ((CircleImageView) helper.getView(R.id.my_head));
                ImageUtils.setHeadImage(BaseApplication.getInstance(), CommentBean.getFimg(), my_head);
                helper.getView(R.id.item_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (CommentBean != null) {

                            String old_id = CommentBean.getId();
                            // An empty id becomes 0, so "" gives 0 and "57" gives 57; any other
                            // non-numeric id throws NumberFormatException.
                            int id = (!old_id.equals("") ? Integer.valueOf(old_id) : 0);

                            WebList.like(id, type, new BaseCallback(mActivity1, true) {
                                @Override
                                public void onSuccess(@NotNull String collection) {
                                    MyLogger.i("TAG", "collection=" + collection);
                                    // The new count is the bean's lcnum plus one; for example "12"
                                    // is shown as 13.
                                    int lcnum = Integer.valueOf(CommentBean.getLcnum());
                                    lcnum++;
                                    // Converts the holder's layout position into a data index.
                                    // With one header, layout position 3 gives data index 2.
                                    int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                                    // The text is updated only if this holder is still bound to
                                    // the same item, because the view may have been recycled for
                                    // another row while the request was running.
                                    if (pos >= 0 && pos < getData().size() && getData().get(pos) == item) {
                                        helper.setText(R.id.item_dianzan, lcnum + "");
                                    }

                                }

                            });

                        }
                    }
                });



                helper.getView(R.id.my_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new AuthorIndexActivity().toActivity(mActivity1,
                                CommentBean.getUid());


                    }
                });
                break;

            default:


                break;
        }
        // Set for every row type; title rows fall through the switch and do nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view type is read again at click time, so the cast matches whatever the
                // holder is showing then.
                switch (helper.getItemViewType()) {
                    case TYPE_TWO:
                        AllDetailsBean.RelatedBean relatedBean = (AllDetailsBean.RelatedBean) item;
                        AllDetailsActivity.newInstance(mActivity1, relatedBean.getId());
                        break;

                    // A comment row click only notifies the listener with the comment's id, and the
                    // listener may be absent.
                    case TYPE_THREE:
                        if (mEtListener != null) {
                            mEtListener.itemClickEt(((AllDetailsBean.CommentBean) item).getId());
                        }


                        break;
                }
            }
        });
    }

    public interface itemClickEtListener {
        void itemClickEt(String cid);
    }

}
