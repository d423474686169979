/*
 * Exercises LoginActivity against the shared local backend: the code button's enabling and
 * countdown, a full login started from MainActivity's order entry, refusal of empty fields on the
 * screen itself, and the agreement link. Each test builds its own activities. Only the backend and
 * the codes it has already issued carry over from test to test, which is why the two mobile
 * numbers differ.
 */
package com.caldedex.dingba.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldedex.dingba.DingbaApplication;
import com.caldedex.dingba.R;
import com.caldedex.dingba.Screens;
import com.caldedex.dingba.backend.BackendServer;
import com.caldedex.dingba.ui.activity.personal.PersonalOrderActivity;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.utils.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 to 7: asking for an SMS code, logging in, reading the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Its last four digits, 0071, are what the display name expected after login ends with.
     */
    private static final String MOBILE = "13900000071";
    /** Asked for a code that is never used; kept apart from MOBILE so a later login reads only its own code. */
    private static final String CODE_ONLY = "13900000070";

    @Test
    public void codeButtonNeedsValidMobileAndCountsDownAfterCodeSent() throws Exception {
        BackendServer server = Screens.backend();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TextView codeBtn = (TextView) login.findViewById(R.id.code_btn);
        // Ten digits, one short of a mobile number, leave the button disabled; the full eleven
        // enable it.
        Screens.type(login, R.id.mobile_edit, CODE_ONLY.substring(1));
        assertFalse(codeBtn.isEnabled());
        Screens.type(login, R.id.mobile_edit, CODE_ONLY);
        assertTrue(codeBtn.isEnabled());
        Screens.click(codeBtn);
        // Waits for both the backend to record a code and the button to switch off for its
        // countdown, since the reply comes back from another thread.
        Screens.until(() -> server.captchaFor(CODE_ONLY) != null && !codeBtn.isEnabled());
        assertEquals("验证码获取成功，请注意查收！", ShadowToast.getTextOfLatestToast());
        // One second of looper clock later the label reads 59秒, one tick into the countdown.
        Screens.idle(1000);
        assertEquals("59秒", codeBtn.getText().toString());
    }

    @Test
    public void loginSavesUserAndTheAskingScreenGoesOn() throws Exception {
        Screens.backend();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Opening the personal tab and then the order entry asks for login, which Screens.login
        // then completes from the intent MainActivity started.
        Screens.click(main.findViewById(R.id.personal_rbtn));
        Screens.click(main.findViewById(R.id.layout_order));
        Screens.login(main, MOBILE);
        // Once the result reaches MainActivity, it goes on to the order screen that asked for the
        // login.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalOrderActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(DingbaApplication.getInstance().getToken().isEmpty());
        // The saved user info must hold the same token the application now reports.
        assertTrue(SharePrefUtil.getString(main, PreferenceKeys.userInfo, "").contains(DingbaApplication.getInstance().getToken()));
        assertEquals("用户0071", ((TextView) main.findViewById(R.id.text_user_name)).getText().toString());
    }

    @Test
    public void emptyMobileThenEmptyCodeAreRefused() {
        // No backend is set here; both refusals come from checks on the screen before any request
        // is made.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Screens.click(login.findViewById(R.id.login_btn));
        assertEquals(login.getString(R.string.mobile_is_null), ShadowToast.getTextOfLatestToast());
        Screens.type(login, R.id.mobile_edit, MOBILE);
        Screens.click(login.findViewById(R.id.login_btn));
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementOpensAssetPage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The agreement is a local asset page loaded into AgreementActivity's WebView, and its
        // title comes from a string resource.
        Screens.click(login.findViewById(R.id.agreement_txt));
        Intent next = shadowOf(login).getNextStartedActivity();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        WebView page = (WebView) agreement.findViewById(R.id.web_level_declare);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(agreement.getString(R.string.str_agreement), ((TextView) agreement.findViewById(R.id.title_txt)).getText().toString());
    }
}
