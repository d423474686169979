/*
 * Resolves the app's launcher activity, then twice builds it and follows the chain of activities
 * each screen starts on its own. After each screen's requests settle, it prints that screen's view
 * dump.
 */
package com.caldedex.dingba;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric hosts the app. Run with `mvn -q test -Dtest=AppLauncher`.
 * Starts the backend stand-in, starts the manifest's launcher activity, prints each screen it shows and
 * follows each activity that the screens start on their own. It starts the app twice: on a fresh install
 * the launcher goes to the guide; once the guide has been seen, it goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Screens.backend();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Activities in this package that answer MAIN with the LAUNCHER category; only the first
        // one is used.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        for (int start = 1; start <= 2; start++) {
            System.out.println("##### start " + start);
            Intent next = new Intent().setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
            // Caps each start at five screens, which ends a chain that keeps starting activities;
            // a null next intent ends it earlier.
            for (int i = 0; i < 5 && next != null; i++) {
                // The started intent only names a class, so the class is loaded reflectively and
                // must be an Activity subclass.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                Screens.idle(2000);
                // The dump is taken only once Screens.inFlight() reaches 0.
                Screens.until(() -> Screens.inFlight() == 0);
                System.out.println("=== " + type.getSimpleName());
                System.out.println(Screens.dump(activity.getWindow().getDecorView()));
                // Robolectric returns and removes the next intent this activity started, or null
                // if there is none.
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }
}
