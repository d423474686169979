/*
 * A Parcelable holder for one advertised item: image, title, content text, link, type, content id,
 * share link and a collection flag. It is filled through setters and passed between Android
 * components. writeToParcel and the Parcel constructor form a pair that must keep the same field
 * order, since a Parcel is read back by position.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdObject implements Parcelable {

    private String img;
    private String title;
    private String content;

    public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	private String url;
    private int type;

    private String contentId;
    private String shareUrl;
    private int isCollection;

    /**
     * Android looks up this public static CREATOR field by name to rebuild AdObject instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<AdObject> CREATOR = new AdObjectCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    public String getImg() {
        return img;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public AdObject() {

    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them: the int type first,
     * then url, img, contentId, title, shareUrl and content. A new field must be added at the same
     * position in both methods.
     */
    protected AdObject(Parcel in) {
        this.type = in.readInt();
        this.url = in.readString();
        this.img = in.readString();
        this.contentId = in.readString();
        this.title = in.readString();
        this.shareUrl = in.readString();
        this.content = in.readString();
    }

    /**
     * flags is ignored. The object is flattened as one int followed by six strings, and
     * Parcel.writeString carries null strings through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeString(this.contentId);
        dest.writeString(this.title);
        dest.writeString(this.shareUrl);
        dest.writeString(this.content);
    }

    public void setType(int type) {
        this.type = type;
    }

	public void setUrl(String url) {
		this.url = url;
	}

}
