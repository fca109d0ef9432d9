/*
 * Pairs a display string with a public flag that is true when the row is checked.
 */
package com.company.altarball.bean;

public class DialogCheckBean {
    //数据
    public String string;
    //选中为true
    public boolean isChecked;
}
