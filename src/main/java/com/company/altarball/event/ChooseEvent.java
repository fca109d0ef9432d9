/*
 * Event object carrying an int time, a many-choice flag and a list of ChooseBean items. The
 * constructor sets all three at once, and the setters let a receiver change them later. The list
 * is held by reference, not copied.
 */
package com.company.altarball.event;

import com.company.altarball.bean.shequ.ChooseBean;

import java.util.List;

public class ChooseEvent {
    private int time;
    private boolean manyChoose;
    private List<ChooseBean> list;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isManyChoose() {
        return manyChoose;
    }

    public void setManyChoose(boolean manyChoose) {
        this.manyChoose = manyChoose;
    }

    public List<ChooseBean> getList() {
        return list;
    }

    public void setList(List<ChooseBean> list) {
        this.list = list;
    }

    public ChooseEvent(int time, boolean manyChoose, List<ChooseBean> list) {
        this.time = time;
        this.manyChoose = manyChoose;
        this.list = list;
    }
}
