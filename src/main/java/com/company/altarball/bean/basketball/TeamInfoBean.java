/*
 * Response shape for team info: status and msg alongside a single DataBean of string fields, read
 * through public fields rather than accessors.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class TeamInfoBean extends BaseBean {

    public DataBean data;
    public int status;
    public String msg;

    public static class DataBean {

        public String id;
        public String LocationID;
        public String JoinYear;
        public String MatchAddrID;
        public String gb;
        public String big5;
        public String logo;
        /**
         * The JSON key is short, which is a Java keyword, so this Gson annotation maps it onto
         * shortX.
         */
        @SerializedName("short")
        public String shortX;
        public String en;
        public String FirstTime;
        public String url;
        public String Drillmaster;
        public String Gymnasium;
        public String Capacity;
        public String City;
        public String lsID;
    }
}
