/*
 * Base for handling Firebase push messages: each incoming message is turned into a model by the
 * subclass's getNotificationModal and then handed to pushMessageReceived. Subclasses also supply
 * generatePushNotification to build the shown notification. The static helper creates the
 * notification channel that Android 8.0 and later require before a notification can be posted.
 */
package com.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public abstract class NotificationMessagingService<T extends NotificationModal> extends FirebaseMessagingService {

    /**
     * Called from onMessageReceived, which Firebase runs off the main thread.
     */
    public abstract T getNotificationModal(RemoteMessage message);

    public abstract void pushMessageReceived(T model);

    public abstract void generatePushNotification(T model);

    @Override
    public void onMessageReceived(RemoteMessage message) {
        pushMessageReceived(getNotificationModal(message));
    }

    public static void createNotificationChannel(Context context, String channelId, String channelName,
                                                 int importance, String description) {
        // Channels exist only from API 26 (O); on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(description);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
