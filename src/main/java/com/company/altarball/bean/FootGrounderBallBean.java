package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The group reports type 0 and level 0 so the adapter draws it as an expandable header that holds
 * child entities.
 */
public class FootGrounderBallBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Item1 reports type 1, which keeps it apart from the group row that uses type 0.
     */
    public static class Item1 implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
