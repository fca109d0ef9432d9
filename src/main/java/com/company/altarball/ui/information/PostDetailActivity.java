/*
 * Shows one post, whose id comes from the intent, with a header (circle, author, rich-text body,
 * vote block, like count) above a paged list of comments. Pull-to-refresh and load-more both go
 * through loadData, which sends the post id, user id and page, then updates the header and merges
 * the returned comments. mData holds the latest response, and the circle link, vote, collect, like
 * and comment actions all read it. The bottom input sends either a comment on the post or a reply
 * to a tapped comment, chosen by isItemEt. A successful send clears the input and reloads from
 * page 1.
 */
package com.company.altarball.ui.information;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.ExpertsCommunityAdapter;
import com.company.altarball.adapter.PostDetailAdapter;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.PostDetailBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.ui.community.CircleActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.glide.ImageUtils;
import com.company.altarball.view.CircleImageView;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：帖子详情<br>
 */
public class PostDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_header)
    View llHeader;
    @BindView(R.id.tv_header_name)
    TextView tvHeaderName;
    @BindView(R.id.tv_header_info)
    TextView tvHeaderInfo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_reply)
    ImageView mIvReply;
    private Activity mActivity;
    private PostDetailAdapter mAdapter;
    /**
     * Page of comments to request next. loadData sets it to 1 on refresh and raises it after every
     * successful response.
     */
    private int page = 1;
    private List<PostDetailBean.CommentBean> mDatas;
    /**
     * True when the input was opened from a comment item, which sends that comment's id (mCid)
     * with type 3. False for a comment on the post itself, which sends with type 2. It goes back
     * to false after each send.
     */
    private boolean isItemEt;
    /**
     * Id of the comment last tapped in the list, used as the send target while isItemEt is true.
     */
    private int mCid;
    /**
     * Post id, parsed from the "id" intent extra in initParams.
     */
    private int mId;
    /**
     * Logged-in user id read from shared preferences. It stays 0 when none is stored.
     */
    private int uId;
    /**
     * Latest parsed response. It is null until the first load succeeds.
     */
    private PostDetailBean mData;
    //头部Header控件
    CircleImageView civUser;
    /**
     * These views live in the inflated header, not in the activity layout, so getHeaderView looks
     * them up by hand rather than binding them.
     */
    TextView tvUserName;
    TextView tvTime;
    TextView tvNewsTitle;
    TextView tvNewsContent;
    View llVote;
    RecyclerView rvVote;
    TextView tvVoteBtn;
    ImageView ivAgree;
    TextView tvAgreeNum;
    LinearLayout llAgree;
    //投票
    private ExpertsCommunityAdapter.ChildAdapter mVoteAdapter;
    /**
     * Rows of the vote list, rebuilt from each response in updateHeaderView.
     */
    private List<ExpertsCommunityAdapter.ChildBean> mVoteDatas;

    @Override
    public int setLayoutID() {
        return R.layout.activity_post_detail;
    }

    @Override
    protected void initView() {
        mActivity = this;
        // Runs first because every request in loadData sends mId and uId.
        initParams();
        initToobar(toolbar);
        tvName.setText("帖子详情");
        RichText.initCacheDir(this);
        RichText.debugMode = true;
        UShape.setBackgroundDrawable(mEtContent, UShape.getCornerDrawable(R.color.c10,20));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mDatas = new ArrayList<>();
        mAdapter = new PostDetailAdapter(mDatas);
        // Inflating the header fills tvVoteBtn and the other header fields, and setListener needs
        // them next.
        mAdapter.setHeaderView(getHeaderView());
        mRecyclerView.setAdapter(mAdapter);
        setListener();
        // Starts a refresh, which reaches loadData(true) through the refresh listener set in
        // setListener.
        mRefreshLayout.autoRefresh();
    }

    public void initParams() {
        // The extra must be a numeric string. A missing or non-numeric value makes parseInt throw.
        mId = Integer.parseInt(getIntent().getStringExtra("id"));
        String userUid = (String) SPUtils.get(BaseApplication.getInstance(), "userUid", "");
        if (!StringUtils.isEmpty(userUid))
            uId = Integer.parseInt(userUid);
    }

    private void setListener() {
        //跳转到社区
        llHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first load there is no circle to open, so the tap is ignored.
                if (mData == null) {
                    return;
                }
                CircleActivity circleActivity = new CircleActivity();
                circleActivity.toActivity(mActivity,mData.getScircle().getId(),mData.getFid());
            }
        });
        //评论
        mEtContent.setOnEditorActionListener(this);

        //收藏
        mIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollection();
            }
        });
        //回复
        mIvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EtInput();//评论
                // Marks the next send as a comment on the post rather than a reply.
                isItemEt = false;
            }
        });
        //投票
        tvVoteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isexpired picks the action: 1 submits the checked options, 2 and 3 only show a
                // toast, and any other value does nothing.
                switch (mData.getIsexpired()) {
                    default:
                        break;
                    case 1:
                        final List<String> checkIndex = mVoteAdapter.getCheckIndex();
                        if (checkIndex == null || checkIndex.size() < 1) {
                            ToastUtil.showToast("请选择投票选项");
                            return;
                        }
                        // Joins the checked indices with commas and no trailing comma. For
                        // example, ["0","2"] gives "0,2".
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < checkIndex.size(); i++) {
                            if (checkIndex.size() > i + 1) {
                                sb.append(checkIndex.get(i)).append(",");
                            } else {
                                sb.append(checkIndex.get(i));
                            }
                        }
                        WebList.user_vote(Integer.parseInt(mData.getVote().getId()), sb.toString(), new BaseCallback(mActivity, false) {
                            @Override
                            public void onSuccess(@NotNull String response) {
                                // Reloads from page 1 so the header shows the new vote state and
                                // percentages.
                                loadData(true);
                                ToastUtil.showToast("投票成功");
                            }
                        });
                        break;
                    case 2:
                        ToastUtil.showToast("投票已过期");
                        break;
                    case 3:
                        ToastUtil.showToast("你已经投过票了");
                        break;
                }
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EtInput();
                // Set after EtInput so that the next send in onEditorAction replies to this
                // comment.
                isItemEt = true;
                mCid = Integer.valueOf(mDatas.get(position).getId());
            }
        });
    }

    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.activity_post_detail_header, mRecyclerView, false);
        civUser = headerView.findViewById(R.id.civ_user);
        tvUserName = headerView.findViewById(R.id.tv_user_name);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvNewsTitle = headerView.findViewById(R.id.tv_news_title);
        tvNewsContent = headerView.findViewById(R.id.tv_news_content);
        //投票
        llVote = headerView.findViewById(R.id.ll_vote);
        rvVote = headerView.findViewById(R.id.rv_vote);
        tvVoteBtn = headerView.findViewById(R.id.tv_voteBtn);
        //点赞
        ivAgree = headerView.findViewById(R.id.iv_agree);
        tvAgreeNum = headerView.findViewById(R.id.tv_agree_num);
        llAgree = headerView.findViewById(R.id.ll_agree);
        UShape.setBackgroundDrawable(llAgree, UShape.getPressedDrawable(R.color.c7, R.color.c4, 20));


        // Wrap-content height and turning off nested scrolling let the vote list lay out in full
        // inside the header and leave scrolling to the outer list.
        rvVote.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rvVote.setNestedScrollingEnabled(false);
        rvVote.setLayoutManager(new LinearLayoutManager(mActivity));
        rvVote.setHasFixedSize(true);
        rvVote.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mVoteDatas = new ArrayList<>();
        mVoteAdapter = new ExpertsCommunityAdapter.ChildAdapter(mVoteDatas);
        rvVote.setAdapter(mVoteAdapter);
        //点赞
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLike();
            }
        });
        return headerView;
    }

    private void loadData(final boolean refresh) {
        // On refresh, page is set to 1 before it is sent. After that refresh succeeds page is 2,
        // so the next load-more asks for page 2, then page 3.
        WebList.posts_details(mId, uId, refresh?(page=1):page, new BaseCallback(this, mRefreshLayout, refresh) {
            @Override
            public void onSuccess(@NotNull String response) {
                page++;
                mData = GsonUtils.parseJsonWithGson(response, PostDetailBean.class);
                // Runs before the null check, so a null parse still reaches updateHeaderView,
                // which shows an error toast.
                updateHeaderView();
                // With no comment list in the response, the shown comments are left as they are,
                // even on a refresh.
                if (mData == null || mData.getComment() == null) {
                    return;
                }

                if (refresh) {
                    mDatas.clear();
                }
                mDatas.addAll(mData.getComment());
                mAdapter.setNewData(mDatas);
            }
        });
    }

    private void updateHeaderView() {
        if (mData == null) {
            ToastUtil.showToast("服务器返回数据出错!");
            return;
        }
        tvHeaderName.setText(mData.getScircle().getTitle());
        // The fans count is put into the message text through %s.
        tvHeaderInfo.setText(String.format("%s位粉丝期待你的加入", mData.getScircle().getFans()));

        // 楼主头像
        ImageUtils.setImage(mActivity, "http://www.app-server.example/" + mData.getFimg(), R.mipmap.ic_default_header, civUser);
        tvUserName.setText(mData.getNickname());
        tvTime.setText(mData.getPtime());
        tvNewsTitle.setText(mData.getTitle());
        RichText.from(mData.getContent()).bind(mActivity).into(tvNewsContent);
        tvAgreeNum.setText(mData.getLcnum());
        // Sets the star icon from the collection flag in the response.
        onisCollection(mData.getCollection());
//投票
        if (mData.getVote() != null && mData.getVote().getOption() != null && mData.getVote().getOption().size() > 0) {
            llVote.setVisibility(View.VISIBLE);

            // Button style and label follow the same isexpired codes that the vote click handler
            // uses.
            switch (mData.getIsexpired()) {
                default:
                    break;
                case 1:
                    UShape.setBackgroundDrawable(tvVoteBtn, UShape.getPressedDrawable(R.color.color5, R.color.color2, 4));
                    tvVoteBtn.setText("投票");
                    break;
                case 2:
                    UShape.setBackgroundDrawable(tvVoteBtn, UShape.getPressedDrawable(R.color.c10, R.color.c19, 4));
                    tvVoteBtn.setText("已过期");
                    break;
                case 3:
                    UShape.setBackgroundDrawable(tvVoteBtn, UShape.getPressedDrawable(R.color.c10, R.color.c19, 4));
                    tvVoteBtn.setText("已投票");
                    break;
            }

            mVoteDatas.clear();
            // Percentages match options by index, and a missing entry counts as 0. For example, 3
            // options with statistics [40, 60] give 40, 60 and 0.
            List<Float> vote_statistics = mData.getVote_statistics();
            for (int i = 0; i < mData.getVote().getOption().size(); i++) {
                float pers = 0;
                if (vote_statistics != null && vote_statistics.size() > i) {
                    pers = vote_statistics.get(i);
                }
                // The vote pid must be a numeric string, or parseInt throws while the rows are
                // built.
                mVoteDatas.add(new ExpertsCommunityAdapter.ChildBean(mData.getVote().getOption().get(i), pers, mData.getIsexpired(), Integer.parseInt(mData.getVote().getPid())));
            }
            // multiplechoice is passed to the adapter as an int and must also be a numeric string.
            mVoteAdapter.setNewData(mVoteDatas, Integer.parseInt(mData.getVote().getMultiplechoice()), true);
        } else {
            llVote.setVisibility(View.GONE);
        }
    }
    //    自动获取焦点，输入法弹出
    private void EtInput() {
        // Making the field focusable in touch mode first lets requestFocus take effect, and then
        // the keyboard is asked to show for it.
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtContent, 0);
    }

    private void onSendComment(TextView v, final int id, final int type) {
        // Sends the trimmed input text to the given target id and type.
        WebList.sendComment(id, type, v.getText().toString().trim(), new BaseCallback(this, true) {

            @Override
            public void onSuccess(@NotNull String response) {
                ToastUtil.showToast("评论成功!");
                // Clears the input and refreshes from page 1 so the new comment appears.
                mEtContent.setText("");
                mRefreshLayout.autoRefresh();
            }
        });
    }
    //收藏
    private void onCollection() {
        if (mData != null) {
            String idString = mData.getId();
            int ids = 0;
            // An empty id string is sent as 0.
            if (!idString.equals("")) {
                ids = Integer.valueOf(idString);
            }
            // A collection value of 0 means not collected, so the tap collects. Any other value
            // cancels.
            if (mData.getCollection() == 0) {
                WebList.collection(ids, 2, new BaseCallback(this, true) {

                    @Override
                    public void onSuccess(@NotNull String response) {
                        ToastUtil.showToast("收藏成功");
                        // Updating mData's flag as well as the icon makes the next tap take the
                        // other branch.
                        mData.setCollection(1);
                        onisCollection(1);
                    }
                });
            } else {
                WebList.cancel_collection(ids, 2, new BaseCallback(this, true) {

                    @Override
                    public void onSuccess(@NotNull String response) {
                        ToastUtil.showToast("取消收藏");
                        mData.setCollection(0);
                        onisCollection(0);
                    }
                });
            }
        }
    }

    private void onisCollection(int collection) {
        // 0 and 1 pick the two star icons. Any other value leaves the icon unchanged.
        switch (collection) {
            default:
                break;
            case 0:
                mIvCollect.setImageResource(R.mipmap.xing);
                break;
            case 1:
                mIvCollect.setImageResource(R.mipmap.xing01);
                break;
        }
}
    //点赞
    private void onLike() {
        if (mData == null) {
            ToastUtil.showToast("数据异常,请检查网络后重试!");
        }
        if (mData != null) {
            String idString = mData.getId();
            int ids = 0;
            if (!idString.equals("")) {
                ids = Integer.valueOf(idString);
            }
            WebList.like(ids, 2, new BaseCallback(this, true) {

                @Override
                public void onSuccess(@NotNull String response) {
                    ToastUtil.showToast("点赞成功");
                    // The shown count is mData's lcnum plus one, and lcnum must be a numeric
                    // string.
                    int lcnum = Integer.valueOf(mData.getLcnum());
                    tvAgreeNum.setText(String.valueOf(lcnum + 1));
                }
            });
        }
    }
//评论
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled and consumed. Other editor actions return false so their
        // default handling runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                //隐藏输入法
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before any check, so it closes even when no post data is
                // loaded.
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (mData == null) {
                    ToastUtil.showToast("数据异常,请检查网络后重试!");
                    return true;
                }
                String idString = mData.getId();

                int ids = 0;
                if (!idString.equals("")) {
                    ids = Integer.valueOf(idString);
                }
                // A post comment sends the post id, a reply the id of the tapped comment.
                if (!isItemEt) {
                    onSendComment(v, ids, 2);
                } else {
                    onSendComment(v, mCid, 3);
                }

                isItemEt = false;
                return true;
            default:
                return false;
        }
    }
}
