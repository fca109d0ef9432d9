package com.company.altarball.adapter.football.score;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootScoreBean;
import com.company.altarball.util.StringUtils;

public class AdapterScoreColor extends BaseQuickAdapter<FootScoreBean.Color, BaseViewHolder> {

    public AdapterScoreColor() {
        super(R.layout.item_score_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootScoreBean.Color item) {
        // parseColor runs only when StringUtils.checkString passes; otherwise view_color is set
        // transparent. A value that passes but is no color throws, uncaught.
        if (StringUtils.checkString(item.getColor()))
            helper.setBackgroundColor(R.id.view_color, Color.parseColor(item.getColor()));
        else
            helper.setBackgroundColor(R.id.view_color, Color.TRANSPARENT);
        helper.setText(R.id.tv_node, item.getLename());
    }
}
