/*
 * Handles the reply listing dates open for booking. On code 0 it collects the date string of each
 * entry in the data array, in server order, and opens BookingActivity's start-time picker with
 * that list.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.ErrorType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BookingDateCallback implements ResponseCallback {

    final BookingActivity activity;

    BookingDateCallback(BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String msg, String data, JSONObject resultJson) {
        // Nonzero codes and transport errors, since onError is empty, are silent, and the picker
        // just does not appear.
        if(code == 0){
            ArrayList<String> dates = new ArrayList<String>();
            // A missing data array or an entry without a date aborts the whole parse, so the
            // picker is not shown even for entries read earlier.
            try {
                JSONArray jar = resultJson.getJSONArray("data");
                for (int j = 0; j < jar.length(); j++) {
                    JSONObject jObj = jar.getJSONObject(j);
                    dates.add(jObj.getString("date"));
                }
                activity.showStartTimePicker(dates);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ErrorType errorType, String errorDes) {
    }
}
