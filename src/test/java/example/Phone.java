package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.common.BitMatrix;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.obraria.bfb.BFBBarcodeReader;
import jp.co.obraria.bfb.BFBBarcodeReaderView;
import jp.co.telbenor.GCMPlugin.UnityGCMIntentService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Plays the phone's and Google's part under Robolectric, for the example and the tests. */
public final class Phone
{
	/** Starts Unity's launcher activity, which hands itself to the plug-ins. */
	public static UnityPlayerActivity startUnity()
	{
		// setup() takes the activity through create, start, resume and visible, as a launch does.
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
	}

	/** What reached Unity, oldest first, each as "object.method(message)". */
	public static List<String> unityMessages()
	{
		List<String> messages = new ArrayList<>();
		// Messages are read back from the log under UnityPlayer.TAG, so anything else logged under
		// that tag counts too.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	public static void idle()
	{
		// Runs the tasks queued on the main looper, such as posted runnables and broadcast
		// deliveries.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Installs Google's services package, com.google.android.gsf. */
	public static void installGoogleServices()
	{
		PackageInfo gsf = new PackageInfo();
		gsf.packageName = "com.google.android.gsf";
		// GCMPlugin._register throws IllegalStateException while this package is missing.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gsf);
	}

	/**
	 * Sends a reply or message to the app as Google's service does, with extras given as name and
	 * value pairs, and runs the service start that the app's receiver asks for.
	 */
	public static void sendFromGoogle(String action, String... extras)
	{
		Application app = RuntimeEnvironment.getApplication();
		// GCM addresses its broadcasts to an app by its package name as category.
		Intent intent = new Intent(action).addCategory(app.getPackageName());
		// An odd number of extras throws ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < extras.length; i += 2)
		{
			intent.putExtra(extras[i], extras[i + 1]);
		}
		app.sendBroadcast(intent);
		// Delivering the broadcast only records the receiver's startService; the next line runs
		// that service by hand.
		idle();
		// getNextStartedService takes the start off the queue, so nextRequestToGoogle will not see
		// it.
		Robolectric.buildIntentService(UnityGCMIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
	}

	/** The next request the app sent to Google's services. */
	public static Intent nextRequestToGoogle()
	{
		// Takes the oldest recorded service start off the queue; null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	/** The alarm that is set goes off. */
	public static void fireAlarm() throws Exception
	{
		AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		// Only the earliest alarm fires, and peek leaves it in the schedule.
		shadowOf(alarms).peekNextScheduledAlarm().operation.send();
		idle();
	}

	/** Gives the phone back-facing cameras with ids 0 to count - 1. */
	public static void backCameras(int count)
	{
		for (int i = 0; i < count; i++)
		{
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
			ShadowCamera.addCameraInfo(i, info);
		}
	}

	/** The started reader's surface comes up and its camera starts the preview. */
	public static Camera surfaceReady(BFBBarcodeReader reader)
	{
		// Runs anything BarCodeReader_Start posted, so the view exists before its field is read.
		idle();
		BFBBarcodeReaderView view = ReflectionHelpers.getField(reader, "mBarcodeView");
		shadowOf(UnityPlayer.currentActivity).setCurrentFocus(view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		// The fake holder never creates a surface itself, so each callback gets surfaceCreated
		// here before the size change.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
		{
			callback.surfaceCreated(holder);
		}
		holder.emitSurfaceChanged(PixelFormat.OPAQUE, view.getWidth(), view.getHeight());
		// Null when the view opened no camera, as when no camera info is given.
		return ReflectionHelpers.getField(view, "myCamera");
	}

	/**
	 * Once the reader asks for focus, the focus succeeds and the camera gives one NV21 frame of the
	 * preview size; its Y plane shows the barcode in the middle, or nothing when it is null.
	 */
	public static void focusAndShoot(Camera camera, BitMatrix barcode) throws InterruptedException
	{
		ShadowCamera shadow = shadowOf(camera);
		// Waits up to 50 × 100 ms = 5 s for the focus request, then goes on even without one.
		for (int i = 0; i < 50 && !shadow.hasRequestedAutoFocus(); i++)
		{
			Thread.sleep(100);
		}
		shadow.invokeAutoFocusCallback(true, camera);

		Camera.Size size = camera.getParameters().getPreviewSize();
		// NV21 holds a full Y plane plus half as many chroma bytes: a 640×480 preview gives
		// 460,800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// 0xFF makes every luma byte white.
		Arrays.fill(frame, (byte) 0xFF);
		if (barcode != null)
		{
			// Centres the code; it must fit the preview. A 200-wide code in a 640-wide frame
			// starts at column 220.
			int left = (size.width - barcode.getWidth()) / 2;
			int top = (size.height - barcode.getHeight()) / 2;
			for (int y = 0; y < barcode.getHeight(); y++)
			{
				for (int x = 0; x < barcode.getWidth(); x++)
				{
					if (barcode.get(x, y))
					{
						// The Y plane is row-major, one byte per pixel; 0 is black.
						frame[(top + y) * size.width + left + x] = 0;
					}
				}
			}
		}
		shadow.invokePreviewCallback(frame);
	}
}
