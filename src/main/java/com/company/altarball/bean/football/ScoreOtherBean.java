/*
 * Response shape with status, msg and a list of rows holding team_cn, play, win, loss, win_pro,
 * loss_pro, yafu, yafu_pro and order, every one a string.
 */
package com.company.altarball.bean.football;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class ScoreOtherBean extends BaseBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String team_cn;
        public String play;
        public String win;
        public String loss;
        public String win_pro;
        public String loss_pro;
        public String yafu;
        public String yafu_pro;
        public String order;
    }
}
