/*
 * Carries one time string, set by the constructor.
 */
package com.company.altarball.bean.basketball;

public class IntegralRefreshEvent {

    public String time;

    public IntegralRefreshEvent(String time) {
        this.time = time;
    }
}
