/*
 * Offers static helpers for Unity code that work on the current activity: one reports available
 * system memory in kilobytes, the other toggles the window's keep-screen-on flag on the UI thread.
 */
package jp.co.obraria.bfb;

import android.app.Activity;
import android.app.ActivityManager;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class BFBMemoryUtility 
{
	public static int GetFreeMemory() 
	{
		Activity activity = UnityPlayer.currentActivity;		
			
		ActivityManager am = (ActivityManager) activity.getSystemService( Activity.ACTIVITY_SERVICE );
	    ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
	    am.getMemoryInfo( outInfo );
	    // availMem is in bytes, so dividing by 1024 gives kilobytes; e.g. 3,221,225,472 bytes
	    // becomes 3,145,728.
	    return (int)(outInfo.availMem / 1024);
    }
	
    //スリープ
    public static void SetDeviceSleep(final Activity activity, final boolean _flag) 
    {
    	activity.runOnUiThread(new Runnable()
    	{
    		@Override
    		public void run()
    		{
    			// true lets the screen sleep by clearing keep-screen-on; false keeps it awake.
    			if (_flag)
    			{
    				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    				//休止
    			}
    			else
    			{
    				activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //復帰
    			}
    		}
    	});
    }
}
