package com.company.altarball.event;

/**
 * Follow count after an unfollow from the follow list.
 */
public class AttentMessageEvent {
    private int count;

    public AttentMessageEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
