/*
 * Handles the minus button of a TravelTypeHolder row. It parses the shown count, lowers it by one
 * with a floor of zero, and writes the result to both numberView and the bound type.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {

    final TravelTypeHolder holder;
    final TravelTypeAdapter adapter;

    DecreaseClickListener(TravelTypeHolder holder, TravelTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // parseInt throws NumberFormatException if numberView holds anything but an integer.
        int tmp = Integer.parseInt(holder.numberView.getText().toString()) - 1;
        // The floor keeps a count of 0 at 0 instead of going to -1.
        tmp = Math.max(0, tmp);
        holder.numberView.setText("" + tmp);
        if (holder.type != null) {
            holder.type.setNumber(tmp);
        }
    }
}
