/*
 * Lets the Parcelable framework rebuild SeatObject instances and arrays; createFromParcel and
 * newArray delegate to public helpers that callers can also use directly.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SeatObjectCreator implements
		Parcelable.Creator<SeatObject> {

	@Override
	public SeatObject createFromParcel(Parcel source) {
		return readSeat(source);
	}

	public SeatObject readSeat(Parcel source) {
		return new SeatObject(source);
	}

	@Override
	public SeatObject[] newArray(int size) {
		return newSeatArray(size);
	}

	public SeatObject[] newSeatArray(int size) {
		return new SeatObject[size];
	}
}
