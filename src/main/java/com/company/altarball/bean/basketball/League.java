/*
 * A selectable league choice: a display name, an id and a selected flag behind getters and
 * setters, and it can go through Java serialization.
 */
package com.company.altarball.bean.basketball;

import java.io.Serializable;

public class League implements Serializable {
    /**
     * False until setSelected is called; the accessors store and return values with no checks.
     */
    private boolean isSelected;
    private String league;
    private String leagueid;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getLeague() {
        return league;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getLeagueid() {
        return leagueid;
    }
}
