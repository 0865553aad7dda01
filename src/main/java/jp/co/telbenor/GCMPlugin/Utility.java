/*
 * Forwards a message to a Unity GameObject, sending null as an empty string. An
 * UnsatisfiedLinkError, meaning Unity's native side isn't linked, is printed instead of
 * propagated.
 */
package jp.co.telbenor.GCMPlugin;

import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

public class Utility {

    public static void UnitySendMessage(String gameObject, String method, String message) {

        try
        {
            if (TextUtils.isEmpty(message)) {
                UnityPlayer.UnitySendMessage(gameObject, method, "");
            } else {
                UnityPlayer.UnitySendMessage(gameObject, method, message);
            }
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
