/*
 * Jumps the station list to the first row of the letter touched on the side bar.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingbalib.widgets.SlideBar;

class StationSelectLetterListener implements SlideBar.OnTouchingLetterChangedListener {
    final StationSelectActivity activity;

    StationSelectLetterListener(StationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        Character character = s.charAt(0);
        int position = activity.adapter.getPositionForSection(character);
        // -1 means no row starts with that letter, so the list stays where it is.
        if (position != -1) {
            activity.sortListView.setSelection(position);
        }
    }
}
