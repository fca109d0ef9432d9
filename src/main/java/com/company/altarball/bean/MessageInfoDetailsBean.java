package com.company.altarball.bean;

/**
 * Answer to reading a system message: isunread "0" means no unread message is left.
 */
public class MessageInfoDetailsBean {
    private String isunread;

    public String getIsunread() {
        return isunread;
    }
}
