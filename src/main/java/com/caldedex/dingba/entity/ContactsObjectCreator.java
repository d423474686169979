/*
 * Parcelable creator for ContactsObject that hands the Parcel to its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 乘车人联系人 */
final class ContactsObjectCreator implements Parcelable.Creator<ContactsObject> {
	public ContactsObject createFromParcel(Parcel in) {
		return new ContactsObject(in);
	}

	public ContactsObject[] newArray(int size) {
		return new ContactsObject[size];
	}

}
