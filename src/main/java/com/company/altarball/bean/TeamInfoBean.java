/*
 * Holds a football team's profile (logo, name, area, ground, founding, league) and the list of its
 * recent matches. It is a plain read-only holder: every field has a getter and none has a setter,
 * and neither class carries an item type, so any list rows are built from it elsewhere.
 */
package com.company.altarball.bean;

import java.util.List;

/**
 * 足球球队资料(TeamIndex) with the team's recent matches. Basketball uses
 * bean.basketball.TeamInfoBean.
 */
public class TeamInfoBean {
    private String logo;
    private String team_name;
    private String area;
    private String gym;
    private String found;
    private String league;
    /**
     * Each entry is one past match; the list is null if the reply has no key for it.
     */
    private List<TeamListBean> team_list;

    public String getLogo() {
        return logo;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getArea() {
        return area;
    }

    public String getGym() {
        return gym;
    }

    public String getFound() {
        return found;
    }

    public String getLeague() {
        return league;
    }

    public List<TeamListBean> getTeam_list() {
        return team_list;
    }

    /**
     * One recent match, with full-time and half-time scores kept as separate strings for each
     * side.
     */
    public static class TeamListBean {
        private String league_name;
        /**
         * Year and time arrive as separate strings, so a full date must be joined from both.
         */
        private String year;
        private String time;
        private String home;
        private String away;
        private String home_score;
        private String away_score;
        private String home_half_score;
        private String away_half_score;

        public String getLeague_name() {
            return league_name;
        }

        public String getYear() {
            return year;
        }

        public String getTime() {
            return time;
        }

        public String getHome() {
            return home;
        }

        public String getAway() {
            return away;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHome_half_score() {
            return home_half_score;
        }

        public String getAway_half_score() {
            return away_half_score;
        }
    }
}
