/*
 * Wraps a status, a message and one data block of five lists for a single match: league info,
 * schedule info and three kinds of odds rows. Unlike most response classes in this package, it
 * does not extend BaseBean. Each odds row carries a companyid and a gameid, the same key that
 * ScheduleInfoBean holds.
 */
package com.company.altarball.bean.basketball;

import java.util.List;

/**
 * Describe:篮球比赛详情bean
 */
public class BasketballMatchDetailBean {

    public int status;
    public String msg;
    public DataBean data;

    /**
     * Each category arrives as a list, even league_info and schedule_info, and any of the lists
     * may be null because none is initialised here.
     */
    public static class DataBean {
        public List<LeagueInfoBean> league_info;
        public List<ScheduleInfoBean> schedule_info;
        public List<HandicapOddsBean> handicap_odds;
        public List<EcomOddsBean> ecom_odds;
        public List<SizeOddsBean> size_odds;

        public static class LeagueInfoBean {
            public String leagueid;
            public String league_name;
            public String color;
            public String league_type;
            public String type;
            public String none;
        }

        /**
         * Team names come in three variants per side (_en, _gb, _cn), and scores and ranks stay as
         * text.
         */
        public static class ScheduleInfoBean {
            public String gameid;
            public String leagueid;
            public String game_time;
            public String state;//已开赛 0 未开赛 1  已第三节 2  中断 3  已完场 4  腰斩 5   推迟 6 取消 7
            public String tv_live;
            public String is_bet;
            public String medium_position;
            public String home_id;
            public String home_en;
            public String home_gb;
            public String home_cn;
            public String home_score;
            public String home_rank;
            public String away_id;
            public String away_en;
            public String away_gb;
            public String away_cn;
            public String away_score;
            public String away_rank;
        }

        /**
         * Handicap rows keep initial, immediate and walk values for each side, with handicap,
         * walkcap and initial_dish beside them.
         */
        public static class HandicapOddsBean {
            public String gameid;
            public String companyid;
            public String handicap;
            public String home_immediate_odds;
            public String home_walk_odds;
            public String home_initial_odds;
            public String away_immediate_odds;
            public String away_walk_odds;
            public String away_initial_odds;
            public String walkcap;
            public String initial_dish;
        }

        /**
         * Same shape as the handicap row, but without the walk values and the handicap, walkcap
         * and initial_dish fields.
         */
        public static class EcomOddsBean {
            public String gameid;
            public String companyid;
            public String home_initial_odds;
            public String home_immediate_odds;
            public String away_initial_odds;
            public String away_immediate_odds;
        }

        /**
         * Holds big and small values in initial, immediate and walk form, plus immediate_odds,
         * walkcap and initial_dish.
         */
        public static class SizeOddsBean {
            public String gameid;
            public String companyid;
            public String immediate_big_odds;
            public String immediate_small_odds;
            public String initial_big_odds;
            public String initial_small_odds;
            public String immediate_odds;
            public String walk_big_odds;
            public String walk_small_odds;
            public String walkcap;
            public String initial_dish;
        }
    }
}
