/*
 * One seat with an id, a sold flag, a selection flag and a price, carried through a Parcel.
 * OrderInfoObject adds up seat prices and collects the ids into JSON arrays.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatObject implements Parcelable {
    private int sid;//座位ID
    private boolean isSell;// 是否售出
    private boolean isSelect;// 是否选择 选择或取消选择   false
    /**
     * Defaults to 0, so a seat whose price is never set adds nothing to an order total.
     */
    private float price = 0f;

    /**
     * Fields are read in the order writeToParcel writes them; each boolean is one byte, where
     * nonzero means true.
     */
    protected SeatObject(Parcel in) {
        sid = in.readInt();
        isSell = in.readByte() != 0;
        isSelect = in.readByte() != 0;
        price = in.readFloat();
    }

    public static final Creator<SeatObject> CREATOR = new SeatObjectCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public SeatObject() {
        super();
    }

    public float getPrice() {
        return price;
    }

    public int getSid() {
        return sid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSell() {
        return isSell;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setSell(boolean isSell) {
        this.isSell = isSell;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sid);
        dest.writeByte((byte) (isSell ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeFloat(price);
    }

}
