/*
 * Holds the detail data of a travel product: current and original price, detail items, images,
 * intro, notice, origin, sales count and a single preview comment. Every scalar is kept as a
 * string with no parsing or checks. The list setters store the list passed in, so later changes
 * made by the caller show through.
 */
package com.caldedex.dingba.entity;

import java.util.ArrayList;

public class TravelDetailObject {
	/**
	 * Prices stay strings here, unlike the float prices in OrderInfoObject, so a caller that needs
	 * numbers must parse them.
	 */
	private String price;
	private String originalPrice;
	
	private ArrayList<TravelItemObject> details;
	private ArrayList<ImageItemObject> imgs;
	private String intro;
	private String notice;
	private String origin;
	private String sales;
	/**
	 * Kept and returned as raw text, unlike TalkDetailObject, whose comment count getter parses to
	 * int.
	 */
	private String commentNum;
	/**
	 * Together with commentDate and commentContent, this describes one comment only, not a list.
	 */
	private String commentUsername;// "","评论用户",
	private String commentDate;// "","评论日期",
	private String commentContent;
	public String getCommentContent() {
		return commentContent;
	}
	public String getCommentDate() {
		return commentDate;
	}
	public String getCommentNum() {
		return commentNum;
	}
	public String getCommentUsername() {
		return commentUsername;
	}
	public ArrayList<TravelItemObject> getDetails() {
		return details;
	}
	public ArrayList<ImageItemObject> getImgs() {
		return imgs;
	}
	public String getIntro() {
		return intro;
	}
	public String getNotice() {
		return notice;
	}
	public String getOrigin() {
		return origin;
	}
	public String getOriginalPrice() {
		return originalPrice;
	}
	public String getPrice() {
		return price;
	}
	public String getSales() {
		return sales;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public void setCommentDate(String commentDate) {
		this.commentDate = commentDate;
	}
	public void setCommentNum(String commentNum) {
		this.commentNum = commentNum;
	}
	public void setCommentUsername(String commentUsername) {
		this.commentUsername = commentUsername;
	}
	public void setDetails(ArrayList<TravelItemObject> details) {
		this.details = details;
	}
	public void setImgs(ArrayList<ImageItemObject> imgs) {
		this.imgs = imgs;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSales(String sales) {
		this.sales = sales;
	}

}
