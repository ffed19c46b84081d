/*
 * Runs ResetGame.ResetGameApp on a bare activity registered as its own launcher, then checks the
 * exit status, the scheduled alarm's target and immutability, and that the activity finishes.
 */
package aom.org.resetgameapp;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetGameTest {
    @Test
    public void schedulesLauncherFinishesAndExits() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher filter lets a launch lookup for this package find the activity's component,
        // which the alarm's saved intent must name.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(activity.getComponentName(), launcher);

        // catchSystemExit returns the status given to System.exit instead of ending the test
        // process, here expected to be 2.
        assertEquals(2, catchSystemExit(() -> ResetGame.ResetGameApp(activity)));

        PendingIntent operation = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation;
        assertEquals(activity.getComponentName(), shadowOf(operation).getSavedIntent().getComponent());
        assertTrue(operation.isImmutable());
        assertTrue(activity.isFinishing());
    }
}
