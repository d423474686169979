/*
 * Application subclass holding process-wide state: a static self-reference, the shared Volley
 * request queue, and the signed-in user with its token and session id. onCreate builds the queue,
 * routes Glide URL loading through it, and restores the user from JSON saved in shared
 * preferences. setUserInfo writes that JSON and logout blanks it, so the saved copy and the
 * in-memory fields stay paired.
 */
package com.caldedex.dingba;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.volley.VolleyUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.utils.PreferenceKeys;
import com.caldedex.dingbalib.base.BaseAppManager;
import com.caldedex.dingbalib.netstatus.NetStateReceiver;
import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.GsonTools;
import com.caldedex.dingbalib.utils.SharePrefUtil;
import com.tendcloud.tenddata.TCAgent;

import java.io.InputStream;
import java.util.ArrayList;

public class DingbaApplication extends Application
{
    private String token = "";
    private RequestQueue requestQueue;
    private UserInfoObject userInfo;
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application object is
     * created.
     */
    private static DingbaApplication instance;
    private String sessionId;
    private ArrayList<PhotoObject> photosList, selectList;

    public static DingbaApplication getInstance()
    {
        return instance;
    }

    public String getToken()
    {
        return token;
    }

    public RequestQueue getRequestQueue()
    {
        return requestQueue;
    }

    /**
     * Cancels this app's notifications and clears BaseAppManager, then kills its own process; the
     * kill must come last because nothing after it runs.
     */
    public void exitApp()
    {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        stopService(new Intent(this, DingbaApplication.class));

        // 清理资源
        BaseAppManager.getInstance().clear();
        System.gc();

        // 完全退出
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Clears user, token and session id in memory and blanks both saved preference entries, so the
     * next onCreate restores no user.
     */
    public void logout()
    {
        userInfo = null;
        SharePrefUtil.saveString(this, PreferenceKeys.userInfo, "");
        this.token = "";
        this.sessionId = "";
        SharePrefUtil.saveString(this, PreferenceKeys.imkitToken, "");
    }

    public UserInfoObject getUserInfo()
    {
        return userInfo;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;

        TCAgent.LOG_ON = false;
        TCAgent.init(this, "", "offical");
        TCAgent.setReportUncaughtExceptions(true);
        // The queue must exist before the Glide registration below, which hands it to
        // VolleyUrlLoader so image downloads share the Volley queue used for API calls.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        Glide.get(this).register(GlideUrl.class, InputStream.class, new VolleyUrlLoader.Factory(requestQueue));

        // Only a non-empty saved string is parsed; with nothing saved, userInfo stays null and
        // token stays empty.
        String userInfoJson = SharePrefUtil.getString(this, PreferenceKeys.userInfo, "");
        if(!CommonUtils.isEmpty(userInfoJson))
        {
            userInfo = GsonTools.changeGsonToBean(userInfoJson, UserInfoObject.class);
            token = userInfo.getToken();
        }

        NetStateReceiver.initState(this);
    }

    public void setPhotosList(ArrayList<PhotoObject> photosList)
    {
        this.photosList = photosList;
    }

    public void setSelectList(ArrayList<PhotoObject> selectList)
    {
        this.selectList = selectList;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setToken(String token)
    {
        this.token = token;

    }

    /**
     * Non-null input is saved as JSON and its token copied into this.token; null clears only the
     * in-memory field, leaving the saved JSON and the token unchanged.
     */
    public void setUserInfo(UserInfoObject userInfo)
    {
        this.userInfo = userInfo;

        if(userInfo != null)
        {
            SharePrefUtil.saveString(this, PreferenceKeys.userInfo, GsonTools.createGsonString(userInfo));
            setToken(userInfo.getToken());
        }
    }
}
