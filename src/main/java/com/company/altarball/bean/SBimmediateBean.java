/*
 * Holds one company's odds row for a match as plain strings. gameid and companyid identify it, and
 * color, state, score and name describe it. Two groups of three fields hold the initial and the
 * immediate home, dish and away values. Each field has a matching getter and setter with no
 * parsing, checks or defaults, so an unset field reads as null.
 */
package com.company.altarball.bean;

public class SBimmediateBean {
    /**
     * gameid and companyid are only stored here; nothing in this class compares or validates them.
     */
    private String gameid;
    private String companyid;
    //颜色
    private String color;
    //状态
    private String state;
    //比分
    private String score;
    //公司
    private String name;
    //主盘口
    private String home_initial_odds;
    //盘面
    private String initial_dish;
    //客盘口
    private String away_initial_odds;
    //主水位
    private String immediate_home;
    //盘面
    private String immediate_dish;
    //客水位
    private String immediate_away;

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The initial fields are set only through the *_initial_* and initial_dish setters, apart from
     * the immediate ones.
     */
    public String getHome_initial_odds() {
        return home_initial_odds;
    }

    public void setHome_initial_odds(String home_initial_odds) {
        this.home_initial_odds = home_initial_odds;
    }

    public String getInitial_dish() {
        return initial_dish;
    }

    public void setInitial_dish(String initial_dish) {
        this.initial_dish = initial_dish;
    }

    public String getAway_initial_odds() {
        return away_initial_odds;
    }

    public void setAway_initial_odds(String away_initial_odds) {
        this.away_initial_odds = away_initial_odds;
    }

    /**
     * The immediate fields are separate from the initial group, so updating one group leaves the
     * other unchanged.
     */
    public String getImmediate_home() {
        return immediate_home;
    }

    public void setImmediate_home(String immediate_home) {
        this.immediate_home = immediate_home;
    }

    public String getImmediate_dish() {
        return immediate_dish;
    }

    public void setImmediate_dish(String immediate_dish) {
        this.immediate_dish = immediate_dish;
    }

    public String getImmediate_away() {
        return immediate_away;
    }

    public void setImmediate_away(String immediate_away) {
        this.immediate_away = immediate_away;
    }
}
