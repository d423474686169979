/*
 * Stand-in for SwipeBackHelper (com.jude.swipbackhelper, swipe-to-close activities), which no
 * registry serves. It keeps one SwipeBackPage per created activity; there is no gesture engine.
 */
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class SwipeBackHelper {

    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    public static void onCreate(Activity activity) {
        if (!pages.containsKey(activity)) {
            pages.put(activity, new SwipeBackPage(activity));
        }
    }

    /**
     * Empty in this stub; in the library this step attaches the swipe layout to the activity.
     */
    public static void onPostCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }

    /**
     * The page of an activity passed to onCreate and not yet destroyed, otherwise null.
     */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        return pages.get(activity);
    }
}
