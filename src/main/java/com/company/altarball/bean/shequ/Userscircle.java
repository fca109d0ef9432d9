package com.company.altarball.bean.shequ;

/**
 * A circle the user follows: id is the circle id, cid its category id, img a path relative to the
 * image host.
 */
public class Userscircle {
    private String id;
    private String cid;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
