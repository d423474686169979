/*
 * Builds a fresh list of unsold seat objects with sequential ids.
 */
package com.caldedex.dingba.utils;

import com.caldedex.dingba.entity.SeatObject;

import java.util.ArrayList;

public class SeatFactory {

    public static ArrayList<SeatObject> createSeats(int seats) {
        ArrayList<SeatObject> list = new ArrayList<>();

        // The inclusive bound creates 4*seats+1 objects: seats 2 gives ids 1 through 9. Zero gives
        // one seat with id 1, and a negative count gives an empty list.
        for (int i = 0; i <= 4*seats; i++) {
            SeatObject s = new SeatObject();
            s.setSid(i+1);
            s.setSell(false);
            list.add(s);
        }
        return list;
    }

}
