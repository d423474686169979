/*
 * Plain coupon record filled by Gson, which maps the JSON keys vId, intro, discount and expires_at
 * onto the renamed fields and reads name as is. Every value, including the amount and expiry,
 * stays a string, so callers must parse them.
 */
package com.caldedex.dingba.entity;

import com.google.gson.annotations.SerializedName;

public class QuanObject {
    /** 券ID */
    @SerializedName("vId")
    private String qid;
    /**
     * Has no annotation, so Gson reads the JSON key name unchanged.
     */
    private String name;
    /** 优惠介绍 */
    @SerializedName("intro")
    private String condition;
    /** 金额 */
    @SerializedName("discount")
    private String number;
    /** 到期时间 */
    @SerializedName("expires_at")
    private String time;

    public String getCondition() {
        return condition;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getQid() {
        return qid;
    }

    public String getTime() {
        return time;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
