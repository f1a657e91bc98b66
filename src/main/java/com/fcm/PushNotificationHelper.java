package com.fcm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered listeners of each push message that arrives. The messaging service calls
 * triggerNotificationListener on its own thread; listeners are always called on the main thread.
 */
public class PushNotificationHelper {

    public interface PushNotificationHelperListener {
        void onPushNotificationReceived(NotificationModal notificationModal);
    }

    private final List<PushNotificationHelperListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addNotificationHelperListener(PushNotificationHelperListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeNotificationHelperListener(PushNotificationHelperListener listener) {
        listeners.remove(listener);
    }

    public void triggerNotificationListener(final NotificationModal notificationModal) {
        mainHandler.post(() -> {
            for (PushNotificationHelperListener listener : new ArrayList<>(listeners)) {
                listener.onPushNotificationReceived(notificationModal);
            }
        });
    }
}
