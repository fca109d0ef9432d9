/*
 * Wraps the next-three-games block for both teams as one expandable list item of view type 4.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchAnalyseBean05 extends AbstractExpandableItem implements MultiItemEntity {

    public MatchAnalyseBean.DataBean.EutureThreeRaceBean eutureThreeRaceBean;
    public int type;

    public MatchAnalyseBean05(MatchAnalyseBean.DataBean.EutureThreeRaceBean eutureThreeRaceBean, int type) {
        this.type = type;
        this.eutureThreeRaceBean = eutureThreeRaceBean;
    }

    /**
     * Always returns 4; the adapter reads this value, not the type passed to the constructor.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
