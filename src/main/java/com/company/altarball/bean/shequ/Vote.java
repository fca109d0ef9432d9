/*
 * Holds a poll attached to a post, with its option texts and string-valued settings such as
 * multiplechoice, day and expired; Posts keeps one as its vote field and shares it by reference
 * when copied.
 */
package com.company.altarball.bean.shequ;

import java.util.List;

public class Vote {
    private String id;
    private String uid;
    /**
     * Option texts as received; null until set, with no check here for an empty list or
     * duplicates.
     */
    private List<String> option;
    private String vtime;
    private String pid;
    /**
     * Flags such as multiplechoice and expired are strings, not booleans, so callers compare the
     * string value themselves.
     */
    private String multiplechoice;
    private String day;
    private String expired;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }

    public List<String> getOption() {
        return option;
    }

    public void setVtime(String vtime) {
        this.vtime = vtime;
    }

    public String getVtime() {
        return vtime;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setMultiplechoice(String multiplechoice) {
        this.multiplechoice = multiplechoice;
    }

    public String getMultiplechoice() {
        return multiplechoice;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getExpired() {
        return expired;
    }

}
