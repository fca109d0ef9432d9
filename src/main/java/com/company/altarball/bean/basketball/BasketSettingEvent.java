/*
 * Carries one integer type, set by the constructor.
 */
package com.company.altarball.bean.basketball;

public class BasketSettingEvent {

    public int type;

    public BasketSettingEvent(int type){
        this.type = type;
    }
}
