/*
 * Builds JSON request bodies for order lists, voucher lists, profile updates and user info, each
 * with the app's token, and sends them through the inherited httpHelper with one callback object
 * per request. The callbacks write back into this manager: OrderListCallback appends to orderList
 * and shows it through orderView, and UserInfoCallback reports through userInfoView. orderView
 * must therefore be set with setOrderPresenter before an order reply arrives. userInfoView is set
 * only by the PersonalPresenter constructor.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.model.ApiCallback;
import com.caldedex.dingba.entity.OrderListObject;
import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.presenter.ProfileUpdateListener;
import com.caldedex.dingba.presenter2.OrderPresenter;
import com.caldedex.dingba.presenter2.PersonalPresenter;
import com.caldedex.dingba.utils.ApiEndpoints;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//订单管理器
public class OrderDataManager extends BaseRequest {
	OrderPresenter orderView;
	PersonalPresenter userInfoView;
	private ArrayList<QuanObject> quanList = new ArrayList<QuanObject>();
	private UserInfoObject userInfo = new UserInfoObject();
	ArrayList<OrderListObject> orderList = new ArrayList<OrderListObject>();// 当前查询的订单列表

	public OrderDataManager(PersonalPresenter view) {
		userInfoView = view;
	}

	public OrderDataManager() {

	}

	/**
	 * Lazily created shared instance. volatile makes the double-checked locking in getInstance
	 * publish a fully built object to other threads.
	 */
	private static volatile OrderDataManager instance = null;

	/**
	 * Checks once without the lock, then again inside it, so two threads that both pass the first
	 * check still create only one instance. The instance comes from the no-arg constructor, so it
	 * has no userInfoView.
	 */
	public static OrderDataManager getInstance() {
		if (instance == null) {
			synchronized (OrderDataManager.class) {
				if (instance == null) {
					instance = new OrderDataManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 加载订单数据
	 * 
	 * @param type
	 * @param pageNo
	 * @param pageSize
	 */
	public void loadOrders(final int type, final int pageNo, int pageSize) {
		// A JSONException is only printed. The request is still sent with whatever keys were put
		// before the failure.
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("token", DingbaApplication.getInstance().getToken());
			jobj.put("pageNo", pageNo);
			jobj.put("pageSize", pageSize);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		String path;
		// Picks the endpoint from type: 0 gives orderUsedPath, 1 gives orderCompletedPath, and any
		// other value, such as 2 or -1, gives orderPendingPath.
		if (type == 0) {
			path = ApiEndpoints.orderUsedPath;

		} else if (type == 1) {
			path = ApiEndpoints.orderCompletedPath;

		} else {
			path = ApiEndpoints.orderPendingPath;
		}
		// type and pageNo go with the callback so it can stamp each parsed order with the type and
		// reset orderList when pageNo is 1.
		httpHelper.sendRequest(path, jobj, new OrderListCallback(this, type, pageNo));
	}

	/**
	 * 获取通兑券列表
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param listener
	 */
	public void loadQuanList(int pageNo, int pageSize,
			final ApiCallback listener) {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("token", DingbaApplication.getInstance().getToken());
			jobj.put("pageNo", pageNo);
			jobj.put("pageSize", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// listener may be null. The callback then skips its success notification.
		httpHelper.sendRequest(ApiEndpoints.vouchersPath, jobj, new QuanListCallback(this, listener));
	}


	/**
	 * 更新用户信息
	 * 
	 * @param imgUrl
	 * @param name
	 * @param sex
	 * @param detail
	 * @param listener
	 */
	public void updateProfile(String imgUrl, String name, int sex,
			String detail, ProfileUpdateListener listener) {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("token", DingbaApplication.getInstance().getToken());
			jobj.put("avatar", imgUrl);
			jobj.put("nickname", name);
			jobj.put("gender", sex);
			jobj.put("intro", detail);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The listener hears a success for any server reply, along with the server code, and a
		// failure on transport errors.
		httpHelper.sendRequest(ApiEndpoints.userUpdatePath, jobj, new ProfileUpdateCallback(this,listener));
	}
	
	/**
	 * 加载用户信息
	 */
	public void loadUserInfo() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("token", DingbaApplication.getInstance().getToken());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the other requests, this one is sent with the tag from BaseRequest. On success
		// the reply is also cached in shared preferences by UserInfoCallback.
		httpHelper.sendRequestWithTag(ApiEndpoints.userInfoPath, jobj, new UserInfoCallback(this), tag);

	}
	
	public void setOrderPresenter(OrderPresenter orderView){
		this.orderView = orderView;
	}
	
	
}
