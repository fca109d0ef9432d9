package com.company.altarball.bean.basketball;

import java.io.Serializable;

/**
 * Serializable holder for one odds company choice, the company twin of League. Selection changes
 * only through setSelected.
 */
public class Company implements Serializable {
    private boolean isSelected;
    private String company;
    private String companyid;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getCompanyid() {
        return companyid;
    }
}
