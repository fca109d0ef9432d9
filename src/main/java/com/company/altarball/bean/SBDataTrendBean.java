/*
 * Holds one row of a trend table as six strings, state, score, homeodds, odds, awayodds and time.
 * Each field has a plain getter and setter. Nothing is parsed or checked, so values are stored
 * exactly as set and an unset field reads as null.
 */
package com.company.altarball.bean;

public class SBDataTrendBean {
    //状态
    private String state;
    //比分
    private String score;
    //水位主
    private String homeodds;
    //盘口
    private String odds;
    //水位客
    private String awayodds;
    //时间
    private String time;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getHomeodds() {
        return homeodds;
    }

    public void setHomeodds(String homeodds) {
        this.homeodds = homeodds;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getAwayodds() {
        return awayodds;
    }

    public void setAwayodds(String awayodds) {
        this.awayodds = awayodds;
    }

    public String getTime() {
        return time;
    }

    /**
     * None of the setters depend on each other, so fields can be filled in any order.
     */
    public void setTime(String time) {
        this.time = time;
    }
}
