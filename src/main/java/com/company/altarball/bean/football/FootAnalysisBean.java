/*
 * Holds the football match analysis reply and the row classes a multi-type, expandable list is
 * built from. Some sections are flat lists of rows (sb_odds, ecom_comparing, for_the_record,
 * injury), while league_score, recent_record and nearly_three hold one group per team, each a
 * team_name with its own row list; the group classes are not MultiItemEntity, so only their rows
 * can enter the list. recommend is a bare string that becomes a row only when wrapped in
 * Recommend. Title is the level-0 expandable node that rows are added under, and Header is the one
 * row whose type is chosen by whoever builds it.
 */
package com.company.altarball.bean.football;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 比赛分析(EventAnalysis)
 * The row classes carry the item types of AdapterRaceAnalysis: Title 11, SbOddsBean 21,
 * LeagueScoreBean.TeamListBean 22, RecordBean 23, Recommend 24, InjuryBean 25,
 * NearlyThreeBean.TeamListBean 26, and Header whatever type it is given (31, 32 or 33).
 */
public class FootAnalysisBean {
    private List<SbOddsBean> sb_odds;
    /**
     * Reuses SbOddsBean, so these rows are also type 21 and share the sb_odds layout.
     */
    private List<SbOddsBean> ecom_comparing;
    private List<LeagueScoreBean> league_score;
    /**
     * A flat list of RecordBean rows, while recent_record wraps the same row class per team; both
     * kinds of row report type 23.
     */
    private List<RecordBean> for_the_record;
    private List<RecentRecordBean> recent_record;
    private List<InjuryBean> injury;
    /**
     * A plain string; it becomes a list row only when wrapped in a Recommend.
     */
    private String recommend;
    private List<NearlyThreeBean> nearly_three;

    public List<SbOddsBean> getSb_odds() {
        return sb_odds;
    }

    public List<SbOddsBean> getEcom_comparing() {
        return ecom_comparing;
    }

    public List<LeagueScoreBean> getLeague_score() {
        return league_score;
    }

    public List<RecordBean> getFor_the_record() {
        return for_the_record;
    }

    public List<RecentRecordBean> getRecent_record() {
        return recent_record;
    }

    public List<InjuryBean> getInjury() {
        return injury;
    }

    public String getRecommend() {
        return recommend;
    }

    public List<NearlyThreeBean> getNearly_three() {
        return nearly_three;
    }

    /**
     * 分组标题,可展开收起
     */
    public static class Title extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity {
        private String title;

        public Title(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Adds the rows one by one, in order.
         */
        public void addSubItem(List<? extends MultiItemEntity> items) {
            // Overloads the inherited single-item addSubItem, adding each row in list order; an
            // empty list adds nothing, and a null list throws a NullPointerException when the loop
            // starts.
            for (MultiItemEntity item : items) {
                addSubItem(item);
            }
        }

        @Override
        public int getItemType() {
            // 11 differs from every row type, so a title never shares a layout with its rows.
            return 11;
        }

        @Override
        public int getLevel() {
            // Level 0 puts each title at the top of the tree; the row classes do not extend
            // AbstractExpandableItem, so they are leaves and cannot expand.
            return 0;
        }
    }

    /**
     * 表头,type 31 联赛积分 32 比赛记录 33 未来赛事
     */
    public static class Header implements MultiItemEntity {
        private String header;
        /**
         * Set only in the constructor and never changed, so a Header keeps the layout it was built
         * with.
         */
        private int type;

        public Header(String header, int type) {
            this.header = header;
            this.type = type;
        }

        public String getHeader() {
            return header;
        }

        @Override
        public int getItemType() {
            // Returns the type given at construction unchanged, so one class serves the three
            // header layouts; the value is not checked against 31 to 33.
            return type;
        }
    }

    /**
     * 心水推介(HTML)
     */
    public static class Recommend implements MultiItemEntity {
        private String recommend;

        /**
         * Stores the HTML as given; nothing here escapes or parses it.
         */
        public Recommend(String recommend) {
            this.recommend = recommend;
        }

        public String getRecommend() {
            return recommend;
        }

        @Override
        public int getItemType() {
            return 24;
        }
    }

    /**
     * 赔率(SB赛前赔率、欧赔比较)
     */
    public static class SbOddsBean implements MultiItemEntity {
        /**
         * Every odds value is a string, so a numeric comparison needs parsing first.
         */
        private String odds_name;
        private String initial_home;
        private String initial_flat;
        private String initial_away;
        private String immediate_home;
        private String immediate_flat;
        private String immediate_away;

