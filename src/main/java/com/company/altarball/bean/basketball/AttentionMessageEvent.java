/*
 * Pairs an integer count with an integer type, both set by the constructor.
 */
package com.company.altarball.bean.basketball;

public class AttentionMessageEvent {

    public int count;
    public int type;

    public AttentionMessageEvent(int count, int type){
        this.count = count;
        this.type = type;
    }
}
