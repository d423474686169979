/*
 * Handles the reply to an order-list request. On code 0 it parses the result into orders, stamps
 * each with the requested type, merges them into the owner's orderList and then shows the whole
 * list. Any other code and every transport error are dropped without calling the view.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.OrderListObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class OrderListCallback implements ResponseCallback {

	final OrderDataManager owner;
	final int orderType;
	final int pageNo;

	OrderListCallback(OrderDataManager owner, int type, int pageNum) {
		this.owner = owner;
		orderType = type;
		pageNo = pageNum;
	}

	@Override
	public void onResult(int code, String msg, String result, JSONObject json) {
        if(code==0){
            ArrayList<OrderListObject> tempList = (ArrayList<OrderListObject>) GsonTools
                    .changeGsonToList(result, OrderListObject.class);
            // Each order gets the type the request was made for, overwriting any type Gson read.
            for (int i = 0; i < tempList.size(); i++) {
                tempList.get(i).setType(orderType);
            }
            // Page 1 starts a fresh list and later pages append. For example, page 1 with 10
            // orders followed by page 2 with 10 shows 20.
            if (pageNo == 1) {
                owner.orderList.clear();
            }
            owner.orderList.addAll(tempList);
            owner.orderView.showData(owner.orderList);
        }
	}

	@Override
	public void onError(ErrorType errorType, String msg) {

	}
}
