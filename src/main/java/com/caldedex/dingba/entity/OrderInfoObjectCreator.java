/*
 * Serves as OrderInfoObject.CREATOR, rebuilding an order through the Parcel constructor and
 * allocating arrays of the requested size.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderInfoObjectCreator implements
		Parcelable.Creator<OrderInfoObject> {
		public OrderInfoObject createFromParcel(Parcel in) {
			return new OrderInfoObject(in);
		}

		public OrderInfoObject[] newArray(int size) {
			return new OrderInfoObject[size];
		}

	}
