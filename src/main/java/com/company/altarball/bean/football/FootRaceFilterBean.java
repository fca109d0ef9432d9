/*
 * Plain holder for one filter entry with leagueid, gb_short and lcount; lcount is a string, so any
 * use as a count needs parsing first.
 */
package com.company.altarball.bean.football;

public class FootRaceFilterBean {

    private String leagueid;
    private String gb_short;
    private String lcount;

    public String getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getGb_short() {
        return gb_short;
    }

    public void setGb_short(String gb_short) {
        this.gb_short = gb_short;
    }

    public String getLcount() {
        return lcount;
    }

    public void setLcount(String lcount) {
        this.lcount = lcount;
    }
}
