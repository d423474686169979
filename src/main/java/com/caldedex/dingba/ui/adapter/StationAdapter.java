/*
 * Lists cities for a ListView grouped under letter headers, and implements SectionIndexer with the
 * first sort-letter char as the section. getView looks up each row's section and shows the letter
 * header only on the first row of its group, found through getPositionForSection. setList replaces
 * the backing list.
 */
package com.caldedex.dingba.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.CityItemObject;

import java.util.ArrayList;

public class StationAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Starts empty, so getCount is 0 before setList.
     */
    private ArrayList<CityItemObject> cities = new ArrayList<>();

    private Context context;

    public StationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Linear scan for the first city whose uppercased sort letters start with the section char.
     * Returns -1 when none match. For sort letters [A, B, B], section 'B' (66) returns 1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < cities.size(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            // charAt(0) throws StringIndexOutOfBoundsException when a city's sort letters are
            // empty.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code itself, so sort letters "C" give 67.
        return cities.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Positions past the list end return a null view.
        if (position >= cities.size()) {
            convertView = null;
        } else {
            CityItemObject station;
            StationViewTag stationView;
            // A recycled view is reused only if its tag is a StationViewTag; any other view is
            // replaced by a fresh inflation.
            if (convertView != null && convertView.getTag() instanceof StationViewTag) {
                stationView = (StationViewTag) convertView.getTag();
            } else {
                stationView = new StationViewTag();
                // Inflating with no parent means the layout root's layout_ attributes are not
                // applied.
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_station_info, null);
                stationView.letterView = (TextView) convertView.findViewById(R.id.txt_letter);
                stationView.cityNameView = (TextView) convertView.findViewById(R.id.txt_station_name);
                convertView.setTag(stationView);
            }
            station = cities.get(position);
            // For [A, B, B], position 2 has section 'B', whose first position is 1, so its header
            // is hidden.
            int section = getSectionForPosition(position);
            // only the first city of each letter group shows the letter header
            if (position == getPositionForSection(section)) {
                stationView.letterView.setVisibility(View.VISIBLE);
                stationView.letterView.setText(station.getSortLetters());
            } else {
                // GONE also resets recycled rows that previously showed a header.
                stationView.letterView.setVisibility(View.GONE);
            }
            stationView.cityNameView.setText(station.getCityName());
        }
        return convertView;
    }

    /**
     * A null list makes getCount throw, so pass an empty list instead.
     */
    public void setList(ArrayList<CityItemObject> list) {
        cities = list;
    }
}
