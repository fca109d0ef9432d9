/*
 * Wraps a status, a message and one data block holding a list of dates and a list of match entries
 * reused from the immediate-score bean.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

/**
 * Describe:篮球回查
 */
public class BasketBackCheckBean extends BaseBean {


    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<DateListBean> date_list;
        public List<BasketballImmediateBean.DataBean> team_list;

        /**
         * Each date entry carries only its time text.
         */
        public static class DateListBean {
            public String time;
        }
    }
}
