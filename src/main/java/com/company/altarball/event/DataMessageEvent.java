/*
 * Event wrapping a list of SBRollingball_allBean so one component can hand the whole list to
 * another; the list is held by reference, so sender and receiver see the same ArrayList.
 */
package com.company.altarball.event;

import com.company.altarball.bean.SBRollingball_allBean;

import java.util.ArrayList;

public class DataMessageEvent {
    private ArrayList<SBRollingball_allBean> mAllBeans;

    public DataMessageEvent(ArrayList<SBRollingball_allBean> allBeans) {
        mAllBeans = allBeans;
    }

    public ArrayList<SBRollingball_allBean> getAllBeans() {
        return mAllBeans;
    }

    public void setAllBeans(ArrayList<SBRollingball_allBean> allBeans) {
        mAllBeans = allBeans;
    }
}
