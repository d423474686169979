/*
 * A posted review that inherits the author's profile fields from UserInfoObject and adds content,
 * images, a share link and counters. Counters and flags are kept as strings and converted on
 * access. Count getters parse them to int, flag checks compare against "1", and the int setters
 * store the decimal text back.
 */
package com.caldedex.dingba.entity;

import com.caldedex.dingbalib.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class TalkDetailObject extends UserInfoObject {
	private String mark;// "","商品id（购买过的票）",
	private String time;// "","发表时间",
	private String content;// ""文字内容",
	private ArrayList<ImageItemObject> contentImgs;
	private String talkId;// ""点评id",
	
	private String praiseNum;// "","点赞次数",
	private String commentNum;// "","评论次数",
	/**
	 * Starts as "0", so isPraise() is false until a value is set.
	 */
	private String isPraise="0";// "","是否点赞  1-是  0-不是",
	private String isCollection="0";// "","是否收藏  1-是  0-不是",
	private String shareUrl;
	
	public static TalkDetailObject parse(JSONObject obj) {
		return new TalkDetailObject();
		
	}

	/**
	 * Empty text, as judged by CommonUtils.isEmpty, counts as 0 and "12" gives 12; text that is
	 * not an integer makes Integer.valueOf throw NumberFormatException.
	 */
	public int getCommentNum() {
		return CommonUtils.isEmpty(commentNum) ? 0:Integer.valueOf(commentNum);
	}

	public String getContent() {
		return content;
	}

	public ArrayList<ImageItemObject> getContentImgs() {
		return contentImgs;
	}


	/**
	 * Returns the stored flag as a number, whereas isCollection() returns true only for "1".
	 */
	public int getIsCollection() {
		return CommonUtils.isEmpty(isCollection) ? 0:Integer.valueOf(isCollection);
	}

	public boolean getIsPraise() {
		return isPraise.equals("1");
	}

	public String getMark() {
		return mark;
	}
	
	public int getPraiseNum() {
		return CommonUtils.isEmpty(praiseNum) ? 0:Integer.valueOf(praiseNum);
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getTalkId() {
		return talkId;
	}

	public String getTime() {
		return time;
	}

	public boolean isCollection() {
		return isCollection.equals("1");
	}
	
	public boolean isPraise() {
		return isPraise.equals("1");
	}

	/**
	 * Stores the decimal text, so 5 becomes "5" and getCommentNum reads it back as 5.
	 */
	public void setCommentNum(int commentNum) {
		this.commentNum = String.valueOf(commentNum);
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentImgs(ArrayList<ImageItemObject> contentImgs) {
		this.contentImgs = contentImgs;
	}

	public void setIsCollection(int isCollection) {
		this.isCollection =String.valueOf(isCollection);
	}

	public void setIsPraise(int isPraise) {
		this.isPraise = String.valueOf(isPraise);
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	/**
	 * Writes the same field as setIsPraise.
	 */
	public void setPraise(int isPraise) {
		this.isPraise = String.valueOf(isPraise);
	}

	public void setPraiseNum(int praiseNum) {
		this.praiseNum = String.valueOf(praiseNum);
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setTalkId(String talkId) {
		this.talkId = talkId;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
