/*
 * A Parcelable record for one selectable list entry: an id, a start and an end point (each with id
 * and title), several time strings, an available value, a sign flag and a type. Gson fills it from
 * JSON whose keys differ from the field names. The Parcel constructor and writeToParcel move it
 * between components in one fixed field order.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChoiseListObject implements Parcelable {

    /**
     * Gson maps the JSON keys sId, dId, dName, aId and aName onto these fields. Renaming a Java
     * field does not change the JSON it reads, but changing a key string does.
     */
    @SerializedName("sId")
    private String tId;
    @SerializedName("dId")
    private String startId;
    @SerializedName("dName")
    private String startTitle;
    @SerializedName("aId")
    private String endId;
    @SerializedName("aName")
    private String endTitle;
    private String time;
    private int available;
    /**
     * Starts at 1, so an object from the no-arg constructor, or parsed from JSON that lacks this
     * key, reports getIsSign() as true.
     */
    private int isSign = 1;
    private String backTime;
    private String returnTime;
    private int type;

    public ChoiseListObject() {
    }

    public static final Parcelable.Creator<ChoiseListObject> CREATOR = new ChoiseListObjectCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAvailable() {
        return available;
    }

    public String getBackTime() {
        return backTime;
    }

    public String getEndId() {
        return endId;
    }

    public String getEndTitle() {
        return endTitle;
    }

    /**
     * Turns the stored int into a boolean. Only the value 1 counts as true, so 0, 2 or -1 all give
     * false.
     */
    public boolean getIsSign() {
        return isSign == 1;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public String getStartId() {
        return startId;
    }

    public String getStartTitle() {
        return startTitle;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String gettId() {
        return tId;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public void setEndTitle(String endTitle) {
        this.endTitle = endTitle;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public void setStartTitle(String startTitle) {
        this.startTitle = startTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    /**
     * Field order here must match writeToParcel exactly: six strings, then available and isSign as
     * ints, then two more strings, and type as the final int.
     */
    protected ChoiseListObject(Parcel in) {
        this.tId = in.readString();
        this.startId = in.readString();
        this.startTitle = in.readString();
        this.endId = in.readString();
        this.endTitle = in.readString();
        this.time = in.readString();
        this.available = in.readInt();
        this.isSign = in.readInt();
        this.backTime = in.readString();
        this.returnTime = in.readString();
        this.type = in.readInt();
    }


    /**
     * isSign is written as its raw int, not as the boolean getIsSign returns, so a value such as 2
     * comes back unchanged after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tId);
        dest.writeString(this.startId);
        dest.writeString(this.startTitle);
        dest.writeString(this.endId);
        dest.writeString(this.endTitle);
        dest.writeString(this.time);
        dest.writeInt(this.available);
        dest.writeInt(this.isSign);
        dest.writeString(this.backTime);
        dest.writeString(this.returnTime);
        dest.writeInt(this.type);
    }
}
