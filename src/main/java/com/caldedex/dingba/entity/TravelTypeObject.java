/*
 * One price tier of a travel product, with its id, name, price text and chosen quantity, carried
 * through a Parcel. OrderInfoObject.getTravelTotalPrice multiplies the parsed price by number for
 * each tier whose number is positive.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelTypeObject implements Parcelable {
    private String priceId;// priceId:价格ID
    private String name;// name:名称
    /**
     * Must parse as a float whenever number is above zero, or the travel total throws.
     */
    private String price;// price:金额
    /**
     * Starts at 0, so tiers that are never set add nothing to the travel total.
     */
    private int number = 0;// number:数量

    /**
     * Reads mirror writeToParcel: three strings, then the int count.
     */
    protected TravelTypeObject(Parcel in) {
        priceId = in.readString();
        name = in.readString();
        price = in.readString();
        number = in.readInt();
    }

    public static final Creator<TravelTypeObject> CREATOR = new TravelTypeObjectCreator();

    public TravelTypeObject() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceId);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(number);
    }


}
