/*
 * Wraps the injury text, a plain string rather than a bean, as an expandable list item of view
 * type 6.
 */
package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchAnalyseBean07 extends AbstractExpandableItem implements MultiItemEntity {

    public String Injury_situation;
    public int type;

    public MatchAnalyseBean07(String Injury_situation, int type) {
        this.type = type;
       this.Injury_situation = Injury_situation;
    }

    /**
     * Constant 6; a null injury text is still stored and wrapped.
     */
    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
