/*
 * Models a match analysis response: a status, a message and one data block of seven sections. The
 * sections are score ranks, the next three fixtures, expected lineups, an injury text, a
 * recommendation block, for_the_record games and recent records. The wrappers MatchAnalyseBean02
 * to MatchAnalyseBean08 each take one of these seven sections and present it as a separate item in
 * a multi-type list.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * Describe:篮球赛程分析Bean
 */
public class MatchAnalyseBean extends BaseBean {


    public int status;
    public String msg;
    public DataBean data;

    /**
     * Sections may be null independently. scorerank and for_the_record are lists, the others are
     * single objects, and Injury_situation is plain text rather than a nested bean.
     */
    public static class DataBean {
        public List<ScorerankBean> scorerank;
        public EutureThreeRaceBean euture_three_race;
        public ExpectedLineupBean expected_lineup;
        public String Injury_situation;
        public HeartWaterRecomBean heart_water_recom;
        public List<ForTheRecordBean> for_the_record;
        public RecentRecordBean recent_record;

        /**
         * Holds one team's record three ways: total, home only and away only. Each has the same
         * eight text values: score, lossscore, winning, loss, order, play_count, winrate and win.
         */
        public static class ScorerankBean {
            public String team_name;
            public String total_score;
            public String total_lossscore;
            public String total_winning;
            public String total_loss;
            public String total_order;
            public String total_play_count;
            public String total_winrate;
            public String total_win;

            public String home_score;
            public String home_lossscore;
            public String home_winning;
            public String home_loss;
            public String home_order;
            public String home_play_count;
            public String home_winrate;
            public String home_win;

            public String away_score;
            public String away_lossscore;
            public String away_winning;
            public String away_loss;
            public String away_order;
            public String away_play_count;
            public String away_winrate;
            public String away_win;
        }

        /**
         * Holds upcoming games for each side. AwayListBeanX and HomeListBeanX have identical
         * fields, so code that reads one can read the other the same way.
         */
        public static class EutureThreeRaceBean {
            public String away_name;

            public String home_name;
            public List<AwayListBeanX> away_list;
            public List<HomeListBeanX> home_list;

            /**
             * interval is text, like every other field here.
             */
            public static class AwayListBeanX {
                public String time;
                public String away;
                public String home;
                public String interval;
                public String league_name;
            }

            public static class HomeListBeanX {
                public String time;
                public String away;
                public String home;
                public String interval;
                public String league_name;
            }
        }

        /**
         * Lineups and backups are single strings per side, not lists.
         */
        public static class ExpectedLineupBean {
            public String away_name;
            public String home_name;
            public String home_lineup;
            public String home_backup;
            public String away_lineup;
            public String away_backup;
        }

        /**
         * Per-side Near6, OU and odds values, named with mixed case, sit beside one content text.
         */
        public static class HeartWaterRecomBean {
            public String content;
            public String away_name;
            public String away_Near6;
            public String away_OU;
            public String away_odds;
            public String home_name;
            public String home_Near6;
            public String home_OU;
            public String home_odds;
        }

        /**
         * Each past game row carries both the totals and the first-section scores, plus
         * let_the_ball and size text.
         */
        public static class ForTheRecordBean {
            public String time;
            public String away;
            public String let_the_ball;
            public String home;
            public String size;
            public String league_name;
            public String away_first_section;
            public String away_score;
            public String home_first_section;
            public String home_score;
        }

        /**
         * Holds recent games for each team. AwayListBean and HomeListBean repeat ForTheRecordBean
         * field for field, but they are separate types, so a list of one cannot be passed where
         * another is expected.
         */
        public static class RecentRecordBean {
            public String away_name;
            public String home_name;
            public List<AwayListBean> away_list;
            public List<HomeListBean> home_list;

            public static class AwayListBean {
                public String time;
                public String away;
                public String let_the_ball;
                public String home;
                public String size;
                public String league_name;
                public String away_first_section;
                public String away_score;
                public String home_first_section;
                public String home_score;
            }

            public static class HomeListBean {
                public String time;
                public String away;
                public String let_the_ball;
                public String home;
                public String size;
                public String league_name;
                public String away_first_section;
                public String away_score;
                public String home_first_section;
                public String home_score;
            }
        }
    }
}
