/*
 * Rebuilds PhotoObject instances and arrays for Android's Parcelable framework; the two framework
 * entry points delegate to the public helpers.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class PhotoObjectCreator implements
		Parcelable.Creator<PhotoObject> {
	public PhotoObject readPhoto(Parcel source) {
		PhotoObject photo = new PhotoObject();
		// Reads must follow the write order: the path string first, then the checked flag as one
		// byte, where any nonzero byte means true.
		photo.setOriginalPath(source.readString());
		photo.setChecked(source.readByte() != 0);
		return photo;
	}

	public PhotoObject[] newPhotoArray(int size) {
		return new PhotoObject[size];
	}

	@Override
	public PhotoObject createFromParcel(Parcel source) {
		return readPhoto(source);
	}

	@Override
	public PhotoObject[] newArray(int size) {
		return newPhotoArray(size);
	}

}
