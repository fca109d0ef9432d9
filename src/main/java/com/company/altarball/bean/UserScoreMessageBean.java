package com.company.altarball.bean;

/**
 * One entry of the user's points record: what earned it, when, and how many points.
 */
public class UserScoreMessageBean {
    private String title;
    private String stime;
    private String score;

    public String getTitle() {
        return title;
    }

    public String getStime() {
        return stime;
    }

    public String getScore() {
        return score;
    }
}
