/*
 * A Parcelable wrapper around a single image string, which is the only value written to and read
 * from the Parcel.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageItemObject implements Parcelable{

    private String img;

    public ImageItemObject(){

    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public static final Parcelable.Creator<ImageItemObject> CREATOR = new ImageItemObjectCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the one string that writeToParcel writes. If a field is added, both methods must grow
     * in the same order.
     */
    protected ImageItemObject(Parcel in) {
        this.img=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
    }
}
