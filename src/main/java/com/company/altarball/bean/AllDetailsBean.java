/*
 * Holds the detail of one article or dynamic and supplies three row kinds for one multi-type list:
 * a section Title (type 1), a RelatedBean (type 2) and a CommentBean (type 3). Each row class
 * fixes its type in getItemType, so Title, RelatedBean and CommentBean objects can be mixed in one
 * list and each row still gets its layout. Only the three flags islike, isattention and
 * iscollection have setters; every other field is read through getters alone.
 */
package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Detail of one article or circle "dynamic": the content and author, the like, subscribe and
 * collect flags, the related articles and one page of comments.
 */
public class AllDetailsBean {
    private String id;
    private String fid;
    private String sid;
    private String content;
    private String nickname;
    private String ptime;
    private String lnum;
    private String img;
    /**
     * The three flags are ints, not booleans, so whatever number the data holds is kept; their
     * setters let a caller change them in place without loading the detail again.
     */
    private int islike;
    private int isattention;
    private int iscollection;
    /**
     * Both lists stay null when nothing was assigned to them, so a caller that loops over
     * getRelated or getComment must check for null first.
     */
    private List<RelatedBean> related;
    private List<CommentBean> comment;

    public String getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getSid() {
        return sid;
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

    public String getLnum() {
        return lnum;
    }

    public String getImg() {
        return img;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public int getIsattention() {
        return isattention;
    }

    public void setIsattention(int isattention) {
        this.isattention = isattention;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public List<RelatedBean> getRelated() {
        return related;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * A section title row of the detail list.
     */
    public static class Title implements MultiItemEntity {
        /**
         * Set only through the constructor, so a Title never changes after it is built.
         */
        private String title;

        public Title(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getItemType() {
            // Must stay different from the 2 of RelatedBean and the 3 of CommentBean, or two row
            // kinds would share one layout.
            return 1;
        }
    }

    /**
     * A related article row. Gson fills no type, so the row type is fixed here.
     */
    public static class RelatedBean implements MultiItemEntity {
        private String id;
        private String title;
        private String lnum;
        private String cnum;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLnum() {
            return lnum;
        }

        public String getCnum() {
            return cnum;
        }

        public List<String> getImg() {
            return img;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }

    /**
     * A comment row; reply is 0 for a plain comment and anything else for a reply.
     */
    public static class CommentBean implements MultiItemEntity {
        private String id;
        private String uid;
        private String nickname;
        private String ctime;
        private String lcnum;
        private String content;
        private String fimg;
        /**
         * An int compared with 0, so any non-zero number, for example 5, marks the row as a reply.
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

        public String getLcnum() {
            return lcnum;
        }

        public String getContent() {
            return content;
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

        @Override
        public int getItemType() {
            // Fixed in code like the other two row types; a change here has to match the layout
            // the list maps to 3.
            return 3;
        }
    }
}
