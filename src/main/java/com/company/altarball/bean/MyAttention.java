package com.company.altarball.bean;

import java.util.List;

/**
 * The users the current user follows. passiveuid is the followed user's id, uid the follower's.
 */
public class MyAttention {
    private List<AttuserBean> attuser;

    public List<AttuserBean> getAttuser() {
        return attuser;
    }

    public static class AttuserBean {
        private String uid;
        private String passiveuid;
        private String nickname;
        private String headimg;

        public String getUid() {
            return uid;
        }

        public String getPassiveuid() {
            return passiveuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}
