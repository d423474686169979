/*
 * Robolectric tests that book the mountain tour from the full package list, then apply its voucher
 * and pay by Alipay or WeChat. booking walks from home to the tour's BookingActivity after logging
 * in, pickDate confirms the first date and waits for that date's ticket type, and payment fills in
 * two adult tickets and the contact fields before opening PayTravelDetailActivity. Both payment
 * tests wait for the pay button to be enabled again as the sign that the attempt is over.
 * merchantKey must run before payment wherever Alipay has to sign an order.
 */
package com.caldedex.dingba.ui.activity.find;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.config.AppConfig;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.activity.book.PayTravelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19–22: book the mountain tour (from the list of all packages), get its discount, pay by Alipay or WeChat. */
@RunWith(RobolectricTestRunner.class)
public class TourOrderTest {
    /**
     * The mobile used to log in and as the contact phone.
     */
    private static final String MOBILE = "13900000082";

    /** The booking screen of the mountain tour: all packages, its row, its detail, reserve, login. */
    private static BookingActivity booking() throws Exception {
        MainActivity main = TravelPackagesTest.home();
        Screens.click(main.findViewById(R.id.akrecyclerview_level_topSearch));
        TravellingActivity travelling = Robolectric.buildActivity(TravellingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Opens the row at list position 3 of the full package list, which the booking title later
        // confirms is the mountain tour.
        Screens.click(TravelPackagesTest.row(TravelPackagesTest.travelList(travelling), 3));
        TravelDetailActivity detail = TravelPackagesTest.loaded(Robolectric.buildActivity(TravelDetailActivity.class,
                shadowOf(travelling).getNextStartedActivity()).setup().get());
        Screens.click(detail.findViewById(R.id.reserve_btn));
        Screens.login(detail, MOBILE);
        return Robolectric.buildActivity(BookingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** Picks the first date the wheel offers and waits for that date's ticket types. */
    private static void pickDate(BookingActivity booking) throws Exception {
        Screens.click(booking.findViewById(R.id.layout_start_time));
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView types = (RecyclerView) booking.findViewById(R.id.ticket_type_recycle);
        // The tour has one ticket type on that date; the wait ends once the reply has filled the
        // adapter.
        Screens.until(() -> types.getAdapter().getItemCount() == 1);
        Screens.idle(100); // a layout pass binds the row
    }

    /** A booking of two adult tickets, filled in and sent on to the payment screen. */
    private static PayTravelDetailActivity payment() throws Exception {
        BookingActivity booking = booking();
        assertEquals("山水三日深度游", ((TextView) booking.findViewById(R.id.text_title)).getText().toString());
        pickDate(booking);
        View row = ((RecyclerView) booking.findViewById(R.id.ticket_type_recycle)).getChildAt(0);
        assertEquals("成人票", ((TextView) row.findViewById(R.id.txt_nickname)).getText().toString());
        // Single ticket price, so two tickets come to 2 × 1280 = 2560.
        assertEquals("1280", ((TextView) row.findViewById(R.id.txt_price)).getText().toString());
        Screens.click(row.findViewById(R.id.txt_plus));
        Screens.click(row.findViewById(R.id.txt_plus));
        Screens.click(row.findViewById(R.id.txt_plus));
        // Three pluses and a minus from 0 leave 2, checking that minus steps back down.
        Screens.click(row.findViewById(R.id.txt_minus));
        assertEquals("2", ((TextView) row.findViewById(R.id.txt_number)).getText().toString());
        Screens.type(booking, R.id.edit_mobile, MOBILE);
        Screens.type(booking, R.id.edit_username, "张三");
        // The ID number goes into the field with the id edit_brithday, which is where this form
        // takes it.
        Screens.type(booking, R.id.edit_brithday, "11010519491231002X");
        Screens.click(booking.findViewById(R.id.check_agree));
        Screens.click(booking.findViewById(R.id.btn_pay));
        return Robolectric.buildActivity(PayTravelDetailActivity.class, shadowOf(booking).getNextStartedActivity()).setup().get();
    }

    private static String payText(PayTravelDetailActivity pay) {
        return ((TextView) pay.findViewById(R.id.btn_pay)).getText().toString();
    }

    /** Fills the merchant key setting with a key pair of the test's own. */
    private static void merchantKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        AppConfig.ALIPAY_PRIVATE_KEY = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
    }

    @Test
    public void bookTourThroughDatesTicketsAndFields() throws Exception {
        PayTravelDetailActivity pay = payment();
        // One ticket type booked gives one row in the payment summary.
        assertEquals(1, ((ListView) pay.findViewById(R.id.ticket_type_scroll)).getAdapter().getCount());
        assertEquals("确认支付 2560.0 元", payText(pay));
    }

    @Test
    public void ticketCountsFollowANewDate() throws Exception {
        BookingActivity booking = booking();
        pickDate(booking);
        RecyclerView types = (RecyclerView) booking.findViewById(R.id.ticket_type_recycle);
        Screens.click(types.getChildAt(0).findViewById(R.id.txt_plus));
        Screens.click(types.getChildAt(0).findViewById(R.id.txt_plus));
        // Keeps the current ticket list so the wait below can tell when a new date's reply
        // replaces it with a fresh object.
        Object before = booking.orderInfo.getTravelArray();
        pickDate(booking);
        Screens.until(() -> booking.orderInfo.getTravelArray() != before);
        Screens.idle(100);
        View row = types.getChildAt(0);
        // The counts reset with the new date: the row shows 0, and one plus makes the order's
        // count 1, not 3.
        assertEquals("0", ((TextView) row.findViewById(R.id.txt_number)).getText().toString());
        Screens.click(row.findViewById(R.id.txt_plus));
        assertEquals(1, booking.orderInfo.getTravelArray().get(0).getNumber());
    }

    @Test
    public void bookingFieldsCheckedInOrder() throws Exception {
        BookingActivity booking = booking();
        // Ticking the agreement and picking a date first makes the phone check the first one that
        // fails.
        Screens.click(booking.findViewById(R.id.check_agree));
        pickDate(booking);
        // Ten digits, one short, so the phone check fails; once it passes, the empty name is the
        // next field to fail.
        Screens.type(booking, R.id.edit_mobile, "1390000008");
        Screens.click(booking.findViewById(R.id.btn_pay));
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        Screens.type(booking, R.id.edit_mobile, MOBILE);
        Screens.click(booking.findViewById(R.id.btn_pay));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void discountFromVouchers() throws Exception {
        PayTravelDetailActivity pay = payment();
        Screens.click(pay.findViewById(R.id.layout_discount));
        Screens.until(() -> ((TextView) pay.findViewById(R.id.txt_discount)).length() > 0);
        assertEquals("50.0", ((TextView) pay.findViewById(R.id.txt_discount)).getText().toString());
        // 2560 − 50 gives 2510.
        assertEquals("确认支付 2510.0 元", payText(pay));
    }

    @Test
    public void alipayLeavesOrderUnpaid() throws Exception {
        merchantKey();
        PayTravelDetailActivity pay = payment();
        Screens.click(pay.findViewById(R.id.layout_alipay));
        assertTrue(((CheckBox) pay.findViewById(R.id.check_alipay)).isChecked());
        Screens.click(pay.findViewById(R.id.btn_pay));
        Screens.until(() -> pay.findViewById(R.id.btn_pay).isEnabled());
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrderCanBeRetried() throws Exception {
        PayTravelDetailActivity pay = payment();
        Screens.click(pay.findViewById(R.id.layout_alipay));
        Screens.backendDown(); // the backend can't be reached
        Screens.click(pay.findViewById(R.id.btn_pay));
        Screens.until(() -> "支付失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        Screens.backend();
        assertTrue(pay.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void alipaySuccessGoesToMain() throws Exception {
        merchantKey();
        PayTravelDetailActivity pay = payment();
        Screens.click(pay.findViewById(R.id.layout_alipay));
        // Result status 9000 gives the paid outcome, with a success toast and a return to
        // MainActivity.
        PayTask.setNextResult("resultStatus={9000};result={};memo={}");
        Screens.click(pay.findViewById(R.id.btn_pay));
        Screens.until(() -> pay.findViewById(R.id.btn_pay).isEnabled());
        assertEquals("订单支付成功!", ShadowToast.getTextOfLatestToast());
        // After a successful payment the screen starts MainActivity next.
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatPayFailsWithoutWechatApp() throws Exception {
        PayTravelDetailActivity pay = payment();
        // WeChat is already chosen when the payment screen opens.
        assertTrue(((CheckBox) pay.findViewById(R.id.check_weixin)).isChecked());
        Screens.click(pay.findViewById(R.id.btn_pay));
        Screens.until(() -> pay.findViewById(R.id.btn_pay).isEnabled());
        assertEquals("无法调起微信支付", ShadowToast.getTextOfLatestToast());
    }
}
