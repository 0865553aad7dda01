/*
 * Returns the ID that ObrariaCommonUserId.get yields for Unity's current activity, as one static
 * call.
 */
package jp.co.obraria.bfb;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import jp.co.obraria.app.android.lib.cybirdid.ObrariaCommonUserId;

public class BFBUiidUtility
{
	public static String CallUniqueInstallationIdentifier()
	{
		Activity activity = UnityPlayer.currentActivity;
		return ObrariaCommonUserId.get(activity);
	}

}
