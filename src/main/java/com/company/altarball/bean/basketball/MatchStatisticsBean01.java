package com.company.altarball.bean.basketball;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Expandable section title row at level 0. getItemType always returns 0, whatever type is passed
 * in: the adapters cast every type 0 row to this class, and read the type field to pick the
 * header's variant.
 */
public class MatchStatisticsBean01 extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {

    public String title;
    public int type;

    public MatchStatisticsBean01(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
