package com.app.fcm;

import android.os.Bundle;

import com.fcm.NotificationModal;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * A push message of this app, read from the data keys that AppNotificationMessagingService
 * declares ("title", "body", "image"; written out here, not referenced, so that this class does not
 * depend on the service); title and message fall back to the message's notification part.
 */
public class AppNotificationModel extends NotificationModal {

    private final Map<String, String> data;
    private String title;
    private String message;

    public AppNotificationModel(RemoteMessage remoteMessage) {
        data = remoteMessage.getData();
        title = data.get("title");
        message = data.get("body");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            if (title == null) title = notification.getTitle();
            if (message == null) message = notification.getBody();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return data.get("image");
    }

    /**
     * The message's data as extras for the intent a tap opens; null when it has none.
     */
    public Bundle generateBundle() {
        if (data.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
