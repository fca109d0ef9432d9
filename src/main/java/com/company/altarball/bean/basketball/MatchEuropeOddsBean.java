/*
 * Wraps a status, a message and a list of rows, each naming a company with initial and immediate
 * odds for home and away as text. Unlike the handicap rows, these have no handicap or dish field.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * 篮球欧赔
 */
public class MatchEuropeOddsBean extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String away_initial_odds;
        public String home_immediate_odds;
        public String company;
        public String home_initial_odds;
        public String away_immediate_odds;
    }
}
