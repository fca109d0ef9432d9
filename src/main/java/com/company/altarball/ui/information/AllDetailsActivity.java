/*
 * Shows one news item's detail screen: a header with the rich-text body, author, time and like
 * count, followed by a list of related news and paged comments. A pull-to-refresh resets the page
 * counter to 1 and rebuilds the header and list from the server's response, while load-more
 * appends only the next page of comments; both advance num after success. The last fetched
 * AllDetailsBean is shared state. The subscribe, collect, like and comment actions read their ids
 * and flags from it and update it locally once the server confirms. Replies choose between
 * commenting on the item or on a tapped comment through isItemEt and mCid.
 */
package com.company.altarball.ui.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.AllDetailsAdapter;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.AllDetailsBean;
import com.company.altarball.bean.CollectionsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.CommonUtil;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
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

import org.jetbrains.annotations.NotNull;

public class AllDetailsActivity extends BaseActivity implements TextView.OnEditorActionListener, AllDetailsAdapter.itemClickEtListener {
    /**
     * Starts the screen with the detail id under the "DetailsID" extra, which initView reads back
     * into mID before the first refresh runs.
     */
    public static void newInstance(Activity activity, String diid) {
        Intent intent = new Intent(activity, AllDetailsActivity.class);
        intent.putExtra("DetailsID", diid);
        activity.startActivity(intent);
    }

