package com.company.altarball.bean;

import java.util.List;

/**
 * One page of the featured news: the banner images and the news rows.
 */
public class AusleseBean {
    private List<IndextopImgBean> indextop_img;
    private List<DynamicBean> dynamic;

    public List<IndextopImgBean> getIndextop_img() {
        return indextop_img;
    }

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    /**
     * A banner entry: img is a path relative to the image host, url the page it opens.
     */
    public static class IndextopImgBean {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class DynamicBean {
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
    }
}
