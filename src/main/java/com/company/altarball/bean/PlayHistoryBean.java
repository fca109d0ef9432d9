/*
 * Holds one play history record: an id, uid, vid, a page number and vtime. A nested SourceBean
 * carries the public string fields of the played source, such as title, vimg, vurl and vhits.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

public class PlayHistoryBean extends BaseBean{
    public String id;
    public SourceBean source;
    public int pagenumber;
    public String uid;
    public String vid;
    public String vtime;

    /**
     * SourceBean has its own id and vtime, separate from the outer record's id and vtime.
     */
    public static class SourceBean {
        public String fid;
        public String id;
        public String title;
        public String sid;
        public String order;
        public String vimg;
        public String vurl;
        public String vtime;
        public String vtype;
        public String playtime;
        public String status;
        public String recommend;
        public String vhits;
        public String videoid;
    }
}
