/*
 * Checks the screen that shows a WeChat Pay result, reached the way the SDK delivers one. handed()
 * packs a PayResp with the given errCode into a Bundle, sends it through MMessageActV2 to the
 * app's own WXPayEntryActivity, and builds that activity from the intent Robolectric recorded. An
 * errCode of 0 must show 支付成功 and lead to MainActivity when the setting view is tapped; -1 must
 * show 支付失败 and start nothing.
 */
package com.caldedex.dingba.wxapi;

import android.app.Application;
import android.os.Bundle;

import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 38: the WeChat pay result screen. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {

    @Test
    public void successShownAndClosingGoesToMain() {
        WXPayEntryActivity entry = handed(0);
        // mResultTxt is read directly, which works because the test shares the activity's package.
        assertEquals("支付成功", entry.mResultTxt.getText().toString());
        Screens.click(entry.findViewById(R.id.setting));
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failureShownAndClosingStaysOut() {
        WXPayEntryActivity entry = handed(-1);
        assertEquals("支付失败", entry.mResultTxt.getText().toString());
        Screens.click(entry.findViewById(R.id.setting));
        // On failure, tapping setting only closes the screen, so no activity start is recorded.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    /** Delivers a pay result to the app the way WeChat does, through the SDK's message channel. */
    private static WXPayEntryActivity handed(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response is written into the Bundle the same way the SDK reads it back on the
        // receiving side.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://pay";
        args.flags = -1;
        MMessageActV2.send(app, args);
        // MMessageActV2.send starts the activity from the application context, so Robolectric
        // records the intent on the application's shadow, not on an activity's.
        return Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
