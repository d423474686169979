/*
 * Lets the Parcelable framework rebuild TravelTypeObject instances and typed arrays; the framework
 * entry points delegate to public helpers.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TravelTypeObjectCreator implements
		Parcelable.Creator<TravelTypeObject> {

	@Override
	public TravelTypeObject createFromParcel(Parcel source) {
		return readTravelType(source);
	}

	public TravelTypeObject readTravelType(Parcel source) {
		// Field reading is left to the TravelTypeObject constructor that takes a Parcel.
		return new TravelTypeObject(source);
	}

	@Override
	public TravelTypeObject[] newArray(int size) {
		return newTravelTypeArray(size);
	}

	public TravelTypeObject[] newTravelTypeArray(int size) {
		return new TravelTypeObject[size];
	}
}
