/*
 * Models one in-play match and its odds as rows of one multi-type list. The match itself reports
 * item type 0, and each entry of odds reports item type 1. Both types are constants in the code
 * and are never read from the JSON, so a row's layout depends only on its class.
 */
package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 滚球让球/大小(SBRollingball_odds): one match header row (type 0) with its odds rows (type 1).
 */
public class SBRollingball_oddsBean implements MultiItemEntity {
    /**
     * All match fields, scores included, are strings as sent, so a score must be parsed before any
     * numeric comparison.
     */
    private String league;
    private String time;
    private String home;
    private String away;
    private String home_score;
    private String away_score;
    private String gameid;
    private String leagueid;
    /**
     * The odds rows of this match; they are kept in this list and are not rows of the list by
     * themselves until placed there.
     */
    private List<OddsBean> odds;

    public String getLeague() {
        return league;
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

    public String getGameid() {
        return gameid;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public List<OddsBean> getOdds() {
        return odds;
    }

    @Override
    public int getItemType() {
        // Fixed at 0 for every match, whatever its content, so the adapter can tell a match header
        // from an odds row by type alone.
        return 0;
    }

    /**
     * 赔率行; color is the state label's background ("#RRGGBB"). When instant is set, the three
     * *Color codes ("0" none, "1" small, "2" big) flash the immediate odds.
     */
    public static class OddsBean implements MultiItemEntity {
        private String state;
        private String color;
        private String score;
        private String name;
        /**
         * The initial and immediate odds and lines are strings, so a change is found by comparing
         * strings or by parsing them first.
         */
        private String home_initial_odds;
        private String initial_dish;
        private String away_initial_odds;
        private String immediate_home;
        private String immediate_dish;
        private String immediate_away;
        /**
         * Not given a value by this class; it stays false until setInstant is called, and while it
         * is false the colour codes below are not used.
         */
        private boolean isInstant;
        /**
         * Codes are the strings "0", "1" and "2", so compare them with equals, not as numbers.
         */
        private String immediate_homeColor;
        private String immediate_dishColor;
        private String immediate_awayColor;

        public String getState() {
            return state;
        }

        public String getColor() {
            return color;
        }

        public String getScore() {
            return score;
        }

        public String getName() {
            return name;
        }

        public String getHome_initial_odds() {
            return home_initial_odds;
        }

        public String getInitial_dish() {
            return initial_dish;
        }

        public String getAway_initial_odds() {
            return away_initial_odds;
        }

        public String getImmediate_home() {
            return immediate_home;
        }

        public String getImmediate_dish() {
            return immediate_dish;
        }

        public String getImmediate_away() {
            return immediate_away;
        }

        public boolean isInstant() {
            return isInstant;
        }

        public void setInstant(boolean isInstant) {
            this.isInstant = isInstant;
        }

        public String getImmediate_homeColor() {
            return immediate_homeColor;
        }

        public String getImmediate_dishColor() {
            return immediate_dishColor;
        }

        public String getImmediate_awayColor() {
            return immediate_awayColor;
        }

        @Override
        public int getItemType() {
            // Fixed at 1 for every odds row, so each row uses the odds layout.
            return 1;
        }
    }
}
