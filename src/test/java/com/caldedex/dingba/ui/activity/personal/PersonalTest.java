/*
 * Reaches three Me-tab entries that need a login (my orders, my coupons and the charter car
 * request) and checks what each shows or sends. fromMe is the shared path: it taps the entry, logs
 * in, checks which activity the entry starts and returns that intent for the test to build. The
 * orders test first places an order through PayDetailActivity, so the pending tab has something to
 * list. laidOut forces a fixed-size layout so that list rows exist as children. pick drives the
 * date dialog and then the time dialog that one field opens.
 */
package com.caldedex.dingba.ui.activity.personal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.OrderInfoObject;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.book.PayDetailActivity;
import com.caldedex.dingba.ui.adapter.OrderListAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 51, 53 and 54: my orders, my coupons and the charter car request, each reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /** Opens the Me tab, taps the entry, logs in as the given mobile and returns the intent the entry then starts. */
    private static Intent fromMe(int entry, String mobile, Class<? extends Activity> type) throws Exception {
        // The login comes after the tap, because the entry asks for it. The entry's screen is
        // started only after Screens.login, and its class is checked before the intent is
        // returned.
        Screens.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.personal_rbtn));
        Screens.click(main.findViewById(entry));
        Screens.login(main, mobile);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static RecyclerView laidOut(View list) {
        // The list is laid out on a fixed 1080 by 1920 frame, not its own size, so rows are
        // created as children even when the list was never measured inside a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (RecyclerView) list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Places a one-way shuttle order the way the booking screens end: PayDetailActivity's pay button with its
     * default WeChat pay, which creates the order (payment/wechat/prepay-bus); with no WeChat app it stays unpaid.
     */
    private static void placeShuttleOrder(String mobile) throws Exception {
        // The order carries the departure and arrival stops, the price, one passenger and the
        // contact details that the pending-order row later shows.
        OrderInfoObject order = new OrderInfoObject();
        order.setdId("d1");
        order.setaId("a1");
        order.setDidName("北站");
        order.setaName("温泉度假村");
        // The start time is built from today's date, so it is always tomorrow at 08:00. The
        // pending test expects the same string.
        order.setStartTime(LocalDate.now().plusDays(1) + " 08:00");
        order.setPrice(35);
        order.setMember(1);
        order.setMobile(mobile);
        order.setIndentityName("张三");
        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class,
                new Intent().putExtra("order", order)).setup().get();
        View payButton = pay.findViewById(R.id.btn_pay);
        Screens.click(payButton);
        Screens.until(payButton::isEnabled); // disabled until the order is placed and the payment answered
    }

    @Test
    public void ordersPlacedByBookingShowUnderPending() throws Exception {
        // fromMe logs in and returns the orders intent, but the orders screen is built only after
        // the order exists, so its first load already includes it.
        Intent intent = fromMe(R.id.layout_order, "13900000110", PersonalOrderActivity.class);
        placeShuttleOrder("13900000110");
        PersonalOrderActivity orders = Robolectric.buildActivity(PersonalOrderActivity.class, intent).setup().get();
        TabLayout tabs = (TabLayout) orders.findViewById(R.id.layout_tab);
        // There are three tabs, and the pending orders are on the third, index 2.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        // The pending list is read from the fragment that the pager adapter returns for page 2,
        // after that tab has been selected.
        RecyclerView pending = (RecyclerView) ((OrderListAdapter) orders.mViewPager.getAdapter()).getItem(2).getView().findViewById(R.id.list_recycler_view);
        Screens.until(() -> pending.getAdapter().getItemCount() == 1);
        View row = laidOut(pending).getChildAt(0);
        // The title joins the departure and arrival names. The price of 35 is shown with two
        // decimals, and the row's action button is visible for an unpaid order.
        assertEquals("单程票(北站-->温泉度假村)", text(row, R.id.orderItemTitleText));
        assertEquals(LocalDate.now().plusDays(1) + " 08:00", text(row, R.id.a_main_dateText));
        assertEquals("35.00元", text(row, R.id.orderItemPriceText));
        assertEquals(View.VISIBLE, row.findViewById(R.id.a_main_elementbutton).getVisibility());
    }

    @Test
    public void couponsListed() throws Exception {
        PersonalQuanActivity quan = Robolectric.buildActivity(PersonalQuanActivity.class,
                fromMe(R.id.layout_quan, "13900000111", PersonalQuanActivity.class)).setup().get();
        RecyclerView list = quan.quanView;
        // The backend has two coupons for this account; the first row is checked field by field.
        Screens.until(() -> list.getAdapter().getItemCount() == 2);
        View row = laidOut(list).getChildAt(0);
        assertEquals("10", text(row, R.id.aBonus_listItem_Bconpon));
        assertEquals("拼车立减券", text(row, R.id.aBonus_listItem_Name));
        // The coupon's expiry is 90 days from today, shown as an ISO date such as
        // LocalDate.toString() gives.
        assertEquals(LocalDate.now().plusDays(90).toString(), text(row, R.id.aBonus_listItem_Time));
        assertEquals("拼车满60元可用", text(row, R.id.aBonus_listItem_Condition));

        // on a short screen the two coupons scroll; they are less than a page, so scrolling past them asks for no more
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // At 100 pixels high, the two rows no longer fit, so scrolling is possible.
        list.layout(0, 0, 1080, 100);
        // A huge scrollBy reaches the end of the list. No request in flight and an unchanged count
        // of 2 show that no next page was asked for.
        list.scrollBy(0, 100000);
        assertEquals(0, Screens.inFlight());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Picks a date and a time through the two dialogs the time field opens. */
    private static void pick(View field, int day, int hour) {
        // One tap on the field opens the date dialog; the time dialog appears after the date is
        // confirmed.
        Screens.click(field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.now().plusDays(day);
        // DatePicker months count from 0 while LocalDate months count from 1, hence the minus 1.
        date.getDatePicker().updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This gives the time dialog time to show before it is taken as the latest dialog.
        Screens.idle(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always 30, so pick(field, 3, 8) yields the date three days from today
        // followed by "08:30".
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
    }

    @Test
    public void charterCarRequestSent() throws Exception {
        PersonalCarActivity car = Robolectric.buildActivity(PersonalCarActivity.class,
                fromMe(R.id.layout_card, "13900000112", PersonalCarActivity.class)).setup().get();
        Screens.type(car, R.id.edit_start, "北站");
        Screens.type(car, R.id.edit_location, "温泉度假村");
        pick(car.findViewById(R.id.text_start_time), 3, 8);
        pick(car.findViewById(R.id.text_location_time), 5, 17);
        Screens.type(car, R.id.edit_member, "12");
        Screens.type(car, R.id.edit_mobile, "13900000112");
        Screens.type(car, R.id.edit_brief, "一辆中巴");
        Screens.click(car.findViewById(R.id.btn_submit));
        Screens.until(car::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // The request body the backend received last is the one this test sent.
        List<JsonObject> sent = Screens.backend().carRentals();
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("温泉度假村", last.get("arriveName").getAsString());
        // The two picks give "today+3 08:30" as the start time and "today+5 17:30" as the end
        // time, which shows that the date and time from the dialogs are combined in the request.
        assertEquals(LocalDate.now().plusDays(3) + " 08:30", last.get("goTime").getAsString());
        assertEquals(LocalDate.now().plusDays(5) + " 17:30", last.get("endTime").getAsString());
        assertEquals("12", last.get("peopleNum").getAsString());
    }

    @Test
    public void charterCarWithoutDestinationIsRefused() throws Exception {
        PersonalCarActivity car = Robolectric.buildActivity(PersonalCarActivity.class,
                fromMe(R.id.layout_card, "13900000113", PersonalCarActivity.class)).setup().get();
        Screens.type(car, R.id.edit_start, "北站");
        // With no destination, submit is refused with a toast before anything is sent, and the
        // screen stays open.
        Screens.click(car.findViewById(R.id.btn_submit));
        assertEquals("请填写目的站点", ShadowToast.getTextOfLatestToast());
        assertFalse(car.isFinishing());
    }
}
