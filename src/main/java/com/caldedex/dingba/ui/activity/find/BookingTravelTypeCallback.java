/*
 * Loads the travel types offered for a booking. On code 0 the data string is parsed by GsonTools
 * into TravelTypeObject entries, stored on the activity's order info, and the activity then
 * refreshes its travel-type display.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.entity.TravelTypeObject;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.utils.GsonTools;

import java.util.ArrayList;

import org.json.JSONObject;

class BookingTravelTypeCallback implements ResponseCallback {
    final BookingActivity activity;

    BookingTravelTypeCallback(BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject resultJson) {
        // A nonzero code, and any transport error since onError is empty, leaves the order info
        // and display unchanged.
        if (0 == code) {
            ArrayList<TravelTypeObject> travels = (ArrayList<TravelTypeObject>) GsonTools.changeGsonToList(data, TravelTypeObject.class);
            activity.orderInfo.setTravelArray(travels);
            activity.refreshTravelTypes();
        }
    }

    @Override
    public void onError(ErrorType errorType, String errorDes) {

    }
}
