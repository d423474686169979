/*
 * Robolectric tests that walk the travel-info screen through its traveller counter, insurance
 * price, form checks and hand-off to payment, then through picking and adding fellow passengers.
 * Each screen is built with Robolectric.buildActivity from the intent the screen before it
 * started. Results from the passenger list go back to the journey by hand through receiveResult.
 * Assertions read the activity's fields and OrderInfoObject directly, and Shuttle.backend confirms
 * what the server holds. The helpers chain: contacts opens the passenger list from a fresh
 * journey, editUser opens the add form from that list, and row finds a laid-out row by its name.
 */
package com.caldedex.dingba.ui.activity.book;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.entity.OrderInfoObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 32–34: travel info, fellow passengers and adding a passenger. */
@RunWith(RobolectricTestRunner.class)
public class JourneyInfoTest {
    /**
     * The mobile used both to log in and as the contact phone; other tests use their own numbers.
     */
    private static final String MOBILE = "13900000092";

    @Test
    public void travelInfoGoesToPayment() throws Exception {
        // The counter starts at 1, so two adds and one minus leave 2 travellers, which the
        // insurance label and the order's member count both show.
        JourneyInfoActivity journey = Shuttle.journeyWithoutSeats(MOBILE);
        Screens.click(journey.addTxt);
        Screens.click(journey.addTxt);
        Screens.click(journey.minusTxt);
        assertEquals("境内短途保险x2", journey.mInsuranceTxt.getText().toString());
        Screens.type(journey, R.id.mobile_edit, MOBILE);
        Screens.type(journey, R.id.edit_username, "张三");
        // Shuttle.birthday takes a one-based month, so May comes back formatted as 05.
        Shuttle.birthday(journey, 1990, 5, 6);
        assertEquals("1990-05-06", journey.mIdentityCard.getText().toString());
        // buyBtn turns activated only once the agreement box is ticked on top of the filled
        // fields.
        Screens.click(journey.mNegotiateCheck);
        assertTrue(journey.buyBtn.isActivated());
        Screens.click(journey.buyBtn);
        PayDetailActivity pay = Shuttle.next(journey, PayDetailActivity.class);
        OrderInfoObject order = pay.orderInfo;
        // Joins four order fields in one string so a single assertion checks everything the
        // journey screen handed on in its intent.
        assertEquals(MOBILE + " 张三 1990-05-06 2", order.getMobile() + " " + order.getIndentityName() + " " + order.getBirthday() + " " + order.getMember());
        assertEquals("2", pay.memberText.getText().toString());
    }

    @Test
    public void clearedTravellerCountCountsAsNone() throws Exception {
        JourneyInfoActivity journey = Shuttle.journeyWithoutSeats("13900000200");
        // Clearing the field rather than pressing minus checks that empty text parses to 0 members
        // instead of failing.
        journey.numberEdit.setText("");
        assertEquals(0, journey.orderInfo.getMember());
        Screens.click(journey.mNegotiateCheck);
        // With 0 members the buy tap stops at the traveller-count check and shows its toast.
        Screens.click(journey.buyBtn);
        assertEquals("请填写出行人数", ShadowToast.getTextOfLatestToast());
        // Pressing add on an empty counter counts up from 0, giving 1.
        Screens.click(journey.addTxt);
        assertEquals("1", journey.numberEdit.getText().toString());
    }

    @Test
    public void insurancePriceInsuresEachTraveller() throws Exception {
        JourneyInfoActivity journey = Shuttle.journeyWithoutSeats("13900000201");
        // Calls the insurance reply directly with a price of 2.5 instead of waiting for a request.
        new InsuranceCallback(journey).onResult(0, "", "2.5", new JSONObject("{\"state\":0,\"msg\":\"\",\"data\":2.5}"));
        assertTrue(journey.mCheckBox.isChecked());
        // 48 for one traveller plus 2.5 × 1 gives 50.5.
        assertEquals(50.5f, journey.orderInfo.getSeatTotalPrice(), 0.001f); // one traveller at 48
        // A second reply of 3 gives 48 + 3 = 51, not 53.5, so each reply replaces the earlier
        // insurance price rather than adding to it.
        new InsuranceCallback(journey).onResult(0, "", "3", new JSONObject("{\"state\":0,\"msg\":\"\",\"data\":3}"));
        assertEquals(51f, journey.orderInfo.getSeatTotalPrice(), 0.001f);
    }

    @Test
    public void insuranceReplyAfterLeavingChangesNothing() throws Exception {
        // An empty OrderInfoObject in the "data" extra is enough to set the screen up.
        ActivityController<JourneyInfoActivity> journey = Robolectric.buildActivity(JourneyInfoActivity.class,
                new Intent().putExtra("data", new OrderInfoObject())).setup();
        journey.get().finish();
        // The activity is finished and destroyed before the reply arrives, so the callback has to
        // see that it is gone and leave the order uninsured.
        journey.pause().stop().destroy();
        new InsuranceCallback(journey.get()).onResult(0, "", "1", new JSONObject("{\"state\":0,\"msg\":\"\",\"data\":1}"));
        assertFalse(journey.get().orderInfo.getIsInsurance());
    }

    @Test
    public void withoutAnOrderTheFormDoesNothing() {
        // Built with no intent, so there is no "data" extra; every tap below is ignored and the
        // buy button never activates.
        JourneyInfoActivity journey = Robolectric.buildActivity(JourneyInfoActivity.class).setup().get();
        Screens.click(journey.mNegotiateCheck);
        Screens.type(journey, R.id.mobile_edit, "13900000203");
        Screens.type(journey, R.id.edit_username, "张三");
        Screens.click(journey.addTxt);
        Shuttle.birthday(journey, 1990, 5, 6);
        Screens.click(journey.buyBtn);
        assertFalse(journey.buyBtn.isActivated());
    }

