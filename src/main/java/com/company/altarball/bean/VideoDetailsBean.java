/*
 * Wraps a video details response: an int status, msg and one DataBean. DataBean pairs a single
 * DetailsBean with two lists, circle and related. DetailsBean and RelatedBean carry the same
 * fourteen string fields, and DetailsBean adds the int iscollection. CircleBean holds ten string
 * fields of its own. All fields are public and there is no logic, so consumers read them directly,
 * and unset fields stay null or 0.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class VideoDetailsBean extends BaseBean{
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public DetailsBean details;
        public List<CircleBean> circle;
        public List<RelatedBean> related;

        public static class DetailsBean {
            public String title;
            public String id;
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
            public String fid;
            /**
             * iscollection is the only int among the detail fields. RelatedBean lacks it, so
             * related entries carry no such flag.
             */
            public int iscollection;
        }

        /**
         * CircleBean shares id, title, status and order with the video types but is otherwise
         * unrelated to them.
         */
        public static class CircleBean {
            public String id;
            public String cid;
            public String title;
            public String intro;
            public String img;
            public String fans;
            public String stime;
            public String status;
            public String order;
            public String issham;
        }

        public static class RelatedBean {
            public String title;
            public String id;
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
            public String fid;
        }
    }
}
