/*
 * Binds a list of strings to rows of the item_odds_ou_change layout; convert ignores the string
 * value and only alternates each row's pressed-state background by position parity.
 */
package com.company.altarball.adapter.football.odds;

import android.content.Context;

import com.company.altarball.R;
import com.company.altarball.base.BaseRecyclerAdapter;
import com.company.altarball.base.BaseRecyclerHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterOddsOUChange extends BaseRecyclerAdapter<String> {

    public AdapterOddsOUChange(Context context, List<String> mData) {
        super(context, R.layout.item_odds_ou_change, mData);
    }

    /**
     * Even positions (0, 2, 4) get the light3 selector and odd ones the light2 selector, so
     * neighbouring rows differ; both branches set a resource, so a recycled view never keeps its
     * old background.
     */
    @Override
    public void convert(@NotNull BaseRecyclerHolder holder, String data, int position) {
        //隔行单双颜色变换
        if (position % 2 == 0) {
            holder.getConvertView().setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            holder.getConvertView().setBackgroundResource(R.drawable.selector_light2_press);
        }
    }
}
