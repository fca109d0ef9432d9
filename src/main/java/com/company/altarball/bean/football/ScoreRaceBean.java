/*
 * Response shape: status, msg and a DataBean holding rounds_list, league_list game rows and four
 * score lists typed List<?>.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class ScoreRaceBean extends BaseBean {

    public DataBean data;
    public int status;
    public String msg;

    public static class DataBean {

        public List<RoundsListBean> rounds_list;
        public List<LeagueListBean> league_list;
        /**
         * List<?> fixes no element type, so callers read entries only as Object and must check or
         * cast each one, and nothing but null can be added.
         */
        public List<?> guestScore;
        public List<?> homeScore;
        public List<?> halfScore;
        public List<?> totalScore;

        public static class RoundsListBean {

            public String rounds;
            public String rounds_cn;
        }

        /**
         * One game row; scores, orders and statecolor are all strings and need parsing before
         * numeric use.
         */
        public static class LeagueListBean {

            public String explain;
            public String league_type;
            public String gameid;
            public String league;
            public String bc1;
            public String bc2;
            public String time1;
            public String time2;
            public String home;
            public String homeScore;
            public String away;
            public String awayScore;
            public String state;
            public String team_name;
            public String awayorder;
            public String homeorder;
            public String statecolor;
        }
    }
}
