package com.app.fcm;

/**
 * The noti_type codes of push messages; the app defines none yet.
 */
public interface AppNotificationType {
}
