/*
 * Binds one row of seat check boxes from up to five SeatObjects: four required seats and an
 * optional fifth, each box showing its seat id. Sold seats are shown checked and disabled; unsold
 * seats are enabled and checked only when selected. Each box gets its own click listener class,
 * which flips the seat's select flag and reports the seat to the SeatSelectListener.
 */
package com.caldedex.dingba.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.ui.adapter.SeatSelectListener;

public class SeatViewHolder extends RecyclerView.ViewHolder {
    private CheckBox seatOne;
    private CheckBox seatTwo;
    private CheckBox seatThree;
    private CheckBox seatFour;
    private CheckBox seatFive;

    public SeatViewHolder(View itemView) {
        super(itemView);
        seatOne = (CheckBox) itemView.findViewById(R.id.aSeat_item_one);
        seatTwo = (CheckBox) itemView.findViewById(R.id.aSeat_item_two);
        seatThree = (CheckBox) itemView.findViewById(R.id.aSeat_item_thr);
        seatFour = (CheckBox) itemView.findViewById(R.id.aSeat_item_four);
        seatFive = (CheckBox) itemView.findViewById(R.id.aSeat_item_five);
    }

    // The optional fifth seat is shown in the middle box (seatThree).
    public void bind(SeatSelectListener listener, SeatObject first, SeatObject second, SeatObject third, SeatObject four, SeatObject five) {
        // The four required seats fill the boxes around the middle one: first goes to seatOne,
        // second to seatTwo, third to seatFour and four to seatFive. None of the four may be null,
        // because getSid is called on each without a check.
        seatOne.setText(String.valueOf(first.getSid()));
        seatTwo.setText(String.valueOf(second.getSid()));
        seatFour.setText(String.valueOf(third.getSid()));
        seatFive.setText(String.valueOf(four.getSid()));
        // A sold seat is forced to checked and disabled whatever its select flag says, and a
        // disabled box takes no taps, so the user cannot toggle it.
        if (first.isSell()) {
            seatOne.setEnabled(false);
            seatOne.setChecked(true);
        } else {
            seatOne.setEnabled(true);
            seatOne.setChecked(first.isSelect());
        }
        if (second.isSell()) {
            seatTwo.setEnabled(false);
            seatTwo.setChecked(true);
        } else {
            seatTwo.setEnabled(true);
            seatTwo.setChecked(second.isSelect());
        }
        if (third.isSell()) {
            seatFour.setEnabled(false);
            seatFour.setChecked(true);
        } else {
            seatFour.setEnabled(true);
            seatFour.setChecked(third.isSelect());
        }
        if (four.isSell()) {
            seatFive.setEnabled(false);
            seatFive.setChecked(true);
        } else {
            seatFive.setEnabled(true);
            seatFive.setChecked(four.isSelect());
        }
        if (five != null) {
            seatThree.setVisibility(View.VISIBLE);
            seatThree.setText(String.valueOf(five.getSid()));
            if (five.isSell()) {
                seatThree.setEnabled(false);
                seatThree.setChecked(true);
            } else {
                seatThree.setEnabled(true);
                seatThree.setChecked(five.isSelect());
            }
        } else {
            // INVISIBLE rather than GONE keeps the middle box's space in the layout, so the other
            // boxes do not shift when a row has only four seats.
            seatThree.setVisibility(View.INVISIBLE);
        }
        // With a null listener no click listeners are set, so the boxes keep any listeners an
        // earlier bind attached.
        if (listener != null) {
            seatOne.setOnClickListener(new FirstSeatClickListener(this, first, listener));
            seatTwo.setOnClickListener(new SecondSeatClickListener(this, second, listener));
            seatFour.setOnClickListener(new ThirdSeatClickListener(this, third, listener));
            seatFive.setOnClickListener(new FourthSeatClickListener(this, four, listener));
            seatThree.setOnClickListener(new FifthSeatClickListener(this, five, listener));
        }
    }
}
