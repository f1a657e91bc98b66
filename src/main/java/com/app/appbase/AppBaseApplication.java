package com.app.appbase;

import android.app.Application;

import com.fcm.PushNotificationHelper;

/**
 * Base of the application class: the running instance and the process's one
 * PushNotificationHelper.
 */
public class AppBaseApplication extends Application {

    public static AppBaseApplication instance;

    private PushNotificationHelper pushNotificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pushNotificationHelper = new PushNotificationHelper();
    }

    public PushNotificationHelper getPushNotificationHelper() {
        return pushNotificationHelper;
    }
}
