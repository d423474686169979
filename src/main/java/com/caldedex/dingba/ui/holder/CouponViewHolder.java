/*
 * Shows one coupon row: its number, name, time and condition come from a QuanObject, and a tap on
 * the row root is sent through CouponClickListener. The listener, position and coupon are captured
 * fresh on every bind, so a recycled row reports the item it currently shows.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.QuanObject;
import com.caldedex.dingba.listener.ItemActionListener;

public class CouponViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private LinearLayout container;
    private TextView numberText;
    private TextView nameText;
    private TextView timeText;
    private TextView conditionText;

    public CouponViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        container = (LinearLayout) itemView.findViewById(R.id.aBonus_listItem_Root);
        numberText = (TextView) itemView.findViewById(R.id.aBonus_listItem_Bconpon);
        nameText = (TextView) itemView.findViewById(R.id.aBonus_listItem_Name);
        timeText = (TextView) itemView.findViewById(R.id.aBonus_listItem_Time);
        conditionText = (TextView) itemView.findViewById(R.id.aBonus_listItem_Condition);
    }

    public void bind(QuanObject quan, int position, ItemActionListener listener) {
        // With a null coupon nothing is reset, so a recycled row keeps the text and click handler
        // from its previous bind.
        if (quan != null) {
            numberText.setText(quan.getNumber());
            nameText.setText(quan.getName());
            timeText.setText(quan.getTime());
            conditionText.setText(quan.getCondition());
            // The listener may be null here; CouponClickListener checks it when the row is tapped.
            container.setOnClickListener(new CouponClickListener(this, listener, position, quan));
        }
    }
}
