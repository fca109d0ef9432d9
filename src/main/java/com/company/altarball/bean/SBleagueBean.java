/*
 * Holds a league name and leagueid together with a checkbox state for a league filter list.
 * setChecked and isChecked write and read that flag, which starts false.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

public class SBleagueBean extends BaseBean{
    private String league;
    private String leagueid;

    //联赛复选框状态
    private boolean mChecked;

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    //设置联赛状态
    public void setChecked(boolean mchecked){
        // Overwrites the flag without notifying anyone, so a list showing it must be refreshed
        // separately.
        this.mChecked = mchecked;
    }
    //获取联赛状态
    public boolean isChecked(){
        return mChecked;
    }
}
