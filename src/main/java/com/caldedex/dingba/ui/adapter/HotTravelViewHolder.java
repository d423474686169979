/*
 * Caches a hot-travel row's title view in the row's tag so it is looked up once.
 */
package com.caldedex.dingba.ui.adapter;

import android.widget.TextView;

class HotTravelViewHolder {
    TextView titleText;
}
