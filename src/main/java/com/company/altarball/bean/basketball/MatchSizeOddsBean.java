/*
 * Wraps a status, a message and a list of rows. Each row names a company and holds initial and
 * immediate big and small values plus immediate_odds and initial_dish, all as text.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * 篮球大小盘
 */
public class MatchSizeOddsBean extends BaseBean {


    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String company;
        public String immediate_big_odds;
        public String immediate_small_odds;
        public String initial_big_odds;
        public String initial_small_odds;
        public String immediate_odds;
        public String initial_dish;
    }
}
