/*
 * Response shape with status, msg and a list of rows giving player_name, team_name, order and
 * total, home and away goals, each kept as a string.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class ScoreShooterBean extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String player_name;
        public String goals;
        public String away_goals;
        public String home_goals;
        public String order;
        public String team_name;
    }
}
