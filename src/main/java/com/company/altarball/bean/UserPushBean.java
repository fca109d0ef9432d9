package com.company.altarball.bean;

/**
 * Push switch state after a change: status "1" is on, "0" off.
 */
public class UserPushBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
