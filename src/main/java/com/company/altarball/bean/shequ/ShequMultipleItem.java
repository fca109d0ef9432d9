/*
 * Carries one page of community data as parsed from a response: the post list, two circle lists, a
 * page number and a total count kept as a string, with each list null until set.
 */
package com.company.altarball.bean.shequ;

import java.util.List;

public class ShequMultipleItem {
    private String total;
    private List<Posts> posts;
    private List<Scircle> scircle;
    private List<Userscircle> userscircle;
    /**
     * pagenumber is an int while total is a String, so callers comparing them must convert total
     * first.
     */
    private int pagenumber;

    public void setUserscircle(List<Userscircle> userscircle) {
        this.userscircle = userscircle;
    }

    public List<Userscircle> getUserscircle() {
        return userscircle;
    }

    public void setScircle(List<Scircle> scircle) {
        this.scircle = scircle;
    }

    public List<Scircle> getScircle() {
        return scircle;
    }

    public void setPosts(List<Posts> posts) {
        this.posts = posts;
    }

    public List<Posts> getPosts() {
        return posts;
    }

    public void setPagenumber(int pagenumber) {
        this.pagenumber = pagenumber;
    }

    public int getPagenumber() {
        return pagenumber;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }
}
