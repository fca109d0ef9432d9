/*
 * Wraps a status, a message and a list of handicap odds rows. Each row names its company and holds
 * initial and immediate values for each side, plus handicap and initial_dish, all as text.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * 篮球亚盘赔率
 */
public class MatchAsiaOddsBean extends BaseBean {


    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String company;
        public String home_initial_odds;
        public String home_immediate_odds;
        public String handicap;
        public String away_initial_odds;
        public String away_immediate_odds;
        public String initial_dish;
    }
}
