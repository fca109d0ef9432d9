/*
 * Adds one string field, isread, on top of BaseBean, read and written through a plain getter and
 * setter.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

public class DeleteSystemMessageBean extends BaseBean{
    private String isread;

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }
}
