/*
 * Read-only ListView adapter listing TravelTypeObjects, each row showing the name and count. Rows
 * are recycled through a TravelTypeTag set on creation.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelTypeObject;

import java.util.ArrayList;

public class TravelTypeListAdapter extends BaseAdapter {
    private ArrayList<TravelTypeObject> types;

    public TravelTypeListAdapter() {
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null instead of throwing.
        return types == null ? null : types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TravelTypeTag tag;
        if (convertView == null) {
            tag = new TravelTypeTag();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_type_select, parent, false);
            tag.nameView = (TextView) convertView.findViewById(R.id.txt_nickname);
            tag.numberView = (TextView) convertView.findViewById(R.id.txt_station_station);
            convertView.setTag(tag);
        } else {
            // Any recycled view is assumed to carry a TravelTypeTag, which holds while only this
            // adapter creates its rows.
            tag = (TravelTypeTag) convertView.getTag();
        }

        TravelTypeObject item = types.get(position);
        tag.nameView.setText(item.getName());
        // Appends the 张 suffix, so a count of 2 shows as "2张".
        tag.numberView.setText(item.getNumber()+"张");
        return convertView;
    }

    public void setArrayList(ArrayList<TravelTypeObject> list) {
        types = list;
    }
}
