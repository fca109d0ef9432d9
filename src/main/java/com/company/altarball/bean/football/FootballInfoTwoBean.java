/*
 * Response shape with status, msg and a list of rows, each pairing a countryid with a league_name.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class FootballInfoTwoBean extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String countryid;
        public String league_name;
    }
}
