/*
 * Caches a timeline row's views as its tag for TravelItemAdapter.
 */
package com.caldedex.dingba.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class TravelItemTag {
    TextView contentView;
    TextView timeView;
    LinearLayout timelineLayout;
}
