package jp.co.telbenor.GCMPlugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "GCMPlugin";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fired by the alarm, maybe in a new process without Unity's activity; the texts come
        // with the intent.
        Log.i(TAG, "AlarmReceiver.onReceive");
        UnityGCMNotificationManager.scheduleLocalNotification(context, intent);
    }
}
