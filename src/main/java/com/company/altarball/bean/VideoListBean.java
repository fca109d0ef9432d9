/*
 * Wraps a video list response: an int status, msg and a DataBean with three lists, toplist,
 * videoclass and video. ToplistBean rows carry the same fourteen string fields as a SourceBean.
 * VideoclassBean holds id, title, status and ctime. VideoBean groups a vtype and title with its
 * own list of SourceBean entries.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class VideoListBean extends BaseBean{
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ToplistBean> toplist;
        public List<VideoclassBean> videoclass;
        public List<VideoBean> video;

        public static class ToplistBean {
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

        public static class VideoclassBean {
            public String id;
            public String title;
            public String status;
            public String ctime;
        }

        /**
         * Each VideoBean is a section: vtype and title describe it and source lists its entries,
         * so the data nests two levels, video and then source.
         */
        public static class VideoBean {
            public String vtype;
            public String title;
            public List<SourceBean> source;

            /**
             * SourceBean repeats ToplistBean's fields as a separate type, so a value of one cannot
             * be passed where the other is expected without copying.
             */
            public static class SourceBean {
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
}
