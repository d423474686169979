/*
 * Sends the two login steps. reqVercode posts a mobile number to the captcha endpoint, and
 * requestLogin posts the mobile and verification code to the login endpoint. Neither body includes
 * a token. Results come back through SendCodeCallback and LoginCallback, which report to the
 * LoginView given to the constructor.
 */
package com.caldedex.dingba.service;

import com.caldedex.dingba.presenter.LoginView;
import com.caldedex.dingba.utils.ApiEndpoints;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends BaseRequest {
    LoginView presenter;

    /**
     * This uses the no-argument base constructor, so its HttpRequestManager gets a null
     * LoginHandler.
     */
    public LoginRequest(LoginView loginView) {
        this.presenter = loginView;
    }

    public void requestLogin(String mobile, String verificationCode) {

        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            params.put("verificationCode", verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        httpHelper.sendRequest(ApiEndpoints.userLoginPath, params, new LoginCallback(this));
    }


    public void reqVercode(String mobile) {
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpHelper.sendRequest(ApiEndpoints.sendCaptchaPath, params, new SendCodeCallback(this));

    }
}
