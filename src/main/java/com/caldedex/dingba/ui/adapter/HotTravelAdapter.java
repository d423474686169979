/*
 * BaseAdapter for a plain list of hot-travel titles using the view-holder pattern: a row is
 * inflated only when no recycled view is offered, its title TextView is cached in a
 * HotTravelViewHolder kept as the view's tag, and later calls reuse it through getTag.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.HotTravelObject;

import java.util.ArrayList;

public class HotTravelAdapter extends BaseAdapter {
    private ArrayList<HotTravelObject> hotTravelList;

    @Override
    public int getCount() {
        return hotTravelList == null ? 0 : hotTravelList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is set; a position outside the list still throws.
        return hotTravelList == null ? null : hotTravelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotTravelViewHolder holder;
        if (convertView == null) {
            holder = new HotTravelViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_travel_item, parent, false);
            holder.titleText = (TextView) convertView.findViewById(R.id.hotTravelTitle);
            convertView.setTag(holder);
        } else {
            holder = (HotTravelViewHolder) convertView.getTag();
        }

        // Relies on a list being set, which holds whenever getCount reports any rows.
        HotTravelObject object = hotTravelList.get(position);
        holder.titleText.setText(object.getTitleName());
        return convertView;
    }

    public void setArrayList(ArrayList<HotTravelObject> data) {
        hotTravelList = data;
    }
}
