/*
 * A Parcelable contact with id, name, card id and phone, which Gson reads from the JSON keys uid,
 * nickName, cardId and mobile. It also holds an isCheck selection flag that defaults to false.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactsObject implements Parcelable {

	@SerializedName("uid")
	private String cid;

	@SerializedName("nickName")
	private String name;

	@SerializedName("cardId")
	private String cardID;

	@SerializedName("mobile")
	private String phone;

	/**
	 * Selection state carried with the contact. It travels through the Parcel as a single byte.
	 */
	private boolean isCheck = false;


	public static final Parcelable.Creator<ContactsObject> CREATOR = new ContactsObjectCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCardID() {
		return cardID;
	}

	public String getCid() {
		return cid;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCardID(String cardID) {
		this.cardID = cardID;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public ContactsObject() {

	}

	/**
	 * Reads four strings and then the flag byte, matching the order in writeToParcel.
	 */
	protected ContactsObject(Parcel in) {
		this.cid = in.readString();
		this.name = in.readString();
		this.cardID = in.readString();
		this.phone = in.readString();
		// Any non-zero byte reads back as true. writeToParcel only writes 1 or 0, so the flag
		// comes back exactly as it was.
		this.isCheck = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.cid);
		dest.writeString(this.name);
		dest.writeString(this.cardID);
		dest.writeString(this.phone);
		dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
	}

}
