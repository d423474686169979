/*
 * Holds the views of one choice row and fills them from a ChoiseListObject. bind sets the start
 * and end titles, a trip-type line built from the outbound time and the optional return time, the
 * sign button's enabled state, the type icon, and new click listeners for the row and the sign
 * button. The listeners are rebuilt on every bind so that a recycled holder reports its current
 * position and item.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.ChoiseListObject;
import com.caldedex.dingbalib.utils.CommonUtils;

class ChoiseViewHolder extends RecyclerView.ViewHolder {
    final ChoiseListAdapter adapter;
    private RelativeLayout itemLayout;
    private TextView startTitleText;
    private TextView endTitleText;
    private TextView tripTypeText;
    private Button signButton;
    private ImageView typeIcon;
    private TextView returnTimeText;

    public ChoiseViewHolder(ChoiseListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each id must exist in choise_list_item with the widget type cast here, or creating the
        // holder throws a ClassCastException.
        itemLayout = (RelativeLayout) view.findViewById(R.id.choiseItemLayout);
        startTitleText = (TextView) view.findViewById(R.id.choiseStartTitleText);
        endTitleText = (TextView) view.findViewById(R.id.choiseEndTitleText);
        tripTypeText = (TextView) view.findViewById(R.id.choiseTripTypeText);
        signButton = (Button) view.findViewById(R.id.choiseSignButton);
        typeIcon = (ImageView) view.findViewById(R.id.choiseTrafficTypeImage);
        returnTimeText = (TextView) view.findViewById(R.id.choiseReturnTimeText);
    }

    public void bind(ChoiseListObject item, ChoiseListClickListener listener, int position) {
        // A null item leaves every view as it was from the previous bind.
        if (item != null) {
            startTitleText.setText(item.getStartTitle());
            endTitleText.setText(item.getEndTitle());
            String timeText;
            String timeTypeText;
            timeText = item.getTime();
            if (!CommonUtils.isEmpty(item.getReturnTime())) {
                timeText += "  --  " + item.getReturnTime();
            }
            // Example: time 08:00 with return 18:00 gives "单程:08:00(返程)" plus a visible "返程:18:00"
            // line; with no return time it gives "单程:08:00(单程)" and the return line is hidden.
            timeTypeText = "单程:" + item.getTime();
            if (!CommonUtils.isEmpty(item.getReturnTime())) {
                String returnTimeJoin = "返程:" + item.getReturnTime();
                timeTypeText += "(返程)";
                returnTimeText.setText(returnTimeJoin);
                returnTimeText.setVisibility(View.VISIBLE);
            } else {
                timeTypeText += "(单程)";
                // Reset on every bind, so a recycled row that once showed a return time does not
                // keep it; GONE also frees the line's space.
                returnTimeText.setVisibility(View.GONE);
            }

            tripTypeText.setText(timeTypeText);

            // A disabled button gets no clicks, so onSignClick only fires for items whose isSign
            // is true.
            signButton.setEnabled(item.getIsSign());
            itemLayout.setOnClickListener(new ChoiseItemClickListener(this, listener, position, item));
            signButton.setOnClickListener(new ChoiseSignClickListener(this, listener, position, item));
            // Type 1 shows the plane icon; every other value falls back to the car icon.
            if (item.getType() == 1) {
                typeIcon.setImageResource(R.drawable.widget_icon_plane);
            } else {
                typeIcon.setImageResource(R.drawable.reg_icon_car);
            }
        }
    }
}
