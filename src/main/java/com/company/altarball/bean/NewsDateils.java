package com.company.altarball.bean;

/**
 * A news article: content is the HTML page body.
 */
public class NewsDateils {
    private String content;

    public String getContent() {
        return content;
    }
}
