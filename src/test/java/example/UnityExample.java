/*
 * Runs every plug-in once, in the order a game might use them: a purchase, the device checks and
 * utilities, a barcode scan, then a GCM round trip of register, message, local notification and
 * unregister. Each result prints as "call -> value", and the Unity messages collected along the
 * way print together at the end. The output is a transcript rather than a set of assertions.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.Code128Writer;
import com.lorbebex.playpark.PlayparkPlugin;
import com.lorbebex.plugins.RootCheck;
import com.unity3d.player.UnityPlayerActivity;

import jp.co.obraria.bfb.BFBBarcodeReader;
import jp.co.obraria.bfb.BFBMemoryUtility;
import jp.co.obraria.bfb.BFBSystemFontUtility;
import jp.co.obraria.bfb.BFBUiidUtility;
import jp.co.telbenor.GCMPlugin.GCMPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Plays Unity's part: starts Unity's activity, calls each plug-in entry as a Unity script would
 * and prints what each returns and every message that reaches Unity. Phone plays the phone's and
 * Google's part. Run it with: mvn -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class UnityExample
{
	/**
	 * The same action carries Google's registration reply and its unregistration reply; the extras
	 * tell them apart.
	 */
	private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

	/**
	 * Newlines are escaped so that a multi-line result, such as SystemFontMakeLineString's, stays
	 * on one output line.
	 */
	private static void print(String call, Object result)
	{
		System.out.println(call + " -> " + String.valueOf(result).replace("\n", "\\n"));
	}

	private static void printNotification(UnityPlayerActivity activity)
	{
		// UnityGCMNotificationManager always posts under id 1, so each new notification replaces
		// the last and this reads the latest one.
		Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1);
		print("notification shown", shown.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + " / " + shown.tickerText);
	}

	@Test
	public void play() throws Exception
	{
		UnityPlayerActivity activity = Phone.startUnity();

		PlayparkPlugin playpark = new PlayparkPlugin();
		// The SDK answers unpaid unless setPaysForTest(true) was called, so this purchase should
		// end in OnPurchaseFailed, printed at the end.
		playpark.Init("Shop", "partner", "wallet-merchant", "wallet-key", "merchant", "key", true);
		playpark.Purchase("tx-1", "customer-1", "Gems", "100", "THB", "OnPurchased", "OnPurchaseFailed");

		print("RootCheck.isRooted()", RootCheck.isRooted());
		print("RootCheck.IsGenyMotion()", RootCheck.IsGenyMotion());
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// This is 1536 MiB in bytes; GetFreeMemory reports KiB, so it prints 1572864.
		memory.availMem = 1536L * 1024 * 1024;
		shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
		print("BFBMemoryUtility.GetFreeMemory()", BFBMemoryUtility.GetFreeMemory());
		BFBMemoryUtility.SetDeviceSleep(activity, false);
		print("BFBMemoryUtility.SetDeviceSleep(activity, false): screen kept on", (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		print("BFBSystemFontUtility.GetWidth(\"Hello, Unity\", 24)", BFBSystemFontUtility.GetWidth("Hello, Unity", 24));
		print("BFBSystemFontUtility.SystemFontMakeLineString(\"The quick brown fox jumps\", 24, 10)", BFBSystemFontUtility.SystemFontMakeLineString("The quick brown fox jumps", 24, 10));
		print("BFBUiidUtility.CallUniqueInstallationIdentifier()", BFBUiidUtility.CallUniqueInstallationIdentifier());

		// Adds one back camera with id 0, which the reader opens when its surface comes up.
		Phone.backCameras(1);
		BFBBarcodeReader reader = new BFBBarcodeReader();
		reader.BarCodeReader_Start();
		// The 200 by 60 Code 128 image is painted black on white into the frame's Y plane;
		// BFBBarcodeReaderTest expects BFB-0042 and CODE-128 from the same image.
		Phone.focusAndShoot(Phone.surfaceReady(reader), new Code128Writer().encode("BFB-0042", BarcodeFormat.CODE_128, 200, 60));
		print("BFBBarcodeReader.BarCodeReader_GetData()", reader.BarCodeReader_GetData());
		print("BFBBarcodeReader.BarCodeReader_GetTypeName()", reader.BarCodeReader_GetTypeName());
		print("BFBBarcodeReader.BarCodeReader_IsSuccess()", reader.BarCodeReader_IsSuccess());
		print("BFBBarcodeReader.BarCodeReader_IsProcess()", reader.BarCodeReader_IsProcess());
		// Reset takes the reader's view out of its layout and clears the results.
		reader.BarCodeReader_Reset();

		// Without Google's services package, _register throws IllegalStateException, so the
		// package is installed first.
		Phone.installGoogleServices();
		GCMPlugin._register("sender-1,sender-2");
		// Both sender ids go out unchanged in one comma-separated sender extra.
		print("GCMPlugin._register(\"sender-1,sender-2\"): request to Google", Phone.nextRequestToGoogle().getStringExtra("sender"));
		// The reply carries registration_id, so the service stores reg-0001 and Unity gets
		// OnRegistered.
		Phone.sendFromGoogle(REGISTRATION, "registration_id", "reg-0001");
		print("GCMPlugin._getRegistrationId()", GCMPlugin._getRegistrationId());
		// The message has a content_title, so besides OnMessage it also posts a notification.
		Phone.sendFromGoogle("com.google.android.c2dm.intent.RECEIVE", "content_title", "Sale", "content_text", "Gems at half price");
		printNotification(activity);
		// The 60000 ms delay sets an RTC_WAKEUP alarm; fireAlarm sends its pending intent at once
		// instead of waiting.
		GCMPlugin._scheduleLocalNotification("Energy", "Full again", "Energy full", 60000);
		Phone.fireAlarm();
		// The alarm's notification reuses id 1, so this prints the Energy texts where the Sale
		// ones were.
		printNotification(activity);
		GCMPlugin._unregister();
		print("GCMPlugin._unregister(): request to Google", Phone.nextRequestToGoogle().getAction());
		// The unregistered extra makes the service clear the stored id, so the next line prints
		// the cleared id, and Unity gets OnUnregistered with reg-0001.
		Phone.sendFromGoogle(REGISTRATION, "unregistered", activity.getPackageName());
		print("GCMPlugin._getRegistrationId()", GCMPlugin._getRegistrationId());

		for (String message : Phone.unityMessages())
		{
			System.out.println("to Unity: " + message);
		}
	}
}
