package com.company.altarball.bean.basketball;

import java.util.List;

/**
 * Reply of the basketball instant index: the games with their odds, and the companies and leagues
 * the two filter screens offer.
 */
public class BasketballIndexBean {
    private List<Source> source;
    private List<Company> company;
    private List<League> league;

    public List<Source> getSource() {
        return source;
    }

    public void setSource(List<Source> source) {
        this.source = source;
    }

    public List<Company> getCompany() {
        return company;
    }

    public void setCompany(List<Company> company) {
        this.company = company;
    }

    public List<League> getLeague() {
        return league;
    }

    public void setLeague(List<League> league) {
        this.league = league;
    }
}