    private String mID;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_reply)
    ImageView mIvReply;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private AllDetailsAdapter mAdapter;
    private Button mBt_subscibe;
    private TextView mTvName1; //昵称
    private TextView mTv_tiem; //3分钟前
    private TextView mTv_like; //123人喜欢
    private CircleImageView mMyHead; //头像
    private TextView mTvContent; //内容

    private AllDetailsBean mAllDetailsBean;
    /**
     * Next page to request; reset to 1 before each full refresh and incremented after every
     * successful load, so after the first refresh it is 2 and the next load-more asks for page 2.
     */
    private int num = 1; //分页  页码
    /**
     * Backing list handed to the adapter on refresh: an optional related-news title and items,
     * then a comments title and the first page of comments.
     */
    private ArrayList<MultiItemEntity> mList = new ArrayList<>();

    @Override
    protected void initView() {
        mTvName.setText("资讯详情");
        initToobar(mToolbar);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AllDetailsAdapter(this,this);
        // The header is built before any data arrives, because getHeaderView assigns the header
        // views that initData fills on refresh.
        mAdapter.setHeaderView(getHeaderView());
        mRecyclerView.setAdapter(mAdapter);


        mID = getIntent().getStringExtra("DetailsID");

        RichText.initCacheDir(this);
        RichText.debugMode = true;

        initClicklistener();
        mEtContent.setOnEditorActionListener(this);

        // Runs after initClicklistener so the automatic refresh reaches the listener that loads
        // page 1, with mID already read from the intent.
        mSmartRefreshLayout.autoRefresh(); //自动刷新机制


    }

    private void initClicklistener() {
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                num = 1;
                initData(true); //刷新
            }
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData(false);
            }
        });
    }

    /**
     * True while the editor was opened from a comment item; onEditorAction uses it to pick the
     * reply target and clears it after each send.
     */
    private boolean isItemEt;
    /**
     * Parsed from the item's cid string in itemClickEt; only read when isItemEt is true.
     */
    private int mCid; //回复的评论

    /**
     * isRe selects a full reload versus an append of comments, and the same flag is passed to
     * BaseCallback together with the refresh layout.
     */
    private void initData(final boolean isRe) {
        WebList.allDetails(mID, num, new BaseCallback(this, mSmartRefreshLayout, isRe) {
            @Override
            public void onSuccess(@NotNull String result) {
                MyLogger.i("TAG", "allDetails==" + result);
                // Overwrites the shared bean on every page, so after load-more the subscribe,
                // collect and like state comes from the latest page's response.
                mAllDetailsBean = GsonUtils.parseJsonWithGson(result, AllDetailsBean.class);

                if (isRe) {
                    // Header views exist once getHeaderView has run; any exception while filling
                    // them is swallowed so the list below is still rebuilt.
                    if (mTvContent != null) { //下拉刷新时更新头部数据
                        try {
                            //展示富文本数据  mAllDetailsBean.getContent()
                            RichText.from(mAllDetailsBean.getContent())
                                    .bind(AllDetailsActivity.this)
                                    .into(mTvContent);
                            mTvName1.setText(mAllDetailsBean.getNickname()); //昵称
                            mTv_tiem.setText(mAllDetailsBean.getPtime());   //3分钟前
                            mTv_like.setText(mAllDetailsBean.getLnum() + "人喜欢");   //123人喜欢
                            ImageUtils.setHeadImage(BaseApplication.getInstance(), mAllDetailsBean.getImg(), mMyHead);
                            setLike(mAllDetailsBean.getIslike()); //喜欢

                        } catch (Exception e) {

                        }
                    }

                    // The list is rebuilt from scratch: for example with 2 related items and 3
                    // comments it holds a related title, 2 items, a comments title and 3 comments,
                    // 7 entries in all.
                    mList.clear();
                    if (mAllDetailsBean.getRelated() != null) {
                        // 相关新闻
                        AllDetailsBean.Title title = new AllDetailsBean.Title("相关新闻");
                        mList.add(title);
                        mList.addAll(mAllDetailsBean.getRelated());
                    }
                    //相关评论
                    AllDetailsBean.Title title = new AllDetailsBean.Title("相关评论");
                    mList.add(title);

                    mList.addAll(mAllDetailsBean.getComment());

                    mAdapter.setNewData(mList);
                } else {
                    // Load-more appends only comments; titles and related items stay as the last
                    // refresh left them.
                    mAdapter.addData(mAllDetailsBean.getComment());

                }
                num++;

                // Both refresh and load-more reapply the subscribe button text and collect icon
                // from the flags just received.
                onIsSubscibe(mAllDetailsBean.getIsattention()); //是否订阅
                onisCollection(mAllDetailsBean.getIscollection()); //是否 收藏
            }
        });
    }

    /**
     * Maps the islike flag to the like badge: 0 gives the red background and one icon, 1 the gray
     * background and the other; any other value leaves the badge unchanged.
     */
    private void setLike(int islike) { //喜欢
        MyLogger.i("TAG", "setLike==" + islike);
        switch (islike) {
            case 0: //未喜欢
                mTv_like.setBackgroundResource(R.drawable.shape_red_bg);
                CommonUtil.TextViewDrawable(mTv_like, R.mipmap.shoucang, 1);

                break;
            case 1://已喜欢
                mTv_like.setBackgroundResource(R.drawable.shape_gray_bg);
                CommonUtil.TextViewDrawable(mTv_like, R.mipmap.shoucang01, 1);
                break;
        }

    }

    /**
     * Inflates the header against mRecyclerView without attaching it, caches its child views in
     * fields for initData and the action handlers, and wires the subscribe and like clicks.
     */
    public View getHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_all_details, mRecyclerView, false);
        mTvContent = (TextView) headerView.findViewById(R.id.tv_content); //内容
        mTvName1 = (TextView) headerView.findViewById(R.id.tv_name); //昵称
        mTv_tiem = (TextView) headerView.findViewById(R.id.tv_tiem);   //3分钟前
        mMyHead = (CircleImageView) headerView.findViewById(R.id.my_head); //头像
        mBt_subscibe = (Button) headerView.findViewById(R.id.bt_subscibe);
        mTv_like = (TextView) headerView.findViewById(R.id.tv_like);

        mBt_subscibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubscibe();
            }
        });
        mTv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing bean or islike 0 sends the like request, otherwise the user is told it
                // was already liked; after onLike succeeds islike is 1, so a second tap only shows
                // the message.
                if (mAllDetailsBean == null || mAllDetailsBean.getIslike() == 0) {
                    //点赞
                    onLike();
                } else {
                    ToastUtil.showToast("你已经点赞过了!");
                }
            }
        });

        return headerView;
    }



    /**
     * 订阅 实际上是圈子
     */
    private void onSubscibe() {
        // The fid, sid and id sent below all come from the bean, so nothing is sent before the
        // first load.
        if (mAllDetailsBean == null) {
            ToastUtil.showToast("数据异常,请检查网络后重试!");
            return;
        }

        // Toggles on the local isattention flag: 0 sends circle_attention with fid, sid and id,
        // any other value sends circle_cancel with sid and id; the flag and button text change
        // only inside onSuccess.
        if (mAllDetailsBean.getIsattention() == 0) {
            //0:未订阅  1：已订阅
            WebList.circle_attention(returnInt(mAllDetailsBean.getFid()), returnInt(mAllDetailsBean.getSid()), returnInt(mAllDetailsBean.getId()), new BaseCallback(this, true) {
                @Override
                public void onSuccess(@NotNull String result) {
                    ToastUtil.showToast("订阅成功");
                    mBt_subscibe.setText("已订阅");
                    mAllDetailsBean.setIsattention(1);
                }
            });
        } else {
            WebList.circle_cancel(returnInt(mAllDetailsBean.getSid()), returnInt(mAllDetailsBean.getId()), new BaseCallback(this, true) {
                @Override
                public void onSuccess(@NotNull String result) {
                    ToastUtil.showToast("取消订阅");
                    mBt_subscibe.setText("+\t订阅");
                    mAllDetailsBean.setIsattention(0);
                }
            });
        }
    }

    /**
     * 详情数据获取的为字符串 需转化为 int型数据
     */
    private int returnInt(String data) {
        // Expects a decimal integer string; Integer.valueOf throws NumberFormatException for an
        // empty or non-numeric value, and the result is unboxed to int.
        return Integer.valueOf(data);
    }

    /**
     * Only 0 and 1 change the button text; other values keep whatever it showed before.
     */
    private void onIsSubscibe(int isSubscibe) {
        MyLogger.i("TAG", "onIsSubscibe==" + isSubscibe);
        switch (isSubscibe) {
            case 0: //未订阅
                mBt_subscibe.setText("+\t订阅");
                break;
            case 1: //已经订阅过
                mBt_subscibe.setText("已订阅");
                break;
        }
    }




    @OnClick({R.id.iv_collect, R.id.iv_reply})
    public void onViewClicked(View view) {
        // The reply icon opens the keyboard for a comment on the item itself, so isItemEt is
        // cleared after EtInput.
        switch (view.getId()) {
            case R.id.iv_collect: //收藏
                onCollection();
                break;
            case R.id.iv_reply:
                EtInput();
                isItemEt = false;
                break;
        }
    }

    /**
     * 点击 收藏 / 取消收藏
     */

    private void onCollection() {
        if (mAllDetailsBean != null) { //判空 防止数据源为空的  崩溃异常
            String id = mAllDetailsBean.getId();
            int aid = 0;
            // An empty id falls back to aid 0 instead of being parsed; onLike and onEditorAction
            // use the same pattern.
            if (!id.equals("")) {
                aid = Integer.valueOf(id);
            }
            // Chooses collect or cancel from the local flag, passing the same type value 2 that
            // like and item comments use; the flag and icon flip only after the server accepts.
            if (mAllDetailsBean.getIscollection() == 0) { //收藏  {0:未收藏  1:已收藏 }
                WebList.collection(aid, 2, new BaseCallback(AllDetailsActivity.this, true) {
                    @Override
                    public void onSuccess(@NotNull String result) {
                        MyLogger.i("TAG", "collection=" + result);
                        ToastUtil.showToast("收藏成功");
                        mAllDetailsBean.setIscollection(1);
                        onisCollection(1);
                    }
                });
            } else {
                WebList.cancel_collection(aid, 2, new BaseCallback(AllDetailsActivity.this, true) {
                    @Override
                    public void onSuccess(@NotNull String result) {
                        ToastUtil.showToast("取消收藏");
                        mAllDetailsBean.setIscollection(0);
                        onisCollection(0);
                    }
                });
            }
        }
    }

    private void onisCollection(int iscollection) { //是否收藏
        MyLogger.i("TAG", "onisCollection==" + iscollection);
        // 0 and 1 select the two collect icons; other values leave the icon unchanged.
        switch (iscollection) {
            case 0:
                //未收藏
                mIvCollect.setBackgroundResource(R.mipmap.xing);
                break;
            case 1:
                //已收藏
                mIvCollect.setBackgroundResource(R.mipmap.xing01);
                break;

        }
    }


    /**
     * 点击 点赞
     */
    private void onLike() {
        if (mAllDetailsBean == null) {
            ToastUtil.showToast("数据异常,请检查网络后重试!");
        }
        if (mAllDetailsBean != null) { //判空 防止数据源为空的  崩溃异常
            String id = mAllDetailsBean.getId();
            int aid = 0;
            if (!id.equals("")) {
                aid = Integer.valueOf(id);
            }

            // On success the shown count is the bean's lnum plus one, for example lnum "123"
            // displays 124; lnum in the bean is not changed, so the next refresh shows the
            // server's count.
            WebList.like(aid, 2, new BaseCallback(this, true) {
                @Override
                public void onSuccess(@NotNull String result) {
                    MyLogger.i("TAG", "collection=" + result);
                    CollectionsBean entity = GsonUtils.parseJsonWithGson(result, CollectionsBean.class);
                    try { //数值转化,可能为空
                        int i = Integer.valueOf(mAllDetailsBean.getLnum());
                        mTv_like.setText(i + 1 + "人喜欢");
                    } catch (Exception e) {

                    }


                    // Applies the same look as setLike(1) and marks the bean liked, so the header
                    // click handler refuses another like.
                    mTv_like.setBackgroundResource(R.drawable.shape_gray_bg);
                    CommonUtil.TextViewDrawable(mTv_like, R.mipmap.shoucang01, 1);
                    mAllDetailsBean.setIslike(1);
                }
            });
        }


    }


    /**
     * 软键盘发送评论
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Send IME action is handled and consumed with true; other actions return false
        // so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard through the window token of the currently focused view before
            // anything is validated.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            if (mAllDetailsBean == null) {
                ToastUtil.showToast("数据异常,请检查网络后重试!");
                return true;
            }
            String id = mAllDetailsBean.getId();
            int aid = 0;
            if (!id.equals("")) {
                aid = Integer.valueOf(id);
            }
            // isItemEt picks the comment type: 3 with the tapped comment's id when the editor was
            // opened from a list item, 2 with the detail's id otherwise.
            if (!isItemEt) {
                onSendComment(v, aid, 2);
            } else {
                onSendComment(v, mCid, 3);
            }
            // Reset so the next send targets the item again unless a comment is tapped first.
            isItemEt = false;
            return true; //消耗发送事件
        }

        return false;
    }


    private void onSendComment(TextView v, int aid, int type) {
        // Sends the trimmed text of the editor that fired the action; on success the box is
        // cleared and page 1 is reloaded so the new comment and header data appear.
        WebList.sendComment(aid, type, v.getText().toString().trim(), new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                ToastUtil.showToast("评论成功!");
                mEtContent.setText("");
                num = 1;
                initData(true); //设置为true，则刷新请求网络更新数据
            }
        });
    }

    @Override
    public void itemClickEt(String cid) {
        EtInput();
        isItemEt = true;
        mCid = Integer.valueOf(cid);
    }

    /**
     * Makes the input focusable, focuses it and asks the input method to show the keyboard for it.
     */
    private void EtInput() {
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtContent, 0);
    }

    @Override
    public int setLayoutID() {
        // Layout that has to contain every view id bound with @BindView and @OnClick above.
        return R.layout.activity_details;
    }


}
