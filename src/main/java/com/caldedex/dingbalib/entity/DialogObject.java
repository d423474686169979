/*
 * Value holder whose id and title are fixed by the constructor and only read back through the
 * getters.
 */
package com.caldedex.dingbalib.entity;

/**
 * 选择框的一项：id加显示的标题
 */
public class DialogObject {

    private String id;
    private String title;

    public DialogObject(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
