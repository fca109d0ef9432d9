package com.company.altarball.bean.shequ;

import java.util.List;

/**
 * A circle category: its title labels a tab, scircle holds the circles in it.
 */
public class CircleBean {
    private String title;
    private List<Scircle> scircle;

    public String getTitle() {
        return title;
    }

    public List<Scircle> getScircle() {
        return scircle;
    }
}
