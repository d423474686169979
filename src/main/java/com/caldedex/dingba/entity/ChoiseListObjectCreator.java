/*
 * Parcelable creator for ChoiseListObject that passes the Parcel to its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 今日精选 */
final class ChoiseListObjectCreator implements Parcelable.Creator<ChoiseListObject> {
	public ChoiseListObject createFromParcel(Parcel in) {
		return new ChoiseListObject(in);
	}

	public ChoiseListObject[] newArray(int size) {
		return new ChoiseListObject[size];
	}

}
