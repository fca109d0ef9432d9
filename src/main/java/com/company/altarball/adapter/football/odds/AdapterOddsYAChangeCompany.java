/*
 * Shows a list of strings in item_odds_ya_change_company rows and highlights one row, comparing
 * each position with checkedPosition, which is inherited from BaseRecyclerAdapter because this
 * class does not declare it.
 */
package com.company.altarball.adapter.football.odds;

import android.content.Context;

import com.company.altarball.R;
import com.company.altarball.base.BaseRecyclerAdapter;
import com.company.altarball.base.BaseRecyclerHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterOddsYAChangeCompany extends BaseRecyclerAdapter<String> {

    public AdapterOddsYAChangeCompany(Context context, List<String> mData) {
        super(context, R.layout.item_odds_ya_change_company, mData);
    }

    @Override
    public void convert(@NotNull BaseRecyclerHolder holder, String data, int position) {
        //换背景颜色
        if (checkedPosition == position) {
            holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.color5));
        } else {
            holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.c14));
        }
    }
}
