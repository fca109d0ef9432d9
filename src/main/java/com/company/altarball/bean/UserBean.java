package com.company.altarball.bean;

/**
 * The logged-in user as login, register, password reset and profile changes return it. sex is
 * "0" (男) or "1" (女); uid is a decimal number.
 */
public class UserBean {
    private String headimg;
    private String nickname;
    private String username;
    private String uid;
    private String intro;
    private String isunread;
    private String sex;

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getUid() {
        return uid;
    }

    public String getIntro() {
        return intro;
    }

    public String getIsunread() {
        return isunread;
    }

    public String getSex() {
        return sex;
    }
}
