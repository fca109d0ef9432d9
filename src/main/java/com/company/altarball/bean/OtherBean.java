package com.company.altarball.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of the "other" list: article rows mixed with ad banners.
 */
public class OtherBean {
    private List<DynamicBean> dynamic;

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    /**
     * infotype "advertising" marks a banner entry holding advertising; any other infotype is an
     * article. The item type is not in the JSON; the list owner sets it.
     */
    public static class DynamicBean implements MultiItemEntity {
        private String id;
        private String title;
        private String lnum;
        private String cnum;
        private List<String> img;
        private String infotype;
        private List<AdvertisingBean> advertising;
        private int itemType;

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

        public String getInfotype() {
            return infotype;
        }

        public List<AdvertisingBean> getAdvertising() {
            return advertising;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * img is a path relative to the ad image host; url is the page the ad opens.
         */
        public static class AdvertisingBean {
            private String img;
            private String url;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
