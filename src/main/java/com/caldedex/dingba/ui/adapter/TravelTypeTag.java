/*
 * Caches a row's name and count TextViews as its tag for TravelTypeListAdapter.
 */
package com.caldedex.dingba.ui.adapter;

import android.widget.TextView;

class TravelTypeTag {
    TextView nameView;
    TextView numberView;
}
