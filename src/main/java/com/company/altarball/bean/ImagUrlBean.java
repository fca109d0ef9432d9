package com.company.altarball.bean;

/**
 * One advertisement slot from the ad list. status "1" means the slot is shown with imgurl, and a
 * tap opens url.
 */
public class ImagUrlBean {
    private String status;
    private String imgurl;
    private String url;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
