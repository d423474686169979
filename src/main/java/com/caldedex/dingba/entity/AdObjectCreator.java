/*
 * Rebuilds an AdObject from a Parcel through its Parcel constructor, and allocates typed arrays
 * for Android unparcelling.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告
 *
 */
final class AdObjectCreator implements Parcelable.Creator<AdObject> {
	public AdObject createFromParcel(Parcel in) {
		return new AdObject(in);
	}

	public AdObject[] newArray(int size) {
		return new AdObject[size];
	}

}
