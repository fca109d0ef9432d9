package com.company.altarball.bean;

import java.util.List;

/**
 * One page of a circle's dynamics.
 */
public class ExpertsDynamicBean {
    private List<DynamicBean> dynamic;

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    /**
     * img holds paths relative to the image host; the first one is shown.
     */
    public static class DynamicBean {
        private String id;
        private String title;
        private String cnum;
        private String lnum;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCnum() {
            return cnum;
        }

        public String getLnum() {
            return lnum;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
