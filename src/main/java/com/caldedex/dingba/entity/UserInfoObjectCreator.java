/*
 * Lets the Parcelable framework rebuild UserInfoObject instances and arrays by delegating to
 * public helpers.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class UserInfoObjectCreator implements
		Parcelable.Creator<UserInfoObject> {

	@Override
	public UserInfoObject createFromParcel(Parcel source) {
		return readUserInfo(source);
	}

	public UserInfoObject readUserInfo(Parcel source) {
		// The UserInfoObject constructor that takes a Parcel reads the fields itself.
		return new UserInfoObject(source);
	}

	@Override
	public UserInfoObject[] newArray(int size) {
		return newUserInfoArray(size);
	}

	public UserInfoObject[] newUserInfoArray(int size) {
		return new UserInfoObject[size];
	}

}
