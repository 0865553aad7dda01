// Stand-in for the Playpark SDK, an outside login and payment service that no registry serves.
// It keeps what it is set up with and answers unpaid; only a test's own call makes it pay.
package com.evvinex.playparksdk.framework;

import android.app.Activity;

import com.evvinex.playparksdk.internal.PlayparkSDKInternal;

import java.util.UUID;

public class PlayparkSDK
{
	private static String walletPaymentMerchantCode;
	private static boolean paysForTest = false;

	public static void initLogin(Activity activity, String partnerCode)
	{
	}

	public static void initWalletPayment(Activity activity, String merchantCode, String merchantKey)
	{
		walletPaymentMerchantCode = merchantCode;
	}

	public static void initPayment(Activity activity, String merchantCode, String merchantKey)
	{
	}

	public static void initPaymentAndWalletPayment(Activity activity, String paymentMerchantCode, String paymentMerchantKey, String walletPaymentMerchantCode, String walletPaymentMerchantKey)
	{
		initWalletPayment(activity, walletPaymentMerchantCode, walletPaymentMerchantKey);
	}

	public static void useSandbox(boolean useSandbox)
	{
	}

	/** For tests only: whether a wallet payment request is paid. */
	public static void setPaysForTest(boolean pays)
	{
		paysForTest = pays;
	}

	public static void requestWalletPayment(Activity activity, String transactionId, String customerId, String itemName, String itemAmount, String itemCurrency, PlayparkSDKInternal.RequestWalletPaymentCallback callback)
	{
		if (walletPaymentMerchantCode == null || walletPaymentMerchantCode.isEmpty())
		{
			callback.onFailure("Wallet payment is not initialised");
		}
		else if (!paysForTest)
		{
			callback.onFailure("Payment of " + itemAmount + " " + itemCurrency + " for " + itemName + " was not made");
		}
		else
		{
			callback.onSuccess(UUID.randomUUID().toString());
		}
	}
}
