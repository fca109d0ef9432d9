/*
 * Response shape with status, msg and a flat list of league rows that carry the same fields as
 * FootballInfoBean's hot entries, with league_short instead of league_type.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class FootballInfoThreeBean extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String league_short;
        public String type;
        public String leagueid;
        public String league_id;
        public String league_name;
        public String curr_matchSeason;
    }
}
