/*
 * Holds odds tables for a football match with one row per company. yafu and size share the Yafu
 * row shape, which gives initial and immediate home, middle and away values. ecom uses Ecom rows,
 * which give initial and immediate home, flat and away values. Neither row class implements
 * MultiItemEntity, so these rows cannot go into a multi-item adapter as they stand;
 * FootLiveBean.Odds carries the same home, dish, handicap and away fields plus game and state
 * data.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean but declares no status or msg field of its own, unlike the sibling response
 * beans.
 */
public class FootOddsBean extends BaseBean {
    private List<Yafu> yafu;

    private List<Ecom> ecom;

    /**
     * size reuses the Yafu shape rather than a type of its own, so rows from both lists expose the
     * same getters.
     */
    private  List<Yafu> size;

    public List<Yafu> getYafu() {
        return yafu;
    }

    public void setYafu(List<Yafu> yafu) {
        this.yafu = yafu;
    }

    public List<Ecom> getEcom() {
        return ecom;
    }

    public void setEcom(List<Ecom> ecom) {
        this.ecom = ecom;
    }

    public List<Yafu> getSize() {
        return size;
    }

    public void setSize(List<Yafu> size) {
        this.size = size;
    }

    /**
     * Non-static inner class, so constructing one needs an enclosing FootOddsBean, as in outer.new
     * Ecom(). Each row pairs an initial and an immediate set of home, flat and away values, all
     * strings.
     */
    public class Ecom{
        private String company_name;
        private String initial_home;
        private String initial_flat;
        private String initial_away;
        private String immediate_home;
        private String immediate_flat;
        private String immediate_away;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getInitial_home() {
            return initial_home;
        }

        public void setInitial_home(String initial_home) {
            this.initial_home = initial_home;
        }

        public String getInitial_flat() {
            return initial_flat;
        }

        public void setInitial_flat(String initial_flat) {
            this.initial_flat = initial_flat;
        }

        public String getInitial_away() {
            return initial_away;
        }

        public void setInitial_away(String initial_away) {
            this.initial_away = initial_away;
        }

        public String getImmediate_home() {
            return immediate_home;
        }

        public void setImmediate_home(String immediate_home) {
            this.immediate_home = immediate_home;
        }

        public String getImmediate_flat() {
            return immediate_flat;
        }

        public void setImmediate_flat(String immediate_flat) {
            this.immediate_flat = immediate_flat;
        }

        public String getImmediate_away() {
            return immediate_away;
        }

        public void setImmediate_away(String immediate_away) {
            this.immediate_away = immediate_away;
        }
    }

    /**
     * Non-static inner class like Ecom. Its initial set is home_initial_odds, initial_dish and
     * away_initial_odds, and its immediate set is home_immediate_odds, handicap and
     * away_immediate_odds, so initial_dish sits in the same middle position as handicap.
     */
    public class Yafu {
        private String company_name;
        private String home_initial_odds;
        private String initial_dish;
        private String away_initial_odds;
        private String home_immediate_odds;
        private String handicap;
        private String away_immediate_odds;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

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

        public String getHome_immediate_odds() {
            return home_immediate_odds;
        }

        public void setHome_immediate_odds(String home_immediate_odds) {
            this.home_immediate_odds = home_immediate_odds;
        }

        public String getHandicap() {
            return handicap;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public String getAway_immediate_odds() {
            return away_immediate_odds;
        }

        public void setAway_immediate_odds(String away_immediate_odds) {
            this.away_immediate_odds = away_immediate_odds;
        }
    }
}
