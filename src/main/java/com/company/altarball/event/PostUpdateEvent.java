package com.company.altarball.event;

/**
 * Posted when the posts changed (a new post was published), so post lists reload.
 */
public class PostUpdateEvent {
    private int type;

    public PostUpdateEvent(int type) {
        this.type = type;
    }
}
