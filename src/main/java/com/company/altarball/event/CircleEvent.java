package com.company.altarball.event;

/**
 * The circle chosen to post into: its title, its category id (fid) and its own id (sid).
 */
public class CircleEvent {
    private String title;
    private int fid;
    private int sid;

    public CircleEvent(String title, int fid, int sid) {
        this.title = title;
        this.fid = fid;
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public int getFid() {
        return fid;
    }

    public int getSid() {
        return sid;
    }
}
