package com.company.altarball.bean.shequ;

/**
 * A picture put into a new post: uri is the local file path, img the tag text put into the body
 * for it.
 */
public class PostPicBean {
    private String uri;
    private String img;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
