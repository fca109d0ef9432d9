package com.company.altarball.bean;

/**
 * What sharing the app sends: a web page url with its title, description and logo image url.
 */
public class ShareItAPPBean {
    private String title;
    private String logo;
    private String url;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
