/*
 * Builds a two-level expandable list model for the BaseRecyclerViewAdapterHelper adapter: the
 * outer bean is a level-0 group with item type 0, and Item is a child row with type 1.
 */
package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FootIndexBean extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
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
