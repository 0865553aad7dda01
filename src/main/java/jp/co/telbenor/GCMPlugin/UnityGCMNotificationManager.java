package jp.co.telbenor.GCMPlugin;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UnityGCMNotificationManager {

    private static final String TAG = "GCMPlugin";
    /**
     * Every notification uses this id, so a new one replaces the one still shown.
     */
    private static final int NOTIFICATION_ID = 1;

    // The extras of the alarm's intent that carry a local notification's texts.
    static final String EXTRA_CONTENT_TITLE = "contentTitle";
    static final String EXTRA_CONTENT_TEXT = "contentText";
    static final String EXTRA_TICKER = "ticker";

    /**
     * Posts a status-bar notification with the app's icon; tapping it opens the app's launch
     * activity.
     */
    public static void showNotification(Context context, String contentTitle, String contentText, String ticker) {
        Log.i(TAG, "UnityGCMNotificationManager.showNotification()");

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Request code 0 with no flags: each call asks for the same PendingIntent on the launch
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);

        Notification notification = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setTicker(ticker)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(NOTIFICATION_ID, notification);
    }

    // Called by AlarmReceiver: shows the texts that GCMPlugin._scheduleLocalNotification put in
    // the alarm's intent.
    public static void scheduleLocalNotification(Context context, Intent intent) {
        // A missing extra reaches showNotification as null.
        showNotification(context, intent.getStringExtra(EXTRA_CONTENT_TITLE), intent.getStringExtra(EXTRA_CONTENT_TEXT), intent.getStringExtra(EXTRA_TICKER));
    }
}
