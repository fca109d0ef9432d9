/*
 * Wraps the recent-record block, which holds both teams' lists, as one expandable list item of
 * view type 3.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchAnalyseBean04  extends AbstractExpandableItem implements MultiItemEntity {

    public MatchAnalyseBean.DataBean.RecentRecordBean recentRecordBean;
    public int type;

    public MatchAnalyseBean04(MatchAnalyseBean.DataBean.RecentRecordBean recentRecordBean, int type) {
        this.type = type;
        this.recentRecordBean = recentRecordBean;
    }

    /**
     * Constant 3 regardless of the type field; getLevel below is likewise fixed at 1.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
