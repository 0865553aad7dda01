/*
 * Guesses whether the device is rooted or is a Genymotion emulator, for Unity callers. isRooted
 * runs four checks in turn and returns at the first one that signals root: a missing OTA
 * certificate archive, a present su-like binary, a writable system directory, then an installed
 * package from the list. IsGenyMotion reads a system property through reflection.
 */
package com.lorbebex.plugins;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.lang.reflect.Method;

public class RootCheck
{
	// rooted if none of the files in this list exists
	private static final String[] otacertsPaths = new String[]
	{
		"/etc/security/otacerts.zip",
		"/system/etc/security/otacerts.zip"
	};

	// rooted if one of the file in this list exists
	private static final String[] suPaths = new String[]{
		"/system/bin/su",
		"/system/xbin/su",
		"/sbin/su",
		"/system/su",
		"/system/bin/.ext/.su",
		"/system/usr/we-need-root/su-backup",
		"/system/xbin/mu",
		"/system/bin/sx",
		"/system/xbin/sx",
		"/sbin/sx",
		"/system/sx"};

	// rooted if one of these directories is writable
	private static final String[] readOnlyDirectories = new String[]
	{
		"/data",
		"/",
		"/system",
		"/system/bin",
		"/system/sbin",
		"/system/xbin",
		"/vendor/bin",
		"/sys",
		"/sbin",
		"/etc",
		"/proc",
		"/dev"
	};

	// rooted if one of these packages is installed
	private static final String[] packageNames = new String[]
	{
		"com.noshufou.android.su",
		"eu.chainfire.supersu",
		"stericson.busybox",
		"de.robv.android.xposed.installer",
		"com.keramidas.TitaniumBackup",
		"com.thirdparty.superuser",
		"com.koushikdutta.superuser",
		"com.zachspong.temprootremovejb",
		"com.ramdroid.appquarantine"
	};

	/**
	 * Needs UnityPlayer.currentActivity set, but only once every file check passes and the package
	 * lookup is reached.
	 */
	public static boolean isRooted()
	{
		boolean notfound = true;
		boolean permission_denied = false;

		for (String path : otacertsPaths)
		{
			if (new File(path).exists())
			{
				notfound = false;
				break;
			}
		}

		if (notfound)
		{
			Log.w("RootCheck", "not found 'otacerts.zip'");
			return true;
		}

		for (String path : suPaths)
		{
			if (new File(path).exists())
			{
				Log.w("RootCheck", "found '" + path + "'");
				return true;
			}
		}

		for (String directory : readOnlyDirectories)
		{
			File f = new File(directory);
			// A missing directory is skipped rather than counted.
			if (f.exists() && f.canWrite())
			{
				Log.w("RootCheck", "writable '" + directory + "'");
				return true;
			}
		}

		Context context = UnityPlayer.currentActivity.getApplicationContext();
		PackageManager pm = context.getPackageManager();

		// Reused here to mean that no listed package was found.
		notfound = true;

		for (String packageName : packageNames)
		{
			try
			{
				// Throws NameNotFoundException when the package is absent, and the empty catch
				// moves on to the next name.
				pm.getApplicationInfo(packageName, 0);
				Log.w("RootCheck", "found '" + packageName + "'");

				notfound = false;
				break;
			}
			catch (PackageManager.NameNotFoundException e)
			{
			}
		}

		// permission_denied is never changed, so this returns true after a package hit and false
		// otherwise.
		return !notfound ? true : permission_denied;
	}

	public static boolean IsGenyMotion()
	{
		boolean result = false;
		String version = "";

		try
		{
			// SystemProperties is looked up by name because it is not part of the public SDK.
			Class<?> sys = Class.forName("android.os.SystemProperties");

			Log.w("IsGenyMotion", sys.toString());

			if (sys != null)
			{
				Method m = sys.getDeclaredMethod("get", String.class);
				if (m != null)
				{
					version = (String)m.invoke(null, "ro.genymotion.version");
					Log.w("IsGenyMotion", "version found : " + version);
				}
			}

			Log.w("IsGenyMotion ", version + ":" + version.length());
			// An empty property value gives false. A null one throws here and is caught, which
			// also leaves false.
			result = version.length() > 0;
        }
        catch (Exception ex)
        {
        	Log.w("IsGenyMotion", ex.getMessage());
        }

        return result;
	}
}
