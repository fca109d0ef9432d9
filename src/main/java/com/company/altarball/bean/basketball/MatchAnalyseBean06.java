/*
 * Wraps the expected-lineup block as one expandable list item with view type 5 and level 1.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchAnalyseBean06 extends AbstractExpandableItem implements MultiItemEntity {


    public MatchAnalyseBean.DataBean.ExpectedLineupBean expectedLineupBean;
    public int type;

    public MatchAnalyseBean06(MatchAnalyseBean.DataBean.ExpectedLineupBean expectedLineupBean, int type) {
        this.type = type;
        this.expectedLineupBean = expectedLineupBean;
    }

    /**
     * Fixed at 5, so lineups get their own row kind, distinct from the other analysis wrappers'
     * values of 1 to 4, 6 and 7.
     */
    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
