/*
 * Carries one integer type set by the constructor; unlike the other event classes here, it extends
 * BaseBean.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

/**
 * 篮球筛选类
 */

public class FilterEventBusEvent extends BaseBean {

    public int type;

    public FilterEventBusEvent(int type) {
        this.type = type;
    }
}
