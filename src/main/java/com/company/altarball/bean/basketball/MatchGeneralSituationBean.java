/*
 * Models a technical-statistics response: a status, a message and one data block. The block holds
 * team ids and names, team totals for each side, a list of odds strings, and per-player lines for
 * home and guest. The data block and every nested class implement Serializable, so the whole block
 * can go through Java serialization. The outer response class does not itself declare
 * Serializable.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:篮球技术统计
 */
public class MatchGeneralSituationBean extends BaseBean {

    public int status;
    public String msg;
    public DataBean data;

    /**
     * Guest-side fields are named with guest, but the nested team block for that side is
     * away_teahnic; home-side fields use home or no side prefix.
     */
    public static class DataBean implements Serializable{
        public String hometeamID;
        public String guestteamID;
        public String matchtime;
        public String hometeam;
        public String guestteam;
        public String homeinside;
        public String homeExceed;
        public String guestinside;
        public String guestExceed;
        public String homescore;
        public String homefast;
        public AwayTeahnicBean away_teahnic;
        public HomeTeahnicBean home_teahnic;
        public String guestfast;
        public String totalmis;
        public String guestTotalmis;
        public String twoattack;
        public String guestTwoattack;
        public String guestscore;
        public String costtime;
        /**
         * Plain strings with no per-entry structure in this class.
         */
        public List<String> odds;
        /**
         * Java serialization of the data block needs every element in these lists to be
         * serializable, and both player classes declare it.
         */
        public List<HomePlayerListBean> HomePlayerList;
        public List<GuestPlayerListBean> GuestPlayerList;

        /**
         * Per-player line for the guest side. All values are text, and shoot, threemin and
         * punishball are each paired with a _hit field.
         */
        public static class GuestPlayerListBean implements Serializable{
            /*
            onFloor 是否上场 1 上场 2 首发
             */
            public String playerID;
            public String player;
            public String score;
            public String shoot;
            public String shoot_hit;
            public String threemin;
            public String threemin_hit;
            public String punishball;
            public String punishball_hit;
            public String defend;
            public String attack;
            public String foul;
            public String misplay;
            public String rob;
            public String cover;
            public String helpattack;
            public String location;
            public String playtime;
            public String onFloor;
        }

        /**
         * Field for field the same as the guest line but a separate type, so shared display code
         * must handle both types. onFloor is the same field documented on the guest class.
         */
        public static class HomePlayerListBean implements Serializable{
            public String playerID;
            public String player;
            public String score;
            public String shoot;
            public String shoot_hit;
            public String threemin;
            public String threemin_hit;
            public String punishball;
            public String punishball_hit;
            public String defend;
            public String attack;
            public String foul;
            public String misplay;
            public String rob;
            public String cover;
            public String helpattack;
            public String location;
            public String playtime;
            public String onFloor;
        }

        /**
         * Team totals for the home side. Each value is text with a home_ prefix, and the away
         * class mirrors it with away_.
         */
        public static class HomeTeahnicBean implements Serializable{
            public String home_shoot_noun;
            public String home_threemin_noun;
            public String home_punishball_noun;
            public String home_rebounds;
            public String home_helpattack;
            public String home_foul;
            public String home_misplay;
            public String home_rob;
            public String home_cover;
        }

        public static class AwayTeahnicBean implements Serializable{
            public String away_shoot_noun;
            public String away_threemin_noun;
            public String away_punishball_noun;
            public String away_rebounds;
            public String away_helpattack;
            public String away_foul;
            public String away_misplay;
            public String away_rob;
            public String away_cover;
        }
    }
}
