/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived pulls the
 * message, title, type and img values from the data map and hands them to showNotification. That
 * method picks the activity a tap should open from the type and wraps it in a one-shot
 * PendingIntent. It then makes sure the notification channel exists on Android O and later and
 * posts the notification under a time-based ID. New registration tokens are only logged.
 */
package com.solsalin.telugucalender.firebaseClass;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.activities.CalenderActivity;
import com.solsalin.telugucalender.activities.EventActivity;
import com.solsalin.telugucalender.activities.MainActivity;
import com.solsalin.telugucalender.activities.RashulaActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * msg becomes both the collapsed text and the expanded big text. url is used only for the
     * Event type, where it travels with title and msg as the img_link extra.
     */
    private void showNotification(String msg, String title, String type, String url) {
        Intent intent=new Intent(this, MainActivity.class);
        PendingIntent pendingIntent;
        // Matching is exact and case-sensitive, and at most one branch matches. Any other type, or
        // none, opens MainActivity.
        if ("All".equals(type)) {
            intent = new Intent(this, MainActivity.class);
        }
        if ("Cal".equals(type)) {
            intent = new Intent(this, CalenderActivity.class);
        }
        if ("Pan".equals(type)) {
            intent = new Intent(this, RashulaActivity.class);
        }
        if ("Event".equals(type)) {
            intent = new Intent(this, EventActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("msg", msg);
            intent.putExtra("img_link", url);
        }
        // CLEAR_TOP brings an existing instance of the target activity forward, so repeated taps
        // do not stack copies. Each message gets its own request code, so an Event notification
        // keeps its own extras when another is posted before it is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire once. The cast keeps the low 32 bits of the
        // clock, which may be negative and is still a valid request code.
        pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        // The builder and the channel created below must use this same ID, or the notification is
        // not shown on Android O and later.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.appicon))
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating one that already exists does not reset the
        // user's settings for it, so doing this for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Using the clock as the ID gives each message its own notification instead of replacing
        // the previous one, unless two arrive within the same millisecond.
        notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A message whose data map is empty posts nothing. Any key missing from a non-empty map
        // arrives as null and is passed on unchanged.
        if (remoteMessage.getData().size() > 0) {
            String message = remoteMessage.getData().get("message");
            String title = remoteMessage.getData().get("title");
            String type = remoteMessage.getData().get("type");
            String url = remoteMessage.getData().get("img");
            Log.e("data", message + "  " + title);
            showNotification(message, title, type, url);

        }
    }
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.e("data", token + "  ");
    }
}
