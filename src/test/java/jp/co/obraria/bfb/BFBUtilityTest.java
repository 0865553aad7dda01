/*
 * Checks the small BFB utilities against what Android reports under Robolectric: free memory from
 * ActivityManager, the keep-screen-on window flag, text width and line breaking measured with
 * Paint, and the installation id.
 */
package jp.co.obraria.bfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Paint;
import android.view.WindowManager;

import example.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BFBUtilityTest
{
	private Activity activity;

	@Before
	public void setUp()
	{
		activity = Phone.startUnity();
	}

	/**
	 * Truncates Paint's float width to an int, the value GetWidth is expected to return.
	 */
	private static int width(String text, int size)
	{
		Paint paint = new Paint();
		paint.setTextSize(size);
		return (int) paint.measureText(text);
	}

	@Test
	public void freeMemoryIsTheAvailableMemoryInKiB()
	{
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		info.availMem = 512L * 1024 * 1024;
		shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(info);
		// 512 MiB in bytes comes back as 524288 KiB.
		assertEquals(512 * 1024, BFBMemoryUtility.GetFreeMemory());
	}

	@Test
	public void deviceSleepTogglesKeepScreenOn()
	{
		// false means the device must not sleep, so the flag gets set; true clears it again.
		BFBMemoryUtility.SetDeviceSleep(activity, false);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		BFBMemoryUtility.SetDeviceSleep(activity, true);
		assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void widthIsWhatPaintMeasures()
	{
		assertEquals(width("Hello", 20), BFBSystemFontUtility.GetWidth("Hello", 20));
		assertTrue(BFBSystemFontUtility.GetWidth("Hello", 20) > 0);
		assertEquals(0, BFBSystemFontUtility.GetWidth(null, 20));
	}

	@Test
	public void lineStringBreaksAtTheMaximumWidth()
	{
		int maxWidth = width("abcd", 20);
		// The maximum is exactly the width of abcd, so each line takes four characters and the
		// last line keeps the remaining two; every line, the last included, ends in a newline.
		assertEquals("abcd\nabcd\nab\n", BFBSystemFontUtility.SystemFontMakeLineString("abcdabcdab", 20, maxWidth));
		// An embedded newline also starts a new line.
		assertEquals("ab\ncd\n", BFBSystemFontUtility.SystemFontMakeLineString("ab\ncd", 20, maxWidth));
		// A character wider than the maximum still gets a line of its own rather than being
		// dropped.
		assertEquals("W\nW\n", BFBSystemFontUtility.SystemFontMakeLineString("WW", 20, width("W", 20) - 1));
		assertNull(BFBSystemFontUtility.SystemFontMakeLineString(null, 20, maxWidth));
	}

	@Test
	public void installationIdStaysTheSame()
	{
		String id = BFBUiidUtility.CallUniqueInstallationIdentifier();
		assertNotEquals("", id);
		// A second activity start must not produce a new id.
		Phone.startUnity();
		assertEquals(id, BFBUiidUtility.CallUniqueInstallationIdentifier());
	}
}
