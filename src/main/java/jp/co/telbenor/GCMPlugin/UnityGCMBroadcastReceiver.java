/*
 * Points GCM broadcasts at UnityGCMIntentService by its fully qualified name as a plain string, so
 * moving or renaming that class must be mirrored here.
 */
package jp.co.telbenor.GCMPlugin;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMBroadcastReceiver;

public class UnityGCMBroadcastReceiver extends GCMBroadcastReceiver {

    private static final String TAG = "GCMPlugin";

    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        Log.i(TAG, "UnityGCMBroadcastReceiver.getGCMIntentServiceClassName");
        return "jp.co.telbenor.GCMPlugin.UnityGCMIntentService";
    }
}
