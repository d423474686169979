/*
 * Loads seat data for SelectSeatActivity: the sold seat ids for both directions, a fresh seat grid
 * marked with the sold outbound seats, and the base price on the order. The loading dialog is
 * dismissed on every outcome; a transport error shows a network toast.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingba.utils.SeatFactory;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class SelectSeatDataCallback implements ResponseCallback {
    final SelectSeatActivity activity;

    SelectSeatDataCallback(SelectSeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String m, String result, JSONObject response) {
        activity.dismissDialogLoading();
        if (code == 0) {
            try {
                JSONObject data = response.getJSONObject("data");
                // soldReturnSeatIds is only stored here and is not applied to this grid.
                activity.soldGoSeatIds = data.getJSONArray("go");
                activity.soldReturnSeatIds = data.getJSONArray("back");
                // Fields assigned before a failing read keep their new values: if "back" is
                // missing, soldGoSeatIds is already replaced, but the grid and the order price
                // stay as before.
                float price = (float) data.getDouble("price");
                // Builds 13 seats and marks them from soldGoSeatIds before handing them to the adapter,
                // so the first redraw already shows the marks.
                ArrayList<SeatObject> seatArray = SeatFactory.createSeats(13);
                activity.markSoldSeats(seatArray, activity.soldGoSeatIds);
                activity.adapter.setSeatArray(seatArray);
                activity.adapter.notifyDataSetChanged();
                // Set after the grid refresh, so a JSONException on any earlier key leaves the old
                // price in place.
                activity.orderInfo.setPrice(price);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorType type, String msg) {
        activity.dismissDialogLoading();
        AppUtils.toast("请求失败,请检查网络!");
    }
}
