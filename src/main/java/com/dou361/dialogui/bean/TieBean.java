/*
 * One sheet entry, holding only the title text that showSheet displays.
 */
package com.dou361.dialogui.bean;

/**
 * 底部弹窗的一项
 */
public class TieBean {
    private String title;

    public TieBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
