/*
 * One shared, lock-guarded list of open Activities. Callers add and remove entries, and clear()
 * finishes every listed activity, newest first.
 */
package com.caldedex.dingbalib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity栈，退出应用时由clear()全部关闭
 */
public class BaseAppManager {

    private static BaseAppManager instance = null;
    private final List<Activity> mActivities = new ArrayList<>();

    private BaseAppManager() {
    }

    /**
     * Created lazily under the class lock, so concurrent first calls still get a single instance.
     */
    public static synchronized BaseAppManager getInstance() {
        if (instance == null) {
            instance = new BaseAppManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public synchronized void clear() {
        // finish() calls removeActivity, so a copy is walked
        List<Activity> activities = new ArrayList<>(mActivities);
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        // Emptied explicitly, so the list is empty when clear returns whatever finish did.
        mActivities.clear();
    }
}
