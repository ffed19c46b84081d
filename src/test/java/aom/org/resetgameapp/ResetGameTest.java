package aom.org.resetgameapp;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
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
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(activity.getComponentName(), launcher);

        assertEquals(2, catchSystemExit(() -> ResetGame.ResetGameApp(activity)));

        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        assertEquals(activity.getComponentName(),
                shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getComponent());
        assertTrue(activity.isFinishing());
    }
}
