/*
 * Collects the lists for one football match (lineup, backup, events, two odds lists and technic
 * rows) and defines the entry types that a multi-item adapter renders from them. Data rows are
 * inner classes reporting view types 31 to 34. Title, OddHeader and EventFooter are static marker
 * rows reporting 1, 11 and 21, so one flat list can interleave headings and footers with data. The
 * lists are only stored and returned here.
 */
package com.company.altarball.bean.football;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FootLiveBean {
    /**
     * backup and lineup share the Lineup row type, so the adapter draws both with view type 34;
     * only the list a row came from tells the two apart.
     */
    private List<Lineup> backup;

    private List<Event_list> event_list;

    private List<Lineup> lineup;

    /**
     * odds_size and odds_yafu both hold Odds rows, all reporting view type 31, so the list a row
     * came from, not the row itself, separates the two groups.
     */
    private List<Odds> odds_size;

    private List<Odds> odds_yafu;

    /**
     * Technic rows are already MultiItemEntity instances, so this list can go into an adapter's
     * data without wrapping.
     */
    private List<Technic> technic;

    public List<Odds> getOdds_yafu() {
        return odds_yafu;
    }

    public void setOdds_yafu(List<Odds> odds_yafu) {
        this.odds_yafu = odds_yafu;
    }

    public List<Odds> getOdds_size() {
        return odds_size;
    }

    public void setOdds_size(List<Odds> odds_size) {
        this.odds_size = odds_size;
    }

    public List<Technic> getTechnic() {
        return technic;
    }

    public void setTechnic(List<Technic> technic) {
        this.technic = technic;
    }

    public List<Event_list> getEvent_list() {
        return event_list;
    }

    public void setEvent_list(List<Event_list> event_list) {
        this.event_list = event_list;
    }

    public List<Lineup> getLineup() {
        return lineup;
    }

    public void setLineup(List<Lineup> lineup) {
        this.lineup = lineup;
    }

    public List<Lineup> getBackup() {
        return backup;
    }

    public void setBackup(List<Lineup> backup) {
        this.backup = backup;
    }

    /**
     * Marker row with no data; view type 21 gives it its own layout. Being static, it can be
     * created without a FootLiveBean.
     */
    public static class EventFooter implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 21;
        }
    }

    /**
     * Static heading row carrying one caption string, stored exactly as passed to the constructor,
     * null included; view type 1.
     */
    public static class Title implements MultiItemEntity {
        String title;

        public Title(String title) {
            this.title = title;

        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }

    /**
     * Static marker row with no fields, reported as view type 11, which no other type in this
     * class uses.
     */
    public static class OddHeader implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 11;
        }
    }


    /**
     * Non-static inner class: creating one needs an enclosing FootLiveBean, as in outer.new
     * Odds(), and each instance keeps a reference to it. Every field is a string, including odds,
     * score and statecolor, so numeric use needs parsing.
     */
    public class Odds implements MultiItemEntity {
        private String id;
        private String gameid;
        private String state;
        private String score;
        private String type;
        private String initial;
        private String immediate;
        private String home_initial_odds;
        private String initial_dish;
        private String away_initial_odds;
        private String home_immediate_odds;
        private String handicap;
        private String away_immediate_odds;
        private String statecolor;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public String getImmediate() {
            return immediate;
        }

        public void setImmediate(String immediate) {
            this.immediate = immediate;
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

        public String getStatecolor() {
            return statecolor;
        }

        public void setStatecolor(String statecolor) {
            this.statecolor = statecolor;
        }

        /**
         * View type 31. Together with 32, 33 and 34 below, each data row type has a value that no
         * marker row here uses, so one adapter can tell all seven types apart.
         */
        @Override
        public int getItemType() {
            return 31;
        }
    }

    /**
     * One row with a home value and an away value side by side under a single event label; view
     * type 32.
     */
    public class Technic implements MultiItemEntity {
        private String event;
        private String away_info;
        private String home_info;

        public String getHome_info() {
            return home_info;
        }

        public void setHome_info(String home_info) {
            this.home_info = home_info;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getAway_info() {
            return away_info;
        }

        public void setAway_info(String away_info) {
            this.away_info = away_info;
        }

        @Override
        public int getItemType() {
            return 32;
        }
    }

    /**
     * One event row with event and event_logo, payero and payert, team and time, all strings; view
     * type 33.
     */
    public class Event_list implements MultiItemEntity {
        private String event;
        private String event_logo;
        private String payero;
        private String payert;
        private String team;
        private String time;

        public String getTeam() {
            return team;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getPayero() {
            return payero;
        }

        public void setPayero(String payero) {
            this.payero = payero;
        }

        public String getEvent_logo() {
            return event_logo;
        }

        public void setEvent_logo(String event_logo) {
            this.event_logo = event_logo;
        }

        public String getPayert() {
            return payert;
        }

        public void setPayert(String payert) {
            this.payert = payert;
        }

        @Override
        public int getItemType() {
            return 33;
        }


    }

    /**
     * One row pairing a home name and number with an away name and number, so a single row covers
     * both sides; view type 34 for both lineup and backup lists.
     */
    public class Lineup implements MultiItemEntity {
        private String home_name;
        private String home_number;
        private String away_name;
        private String away_number;

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getHome_number() {
            return home_number;
        }

        public void setHome_number(String home_number) {
            this.home_number = home_number;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getAway_number() {
            return away_number;
        }

        public void setAway_number(String away_number) {
            this.away_number = away_number;
        }

        @Override
        public int getItemType() {
            return 34;
        }
    }
}
