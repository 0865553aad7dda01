/*
 * Bridges Unity scripts to the Playpark SDK for SDK setup and wallet purchases. Init records the
 * Unity object name and configures the SDK on the UI thread. Purchase records the callback method
 * names and starts a wallet payment there. The SDK's result comes back through
 * requestWalletPaymentCallback, which reads all three fields to send the token or error message to
 * Unity, so Init must run before Purchase.
 */
package com.lorbebex.playpark;

import android.app.Activity;

import com.evvinex.playparksdk.framework.PlayparkSDK;
import com.evvinex.playparksdk.internal.PlayparkSDKInternal;
import com.unity3d.player.UnityPlayer;

public class PlayparkPlugin
{
	private String mGameObject;
	/**
	 * These names are read only when the SDK reports a result. A second Purchase before the first
	 * finishes therefore sends the first result to the newer method names.
	 */
	private String mPurchaseSuccessCallback;
	private String mPurchaseFailureCallback;

	public void Init(final String gameObject, final String partnerCode, final String walletPaymentMerchantCode, final String walletPaymentMerchantKey, final String paymentMerchantCode, final String paymentMerchantKey, final boolean useSandbox)
	{
		mGameObject = gameObject;

		final Activity activity = UnityPlayer.currentActivity;
		// SDK setup is posted to the activity's UI thread, so Init returns before that setup has
		// run.
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				PlayparkSDK.initLogin(activity, partnerCode);
				PlayparkSDK.initWalletPayment(activity, walletPaymentMerchantCode, walletPaymentMerchantKey);
				PlayparkSDK.initPayment(activity, paymentMerchantCode, paymentMerchantKey);
				PlayparkSDK.initPaymentAndWalletPayment(activity, paymentMerchantCode, paymentMerchantKey, walletPaymentMerchantCode, walletPaymentMerchantKey);
				PlayparkSDK.useSandbox(useSandbox);
			}
		});
	}

	public void Purchase(final String transactionId, final String customerId, final String itemName, final String itemAmount, final String itemCurrency, final String purchaseSuccessCallback, final String purchaseFailureCallback)
	{
		mPurchaseSuccessCallback = purchaseSuccessCallback;
		mPurchaseFailureCallback = purchaseFailureCallback;

		final Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				PlayparkSDK.requestWalletPayment(activity, transactionId, customerId, itemName, itemAmount, itemCurrency, requestWalletPaymentCallback);
			}
		});
	}
	
	public PlayparkSDKInternal.RequestWalletPaymentCallback requestWalletPaymentCallback = new PlayparkSDKInternal.RequestWalletPaymentCallback()
	{
		public void onSuccess(String token)
		{
			UnityPlayer.UnitySendMessage(mGameObject, mPurchaseSuccessCallback, token);
		}

		public void onFailure(String message)
		{
			UnityPlayer.UnitySendMessage(mGameObject, mPurchaseFailureCallback, message);
		}
	};
}
