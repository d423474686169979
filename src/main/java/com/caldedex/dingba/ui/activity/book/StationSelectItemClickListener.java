/*
 * Returns the tapped station to the screen that opened StationSelectActivity by setting an OK
 * result with the chosen CityItemObject and closing.
 */
package com.caldedex.dingba.ui.activity.book;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.caldedex.dingba.entity.CityItemObject;

class StationSelectItemClickListener implements AdapterView.OnItemClickListener {
    final StationSelectActivity activity;

    StationSelectItemClickListener(StationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //这里要利用adapter.getItem(position)来获取当前position所对应的对象
        CityItemObject item = (CityItemObject) activity.adapter.getItem(position);
        Intent intent = new Intent();
        // Stored under "data"; putExtra accepts it only because CityItemObject is Serializable or
        // Parcelable.
        intent.putExtra("data", item);
        activity.setResult(Activity.RESULT_OK, intent);
        // setResult runs before finish so the opening screen receives this result.
        activity.finish();
    }
}
