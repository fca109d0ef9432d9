/*
 * Holds one community post record, with its text, image list, poll choices, vote statistics and a
 * nested Vote, and hands it to a multi-type list adapter through getItemType. A record is filled
 * field by field through the setters, then wrapped by the constructor. The constructor copies
 * every field from a source Posts and adds an item type, so the adapter can pick a layout per row.
 * The copy is shallow: the lists and the Vote object are shared between source and copy, so
 * changing one list changes it in both.
 */
package com.company.altarball.bean.shequ;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Posts implements MultiItemEntity {
    private String id;
    private String uid;
    private String hits;
    private String top;
    private String title;
    private String content;
    private String ptime;
    /**
     * Image entries as strings; like every reference field here it stays null until set, so
     * callers check before iterating.
     */
    private List<String> img;
    private String fid;
    private String sid;
    private String status;
    /**
     * Plain int fields such as pagenumber, isexpired and postStatus default to 0 when never set,
     * unlike the reference fields, which default to null.
     */
    private int pagenumber;
    private String status_text;
    private String lcnum;
    private String nickname;
    private String scircle;
    private String ccnum;
    private int isexpired;
    private List<String> select;
    /**
     * Float values are kept exactly as given; nothing here ties their count or order to the select
     * list.
     */
    private List<Float> vote_statistics;
    private int postStatus;
    private Vote vote;

    /**
     * Row type returned by getItemType; no setter writes it, so only the copying constructor
     * assigns it, and a Posts not built that way keeps the int default 0 unless its data supplies
     * one.
     */
    private int itemType;
    /**
     * Type values for itemType: a caller passes TEXT (1) or IMG (2) to the constructor, and
     * getItemType hands that value back to the multi-item adapter.
     */
    public static final int TEXT = 1;
    public static final int IMG = 2;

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

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getHits() {
        return hits;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getTop() {
        return top;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getPtime() {
        return ptime;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getImg() {
        return img;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFid() {
        return fid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPagenumber(int pagenumber) {
        this.pagenumber = pagenumber;
    }

    public int getPagenumber() {
        return pagenumber;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setLcnum(String lcnum) {
        this.lcnum = lcnum;
    }

    public String getLcnum() {
        return lcnum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setScircle(String scircle) {
        this.scircle = scircle;
    }

    public String getScircle() {
        return scircle;
    }

    public void setCcnum(String ccnum) {
        this.ccnum = ccnum;
    }

    public String getCcnum() {
        return ccnum;
    }

    public void setIsexpired(int isexpired) {
        this.isexpired = isexpired;
    }

    public int getIsexpired() {
        return isexpired;
    }

    public void setSelect(List<String> select) {
        this.select = select;
    }

    public List<String> getSelect() {
        return select;
    }

    /**
     * Builds a row wrapper from an existing post: itemType comes from the argument and every other
     * field is copied by reference from posts, so a null posts throws NullPointerException.
     * Example: new Posts(Posts.IMG, p) yields a copy whose getItemType() is 2 and whose getImg()
     * is the same list object as p.getImg().
     */
    public Posts(int itemType, Posts posts) {
        this.itemType = itemType;
        this.id = posts.id;
        this.uid = posts.uid;
        this.hits = posts.hits;
        this.top = posts.top;
        this.title = posts.title;
        this.content = posts.content;
        this.ptime = posts.ptime;
        this.img = posts.img;
        this.fid = posts.fid;
        this.sid = posts.sid;
        this.status = posts.status;
        this.pagenumber = posts.pagenumber;
        this.status_text = posts.status_text;
        this.lcnum = posts.lcnum;
        this.nickname = posts.nickname;
        this.scircle = posts.scircle;
        this.ccnum = posts.ccnum;
        this.isexpired = posts.isexpired;
        this.select = posts.select;
        this.vote_statistics = posts.vote_statistics;
        this.postStatus = posts.postStatus;
        this.vote = posts.vote;
    }

    public List<Float> getVote_statistics() {
        return vote_statistics;
    }

    public void setVote_statistics(List<Float> vote_statistics) {
        this.vote_statistics = vote_statistics;
    }

    /**
     * Required by MultiItemEntity; the multi-type adapter calls it for each row to choose that
     * row's view type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public void setVote(Vote vote) {
        this.vote = vote;
    }

    public Vote getVote() {
        return vote;
    }
}
