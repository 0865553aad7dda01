// Stand-in for Unity's launcher activity: a plain focused view plays the game's view, and the
// activity is handed to the plug-ins through UnityPlayer.currentActivity.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;

		View unityView = new View(this);
		unityView.setFocusable(true);
		setContentView(unityView);
		unityView.requestFocus();
	}
}
