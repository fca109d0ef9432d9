package com.company.altarball.bean.shequ;

/**
 * A circle: id is the circle id, cid the id of the category it belongs to. img is a path relative
 * to the image host. isattention is 1 when the user follows it, 0 when not.
 */
public class Scircle {
    private String id;
    private String cid;
    private String title;
    private String intro;
    private String img;
    private String fans;
    private String pcount;
    private int isattention;

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getImg() {
        return img;
    }

    public String getFans() {
        return fans;
    }

    public String getPcount() {
        return pcount;
    }

    public int getIsattention() {
        return isattention;
    }

    public void setIsattention(int isattention) {
        this.isattention = isattention;
    }
}
