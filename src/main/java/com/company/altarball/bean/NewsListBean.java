package com.company.altarball.bean;

/**
 * One news row of a category list. color is the class tag's colour as "#RRGGBB".
 */
public class NewsListBean {
    private String id;
    private String title;
    private String intro;
    private String authorname;
    private String ctime;
    private String sclassname;
    private String color;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getAuthorname() {
        return authorname;
    }

    public String getCtime() {
        return ctime;
    }

    public String getSclassname() {
        return sclassname;
    }

    public String getColor() {
        return color;
    }
}
