/*
 * Renders one row per live football match in two halves. The left half shows league, a TV marker,
 * both teams with yellow and red card counts, kickoff time and state time. The right half shows
 * scores, corners, a bc1:bc2 pair and three odds groups. Tapping the left half opens
 * ActivityRaceHome; tapping the right half copies the match id into leagueid and sends the whole
 * bean to ActivityRaceTrend. Score cells are filled only when the state is non-empty and not "0".
 * The two formatString overloads supply fallbacks: one turns a missing number into "0", the other
 * keeps the text before the first separator.
 */
package com.company.altarball.adapter.football;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.ui.score.football.race.ActivityRaceTrend;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.StringUtils;
import com.company.altarball.view.ViewLeftScore;

import java.util.List;

public class AdapterFootRace extends BaseQuickAdapter<FootImmediateBean, BaseViewHolder> {


    public AdapterFootRace(@Nullable List<FootImmediateBean> data) {
        super(R.layout.item_foot_race, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FootImmediateBean item) {
        final LinearLayout ll_right = helper.getView(R.id.ll_right);
        LinearLayout ll_left = helper.getView(R.id.item_ll_left);
        TextView leftView2 = helper.getView(R.id.leftView2);
        ImageView leftView3 = helper.getView(R.id.leftView3);
        ViewLeftScore leftView4 = helper.getView(R.id.leftView4);
        TextView leftView5 = helper.getView(R.id.leftView5);
        TextView leftView6 = helper.getView(R.id.leftView6);
        ViewLeftScore leftView7 = helper.getView(R.id.leftView7);
        TextView tv_right1 = helper.getView(R.id.tv_right1);
        TextView tv_right2 = helper.getView(R.id.tv_right2);
        TextView tv_right3 = helper.getView(R.id.tv_right3);
        TextView tv_right4 = helper.getView(R.id.tv_right4);
        TextView tv_right5 = helper.getView(R.id.tv_right5);
        TextView tv_right6 = helper.getView(R.id.tv_right6);
        TextView tv_right7 = helper.getView(R.id.tv_right7);

        TextView tv_right8 = helper.getView(R.id.tv_right8);
        TextView tv_right9 = helper.getView(R.id.tv_right9);
        TextView tv_right10 = helper.getView(R.id.tv_right10);
        TextView tv_right11 = helper.getView(R.id.tv_right11);
        TextView tv_right12 = helper.getView(R.id.tv_right12);
        TextView tv_right13 = helper.getView(R.id.tv_right13);

        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left half opens ActivityRaceHome with the match id under "id". No "type" extra
                // is sent here.
                Intent intent = new Intent(mContext, ActivityRaceHome.class);
                intent.putExtra("id", item.getID());
                mContext.startActivity(intent);
            }
        });
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mutates the bound item itself so the trend screen receives the match id in
                // leagueid; putExtra with an object only compiles for Serializable or Parcelable
                // types, so the bean is one of those.
                item.setLeagueid(item.getID());
                Intent intent = new Intent(mContext, ActivityRaceTrend.class);
                intent.putExtra("bean", item);
                mContext.startActivity(intent);
            }
        });
        // Only the part before the first comma is shown, e.g. "A,B" shows "A"; an empty league
        // shows nothing.
        leftView2.setText(formatString(item.getLeague(), ","));
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the color
        // field must be a valid color string such as "#RRGGBB".
        leftView2.setTextColor(Color.parseColor(item.getColor()));
        leftView3.setVisibility(StringUtils.isEmpty(item.getTv()) ? View.GONE : View.VISIBLE);
        leftView5.setText(item.getTime());
        MyLogger.i("tag", "getYellow1==" + item.getYellow1() + "===item.getRed1()====" + item.getRed1());
        MyLogger.i("tag", "getYellow2==" + item.getYellow2() + "===item.getRed2()====" + item.getRed2());

        // Each score view gets two color resources, the team's yellow and red card values and the
        // first comma part of the team name.
        leftView4.initSelf(R.color.c9, R.color.color4, item.getYellow1(), item.getRed1(), formatString(item.getHome(), ","));
        leftView7.initSelf(R.color.c9, R.color.color4, item.getYellow2(), item.getRed2(), formatString(item.getAway(), ","));

        String state = item.getState();
        // An empty or "0" state blanks all four score cells instead of filling them.
        if (StringUtils.isEmpty(state) || "0".equals(state)) {
            tv_right1.setText("");
            tv_right2.setText("");
            tv_right3.setText("");
            tv_right4.setText("");
        } else {
            // Missing scores show "0" rather than a blank, e.g. home "2" with an empty away score
            // gives 2 and 0.
            tv_right1.setText(formatString(item.getHomeScore()));
            tv_right3.setText(formatString(item.getAwayScore()));

            // The concatenation is empty only when both corner values are empty strings; a null
            // one is appended as the text "null". Corner1 "3" with an empty corner2 shows "3-0".
            String s = item.getCorner1() + item.getCorner2();
            if (StringUtils.isEmpty(s)) {
                tv_right2.setVisibility(View.INVISIBLE);
            } else {
                tv_right2.setVisibility(View.VISIBLE);
                tv_right2.setText(String.format("%s-%s", formatString(item.getCorner1()), formatString(item.getCorner2())));
            }

            // Same rule as the corners, joined with a colon, e.g. bc1 "1" and an empty bc2 shows
            // "1:0".
            String s1 = item.getBc1() + item.getBc2();
            if (StringUtils.isEmpty(s1)) {
                tv_right4.setVisibility(View.INVISIBLE);
            } else {
                tv_right4.setVisibility(View.VISIBLE);
                tv_right4.setText(String.format("%s:%s", formatString(item.getBc1()), formatString(item.getBc2())));
            }
        }
        // The state color is applied to the state time and to both score cells even when those
        // cells were just blanked.
        leftView6.setText(item.getStatetime());
        leftView6.setTextColor(Color.parseColor(item.getStatecolor()));
        tv_right1.setTextColor(Color.parseColor(item.getStatecolor()));
        tv_right3.setTextColor(Color.parseColor(item.getStatecolor()));

        String yafu = item.getYafu();
        String size = item.getSize();
        String ecom = item.getEcom();
        // Each odds field is "x,y,z". With fewer than three parts the three cells are cleared.
        if (!StringUtils.isEmpty(yafu)){
            // split drops trailing empty strings, so "0.5,1.9," gives two parts and clears the
            // three cells, while "0.5,1.9,2.0" fills them in order.
            String[] split = yafu.split(",");
            if (split.length>=3){
                tv_right5.setText(split[0]);
                tv_right6.setText(split[1]);
                tv_right7.setText(split[2]);
            } else {
                tv_right5.setText("");
                tv_right6.setText("");
                tv_right7.setText("");
            }
        }else {
            tv_right5.setText("");
            tv_right6.setText("");
            tv_right7.setText("");
        }

        // The size and ecom groups follow the same three-part rule as the yafu group above.
        if (!StringUtils.isEmpty(size)){
            String[] split = size.split(",");
            if (split.length>=3){
                tv_right8.setText(split[0]);
                tv_right9.setText(split[1]);
                tv_right10.setText(split[2]);
            } else {
                tv_right8.setText("");
                tv_right9.setText("");
                tv_right10.setText("");
            }
        }else {
            tv_right8.setText("");
            tv_right9.setText("");
            tv_right10.setText("");
        }

        if (!StringUtils.isEmpty(ecom)){
            String[] split = ecom.split(",");
            if (split.length>=3){
                tv_right11.setText(split[0]);
                tv_right12.setText(split[1]);
                tv_right13.setText(split[2]);
            } else {
                tv_right11.setText("");
                tv_right12.setText("");
                tv_right13.setText("");
            }
        }else {
            tv_right11.setText("");
            tv_right12.setText("");
            tv_right13.setText("");
        }
    }

    /**
     * Used for numeric cells: empty input becomes "0", and any other text is returned unchanged.
     */
    private String formatString(String s) {
        if (StringUtils.isEmpty(s)) {
            return "0";
        } else {
            return s;
        }
    }

    /**
     * Returns the first segment of s split by the regex s1. A string made only of separators, such
     * as ",", splits to an empty array, hence the length check; ",A" returns an empty first
     * segment.
     */
    private String formatString(String s, String s1) {
        if (StringUtils.isEmpty(s)) {
            return "";
        }
        String[] split = s.split(s1);
        if (split.length < 1) {
            return "";
        }
        return split[0];
    }
}