        public String getOdds_name() {
            return odds_name;
        }

        public String getInitial_home() {
            return initial_home;
        }

        public String getInitial_flat() {
            return initial_flat;
        }

        public String getInitial_away() {
            return initial_away;
        }

        public String getImmediate_home() {
            return immediate_home;
        }

        public String getImmediate_flat() {
            return immediate_flat;
        }

        public String getImmediate_away() {
            return immediate_away;
        }

        @Override
        public int getItemType() {
            // Shared by the rows of both sb_odds and ecom_comparing.
            return 21;
        }
    }

    /**
     * 联赛积分排名,每队一组
     */
    public static class LeagueScoreBean {
        private String team_name;
        /**
         * The rows of this team's group; only these entries, not the group, can be placed in the
         * list.
         */
        private List<TeamListBean> team_list;

        public String getTeam_name() {
            return team_name;
        }

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        /**
         * Shares its simple name with NearlyThreeBean.TeamListBean, so it must be named through
         * LeagueScoreBean to pick the right class.
         */
        public static class TeamListBean implements MultiItemEntity {
            /**
             * All standings figures, counts and points included, are strings; sort or compare them
             * only after parsing.
             */
            private String name;
            private String play;
            private String win;
            private String flat;
            private String loss;
            private String goal;
            private String fumble;
            private String difference;
            private String score;
            private String order;
            private String win_pro;

            public String getName() {
                return name;
            }

            public String getPlay() {
                return play;
            }

            public String getWin() {
                return win;
            }

            public String getFlat() {
                return flat;
            }

            public String getLoss() {
                return loss;
            }

            public String getGoal() {
                return goal;
            }

            public String getFumble() {
                return fumble;
            }

            public String getDifference() {
                return difference;
            }

            public String getScore() {
                return score;
            }

            public String getOrder() {
                return order;
            }

            public String getWin_pro() {
                return win_pro;
            }

            @Override
            public int getItemType() {
                // Type 22, the standings row layout.
                return 22;
            }
        }
    }

    /**
     * 比赛记录(对往战绩、近期战绩)
     */
    public static class RecordBean implements MultiItemEntity {
        private String year;
        private String month;
        private String league_name;
        private String home_name;
        private String score;
        private String half_score;
        private String away_name;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getScore() {
            return score;
        }

        public String getHalf_score() {
            return half_score;
        }

        public String getAway_name() {
            return away_name;
        }

        @Override
        public int getItemType() {
            // Type 23 for the rows of both for_the_record and recent_record.
            return 23;
        }
    }

    /**
     * 近期战绩,每队一组
     */
    public static class RecentRecordBean {
        private String team_name;
        /**
         * Holds RecordBean rows, so one team's recent matches use the same layout as the
         * head-to-head records.
         */
        private List<RecordBean> team_list;

        public String getTeam_name() {
            return team_name;
        }

        public List<RecordBean> getTeam_list() {
            return team_list;
        }
    }

    /**
     * 伤停情况
     */
    public static class InjuryBean implements MultiItemEntity {
        private String number;
        private String place;
        private String name;
        private String reason;

        public String getNumber() {
            return number;
        }

        public String getPlace() {
            return place;
        }

        public String getName() {
            return name;
        }

        public String getReason() {
            return reason;
        }

        @Override
        public int getItemType() {
            // Type 25, the injury row layout.
            return 25;
        }
    }

    /**
     * 未来三场,每队一组
     */
    public static class NearlyThreeBean {
        private String team_name;
        private List<TeamListBean> team_list;

        public String getTeam_name() {
            return team_name;
        }

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        /**
         * Shares its simple name with LeagueScoreBean.TeamListBean, so it must be named through
         * NearlyThreeBean.
         */
        public static class TeamListBean implements MultiItemEntity {
            private String year;
            private String month;
            private String league_name;
            private String home_name;
            private String away_name;
            private String interval;

            public String getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public String getLeague_name() {
                return league_name;
            }

            public String getHome_name() {
                return home_name;
            }

            public String getAway_name() {
                return away_name;
            }

            public String getInterval() {
                return interval;
            }

            @Override
            public int getItemType() {
                // Type 26, the upcoming match row layout.
                return 26;
            }
        }
    }
}
