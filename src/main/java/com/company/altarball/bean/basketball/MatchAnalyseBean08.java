/*
 * Wraps the recommendation block as an expandable list item of view type 7, the highest value
 * among the analysis wrappers.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchAnalyseBean08 extends AbstractExpandableItem implements MultiItemEntity {

    public MatchAnalyseBean.DataBean.HeartWaterRecomBean heartWaterRecomBean;
    public int type;

    public MatchAnalyseBean08(MatchAnalyseBean.DataBean.HeartWaterRecomBean heartWaterRecomBean, int type) {
        this.type = type;
        this.heartWaterRecomBean = heartWaterRecomBean;
    }

    /**
     * Returns 7 regardless of the type field set in the constructor.
     */
    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
