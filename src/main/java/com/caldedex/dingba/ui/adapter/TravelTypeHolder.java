/*
 * Binds one ticket-type row: name, price, count, and plus and minus buttons. The button listeners
 * are created once in the constructor and keep a reference to this holder. Each click reads the
 * count from numberView and writes the new value into whichever type fillData last bound.
 * Rebinding a recycled holder therefore retargets the buttons without new listeners.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelTypeObject;

public class TravelTypeHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first fillData; the counter listeners skip the write-back while it is null.
     */
    TravelTypeObject type;
    final TravelTypeAdapter adapter;

    private TextView minusButton;
    /**
     * Package-private so IncreaseClickListener and DecreaseClickListener can read and update it.
     */
    TextView numberView;
    private TextView plusButton;
    private TextView nameView;
    private TextView priceView;

    public TravelTypeHolder(TravelTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.txt_nickname);
        priceView = (TextView) view.findViewById(R.id.txt_price);
        numberView = (TextView) view.findViewById(R.id.txt_number);
        plusButton = (TextView) view.findViewById(R.id.txt_plus);
        minusButton = (TextView) view.findViewById(R.id.txt_minus);

        // Each holder gets one listener pair for its whole life.
        plusButton.setOnClickListener(new IncreaseClickListener(this, adapter));
        minusButton.setOnClickListener(new DecreaseClickListener(this, adapter));
    }

    public void fillData(TravelTypeObject type){
        this.type = type;
        nameView.setText(type.getName());
        // numberView shows the bound type's count, which the counter listeners parse.
        numberView.setText(String.valueOf(type.getNumber()));
        priceView.setText(type.getPrice());
    }
}
