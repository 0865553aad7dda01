// Replacement for the receiver of Google's GCM client helper library, which no registry serves:
// it hands each GCM intent on to the app's intent service.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		intent.setClassName(context, getGCMIntentServiceClassName(context));
		// Unlike the GCM library's receiver, this takes no wake lock before starting the service.
		context.startService(intent);
	}

	protected abstract String getGCMIntentServiceClassName(Context context);
}
