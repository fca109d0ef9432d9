/*
 * Holds a single int flag, where 1 marks an item as already liked.
 */
package com.company.altarball.bean;

public class CollectionsBean {
    private int is_cool; //1代表点过了赞

    public int getIs_cool() {
        return is_cool;
    }

    public void setIs_cool(int is_cool) {
        this.is_cool = is_cool;
    }
}
