// Stand-in for the Playpark SDK's callback type, an outside payment service that no registry serves.
package com.evvinex.playparksdk.internal;

public class PlayparkSDKInternal
{
	public interface RequestWalletPaymentCallback
	{
		void onSuccess(String token);

		void onFailure(String message);
	}
}
