/*
 * Restarts the running app by scheduling its own launch intent a moment ahead, then finishing the
 * given activity and ending the process.
 */
package aom.org.resetgameapp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ResetGame {
    ////// Reset Game /////////////
    private static final String TAG = "WMResetGame";
    public static void ResetGameApp(final Activity currentActivity)
    {
        Log.d(TAG, "Reseting game.. ");

        Log.d(TAG, "Reseting game getPackageName: " + currentActivity.getBaseContext().getPackageName());

        Intent intent = currentActivity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(currentActivity.getBaseContext().getPackageName());
        // NEW_TASK is set because the intent fires from outside any activity; the clear flags make
        // the relaunch start on an empty task stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this pending intent be sent once; FLAG_IMMUTABLE stops the sender
        // from changing it.
        PendingIntent pendingIntent = PendingIntent.getActivity(currentActivity.getBaseContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Relaunch the app one second from now, then kill the current process
        AlarmManager mgr = (AlarmManager) currentActivity.getBaseContext().getSystemService(Context.ALARM_SERVICE);
        // RTC counts in wall-clock time and does not wake a sleeping device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
        currentActivity.finish();
        System.exit(2);

        Log.d(TAG, "Reseting game END ");
    }
}
