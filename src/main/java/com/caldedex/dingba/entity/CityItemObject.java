/*
 * A Parcelable city entry holding code, name and sort letters. Gson fills code and name from the
 * JSON keys sId and name, and the two-argument constructor builds one directly.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityItemObject implements Parcelable {
    /**
     * cityCode and cityName start as empty strings rather than null, so a no-arg instance, or one
     * parsed from JSON without these keys, returns "" from their getters until a value is stored.
     * sortLetters has no default and stays null until set.
     */
    @SerializedName("sId")
	protected String cityCode="";

    @SerializedName("name")
	protected String cityName="";

	protected String sortLetters;

	public CityItemObject() {

	}


	public CityItemObject(String cityCode, String cityName) {
		super();
		this.cityCode = cityCode;
		this.cityName = cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<CityItemObject> CREATOR = new CityItemObjectCreator();


    /**
     * Reads the three strings in the order writeToParcel writes them: code, name, sort letters.
     */
    protected CityItemObject(Parcel in) {
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.sortLetters = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.sortLetters);
    }

}
