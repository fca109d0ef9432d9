/*
 * Holds the header data of one match's detail page as plain strings. Two fields are public and
 * read directly, while the rest are private with getters only. is_at is the one value that can be
 * changed after the bean is filled in, through its setter.
 */
package com.company.altarball.bean.football;

/**
 * 比赛详情头部(FootballInfo)
 * type: 0 hides the league table entry, 1 opens ActivityScoreHome, 2 ActivityScoreHome2. status
 * ("" counts as 0) 1, 2, 3, 4 or -1 shows the second child of the header's ViewSwitcher.
 */
public class FootInfoBean {
    //联赛名称和当前赛季,标题直接读取
    public String league_name;
    public String curr_matchSeason;
    private String id;
    /**
     * is_at is the only private field with a setter.
     */
    private String is_at;
    private String pamer_time;
    private String leagueId;
    private String homeid;
    private String awayid;
    private String home_logo;
    private String away_logo;
    private String home_name;
    private String away_name;
    private String time;
    private String state;
    private String weather;
    private String type;
    /**
     * The string is kept as it arrives, so any numeric check must first map "" to 0 and then parse
     * the rest.
     */
    private String status;
    /**
     * Scores are strings, so arithmetic on them needs parsing, and blank or missing values pass
     * through unchanged.
     */
    private String home_score;
    private String away_score;

    public String getId() {
        return id;
    }

    public String getIs_at() {
        return is_at;
    }

    /**
     * Overwrites with no check, so null or "" are stored as given.
     */
    public void setIs_at(String is_at) {
        this.is_at = is_at;
    }

    public String getPamer_time() {
        return pamer_time;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getHomeid() {
        return homeid;
    }

    public String getAwayid() {
        return awayid;
    }

    public String getHome_logo() {
        return home_logo;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getWeather() {
        return weather;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getAway_score() {
        return away_score;
    }
}
