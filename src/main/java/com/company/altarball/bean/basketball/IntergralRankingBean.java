/*
 * Wraps a status, a message and a type with a list of leagues, each naming itself and holding rows
 * of team standings.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * Describe:篮球积分排名
 */
public class IntergralRankingBean extends BaseBean {

    public int status;
    public String msg;
    public String type;
    public List<DataBean> data;

    public static class DataBean {
        public String league_name;
        public List<LeagueDataBean> league_data;

        /**
         * The win, loss and tmovictory counts are ints, while rank, win rate and games played stay
         * text. Ordering by totalorder therefore compares strings unless the value is parsed
         * first.
         */
        public static class LeagueDataBean {
            public String name;
            public int tmovictory;
            public String near10;
            public int totalloss;
            public String totalorder;//排名
            public String state;//球队名称前加颜色
            public int totalwin;
            public String winscale;//胜率
            public String statecolor;
            public String playnumber;//赛
        }
    }
}
