/*
 * Binds each video group of the video home page. The group's first source becomes a large card,
 * and the remaining sources fill a nested two-column grid run by FragmentVideoAdapter2. Tapping
 * the card, like tapping a grid cell, opens VideoDetailsActivity with the source id under the "id"
 * extra. Groups without sources take the branch that hides ll_card.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.VideoListBean;
import com.company.altarball.ui.VideoDetailsActivity;
import com.company.altarball.util.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频fragment首页adapter
 */

public class FragmentVideoAdapter extends BaseQuickAdapter<VideoListBean.DataBean.VideoBean, BaseViewHolder> {

    private Context context;


    public FragmentVideoAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final VideoListBean.DataBean.VideoBean item) {
        helper.setText(R.id.tv_title, item.title);
        // A group with a null or empty source list takes the else branch, so get(0) below is never
        // reached for it.
        if (item != null && item.source != null && item.source.size() > 0) {
            GlideUtils.loadImg(context, item.source.get(0).vimg, (ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_content, item.source.get(0).title)
                    .setText(R.id.tv_time, item.source.get(0).playtime);
            //最新显示
            helper.setVisible(R.id.ll_card,true);
            helper.getView(R.id.ll_card).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoDetailsActivity.class);
                    intent.putExtra("id", item.source.get(0).id);
                    context.startActivity(intent);
                }
            });
            // A new nested adapter is built on every bind, so the grid shows this group's sources.
            // Example: 5 sources give 1 card plus 4 grid cells, and 1 source gives an empty grid.
            FragmentVideoAdapter2 fragmentVideoAdapter2 = new FragmentVideoAdapter2(context, R.layout.item_fragment_video_card);
            //第一个元素已在上面显示，列表里跳过它（复制一份，避免每次绑定都删掉数据）
            List<VideoListBean.DataBean.VideoBean.SourceBean> restSource =
                    new ArrayList<>(item.source.subList(1, item.source.size()));
            fragmentVideoAdapter2.setNewData(restSource);

            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Rows are recycled and bound again, so the tag marks a RecyclerView that already has
            // its spacing decoration. Without it, each bind would stack another decoration and
            // widen the gaps.
            if (recyclerView.getTag(R.id.recyclerView) == null) {
            recyclerView.setTag(R.id.recyclerView, Boolean.TRUE);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Offsets follow the parity of the outer row's position held by helper. Even
                    // gives 20 px on the left and 10 px on the right; odd gives the reverse.
                    if (helper.getLayoutPosition() % 2 == 0) {
                        outRect.left = mSpace2;
                        outRect.right = mSpace1;
                    } else {
                        outRect.left = mSpace1;
                        outRect.right = mSpace2;
                    }
                }
            });
            }
            recyclerView.setAdapter(fragmentVideoAdapter2);
        } else {
            //最新隐藏
            helper.setVisible(R.id.ll_card,false);
        }
    }

    private int setSpanSize(int position) {
        int spanSize;
        if (position == 0) {
            spanSize = 1;
        } else {
            spanSize = 2;
        }
        return spanSize;
    }

    /**
     * Horizontal gaps in pixels used by the grid decoration.
     */
    private static final int mSpace1 = 10;
    private static final int mSpace2 = 20;
}