    @Test
    public void travelInfoIsCheckedInOrder() throws Exception {
        BookListActivity book = Shuttle.open(MOBILE);
        Shuttle.station(book, book.mStartLayout, 0);
        Shuttle.station(book, book.mEndLayout, 2);
        Shuttle.pickTime(book.mTimeLayout, 0);
        Screens.click(book.mBuyTicket);
        JourneyInfoActivity journey = Shuttle.next(book, JourneyInfoActivity.class);
        // Waits for the insurance reply to tick the box, so that no late reply changes the screen
        // between the taps below.
        Screens.until(() -> journey.mCheckBox.isChecked()); // this route is insured
        // The checks run one at a time and stop at the first failure: agreement first, then the
        // contact phone, then the traveller's details.
        Screens.click(journey.buyBtn);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        Screens.click(journey.mNegotiateCheck);
        // Ten digits, one short of a mobile number, so the phone check rejects it.
        Screens.type(journey, R.id.mobile_edit, "1390000009");
        Screens.click(journey.buyBtn);
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        Screens.type(journey, R.id.mobile_edit, MOBILE);
        Screens.click(journey.buyBtn);
        assertEquals("请填写旅客信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fellowPassengersComeBackChecked() throws Exception {
        JourneyInfoActivity journey = Shuttle.journeyWithoutSeats(MOBILE);
        // Creates the passenger on the server directly; fields starts with a comma because
        // Shuttle.backend appends it after the token.
        String added = Shuttle.backend("passenger/add", ",\"nickName\":\"王五\",\"cardId\":\"11010519491231002X\",\"mobile\":\"13900000093\"");
        // Pulls the digits of "uid" out of the reply; without a match replaceAll returns the whole
        // reply, and the uid assertion below then fails.
        String uid = added.replaceAll(".*\"uid\":\"(\\d+)\".*", "$1");
        // Tapping the passenger row starts ContactListActivity for a result, which the next line
        // takes off the queue.
        Screens.click(journey.findViewById(R.id.journey_layout));
        ShadowActivity.IntentForResult request = shadowOf(journey).getNextStartedActivityForResult();
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, request.intent).setup().get();
        Screens.until(() -> row(contacts, "王五") != null);
        Screens.click(row(contacts, "王五"));
        Screens.click(contacts.mSaveBtn);
        // The list was built apart from the journey, so its result code and intent are passed back
        // to the journey by hand.
        shadowOf(journey).receiveResult(request.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        assertEquals("王五", journey.mUidsTxt.getText().toString());
        assertEquals(uid, journey.orderInfo.getuIds());
        Screens.click(journey.findViewById(R.id.journey_layout));
        request = shadowOf(journey).getNextStartedActivityForResult();
        ContactListActivity none = Robolectric.buildActivity(ContactListActivity.class, request.intent).setup().get();
        // Saving straight after setup, with no row tapped, must clear the chosen uids to an empty
        // string.
        Screens.click(none.mSaveBtn);
        shadowOf(journey).receiveResult(request.intent, shadowOf(none).getResultCode(), shadowOf(none).getResultIntent());
        assertEquals("", journey.orderInfo.getuIds());
    }

    @Test
    public void addedPassengerShowsChecked() throws Exception {
        ContactListActivity contacts = contacts();
        EditUserActivity edit = editUser(contacts);
        Screens.type(edit, R.id.text_user_name, "李四");
        Screens.type(edit, R.id.text_user_number, "110105199005060015");
        Screens.type(edit, R.id.text_user_phone, "13900000094");
        Screens.click(edit.findViewById(R.id.btn_save));
        // The form closes only after the server accepts the passenger; the idle then lets the list
        // refresh before it is searched.
        Screens.until(edit::isFinishing);
        Screens.idle(100);
        View row = row(contacts, "李四");
        assertTrue(((CheckBox) row.findViewById(R.id.contactsItemCheckBox)).isChecked());
        assertTrue(Shuttle.backend("passenger/get", "").contains("\"cardId\":\"110105199005060015\""));
    }

    @Test
    public void passengerNeedsAValidIdCard() throws Exception {
        EditUserActivity edit = editUser(contacts());
        Screens.type(edit, R.id.text_user_name, "李四");
        // Differs from the accepted number only in its final check digit, so the ID check must
        // reject it.
        Screens.type(edit, R.id.text_user_number, "110105199005060016");
        Screens.type(edit, R.id.text_user_phone, "13900000094");
        Screens.click(edit.findViewById(R.id.btn_save));
        assertEquals("请填写正确身份证号码", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Every call books a fresh journey, so the list opened here belongs to a new screen.
     */
    private static ContactListActivity contacts() throws Exception {
        JourneyInfoActivity journey = Shuttle.journeyWithoutSeats(MOBILE);
        Screens.click(journey.findViewById(R.id.journey_layout));
        return Robolectric.buildActivity(ContactListActivity.class,
                shadowOf(journey).getNextStartedActivityForResult().intent).setup().get();
    }

    private static EditUserActivity editUser(ContactListActivity contacts) {
        Screens.click(contacts.mAddTxt);
        return Robolectric.buildActivity(EditUserActivity.class,
                shadowOf(contacts).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The passenger row showing this name, or null. */
    private static View row(ContactListActivity contacts, String name) {
        // Lets the RecyclerView lay out its rows first; only laid-out children are searched, so a
        // row that is off screen comes back null.
        Screens.idle(100);
        for (int i = 0; i < contacts.mRecyclerView.getChildCount(); i++) {
            View row = contacts.mRecyclerView.getChildAt(i);
            if (((TextView) row.findViewById(R.id.contactsNameText)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }
}
