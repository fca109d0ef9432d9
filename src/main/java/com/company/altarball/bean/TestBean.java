/*
 * Gives a tree list entry a view type chosen from its name.
 */
package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.base.BaseBean;

/**
 * 树形列表
 */

public class TestBean extends BaseBean implements MultiItemEntity {
    private String name;

    public static final int item1=1;
    public static final int item2=2;

    @Override
    public int getItemType() {
        // name must be non-null. A name starting with "1", such as "1a", maps to item1, and any
        // other, such as "2a", maps to item2.
        if (name.startsWith("1")) {
            return item1;
        } else {
            return item2;
        }
    }

    public TestBean(String name) {
        this.name = name;
    }

}
