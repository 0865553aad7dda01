// Replacement for the registrar of Google's GCM client helper library, which no registry serves.
// It checks the device and the manifest, sends the register and unregister requests to Google's
// services package and keeps the registration id in the app's preferences.
package com.google.android.gcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;

public final class GCMRegistrar
{
	private static final String GSF_PACKAGE = "com.google.android.gsf";
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	public static void checkDevice(Context context)
	{
		try
		{
			context.getPackageManager().getPackageInfo(GSF_PACKAGE, 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// The library throws UnsupportedOperationException here, after also rejecting devices
			// below API level 8; this stub skips that check.
			throw new IllegalStateException("Device does not have package " + GSF_PACKAGE);
		}
	}

	public static void checkManifest(Context context)
	{
		String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
		try
		{
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			if (info.permissions != null)
			{
				for (PermissionInfo declared : info.permissions)
				{
					if (permission.equals(declared.name))
					{
						return;
					}
				}
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
		}
		throw new IllegalStateException("Application does not define permission " + permission);
	}

	public static void register(Context context, String... senderIds)
	{
		Intent intent = request(context, "com.google.android.c2dm.intent.REGISTER");
		intent.putExtra("sender", TextUtils.join(",", senderIds));
		context.startService(intent);
	}

	public static void unregister(Context context)
	{
		context.startService(request(context, "com.google.android.c2dm.intent.UNREGISTER"));
	}

	public static String getRegistrationId(Context context)
	{
		// The library gives an empty id once the app version has changed since registration; this
		// stub never checks the version.
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
	}

	static void setRegistrationId(Context context, String registrationId)
	{
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(PROPERTY_REG_ID, registrationId).apply();
	}

	private static Intent request(Context context, String action)
	{
		Intent intent = new Intent(action);
		intent.setPackage(GSF_PACKAGE);
		intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), 0));
		return intent;
	}
}
