/*
 * Checks how PlayparkPlugin sends a wallet payment's outcome to Unity. Each test starts Unity's
 * activity, calls Init in two of the three tests, makes one purchase and compares the messages
 * Unity got, which it reads back through Phone.unityMessages. Whether the SDK pays is set per test
 * with setPaysForTest.
 */
package com.lorbebex.playpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvinex.playparksdk.framework.PlayparkSDK;

import example.Phone;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayparkPluginTest
{
	private final PlayparkPlugin plugin = new PlayparkPlugin();

	@Before
	public void setUp()
	{
		// The SDK stand-in keeps its set-up statically: start each test unset and unpaid.
		PlayparkSDK.initWalletPayment(null, null, null);
		PlayparkSDK.setPaysForTest(false);
		Phone.startUnity();
	}

	private void init()
	{
		// The first argument, Shop, becomes the object part of every message that reaches Unity,
		// as the assertions show.
		plugin.Init("Shop", "partner", "wallet-merchant", "wallet-key", "merchant", "key", true);
	}

	private void purchase()
	{
		// The last two arguments name the Unity methods for success and failure; the amount,
		// currency and item come back in the failure text.
		plugin.Purchase("tx-1", "customer-1", "Gems", "100", "THB", "OnPurchased", "OnPurchaseFailed");
	}

	@Test
	public void anUnpaidPurchaseReachesTheFailureCallback()
	{
		init();
		purchase();
		assertEquals(Collections.singletonList("Shop.OnPurchaseFailed(Payment of 100 THB for Gems was not made)"), Phone.unityMessages());
	}

	@Test
	public void aPurchaseWithoutInitIsNotInitialised()
	{
		purchase();
		// Without Init the object name is never set, so the message starts with null, and the SDK
		// finds no wallet merchant code.
		assertEquals(Collections.singletonList("null.OnPurchaseFailed(Wallet payment is not initialised)"), Phone.unityMessages());
	}

	@Test
	public void aPaidPurchaseGivesTheSuccessCallbackItsToken()
	{
		PlayparkSDK.setPaysForTest(true);
		init();
		purchase();
		String message = Phone.unityMessages().get(0);
		// The token is a random UUID, so only its form is checked: 36 characters of lowercase hex
		// digits and hyphens.
		assertTrue(message, message.matches("Shop\\.OnPurchased\\([0-9a-f-]{36}\\)"));
	}
}
