/*
 * Draws TravelItemObjects as ListView timeline rows with a time and a text. Views are recycled
 * through a TravelItemTag stored on each row. The first row hides its timeline layout, and every
 * other row shows it.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelItemObject;

import java.util.ArrayList;

public class TravelItemAdapter extends BaseAdapter {
    /**
     * A null list gives zero rows in getCount, but getItem and getView still index it directly.
     */
    private ArrayList<TravelItemObject> items;

    public TravelItemAdapter(ArrayList<TravelItemObject> list) {
        this.items = list;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TravelItemTag tag;
        // Only views tagged by this adapter are reused; anything else is inflated fresh.
        if (convertView != null && convertView.getTag() instanceof TravelItemTag) {
            tag = (TravelItemTag) convertView.getTag();
        } else {
            tag = new TravelItemTag();
            // With a null root, the layout root's layout_ attributes are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_timeline, null);
            tag.timelineLayout = (LinearLayout) convertView.findViewById(R.id.timeline_layout);
            tag.timeView = (TextView) convertView.findViewById(R.id.txt_time);
            tag.contentView = (TextView) convertView.findViewById(R.id.txt_comment);
            convertView.setTag(tag);
        }

        TravelItemObject item = items.get(position);
        // INVISIBLE keeps the timeline's space so row 0's text lines up with the others. Other
        // rows must set VISIBLE because a recycled row-0 view may come back.
        if (position == 0) {
            tag.timelineLayout.setVisibility(View.INVISIBLE);
        } else {
            tag.timelineLayout.setVisibility(View.VISIBLE);
        }
        tag.timeView.setText(item.getTime());
        tag.contentView.setText(item.getContent());
        return convertView;
    }
}
