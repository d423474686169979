/*
 * Lays seats out as RecyclerView rows of four, with a last row of five, for seat type 0.
 * getItemCount and getRowSeats split the flat seat list by index, and onBindViewHolder passes each
 * row with the shared seatListener to a SeatViewHolder. Any other seat type yields empty rows, and
 * those are left unbound.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.SeatObject;
import com.caldedex.dingba.ui.holder.SeatViewHolder;

import java.util.ArrayList;

public class SeatAdapter extends RecyclerView.Adapter {

    private ArrayList<SeatObject> seats;
    private int seatType = 0;

    /**
     * getSelectedSeats returns this list itself, so callers see and share this same list.
     */
    ArrayList<SeatObject> selectedSeats = new ArrayList<>();

    private SeatSelectListener seatListener = new SeatSelectForwarder(this);
    SeatClickListener seatClickListener;
    /**
     * 获取每一行数据
     */
    private ArrayList<SeatObject> getRowSeats(int line) {
        ArrayList<SeatObject> rowArr = new ArrayList<SeatObject>();
        int size = seats.size();
        int lineCount = getItemCount();
        // 每行4个座位，最后一行5个
        if (seatType == 0) {
            // Worked example: 21 seats give (21-1)/4 = 5 rows. Row 0 takes indexes 0-3 because 4 <
            // 21, and row 4 takes 16-19 and then, being the last row, index 20.
            if (line * 4 + 4 < size) {
                rowArr.add(seats.get(line * 4));
                rowArr.add(seats.get(line * 4 + 1));
                rowArr.add(seats.get(line * 4 + 2));
                rowArr.add(seats.get(line * 4 + 3));
                if (line + 1 == lineCount) {
                    rowArr.add(seats.get(line * 4 + 4));
                }
            }
        } else if (seatType == 1) {
        }
        return rowArr;
    }

    public ArrayList<SeatObject> getSelectedSeats() {
        return this.selectedSeats;
    }

    /**
     * 统计有多少行
     */
    @Override
    public int getItemCount() {
        // One seat is held back for the five-seat last row before dividing by four, so 21 seats
        // count as 5 rows; a null or empty list counts as none.
        return this.seats != null && this.seats.size() != 0 ? (this.seats.size() - 1) / 4 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatViewHolder seatViewHolder = (SeatViewHolder) holder;
        if (seatViewHolder == null) return;
        ArrayList<SeatObject> arr = getRowSeats(position);
        if (arr.size() == 4) {
            seatViewHolder.bind(seatListener, arr.get(0), arr.get(1), arr.get(2), arr.get(3), null);
        }
        else if (arr.size() == 5) {
            // In a five-seat row the middle seat, index 2, goes in the last argument and the other
            // four keep their order.
            seatViewHolder.bind(seatListener, arr.get(0), arr.get(1), arr.get(3), arr.get(4),
                    arr.get(2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat,
                parent, false));
    }

    public void setOnSeatClickListener(SeatClickListener listener) {
        this.seatClickListener = listener;
    }
    public void setSeatArray(ArrayList<SeatObject> arr) {
        this.seats = arr;
    }

    public void setSeatType(int type) {
        this.seatType = type;
    }

}
