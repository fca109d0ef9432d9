/*
 * Binds community posts. Each row shows a vote-status icon, the title, counts and a detail line,
 * plus a nested list of poll options when the post has a poll. On each bind, a fresh ChildAdapter
 * is built from the options, their percentages in vote_statistics and the poll's pid. ChildAdapter
 * shows each option as a ProgressView. Rows whose isexpired is 1 get an empty bar, plus a check
 * mark when voting is enabled; other rows show their percentage. Voting can only be enabled
 * through ChildAdapter.setNewData.
 */
package com.company.altarball.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.ExpertsCommunityBean;
import com.company.altarball.ui.information.PostDetailActivity;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.company.altarball.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 *  大家围观 adapter
 */

public class ExpertsCommunityAdapter extends BaseQuickAdapter<ExpertsCommunityBean.PostsBean,BaseViewHolder> {


    public ExpertsCommunityAdapter( @Nullable List<ExpertsCommunityBean.PostsBean> data) {
        super(R.layout.item_experts_community_header,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertsCommunityBean.PostsBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        ImageView iv =helper.getView(R.id.iv_vote);
        // Values other than 1, 2 or 3 leave the icon from whatever row this view last showed.
        int isexpired = item.getIsexpired();
        if(isexpired == 1){//未投票
            iv.setImageResource(R.mipmap.flag_vote1);
        }else if(isexpired == 2){//已经过期
            iv.setImageResource(R.mipmap.flag_vote2);
        }else if(isexpired == 3){//已经投过
            iv.setImageResource(R.mipmap.flag_vote3);
        }

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_discuss,""+item.getCcnum())
                .setText(R.id.tv_agree,""+item.getLcnum())
                .setText(R.id.tv_detail,String.format("%s · %s · %s",
                        item.getNickname(),item.getPtime(),item.getScircle()));

         ExpertsCommunityBean.PostsBean.VoteBean vote = item.getVote();
        // When a post has no poll, returning early skips the nested list entirely.
        if(vote == null){
            recyclerView.setVisibility(View.GONE);
            return ;
        }
        List<String> option = vote.getOption();
        if(option == null|| option.size()<1){
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Set up only on a view's first bind. The adapter set at the end makes later binds skip
        // this, so dividers do not pile up on recycled views.
        if(recyclerView.getAdapter() == null){
            // WRAP_CONTENT height and disabled nested scrolling let the inner list grow to full
            // size inside the outer scrolling list.
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        }
        List<Float> vote_statistics = item.getVote_statistics();//统计
        List<ChildBean> date=new ArrayList<>();

        // A percentage is used only if vote_statistics has an entry at that index. With three
        // options and statistics [40, 60], the third option gets 0.
        for (int i = 0; i < option.size(); i++) {
            float percent=0;
            if (vote_statistics != null&&vote_statistics.size()>i) {
                percent=vote_statistics.get(i);

            }
            // The poll pid is parsed once for each option; a non-numeric pid throws
            // NumberFormatException.
            date.add(new ChildBean(option.get(i),percent,item.getIsexpired(),Integer.parseInt(item.getVote().getPid())));
        }

        // Built through the constructor, so mCanVote stays false and mMultiplechoice stays 0.
        // Options whose isexpired is 1 therefore show a blank bar with no check mark, and tapping
        // any bar opens the post.
        recyclerView.setAdapter(new ChildAdapter(date));

    }



    /**
     * Holds one poll option's label, its percentage, the post's isexpired code and the poll pid
     * used to open the post.
     */
    public static class ChildBean {

         String name;
         float vote;
         int  isexpired;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getVote() {
            return vote;
        }

        public int getIsexpired() {
            return isexpired;
        }

        /**
         * Leaves isexpired and pid at 0, so rows made this way show their percentage.
         */
        public ChildBean(String name, float vote) {
            this.name = name;
            this.vote = vote;
        }

        public ChildBean(String name, float vote, int isexpired,int pid) {
            this.name = name;
            this.vote = vote;
            this.isexpired = isexpired;
            this.pid = pid;
        }

        int pid ;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
    public static class ChildAdapter extends BaseQuickAdapter<ChildBean,BaseViewHolder>{
        private boolean mCanVote;//是否可以投票
        private int mMultiplechoice;
        /**
         * Holds the chosen options as 1-based positions stored as strings, for example "3" for the
         * third row.
         */
        private List<String> indexList=new ArrayList<>();
        public ChildAdapter(@Nullable List<ChildBean> data) {
            super(R.layout.item_experts_community_child,data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ChildBean item) {
            ProgressView progressView = helper.getView(R.id.progressView);
            // When voting is off, tapping the bar opens PostDetailActivity with the pid passed as
            // the string extra "id".
            if (!mCanVote) {
                progressView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext,PostDetailActivity.class);
                        intent.putExtra("id",""+item.getPid());
                        mContext.startActivity(intent);
                    }
                });
            }

            ImageView imageView = helper.getView(R.id.imageView);
            // isexpired 1 hides the percentage. Check marks and selection taps appear only when
            // voting is enabled.
            if (item.getIsexpired()==1) {
                if (mCanVote) {
                    imageView.setVisibility(View.VISIBLE);

                            if (indexList.contains(String.valueOf(helper.getAdapterPosition() + 1))) {
                                imageView.setImageResource(R.mipmap.choice_yes);
                            } else {
                                imageView.setImageResource(R.mipmap.choice_no);
                            }

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = String.valueOf(helper.getAdapterPosition() + 1);
                            // A value of 1 lets each tap toggle that option. Any other value
                            // replaces the selection with the tapped option alone.
                            if(mMultiplechoice==1){
                                if (indexList.contains(string)) {
                                    indexList.remove(string);
                                } else {
                                    indexList.add(string);
                                }
                            }else {
                                indexList.clear();

                                indexList.add(string);

                            }

                            // Redraws every row so that options cleared by a single choice lose
                            // their check marks too.
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    imageView.setVisibility(View.GONE);
                    // The listener is cleared so that a recycled row keeps no selection handler
                    // from an earlier bind.
                    helper.itemView.setOnClickListener(null);
                }

                progressView.setProgress(0);
                progressView.setProgressText("");
            } else {
                imageView.setVisibility(View.GONE);
                helper.itemView.setOnClickListener(null);
                // The bar uses the truncated value and the label the rounded one: 66.6 gives a bar
                // of 66 and the label "67%".
                progressView.setProgress((int) item.getVote());
                progressView.setProgressText(String.valueOf(Math.round(item.getVote())) + "%");
            }

            progressView.setText(item.getName());

        }


        /**
         * The flags are set before super.setNewData so the rebinds it triggers use them. The
         * current selection in indexList is kept.
         */
        public void setNewData(@Nullable List<ChildBean> data,int multiplechoice,boolean canVote) {
            mCanVote = canVote;
            mMultiplechoice=multiplechoice;
            super.setNewData(data);
        }

        /**
         * Returns the adapter's own list, so later taps keep changing what the caller holds.
         */
        public List<String> getCheckIndex() {
            return indexList;
         }

    }



}
