/*
 * Handles the plus button of a TravelTypeHolder row. It parses the shown count, adds one, and
 * writes the result to both numberView and the bound type if one is set.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {

    final TravelTypeHolder holder;
    final TravelTypeAdapter adapter;

    IncreaseClickListener(TravelTypeHolder holder, TravelTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // parseInt throws NumberFormatException if numberView holds non-integer text.
        int tmp = Integer.parseInt(holder.numberView.getText().toString()) + 1;
        // The clamp only matters on overflow: 2147483647 + 1 wraps to a negative value, so it
        // becomes 0.
        tmp = Math.max(0, tmp);
        holder.numberView.setText("" + tmp);
        if (holder.type != null) {
            holder.type.setNumber(tmp);
        }
    }
}
