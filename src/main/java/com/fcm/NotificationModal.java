package com.fcm;

/**
 * Base of a push message's model: what NotificationMessagingService builds from a RemoteMessage
 * and PushNotificationHelper hands to its listeners.
 */
public abstract class NotificationModal {
}
