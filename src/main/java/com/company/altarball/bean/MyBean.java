/*
 * Builds one grouped table row from a team statistics entry. The constructor tags the row with
 * type "row", copies the team name and match count, then fills list with MyBean2 cells. dataBeans
 * must be non-null, because its fields are read right away.
 */
package com.company.altarball.bean;

import com.company.altarball.base.BaseBean;
import com.company.altarball.bean.basketball.TeamStatisticsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBean extends BaseBean implements Serializable {
    public String type;//这是哪种类型 分组
    public String qiudui;//球队
    public String saici;//赛次
    public List<MyBean2> list = new ArrayList<>();
    //需要的列表数据
    TeamStatisticsBean.DataBean dataBeans;

    public MyBean(TeamStatisticsBean.DataBean dataBeans) {
        this.dataBeans = dataBeans;
        type = "row";
        qiudui = dataBeans.team_name;
        saici = dataBeans.play_conut;
        // Makes exactly nine cells, and each one receives the same nine values from dataBeans, so
        // every entry in list starts out identical.
        for (int i = 0; i < 9; i++) {
            MyBean2 bean2 = new MyBean2();
            bean2.pjdf = dataBeans.win;
            bean2.pjsf = dataBeans.loss;
            bean2.tlmz = dataBeans.winscale;
            bean2.sfmz = dataBeans.home_score;
            bean2.fqmz = dataBeans.average_score;
            bean2.pjlb = dataBeans.home_loss_score;
            bean2.pjzg = dataBeans.average_lossscore;
            bean2.pjgm = dataBeans.near10win;
            bean2.pjqd = dataBeans.near10loss;
            list.add(bean2);
        }
    }

    //全场、上半场、下半场,1,2,3,4,5,6,7,8,9
    public static class MyBean2 {
        /**
         * Each cell field is set by the enclosing constructor from a matching DataBean field, for
         * example pjdf from win and pjqd from near10loss.
         */
        public String pjdf;//平均得分
        public String pjsf;//平均失分
        public String tlmz;//投篮命中
        public String sfmz;//三分命中
        public String fqmz;//罚球命中
        public String pjlb;//平均篮板
        public String pjzg;//平均助攻
        public String pjgm;//近10场胜 赛果
        public String pjqd;//近10场盘口率
    }
}
