/*
 * Rebuilds ImageItemObject instances from a Parcel through their Parcel constructor, and allocates
 * empty arrays of a given size.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;

final class ImageItemObjectCreator implements android.os.Parcelable.Creator<ImageItemObject> {
    public ImageItemObject createFromParcel(Parcel in) {
        return new ImageItemObject(in);
    }

    public ImageItemObject[] newArray(int size) {
        return new ImageItemObject[size];
    }
}
