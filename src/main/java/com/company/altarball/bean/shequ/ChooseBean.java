package com.company.altarball.bean.shequ;

/**
 * One vote option being written: content is the text typed for it, null until typed.
 */
public class ChooseBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
