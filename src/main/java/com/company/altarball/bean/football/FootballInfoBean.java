/*
 * Response shape with status, msg and a DataBean of two lists: league_hot rows with league ids,
 * name, types and curr_matchSeason, and league_area rows with areaid, league_name and countryid.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class FootballInfoBean extends BaseBean {

    public DataBean data;
    public int status;
    public String msg;

    public static class DataBean {

        public List<LeagueHotBean> league_hot;
        public List<LeagueAreaBean> league_area;

        public static class LeagueHotBean {

            public String league_type;
            public String type;
            /**
             * league_id and leagueid are separate fields, and nothing here keeps them equal.
             */
            public String league_id;
            public String leagueid;
            public String league_name;
            public String curr_matchSeason;
        }

        public static class LeagueAreaBean {

            public String areaid;
            public String league_name;
            public String countryid;
        }
    }
}
