/*
 * Receives GCM callbacks and forwards each to the Unity object GCMReceiver through
 * Utility.UnitySendMessage, passing string payloads unchanged and the deleted-message count as
 * decimal text. For a pushed message it copies every intent extra into a JSON object and sends
 * that JSON to Unity. It then tries to show a system notification built from the content_title,
 * content_text and ticker fields.
 */
package jp.co.telbenor.GCMPlugin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityGCMIntentService extends GCMBaseIntentService
{
    private static final String TAG = "GCMPlugin";

    @Override
    protected void onError(Context context, String errorId)
    {
        Log.i(TAG, "GCMIntentService.onError()");

        Utility.UnitySendMessage("GCMReceiver", "OnError", errorId);
    }

    @Override
    protected void onMessage(Context context, Intent intent)
    {
        Log.i(TAG, "GCMIntentService.onMessage()");

        Bundle bundle = intent.getExtras();
        Set<String> keys = bundle.keySet();

        JSONObject json = new JSONObject();
        try
        {
            for( String key : keys )
            {
                Log.i(TAG, key + " : " + bundle.get(key));
                json.put(key, bundle.get(key));
            }

            // The JSON goes to Unity before any notification is attempted, so Unity gets the
            // payload even when no notification follows.
            Utility.UnitySendMessage("GCMReceiver", "OnMessage", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String contentTitle;
        String contentText;
        String ticker;
        try
        {
            // Only content_title is required; without it the notification is skipped. A missing
            // content_text becomes empty and a missing ticker reuses the title, so a payload with
            // only content_title "Hi" shows "Hi" with no body and ticker "Hi".
            contentTitle = json.getString("content_title");
            try
            {
                contentText = json.getString("content_text");
            } catch (JSONException ex) {
                Log.i(TAG, "On content_text Error : " + ex.toString());
                contentText = "";
            }
            try
            {
                ticker = json.getString("ticker");
            } catch (JSONException ex) {
                Log.i(TAG, "On ticker Error : " + ex.toString());
                ticker = contentTitle;
            }
            Log.i(TAG, "showNotification : " + contentTitle + " " + contentText+ " " + ticker);
            UnityGCMNotificationManager.showNotification(this, contentTitle, contentText, ticker);
        }
        catch(JSONException e)
        {
            Log.i(TAG, "On Notification Error : " + e.toString());
        }
    }

    @Override
    protected void onRegistered(Context context, String registrationId)
    {
        Log.i(TAG, "GCMIntentService.onRegistered()");

        Utility.UnitySendMessage("GCMReceiver", "OnRegistered", registrationId);
    }

    @Override
    protected void onUnregistered(Context context, String registrationId)
    {
        Log.i(TAG, "GCMIntentService.onUnregistered()");

        Utility.UnitySendMessage("GCMReceiver", "OnUnregistered", registrationId);
    }

    @Override
    protected void onDeletedMessages(Context context, int total)
    {
        Log.i(TAG, "GCMIntentService.onDeletedMessages()");

        Utility.UnitySendMessage("GCMReceiver", "OnDeleteMessages", Integer.toString(total));
    }
}
