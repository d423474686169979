/*
 * Gives read-only access to a trip's id, title, type, cover and price. Price and type stay as the
 * strings received. The getters keep the lowercase t of tId and tImg.
 */
package com.caldedex.dingba.entity;

/**
 * Trip of the package lists (package/home, package/all), parsed by Gson. Keys are the field names.
 */
public class TravelListObject {
    /** 行程ID, sent back as tagId */
    private String tId;
    private String title;
    /** 类型, shown as text */
    private String type;
    /** 封面图片地址 */
    private String tImg;
    private String price;

    public String gettId() {
        return tId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String gettImg() {
        return tImg;
    }

    public String getPrice() {
        return price;
    }
}
