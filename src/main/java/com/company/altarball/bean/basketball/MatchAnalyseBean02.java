/*
 * Wraps the score-rank rows of a match analysis as an expandable list item that reports view type
 * 1 and level 1.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchAnalyseBean02 extends AbstractExpandableItem implements MultiItemEntity {

    public List<MatchAnalyseBean.DataBean.ScorerankBean> scorerankBeans;
    public int type;

    public MatchAnalyseBean02(List<MatchAnalyseBean.DataBean.ScorerankBean> scorerankBeans, int type) {
        this.type = type;
        this.scorerankBeans = scorerankBeans;
    }

    /**
     * Returns 1 no matter what was passed as type; the constructor stores type, but nothing here
     * reads it.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
