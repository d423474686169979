/*
 * A plain Gson-mapped entry with an id and a name, read from the JSON keys sId and name, plus an
 * int isChoise that the getter and setter pass through unchanged. It is not Parcelable.
 */
package com.caldedex.dingba.entity;

import com.google.gson.annotations.SerializedName;

public class HotTravelObject {

    @SerializedName("sId")
	private String titleId;

    @SerializedName("name")
	private String titleName;
	private int isChoise;


	public int getIsChoise() {
		return isChoise;
	}

	public String getTitleId() {
		return titleId;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setIsChoise(int isChoise) {
		this.isChoise = isChoise;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

}
