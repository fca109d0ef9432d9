package com.company.altarball.event;

/**
 * Follow count after a follow or unfollow from the live list or the match page.
 */
public class ImmediateMessageEvent {
    private int count;

    public ImmediateMessageEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
