/*
 * Pairs a league id string with an integer type, both set by the only constructor and left public.
 */
package com.company.altarball.bean.basketball;

public class AttentionRefreshMessageEvent {

    public String leagueid;
    public int type;

    public AttentionRefreshMessageEvent(String leagueid, int type) {
        this.leagueid = leagueid;
        this.type = type;
    }
}
