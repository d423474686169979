/*
 * A selectable photo entry, identified by its file path, that can travel in a Parcel or through
 * Java serialization. Equality and hash code use only the path, so two entries with the same path
 * match whatever their checked state.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PhotoObject implements Parcelable,Serializable {
	private static final long serialVersionUID = 1L;
	private String originalPath;
	private boolean isChecked;
	public static Parcelable.Creator<PhotoObject> CREATOR = new PhotoObjectCreator();
	public  PhotoObject() {
		
	}
	public PhotoObject(String originalPath) {
		this.originalPath = originalPath;
	}
	
	public PhotoObject(String originalPath, boolean isChecked) {
		super();
		this.originalPath = originalPath;
		this.isChecked = isChecked;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Entries with the same path, or with a null path on both sides, are equal; isChecked is
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof PhotoObject))
			return false;
		PhotoObject other = (PhotoObject) obj;
		if (originalPath == null) {
			if (other.originalPath != null)
				return false;
		} else if (!originalPath.equals(other.originalPath))
			return false;
		return true;
	}
	public String getOriginalPath() {
		return originalPath;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Consistent with equals: a null path hashes to 31 (31 * 1 + 0).
		result = prime * result + ((originalPath == null) ? 0 : originalPath.hashCode());
		return result;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		// Prints every change to standard output before storing it.
		System.out.println("checked " + isChecked + " for " + originalPath);
		
		this.isChecked = isChecked;
	}

	public void setOriginalPath(String originalPath) {
		this.originalPath = originalPath;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(originalPath);
		// After the path, the checked flag goes out as one byte, with 1 meaning true.
		dest.writeByte((byte) (isChecked?1:0));
	}

}
