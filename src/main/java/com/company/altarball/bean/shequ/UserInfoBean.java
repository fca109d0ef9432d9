package com.company.altarball.bean.shequ;

/**
 * A user's profile as the user centre returns it.
 */
public class UserInfoBean {
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    /**
     * fimg is a path relative to the image host. passiveatt is 1 when the viewer follows this user.
     */
    public static class UserinfoBean {
        private String intro;
        private String nickname;
        private String fimg;
        private int passiveatt;

        public String getIntro() {
            return intro;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFimg() {
            return fimg;
        }

        public int getPassiveatt() {
            return passiveatt;
        }
    }
}
