/*
 * A user's profile and session fields, filled by Gson and passed between Android components as a
 * Parcelable; TalkDetailObject extends it. Gson maps the JSON keys nickname, avatar, intro and
 * gender onto renamed fields, and reads token and uid under their own names.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserInfoObject implements Parcelable {
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("avatar")
    private String headImg;
    private String token;
    private String uid;
    @SerializedName("intro")
    private String info;
    @SerializedName("gender")
    private String sex;

    public static final Parcelable.Creator<UserInfoObject> CREATOR = new UserInfoObjectCreator();

    public UserInfoObject() {}

    /**
     * Read order is uid, token, headImg, nickName, info, sex, which differs from the declaration
     * order; it must follow writeToParcel, not the field list.
     */
    protected UserInfoObject(Parcel in) {
        uid = in.readString();
        token = in.readString();
        headImg = in.readString();
        nickName = in.readString();
        info = in.readString();
        sex = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInfo() {
        return info;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Writes six strings in a fixed order; a null string is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(token);
        dest.writeString(headImg);
        dest.writeString(nickName);
        dest.writeString(info);
        dest.writeString(sex);
    }
}
