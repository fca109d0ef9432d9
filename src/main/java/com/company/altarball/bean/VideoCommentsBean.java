/*
 * Wraps a video comments response: an int status, msg and a DataBean whose comment list holds
 * CommentBean entries. Each comment keeps ids, content, like, ctime, status, nickname, fimg and
 * replyname as strings, with reply and pagenumber as ints.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class VideoCommentsBean extends BaseBean{
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<CommentBean> comment;

        /**
         * reply and pagenumber are the only int fields here, so they read as 0 when not set.
         */
        public static class CommentBean {
            public String id;
            public String cid;
            public String nid;
            public String uid;
            public String content;
            public String like;
            public String ctime;
            public String status;
            public String type;
            public String status_text;
            public String nickname;
            public String fimg;
            public String replyname;
            public int reply;
            public int pagenumber;
        }

    }
}
