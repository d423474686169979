/*
 * Holds one order row's views; fillData stores the order and switches between two layouts by order
 * type. The pay-button listener is attached once at construction and reads the order field at
 * click time, so fillData must run before a tap for the right order to be reported.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.OrderListObject;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by fillData and read by OrderPayClickListener; null until the first fill.
     */
    OrderListObject order;
    final OrderAdapter adapter;
    public TextView dateText;
    public Button payButton;
    public TextView priceText;
    public RelativeLayout normalPriceLayout;
    public TextView normalPriceText;
    public TextView titleText;

    public OrderViewHolder(OrderAdapter adapter, View convertView) {
        super(convertView);
        this.adapter = adapter;
        titleText = (TextView) convertView.findViewById(R.id.orderItemTitleText);
        priceText = (TextView) convertView.findViewById(R.id.orderItemPriceText);
        dateText = (TextView) convertView.findViewById(R.id.a_main_dateText);
        normalPriceLayout = (RelativeLayout) convertView.findViewById(R.id.orderNormalPriceLayout);
        normalPriceText = (TextView) convertView.findViewById(R.id.orderPriceText);
        payButton = (Button) convertView.findViewById(R.id.a_main_elementbutton);
        payButton.setOnClickListener(new OrderPayClickListener(this, adapter));
    }

    public void fillData(OrderListObject object) {
        order = object;
        titleText.setText(object.getTitle());
        dateText.setText(object.getDate());
        // Type 2 shows the price with a "元" suffix and the pay button; any other type hides the
        // button, makes the price text invisible so it keeps its space, and shows the normal price
        // layout instead.
        if (object.getType() == 2) {
            normalPriceLayout.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);
            priceText.setText(object.getPrice() + "元");
        } else {
            normalPriceLayout.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.GONE);
            priceText.setVisibility(View.INVISIBLE);
            // Each branch sets the visibility of all three views, so a recycled row never keeps
            // the other layout.
            normalPriceText.setText(object.getPrice());
        }
    }
}
