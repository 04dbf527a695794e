// Stand-in for Firebase Messaging's service (stubs/): delivers as the messaging host does on a
// device. An intent started at the service becomes a RemoteMessage of its string extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
