/*
 * Wraps a schedule and results response: an int status, a msg string and a list of DataBean rows.
 * Each row has month, time, and home and away names, ids and scores as strings.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class ScheduleResultsBean extends BaseBean {
    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String month;
        public String time;
        public String away_score;
        public String awayid;
        public String away;
        public String home_score;
        public String homeid;
        public String home;
    }
}
