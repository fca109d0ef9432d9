/*
 * Carries one match's changed live values, all as strings. The server fields have getters only.
 * The five client-filled fields have getters and setters, start null, and stay null until the live
 * list sets them. Anything that reads league, home, away or the colour codes before that must
 * allow for null.
 */
package com.company.altarball.bean.football;

/**
 * 足球即时变化数据(定时刷新)
 * One changed match; FootImmediateBean.refreshData copies it into the row with the same ID. The
 * league, team names and score colours are filled in by the live list for the goal popup.
 */
public class FootInstantChangeBean {
    //比赛ID
    private String ID;
    //比分
    private String HomeScore;
    private String AwayScore;
    //红黄牌
    private String Red1;
    private String Red2;
    private String Yellow1;
    private String Yellow2;
    //比赛状态、状态时间、状态颜色
    private String state;
    private String statetime;
    private String statecolor;
    //角球
    private String corner1;
    private String corner2;
    //半场比分
    private String bc1;
    private String bc2;
    //亚盘、大小、欧赔,""表示无变化
    private String yafu;
    private String size;
    private String ecom;

    //客户端填充:联赛、主客队、比分颜色("0"不变 "1"变小 "2"变大)
    private String league;
    private String home;
    private String away;
    private String homeScoreColor;
    private String awayScoreColor;

    /**
     * A row with no match for this ID in the list simply gets nothing copied into it.
     */
    public String getID() {
        return ID;
    }

    public String getHomeScore() {
        return HomeScore;
    }

    public String getAwayScore() {
        return AwayScore;
    }

    public String getRed1() {
        return Red1;
    }

    public String getRed2() {
        return Red2;
    }

    public String getYellow1() {
        return Yellow1;
    }

    public String getYellow2() {
        return Yellow2;
    }

    public String getState() {
        return state;
    }

    public String getStatetime() {
        return statetime;
    }

    public String getStatecolor() {
        return statecolor;
    }

    public String getCorner1() {
        return corner1;
    }

    public String getCorner2() {
        return corner2;
    }

    public String getBc1() {
        return bc1;
    }

    public String getBc2() {
        return bc2;
    }

    public String getYafu() {
        return yafu;
    }

    public String getSize() {
        return size;
    }

    public String getEcom() {
        return ecom;
    }

    public String getLeague() {
        return league;
    }

    /**
     * Setters overwrite with no check, and only the last call's value is kept.
     */
    public void setLeague(String league) {
        this.league = league;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    /**
     * Colour codes are strings, so compare them with equals, for example
     * "2".equals(getHomeScoreColor()), not with ==.
     */
    public String getHomeScoreColor() {
        return homeScoreColor;
    }

    /**
     * Any string is accepted here, and values other than "0", "1" or "2" are not rejected.
     */
    public void setHomeScoreColor(String homeScoreColor) {
        this.homeScoreColor = homeScoreColor;
    }

    public String getAwayScoreColor() {
        return awayScoreColor;
    }

    public void setAwayScoreColor(String awayScoreColor) {
        this.awayScoreColor = awayScoreColor;
    }
}
