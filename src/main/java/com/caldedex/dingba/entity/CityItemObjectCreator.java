/*
 * Creates CityItemObject instances from a Parcel by calling their Parcel constructor, and empty
 * arrays of a given size.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** 城市 */
final class CityItemObjectCreator implements Parcelable.Creator<CityItemObject> {
	public CityItemObject createFromParcel(Parcel in) {
		return new CityItemObject(in);
	}

	public CityItemObject[] newArray(int size) {
		return new CityItemObject[size];
	}
}
