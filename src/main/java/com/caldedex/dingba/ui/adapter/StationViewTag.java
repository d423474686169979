/*
 * Caches a station row's two TextViews as the row's tag.
 */
package com.caldedex.dingba.ui.adapter;

import android.widget.TextView;

final class StationViewTag {
    TextView cityNameView;
    TextView letterView;
}
