/*
 * One system message, read-only except status, whose setter lets a caller mark the message as read
 * in memory without loading the list again.
 */
package com.company.altarball.bean;

/**
 * One system message. status "0" is unread; id is a decimal number.
 */
public class MessageListBean {
    private String id;
    private String title;
    private String stime;
    private String content;
    private String status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStime() {
        return stime;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
