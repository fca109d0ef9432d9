/*
 * Wraps the for_the_record rows of a match analysis as an expandable list item of view type 2.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchAnalyseBean03 extends AbstractExpandableItem implements MultiItemEntity {

    public List<MatchAnalyseBean.DataBean.ForTheRecordBean> forTheRecordBeans;
    public int type;

    public MatchAnalyseBean03(List<MatchAnalyseBean.DataBean.ForTheRecordBean> forTheRecordBeans, int type) {
        this.type = type;
        this.forTheRecordBeans = forTheRecordBeans;
    }


    /**
     * Fixed at 2, between the score-rank wrapper's 1 and the recent-record wrapper's 3; the stored
     * type field does not affect it.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
