package jp.co.telbenor.GCMPlugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "GCMPlugin";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fired by the alarm; hands Unity's current activity on to UnityGCMNotificationManager.
        Log.i(TAG, "AlarmReceiver.onReceive");
        UnityGCMNotificationManager.scheduleLocalNotification(UnityPlayer.currentActivity);
    }
}
