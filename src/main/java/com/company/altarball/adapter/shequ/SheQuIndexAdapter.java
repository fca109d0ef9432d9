/*
 * Feeds the community home list with two kinds of post rows, chosen by each Posts item's type.
 * Type 1 shows a post summary with a horizontal strip of its pictures. Type 2 shows a vote post
 * with its options and tallies in a nested list. Both nested lists get fresh child adapters on
 * every bind, and taps inside them become one row-position callback to the listener set with
 * setmItemClickListener.
 */
package com.company.altarball.adapter.shequ;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.adapter.ExpertsCommunityAdapter;
import com.company.altarball.bean.shequ.Posts;
import com.company.altarball.ui.information.PostDetailActivity;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页适配器
 */

public class SheQuIndexAdapter extends BaseMultiItemQuickAdapter<Posts, BaseViewHolder> {

    /**
     * Null until setmItemClickListener is called; every dispatch checks for null, so while it is
     * unset taps are ignored.
     */
    private mOnItemClickListener mItemClickListener;


    public SheQuIndexAdapter(List<Posts> data) {
        super(data);
        // These type numbers must match the item type Posts reports; no layout is registered here
        // for other values.
        addItemType(1, R.layout.item_shequ_index_type1);
        addItemType(2, R.layout.item_experts_community_header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Posts item) {

        switch (helper.getItemViewType()) {

            case 1: {
                helper.setText(R.id.tv1, item.getTitle())
                        .setText(R.id.tv2, item.getImg() == null ? "0" : item.getImg().size() + "")
                        .setText(R.id.tv3, item.getNickname() + "·" + item.getPtime() + "·" + item.getScircle())
                        .setText(R.id.tv4, item.getCcnum())
                        .setText(R.id.tv5, item.getLcnum())
                        .addOnClickListener(R.id.recyclerView);
                // The row position is captured here, at bind time, and later passed on by picture
                // clicks.
                initRecyclerView(helper.getView(R.id.recyclerView),item.getImg(),helper.getAdapterPosition());
                break;
            }

            case 2: {//图形话竞猜


                final RecyclerView view = helper.getView(R.id.recyclerView);
                //显示 竞猜 是否结束
                ImageView iv_vote = helper.getView(R.id.iv_vote);
                // Values 1, 2 and 3 each choose a flag image; any other value leaves the image
                // view as it was.
                int isexpired = item.getIsexpired();
                if (isexpired == 1) {
                    iv_vote.setImageResource(R.mipmap.flag_vote1);
                } else if (isexpired == 2) {
                    iv_vote.setImageResource(R.mipmap.flag_vote2);
                } else if (isexpired == 3) {
                    iv_vote.setImageResource(R.mipmap.flag_vote3);
                }

                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_discuss, item.getCcnum() + "")
                        .setText(R.id.tv_agree, item.getLcnum() + "")
                        .setText(R.id.tv_detail, String.format("%s · %s · %s", item.getNickname(), item.getPtime(), item.getScircle()));

                List<String> option = item.getVote().getOption();

                // With no options there is nothing to vote on, so the nested list is hidden.
                if (option == null || option.size() < 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    // A recycled row keeps its list setup, so this configuration runs only on
                    // first use; adding the divider again would stack extra dividers.
                    if (view.getAdapter() == null) {

                        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        // Nested scrolling is off and the height is wrap-content, so the inner
                        // list grows to fit its options while the outer list scrolls.
                        view.setNestedScrollingEnabled(false);
                        view.setLayoutManager(new LinearLayoutManager(mContext));
                        view.setHasFixedSize(true);

                        view.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));


                    }

                    //各选项的投票统计
                    List<Float> statistics = item.getVote_statistics();
                    List<ExpertsCommunityAdapter.ChildBean> mDatasT = new ArrayList<>();
                    // Options pair with tallies by index, and a missing tally counts as 0, so
                    // three options with tallies [40, 60] give 40, 60 and 0.
                    for (int i = 0; i < option.size(); i++) {
                        float value = 0;
                        if (statistics != null && statistics.size() > i) {
                            value = statistics.get(i);
                        }
                        // The vote pid must be a numeric string, or parseInt throws.
                        mDatasT.add(new ExpertsCommunityAdapter.ChildBean(option.get(i), value, item.getIsexpired(), Integer.parseInt(item.getVote().getPid())));
                    }

                    ExpertsCommunityAdapter.ChildAdapter adapter = new ExpertsCommunityAdapter.ChildAdapter(mDatasT);

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Log.i("WOLF", "点击");
                            if (mItemClickListener != null) {
                                // The position is read at click time here, unlike picture clicks
                                // in type 1 rows.
                                mItemClickListener.onItemClick(helper.getAdapterPosition());
                            }
                        }
                    });

                    view.setAdapter(adapter);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            // The detail screen receives the post id under the extra key "id".
                            intent.putExtra("id", item.getId());
                            mContext.startActivity(intent);
                        }
                    });
                }

                break;
            }
        }

    }

    /**
     * Builds a new PicAdapter and horizontal layout on each call, so the strip shows exactly the
     * given paths; any picture tap reports the outer row position, not the picture index.
     */
    private void initRecyclerView(RecyclerView recyclerView,List<String> imgs,final int position) {
        PicAdapter picAdapter = new PicAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int picPosition) {
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        picAdapter.setNewData(imgs);
    }

    /**
     * Callback that receives only the outer row position for taps inside nested lists.
     */
    public interface mOnItemClickListener {
        void onItemClick(int position);
    }

    public void setmItemClickListener(mOnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
