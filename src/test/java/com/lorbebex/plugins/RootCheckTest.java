/*
 * Checks RootCheck under Robolectric. With no otacerts.zip found, the device counts as rooted and
 * the reason is logged under the RootCheck tag. IsGenyMotion turns true only once the system
 * property it reads is set.
 */
package com.lorbebex.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class RootCheckTest
{
	@Before
	public void setUp()
	{
		Phone.startUnity();
	}

	@Test
	public void withoutOtacertsTheDeviceCountsAsRooted()
	{
		assertTrue(RootCheck.isRooted());
		// The first log entry for the tag holds the reason.
		assertEquals("not found 'otacerts.zip'", ShadowLog.getLogsForTag("RootCheck").get(0).msg);
	}

	@Test
	public void genymotionIsToldByItsSystemProperty()
	{
		assertFalse(RootCheck.IsGenyMotion());
		ShadowSystemProperties.override("ro.genymotion.version", "3.2.1");
		assertTrue(RootCheck.IsGenyMotion());
	}
}
