/*
 * Adapter for football score rows, each inflated from item_foot_score around a FootScoreTwoBean;
 * convert binds nothing, so every row shows the layout exactly as inflated.
 */
package com.company.altarball.adapter.football;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootScoreTwoBean;

import java.util.List;

public class AdapterFootScore extends BaseQuickAdapter<FootScoreTwoBean, BaseViewHolder> {
    public AdapterFootScore(@Nullable List<FootScoreTwoBean> data) {
        super(R.layout.item_foot_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootScoreTwoBean item) {

    }
}
