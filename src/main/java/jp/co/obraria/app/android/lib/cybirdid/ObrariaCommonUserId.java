package jp.co.obraria.app.android.lib.cybirdid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Identifies this installation of the app: made once as a random UUID and kept in the app's
 * preferences, so every later call returns the same id.
 */
public class ObrariaCommonUserId
{
	private static final String PREFERENCES = "ObrariaCommonUserId";
	private static final String KEY_ID = "id";

	/**
	 * Synchronized so that two first calls in one process cannot each create and store a different
	 * id.
	 */
	public static synchronized String get(Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		String id = preferences.getString(KEY_ID, null);
		if (id == null)
		{
			id = UUID.randomUUID().toString();
			// apply() writes to disk later, but the in-memory preferences already hold the id for
			// the next call.
			preferences.edit().putString(KEY_ID, id).apply();
		}
		return id;
	}
}
