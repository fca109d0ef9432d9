/*
 * Holds one entry of the collection list: nid and type identify it, and source carries what its
 * row shows. select and showSelect can be changed only through their setters. Both start false, so
 * a newly loaded list is out of edit mode with nothing selected.
 */
package com.company.altarball.bean;

import java.util.List;

/**
 * One collected item: type is posts, dynamic, video or vote. select and showSelect are the
 * collection screen's own edit-mode flags.
 */
public class MyCollectionBean {
    private String nid;
    private String type;
    private SourceBean source;
    /**
     * Kept per item, so the screen can collect the selected entries by checking isSelect on each
     * one.
     */
    private boolean select;
    private boolean showSelect;

    public String getNid() {
        return nid;
    }

    public String getType() {
        return type;
    }

    public SourceBean getSource() {
        return source;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public static class SourceBean {
        private String title;
        private String lnum;
        private String like;
        private String ctime;
        private List<String> img;
        /**
         * A single string beside the img list; nothing in this class chooses which of the two a
         * row uses.
         */
        private String vimg;

        public String getTitle() {
            return title;
        }

        public String getLnum() {
            return lnum;
        }

        public String getLike() {
            return like;
        }

        public String getCtime() {
            return ctime;
        }

        public List<String> getImg() {
            return img;
        }

        public String getVimg() {
            return vimg;
        }
    }
}
