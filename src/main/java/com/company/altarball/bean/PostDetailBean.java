/*
 * Holds the parsed reply for one post: the post's own fields at the top level, with nested holders
 * for its circle, its vote and a page of comments. Only collection has a setter, so it is the one
 * post field the client can change in place after parsing; every other field is read-only once the
 * JSON is read. None of the nested holders has an item type, so the list a screen builds from this
 * reply is assembled outside these classes.
 */
package com.company.altarball.bean;

import java.util.List;

/**
 * Detail of one community post: the post, its circle, its vote and one page of comments.
 * isexpired: 1 open for voting, 2 expired, 3 already voted. vote is null for a post without a
 * vote.
 */
public class PostDetailBean {
    private String id;
    private String fid;
    private String title;
    private String content;
    private String nickname;
    private String ptime;
    private String fimg;
    private String lcnum;
    /**
     * Held as an int, unlike the string counters beside it, and changed only through
     * setCollection.
     */
    private int collection;
    /**
     * An int code, not a flag: only 1 allows voting, so a check for "expired" must tell 2 and 3
     * apart rather than test for non-zero.
     */
    private int isexpired;
    private ScircleBean scircle;
    /**
     * Callers must check for null before reading getOption, getPid or getMultiplechoice, since a
     * post without a vote has no VoteBean at all.
     */
    private VoteBean vote;
    /**
     * Floats rather than strings, so these values can be used in arithmetic without parsing,
     * unlike the other numbers in this reply.
     */
    private List<Float> vote_statistics;
    /**
     * Holds only the page of comments this reply carries, not all comments on the post.
     */
    private List<CommentBean> comment;

    public String getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPtime() {
        return ptime;
    }

    public String getFimg() {
        return fimg;
    }

    public String getLcnum() {
        return lcnum;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getIsexpired() {
        return isexpired;
    }

    public ScircleBean getScircle() {
        return scircle;
    }

    public VoteBean getVote() {
        return vote;
    }

    public List<Float> getVote_statistics() {
        return vote_statistics;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * The circle the post belongs to.
     */
    public static class ScircleBean {
        private String id;
        private String title;
        private String fans;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFans() {
            return fans;
        }
    }

    /**
     * id and pid are numeric strings; multiplechoice is "1" for many choices, "0" for one.
     */
    public static class VoteBean {
        /**
         * Both are numbers sent as text, so they must be parsed before any arithmetic or numeric
         * comparison.
         */
        private String id;
        private List<String> option;
        private String pid;
        /**
         * A string, not a boolean: test it with equals("1"), since a null or any other value is
         * not many choices.
         */
        private String multiplechoice;

        public String getId() {
            return id;
        }

        public List<String> getOption() {
            return option;
        }

        public String getPid() {
            return pid;
        }

        public String getMultiplechoice() {
            return multiplechoice;
        }
    }

    /**
     * reply is 0 for a plain comment and anything else for a reply.
     */
    public static class CommentBean {
        private String id;
        private String uid;
        private String nickname;
        private String ctime;
        private String content;
        private String lcnum;
        private String fimg;
        /**
         * Test a reply with reply != 0 rather than reply == 1, since any non-zero value marks one.
         */
        private int reply;
        private String replyname;

        public String getId() {
            return id;
        }

        /**
         * The commenter.
         */
        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        public String getLcnum() {
            return lcnum;
        }

        public String getFimg() {
            return fimg;
        }

        public int getReply() {
            return reply;
        }

        public String getReplyname() {
            return replyname;
        }
    }
}
