/*
 * Checks GCMPlugin's static entries end to end. Phone sends intents as Google's service would, the
 * app's receiver hands them to UnityGCMIntentService, and the tests read the requests sent, the
 * messages that reached Unity's GCMReceiver object, the stored registration id and the
 * notifications posted. Local notifications go through AlarmManager, and the last test checks that
 * the alarm's intent alone carries the texts.
 */
package jp.co.telbenor.GCMPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import example.Phone;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class GCMPluginTest
{
	private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	@Before
	public void setUp()
	{
		Phone.startUnity();
	}

	private static List<Notification> notifications()
	{
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
	}

	private static void assertShows(Notification notification, String title, String text, String ticker)
	{
		assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(ticker, notification.tickerText.toString());
		// Tapping must open Unity's activity, the app's launch activity.
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(UnityPlayerActivity.class.getName(), opens.getComponent().getClassName());
	}

	@Test
	public void registersBothSenderIdsAndReportsTheRegistrationId()
	{
		Phone.installGoogleServices();
		// Both sender ids go to Google in one comma-separated sender extra.
		GCMPlugin._register("id1,id2");

		Intent request = Phone.nextRequestToGoogle();
		assertEquals("com.google.android.c2dm.intent.REGISTER", request.getAction());
		assertEquals("com.google.android.gsf", request.getPackage());
		assertEquals("id1,id2", request.getStringExtra("sender"));
		assertTrue(request.getParcelableExtra("app") instanceof PendingIntent);

		Phone.sendFromGoogle(REGISTRATION, "registration_id", "reg-1");
		assertEquals(Collections.singletonList("GCMReceiver.OnRegistered(reg-1)"), Phone.unityMessages());
		assertEquals("reg-1", GCMPlugin._getRegistrationId());
	}

	@Test
	public void unregisterForgetsTheRegistrationId()
	{
		Phone.installGoogleServices();
		// No _register call is needed here: the reply alone stores reg-1.
		Phone.sendFromGoogle(REGISTRATION, "registration_id", "reg-1");

		GCMPlugin._unregister();
		assertEquals("com.google.android.c2dm.intent.UNREGISTER", Phone.nextRequestToGoogle().getAction());

		// The value of the unregistered extra is not compared; OnUnregistered reports the id held
		// before, and the stored id is then emptied.
		Phone.sendFromGoogle(REGISTRATION, "unregistered", "com.lorbebex.bfbmy");
		// Index 1, because OnRegistered(reg-1) from the earlier reply came first.
		assertEquals("GCMReceiver.OnUnregistered(reg-1)", Phone.unityMessages().get(1));
		assertEquals("", GCMPlugin._getRegistrationId());
	}

	@Test
	public void registerNeedsSenderIdsAndGoogleServices()
	{
		// Null and empty sender lists return without sending any request.
		GCMPlugin._register(null);
		GCMPlugin._register("");
		assertNull(Phone.nextRequestToGoogle());
		try
		{
			// With sender ids but no Google services package, the call throws
			// IllegalStateException.
			GCMPlugin._register("id1");
			fail("a device without Google's services must not register");
		}
		catch (IllegalStateException expected)
		{
		}
	}

	@Test
	public void aMessageWithATitleReachesUnityAndShowsANotification() throws Exception
	{
		Phone.sendFromGoogle(RECEIVE, "content_title", "Sale");

		// The message's extras reach Unity as a JSON object.
		assertEquals(Collections.singletonList("GCMReceiver.OnMessage({\"content_title\":\"Sale\"})"), Phone.unityMessages());
		// With no content_text the text is empty, and the ticker falls back to the title.
		assertShows(notifications().get(0), "Sale", "", "Sale");
	}

	@Test
	public void aMessageWithoutATitleShowsNoNotification()
	{
		Phone.sendFromGoogle(RECEIVE, "content_text", "hello");

		assertEquals(Collections.singletonList("GCMReceiver.OnMessage({\"content_text\":\"hello\"})"), Phone.unityMessages());
		// A message with no content_title posts no notification, although Unity still gets it.
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void errorsAndDeletedMessagesReachUnity()
	{
		Phone.sendFromGoogle(REGISTRATION, "error", "SERVICE_NOT_AVAILABLE");
		// total_deleted arrives as a string and is parsed to an int before OnDeleteMessages.
		Phone.sendFromGoogle(RECEIVE, "message_type", "deleted_messages", "total_deleted", "3");

		assertEquals(Arrays.asList("GCMReceiver.OnError(SERVICE_NOT_AVAILABLE)", "GCMReceiver.OnDeleteMessages(3)"), Phone.unityMessages());
	}

	@Test
	public void aScheduledLocalNotificationShowsWhenTheAlarmGoesOff() throws Exception
	{
		long now = System.currentTimeMillis();
		// Scheduling again replaces the first alarm, so only the 60000 ms one is left.
		GCMPlugin._scheduleLocalNotification("Old", "old text", "old ticker", 5000);
		GCMPlugin._scheduleLocalNotification("Energy", "Full again", "Energy full", 60000);

		List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms();
		assertEquals(1, alarms.size());
		assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).type);
		// The trigger should be about now plus the delay; 5000 ms of slack covers the time the
		// calls take.
		assertTrue(Math.abs(alarms.get(0).triggerAtTime - (now + 60000)) < 5000);

		// The alarm may go off in a new process, which has no Unity activity and no kept texts.
		UnityPlayer.currentActivity = null;
		// If the texts were read from these fields, the notification below would come out empty.
		GCMPlugin.m_contentTitle = GCMPlugin.m_contentText = GCMPlugin.m_ticker = "";

		// Sends the alarm's pending intent; AlarmReceiver then passes that intent to
		// scheduleLocalNotification.
		Phone.fireAlarm();
		assertShows(notifications().get(0), "Energy", "Full again", "Energy full");
	}
}
