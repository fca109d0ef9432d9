/*
 * Binds live match odds rows with alternating row backgrounds, league, time, both teams and
 * scores, the state time in its own color, and three odds groups (yafu, size, ecom) of up to three
 * cells each. mType, set through setType, picks the full-match fields at 0 or the half fields at
 * any other value; setType only stores it, so rows change when next bound. Each group string is
 * split on commas. With two or more parts the three-cell layout is shown; otherwise a single
 * fallback text view replaces it. Items flagged instant get their cells tinted by color codes, and
 * a delayed task resets the tint after three seconds and clears the flag.
 */
package com.company.altarball.adapter.football;

import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.SBRollingball_allBean;
import com.company.altarball.util.CommonUtil;

public class AdapterGrounderAll extends BaseQuickAdapter<SBRollingball_allBean, BaseViewHolder> {
    /**
     * 0 selects the full-match fields and stays the value until setType is called.
     */
    private int mType;

    public AdapterGrounderAll() {
        super(R.layout.item_grounder_all, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SBRollingball_allBean item) {
        if (null == item) return;
        // Even adapter positions take selector_light3_press and odd ones selector_light2_press,
        // e.g. positions 0, 1 and 2 alternate light3, light2, light3.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selector_light2_press);
        }
        helper.setText(R.id.item_tv_league, item.getLeague())
                .setText(R.id.item_tv_homescore, item.getHomescore())
                .setText(R.id.item_tv_time, item.getTime())
                .setText(R.id.item_tv_awayscore, item.getAwayscore())
                .setText(R.id.item_tv_statetime, item.getStatetime()).setText(R.id.item_tv_awayscore, item.getAwayscore());
        // parseColor throws on text it cannot parse, so an empty color is skipped and the view
        // keeps whatever color it had.
        if (!TextUtils.isEmpty(item.getStatecolor()) && !item.getStatecolor().equals("")) {
            helper.setTextColor(R.id.item_tv_statetime, Color.parseColor(item.getStatecolor()));
        }
        helper.setText(R.id.item_tv_home, item.getHome());
        helper.setText(R.id.item_tv_away, item.getAway());
        // A null field leaves its array empty, so setTvData writes nothing and the visibility
        // checks below show the fallback view.
        String[] split = new String[0];
        String[] split2 = new String[0];
        String[] split3 = new String[0];
        if (mType == 0) {    //全场
            if (item.getYafu() != null) {
                split = setSplitData(item.getYafu());
            }
            if (item.getSize() != null) {
                split2 = setSplitData(item.getSize());
            }
            if (item.getEcom() != null) {
                split3 = setSplitData(item.getEcom());
            }
        } else {                //半场
            if (item.getYafu_half() != null) {
                split = setSplitData(item.getYafu_half());
            }
            if (item.getSize_half() != null) {
                split2 = setSplitData(item.getSize_half());
            }
            if (item.getEcom_half() != null) {
                split3 = setSplitData(item.getEcom_half());
            }
        }
        setTvData(helper, split, R.id.item_tv_yafu, R.id.item_tv_yafu2, R.id.item_tv_yafu3);
        setTvData(helper, split2, R.id.item_tv_size, R.id.item_tv_size2, R.id.item_tv_size3);
        setTvData(helper, split3, R.id.item_tv_ecom, R.id.item_tv_ecom2, R.id.item_tv_ecom3);

        TextView item_tv_f01 =helper.getView(R.id.item_tv_f01);
        TextView item_tv_f02 = helper.getView(R.id.item_tv_f02);
        TextView item_tv_f03 = helper.getView(R.id.item_tv_f03);
        LinearLayout item_ll_01 = helper.getView(R.id.item_ll_01);
        LinearLayout item_ll_02 = helper.getView(R.id.item_ll_02);
        LinearLayout item_ll_03 = helper.getView(R.id.item_ll_03);

        // At least two parts are needed to show the cell layout, e.g. "0.5,1.9" shows it, while a
        // single value such as "封" shows item_tv_f01 instead.
        if (null!=split &&split.length>1){
            item_tv_f01.setVisibility(View.GONE);
            item_ll_01.setVisibility(View.VISIBLE);
        }else {
            item_tv_f01.setVisibility(View.VISIBLE);
            item_ll_01.setVisibility(View.GONE);
        }

        if (null!=split2 &&split2.length>1){
            item_tv_f02.setVisibility(View.GONE);
            item_ll_02.setVisibility(View.VISIBLE);
        }else {
            item_tv_f02.setVisibility(View.VISIBLE);
            item_ll_02.setVisibility(View.GONE);
        }


        if (null!=split3 &&split3.length>1){
            item_tv_f03.setVisibility(View.GONE);
            item_ll_03.setVisibility(View.VISIBLE);
        }else {
            item_tv_f03.setVisibility(View.VISIBLE);
            item_ll_03.setVisibility(View.GONE);
        }

        if (item.isInstant()) {
            // Each color string must have three parts. One with fewer throws at the first missing
            // index, and the catch drops the rest of this block. Cells already tinted still get
            // their delayed reset, while later groups are not tinted.
            try {
                if (item.getYafuColor()!=null && !item.getYafuColor().equals("")) {
                    TextView tv1 = helper.getView(R.id.item_tv_yafu);
                    TextView tv2 = helper.getView(R.id.item_tv_yafu2);
                    TextView tv3 = helper.getView(R.id.item_tv_yafu3);
                    final String[] colors = setSplitData(item.getYafuColor());
                    setTVBackgroundColor(tv1, colors[0], item);
                    setTVBackgroundColor(tv2, colors[1], item);
                    setTVBackgroundColor(tv3, colors[2], item);
                }
                if (item.getSizeColor()!=null && !item.getSizeColor().equals("")) {
                    TextView tv1 = helper.getView(R.id.item_tv_size);
                    TextView tv2 = helper.getView(R.id.item_tv_size2);
                    TextView tv3 = helper.getView(R.id.item_tv_size3);
                    final String[] colors = setSplitData(item.getSizeColor());
                    setTVBackgroundColor(tv1, colors[0], item);
                    setTVBackgroundColor(tv2, colors[1], item);
                    setTVBackgroundColor(tv3, colors[2], item);
                }
                if (item.getEcomColor()!=null && !item.getEcomColor().equals("")) {
                    TextView tv1 = helper.getView(R.id.item_tv_ecom);
                    TextView tv2 = helper.getView(R.id.item_tv_ecom2);
                    TextView tv3 = helper.getView(R.id.item_tv_ecom3);
                    final String[] colors = setSplitData(item.getEcomColor());

                    setTVBackgroundColor(tv1, colors[0], item);
                    setTVBackgroundColor(tv2, colors[1], item);
                    setTVBackgroundColor(tv3, colors[2], item);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Code "1" tints with R.color.small and "2" with R.color.big; any other code leaves the
     * background. Either way a reset is posted 3000 ms later on a Handler for the current thread's
     * looper. The reset restores selector_light3_press whatever the row parity and clears the
     * instant flag, so a later rebind does not tint again. Each tinted cell posts its own reset.
     */
    private void setTVBackgroundColor(final TextView tvYafu, String s, final SBRollingball_allBean item) {
        if (s.equals("1")) {
            tvYafu.setBackgroundColor(CommonUtil.getColor(R.color.small));
        } else if (s.equals("2")) {
            tvYafu.setBackgroundColor(CommonUtil.getColor(R.color.big));
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvYafu.setBackgroundResource(R.drawable.selector_light3_press);
                item.setInstant(false);
            }
        }, 3000);
    }

    /**
     * Splits on commas; String.split drops trailing empty strings, e.g. "1,2," gives two parts.
     */
    @NonNull
    private String[] setSplitData(String s) {
        return s.split(",");
    }

    /**
     * Writes up to three parts into three cells, coloring a part equal to "封" green and any other
     * part c3. Missing second or third parts clear those cells, and an empty array changes
     * nothing. Example: "封,2.5" gives a green "封", then "2.5", then an empty third cell.
     */
    private void setTvData(BaseViewHolder helper, String[] split, int resId1, int resId2, int resId3) {
        try {
            if (split.length > 0) {
                helper.setTextColor(resId1, CommonUtil.getColor(split[0].equals("封") ? R.color.green : R.color.c3));
                helper.setText(resId1, split[0]);
                if (split.length >= 2) {
                    helper.setTextColor(resId2, CommonUtil.getColor(split[1].equals("封") ? R.color.green : R.color.c3));
                    helper.setText(resId2, split[1]);
                } else {
                    helper.setText(resId2, "");
                }
                if (split.length >= 3) {
                    helper.setTextColor(resId3, CommonUtil.getColor(split[2].equals("封") ? R.color.green : R.color.c3));
                    helper.setText(resId3, split[2]);
                } else {
                    helper.setText(resId3, "");
                }
            }
        } catch (Exception e) {

        }

    }

    private void setTvBackgroundColor(BaseViewHolder holder, String[] split, String[] split2, int resId1) {
        if (split.length == split2.length) {
            for (int i = 0; i < split2.length; i++) {
                int i1 = split2[i].compareTo(split[i]);
            }
        }
        TextView view = holder.getView(resId1);
    }


    /**
     * Stores the half/full choice only; rows already shown keep their fields until rebound.
     */
    public void setType(int type) {
        mType = type;
    }
}
