/*
 * Exposes static GCM and alarm calls, each acting through UnityPlayer.currentActivity. The
 * registration calls first run GCMRegistrar's device and manifest checks, and their outcomes are
 * reported later through UnityGCMIntentService's callbacks to Unity. Scheduling a local
 * notification records its texts in static fields. It then sets a wake-up alarm that broadcasts
 * the same texts to AlarmReceiver after a delay.
 */
package jp.co.telbenor.GCMPlugin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class GCMPlugin {

    private static final String TAG = "GCMPlugin";

    public static void _register(String senderIds) {
        Log.i(TAG, "GCMPlugin._register()");

        // 空の場合はエラーを出さずに何もしない
        if (!TextUtils.isEmpty(senderIds))
        {
            GCMRegistrar.checkDevice(UnityPlayer.currentActivity);
            GCMRegistrar.checkManifest(UnityPlayer.currentActivity);

            // The IDs arrive as one comma-separated string, so "a,b" registers two sender IDs;
            // split does not trim spaces around them.
            String senderIdArray[] = senderIds.split(",");
            GCMRegistrar.register(UnityPlayer.currentActivity, senderIdArray);
        }
    }

    public static void _unregister() {
        Log.i(TAG, "GCMPlugin._unregister()");

        GCMRegistrar.checkDevice(UnityPlayer.currentActivity);
        GCMRegistrar.checkManifest(UnityPlayer.currentActivity);
        GCMRegistrar.unregister(UnityPlayer.currentActivity);
    }

    public static String _getRegistrationId() {
        Log.i(TAG, "GCMPlugin._getRegistrationId()");

        GCMRegistrar.checkDevice(UnityPlayer.currentActivity);
        GCMRegistrar.checkManifest(UnityPlayer.currentActivity);
        return GCMRegistrar.getRegistrationId(UnityPlayer.currentActivity);
    }

    /**
     * The texts of the last scheduled notification; each schedule call overwrites them. The
     * alarm's intent carries them too, as the alarm may fire in a new process.
     */
    public static String m_contentTitle = "";
    public static String m_contentText = "";
    public static String m_ticker = "";

    public static void _scheduleLocalNotification(String contentTitle, String contentText, String ticker, int when) {
        Log.i(TAG, "GCMPlugin._scheduleLocalNotification()");

        m_contentTitle = contentTitle;
        m_contentText = contentText;
        m_ticker = ticker;

        Calendar calObj = Calendar.getInstance();
        // when is a delay in milliseconds from now, not an absolute time: 60000 fires a minute
        // later, and the int range caps the delay near 24.8 days.
        calObj.add(Calendar.MILLISECOND, when);
        long firstTime = calObj.getTimeInMillis();

        Intent intent = new Intent(UnityPlayer.currentActivity, AlarmReceiver.class);
        intent.putExtra(UnityGCMNotificationManager.EXTRA_CONTENT_TITLE, contentTitle);
        intent.putExtra(UnityGCMNotificationManager.EXTRA_CONTENT_TEXT, contentText);
        intent.putExtra(UnityGCMNotificationManager.EXTRA_TICKER, ticker);

        // The request code is fixed, so a second call before firing replaces the earlier alarm;
        // FLAG_UPDATE_CURRENT gives it the new texts.
        PendingIntent pending = PendingIntent.getBroadcast(UnityPlayer.currentActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP matches the wall-clock time taken from Calendar and wakes the device to
        // deliver the broadcast.
        am.set(AlarmManager.RTC_WAKEUP, firstTime, pending);
    }
}
