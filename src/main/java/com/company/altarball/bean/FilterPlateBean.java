/*
 * Models a two-level expandable list for the BaseRecyclerViewAdapterHelper adapter: the outer bean
 * is a level-0 group with item type 0 that holds child entries, and Item is a child with type 1.
 */
package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FilterPlateBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }


    public static class Item implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
