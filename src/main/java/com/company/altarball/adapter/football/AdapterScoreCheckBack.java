/*
 * Binds one match row per Team_list item: league with its color, time, state text with its color,
 * full score, the bracketed pair, both team names, and a selector icon. The icon's selection is
 * stored on the item through setCheck, and each bind restores the icon from isCheck. Because the
 * state lives on the item, a recycled view never shows another row's selection.
 */
package com.company.altarball.adapter.football;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.Team_list;
import com.company.altarball.view.SelectorImageView;
import com.company.altarball.view.ViewLeftScore;

import java.util.List;

public class AdapterScoreCheckBack extends BaseQuickAdapter<Team_list, BaseViewHolder> {
    private Boolean[] flag;

    public AdapterScoreCheckBack(int layoutResId, @Nullable List<Team_list> data) {
        super(layoutResId, data);

        if (data != null) {
            // Sized once, to the length of the list given at construction. Its Boolean elements
            // start as null, and the array stays null when the data is null.
            flag = new Boolean[data.size()];

        }


    }

    @Override
    protected void convert(BaseViewHolder helper, final Team_list item) {
        final SelectorImageView leftView1 = (SelectorImageView) helper.getView(R.id.leftView1);
        final TextView leftView2 = (TextView) helper.getView(R.id.leftView2);
        final TextView leftView3 = (TextView) helper.getView(R.id.leftView3);
        final TextView middleView1 = (TextView) helper.getView(R.id.middleView1);
        final TextView middleView2 = (TextView) helper.getView(R.id.middleView2);
        final TextView rightView1 = (TextView) helper.getView(R.id.rightView1);
        final TextView rightView2 = (TextView) helper.getView(R.id.rightView2);
        TextView rightView3 = (TextView) helper.getView(R.id.rightView3);

        final TextView rightView4 = (TextView) helper.getView(R.id.rightView4);
        final TextView rightView5 = (TextView) helper.getView(R.id.rightView5);
        final ViewLeftScore viewLeftScore = (ViewLeftScore) helper.getView(R.id.viewLeftScore);
        // Both the yellow and red indicators of the score view are hidden before it is initialised
        // with the home team name.
        viewLeftScore.setYellowVisible(false);
        viewLeftScore.setRedVisible(false);
        viewLeftScore.initSelf(R.color.c2, R.color.color4, "2", "6", item.getHome());
        rightView3.setText(item.getAway());
        leftView2.setText(item.getLeague());
        // Color.parseColor throws on an empty or malformed string. Unlike the live adapter there
        // is no fallback here, so league_color and statecolor must be valid color strings.
        leftView2.setTextColor(Color.parseColor(item.getLeague_color()));
        leftView3.setText(item.getTime());
        middleView1.setText(item.getStatetime());
        middleView1.setTextColor(Color.parseColor(item.getStatecolor()));
        // Scores are joined as "home:away", so 2 and 1 become "2:1". The bc1 and bc2 values are
        // wrapped the same way in brackets, so 1 and 0 become "(1:0)".
        middleView2.setText(item.getHomeScore() + ":" + item.getAwayScore());
        rightView2.setText("(" + item.getBc1() + ":" + item.getBc2() + ")");
        // Selector position 0 marks the item checked, and any other position unchecks it. A new
        // listener is set on each bind so it writes to the item currently bound.
        leftView1.setOnItemClickListener(new SelectorImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position == 0) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        });
        // The icon is reset from the item on every bind so a recycled view does not keep the
        // previous row's state.
        if (item.isCheck()) {
            leftView1.Checked(true);
        } else {
            leftView1.Checked(false);
        }

    }

    @Override
    public void setNewData(@Nullable List<Team_list> data) {


        super.setNewData(data);
    }
}
