/*
 * Wraps a status, a message and one data block holding both team names, a teamcolor text and
 * per-player lines for each side.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * Describe:当前比赛统计
 */
public class MatchStatisticsBean extends BaseBean {

    public int status;
    public String msg;
    public DataBean data;

    /**
     * Unlike the technical-statistics bean, nothing here implements Serializable.
     */
    public static class DataBean {
        public String guestteam;
        public String hometeam;
        public List<HomelistBean> homelist;
        public String teamcolor;
        public List<GuestlistBean> guestlist;

        /**
         * Player lines hold their counts as text, plus a rebounds_bgcolor for each row.
         * GuestlistBean repeats these fields exactly but is a separate type.
         */
        public static  class HomelistBean{
            public String player;
            public String score;
            public String shoot;
            public String threemin;
            public String punishball;
            public String rebounds;
            public String foul;
            public String helpattack;
            public String playtime;
            public String rebounds_bgcolor;
        }
        public static class GuestlistBean {
            public String player;
            public String score;
            public String shoot;
            public String threemin;
            public String punishball;
            public String rebounds;
            public String foul;
            public String helpattack;
            public String playtime;
            public String rebounds_bgcolor;
        }
    }
}
