/*
 * Robolectric tests of the shuttle payment screen, each reaching it through Shuttle.payment with
 * two travellers at 48, which gives 96. They cover the discount, an Alipay payment the user
 * cancels, a failed order request, a WeChat payment on a device without WeChat, and pay screens
 * opened with no order. After a payment attempt, waiting for payBtn to be enabled again marks that
 * the attempt has finished, and Shuttle.backend then confirms that the order is still pending.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 35–37: the shuttle discount and paying a shuttle order by Alipay or WeChat. */
@RunWith(RobolectricTestRunner.class)
public class PayDetailTest {
    /**
     * A fragment of the order's JSON, looked for in the server's pending-order list.
     */
    private static final String ORDER = "\"title\":\"单程票(高铁东站-->古镇)\"";

    @Test
    public void discountLowersTheTotal() throws Exception {
        PayDetailActivity pay = Shuttle.payment("13900000095");
        assertEquals("确认支付 96.0 元", pay.payBtn.getText().toString());
        // Tapping the discount row fetches a voucher behind a loading dialog, so settled waits for
        // it to close before reading.
        Screens.click(pay.discountLayout);
        Shuttle.settled();
        assertEquals("10.0", pay.discountText.getText().toString());
        // 96 − 10 gives 86.
        assertEquals("确认支付 86.0 元", pay.payBtn.getText().toString());
    }

    @Test
    public void alipayOrderStaysUnpaid() throws Exception {
        // Alipay needs a merchant key to sign the order, so the test fills the setting with a
        // freshly made RSA key before the screen is built.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        AppConfig.ALIPAY_PRIVATE_KEY = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        PayDetailActivity pay = Shuttle.payment("13900000096");
        Screens.click(pay.alipayLayout);
        assertTrue(pay.alipayCheck.isChecked() && !pay.wchatCheck.isChecked());
        Screens.click(pay.payBtn);
        // payBtn is disabled while the payment runs, so waiting for it to come back marks the end
        // of the attempt.
        Screens.until(() -> pay.payBtn.isEnabled());
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertTrue(Shuttle.backend("order/pending", ",\"pageNo\":1,\"pageSize\":10").contains(ORDER));
    }

    @Test
    public void failedOrderCanBeRetried() throws Exception {
        PayDetailActivity pay = Shuttle.payment("13900000202");
        Screens.click(pay.alipayLayout);
        // With the backend unreachable the order request fails, and the retry toast must appear
        // with payBtn enabled again.
        Screens.backendDown(); // the backend can't be reached
        Screens.click(pay.payBtn);
        Screens.until(() -> "支付失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));
        Screens.backend();
        assertTrue(pay.payBtn.isEnabled());
    }

    @Test
    public void payScreensWithoutAnOrderIgnoreTaps() {
        // No "data" extra, so the discount and pay taps on both pay screens must do nothing and
        // leave their buttons enabled.
        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class).setup().get();
        Screens.click(pay.discountLayout);
        Screens.click(pay.payBtn);
        PayTravelDetailActivity travel = Robolectric.buildActivity(PayTravelDetailActivity.class).setup().get();
        Screens.click(travel.findViewById(R.id.layout_discount));
        Screens.click(travel.payBtn);
        assertTrue(pay.payBtn.isEnabled() && travel.payBtn.isEnabled());
    }

    @Test
    public void wechatWithoutTheAppSaysToUseAlipay() throws Exception {
        PayDetailActivity pay = Shuttle.payment("13900000097");
        // WeChat is the method chosen by default, so this tap tries it with no WeChat app present.
        Screens.click(pay.payBtn);
        Screens.until(() -> pay.payBtn.isEnabled());
        assertEquals("支付失败,请使用支付宝支付!", ShadowToast.getTextOfLatestToast());
        assertTrue(Shuttle.backend("order/pending", ",\"pageNo\":1,\"pageSize\":10").contains(ORDER));
    }
}
