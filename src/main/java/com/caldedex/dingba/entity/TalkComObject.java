/*
 * Adds comment text and time to the inherited user fields. The setters let these be filled in code
 * as well as by parsing.
 */
package com.caldedex.dingba.entity;

/**
 * Comment on a talk, built on the author's user fields (keys avatar, nickname, uid) like
 * TalkDetailObject, plus its text and time.
 */
public class TalkComObject extends UserInfoObject {
    private String content;// 评论内容
    private String time;// 评论时间

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
