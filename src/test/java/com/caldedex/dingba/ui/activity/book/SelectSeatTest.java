/*
 * Robolectric tests of the outbound and return seat maps on the 08:00 route, opened through seats,
 * which takes a return-time row, and backSeats, which books outbound seat 4 on the return trip.
 * Each tap goes through tap, which waits for the loading dialog the tap brings up, so that price
 * text and seat states can be read afterwards. Prices follow one rule: seats 1–4 cost 40 and the
 * rest cost 35, which the totals bear out. The tests also check that the seats chosen fix the
 * traveller count on the journey screen, and that return seats must match the outbound count.
 */
package com.caldedex.dingba.ui.activity.book;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 30 and 31: outbound seats on SelectSeatActivity and return seats on SelectBackSeatActivity. */
@RunWith(RobolectricTestRunner.class)
public class SelectSeatTest {
    /**
     * The mobile used to log in on every seat map in this class.
     */
    private static final String MOBILE = "13900000091";

    @Test
    public void outboundSeatsOfAOneWayTripGoToTravelInfo() throws Exception {
        SelectSeatActivity seats = seats(0);
        assertEquals(View.VISIBLE, seats.buyTicketTxt.getVisibility());
        // Seats already sold show checked and disabled, so they cannot be picked.
        for (int sold : new int[]{1, 2, 9}) {
            CheckBox box = Shuttle.seat(seats.seatView, sold);
            assertTrue(box.isChecked() && !box.isEnabled());
        }
        tap(seats.seatView, 4); // seats 1–4 cost 5 more
        assertEquals("总价:40.0元", seats.mPriceText.getText().toString());
        tap(seats.seatView, 27);
        // Seat 4 at 40 plus seat 27 at 35 gives 75.
        assertEquals("总价:75.0元", seats.mPriceText.getText().toString());
        Screens.click(seats.buyTicketTxt);
        JourneyInfoActivity journey = Shuttle.next(seats, JourneyInfoActivity.class);
        assertEquals("2", journey.numberEdit.getText().toString());
        // The seats fix the traveller count, so both the field and the add button are locked at 2.
        assertFalse(journey.numberEdit.isEnabled() || journey.addTxt.isEnabled());
    }

    @Test
    public void buyingWithoutASeatAsksForOne() throws Exception {
        SelectSeatActivity seats = seats(0);
        Screens.click(seats.buyTicketTxt);
        assertEquals("请选择座次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnSeatsOfAReturnTrip() throws Exception {
        SelectBackSeatActivity back = backSeats();
        CheckBox sold = Shuttle.seat(back.seatView, 3);
        assertTrue(sold.isChecked() && !sold.isEnabled());
        tap(back.seatView, 27);
        // The total carries over the outbound seat: 40 for seat 4 plus 35 for return seat 27 gives
        // 75.
        assertEquals("总价:75.0元", back.mPriceText.getText().toString());
        Screens.click(back.findViewById(R.id.txt_buy_ticket));
        JourneyInfoActivity journey = Shuttle.next(back, JourneyInfoActivity.class);
        assertEquals("1", journey.numberEdit.getText().toString());
        // The chosen return seat lands in the order by its number as sid.
        assertEquals(27, journey.orderInfo.getReturnSeats().get(0).getSid());
    }

    @Test
    public void returnSeatsMustMatchTheOutboundCount() throws Exception {
        SelectBackSeatActivity back = backSeats();
        Screens.click(back.findViewById(R.id.txt_buy_ticket));
        assertEquals("请选择返程车票", ShadowToast.getTextOfLatestToast());
        tap(back.seatView, 27);
        // Two return seats against one outbound seat, so buying must fail the count check.
        tap(back.seatView, 28);
        Screens.click(back.findViewById(R.id.txt_buy_ticket));
        assertEquals("请返程座位和去程数量想同", ShadowToast.getTextOfLatestToast());
    }

    /** 北站 → 温泉度假村 at 08:00, with the 17:00 return when returnRow is 1, on to the seat map. */
    private static SelectSeatActivity seats(int returnRow) throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        Shuttle.station(book, book.mStartLayout, 0);
        Shuttle.station(book, book.mEndLayout, 2);
        Shuttle.pickTime(book.mTimeLayout, 0);
        // Row 0 means no return time is picked, so the trip stays one-way.
        if (returnRow > 0) {
            Shuttle.pickTime(book.mReturnLayout, returnRow);
        }
        Screens.click(book.mSelectTxt);
        SelectSeatActivity seats = Shuttle.next(book, SelectSeatActivity.class);
        // Waits for the seat map's loading dialog to close, then idles so the seat grid is laid
        // out before Shuttle.seat searches it.
        Shuttle.settled();
        Screens.idle(100);
        return seats;
    }

    /** Outbound seat 4 of the return trip chosen, on to the return seat map. */
    private static SelectBackSeatActivity backSeats() throws Exception {
        SelectSeatActivity seats = seats(1);
        // A return trip shows the select-return-seat button instead of the buy button that a
        // one-way trip shows.
        assertEquals(View.VISIBLE, seats.selectSeatTxt.getVisibility());
        tap(seats.seatView, 4);
        Screens.click(seats.selectSeatTxt);
        SelectBackSeatActivity back = Shuttle.next(seats, SelectBackSeatActivity.class);
        Screens.idle(100);
        return back;
    }

    private static void tap(RecyclerView seats, int number) throws Exception {
        Screens.click(Shuttle.seat(seats, number));
        // A seat tap raises a loading dialog; waiting for it keeps the next tap or price read from
        // racing the reply.
        Shuttle.settled();
    }
}
