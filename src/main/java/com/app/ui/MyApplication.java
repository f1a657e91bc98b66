package com.app.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.app.appbase.AppBaseApplication;
import com.app.fcm.AppNotificationMessagingService;
import com.app.preferences.AppPrefs;
import com.app.preferences.UserPrefs;
import com.app.ui.login.LoginActivity;
import com.medy.retrofitwrapper.WebRequest;

/**
 * The application (manifest android:name): the one AppPrefs and UserPrefs of the process.
 */
public class MyApplication extends AppBaseApplication {

    private AppPrefs appPrefs;
    private UserPrefs userPrefs;

    public static MyApplication getInstance() {
        return (MyApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appPrefs = new AppPrefs(this);
        userPrefs = new UserPrefs(this);
        AppNotificationMessagingService.createNotificationChannel(this);
    }

    public AppPrefs getAppPrefs() {
        return appPrefs;
    }

    public UserPrefs getUserPrefs() {
        return userPrefs;
    }

    /**
     * True for a debuggable build (android:debuggable, set by debug builds).
     */
    public boolean isDebugBuild() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Logs only in a debug build.
     */
    public void printLog(String tag, String msg) {
        if (isDebugBuild()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * The student is no longer signed in (the server refused the request, or the account is
     * gone): forgets the stored user and opens Login with the task cleared.
     */
    public void unAuthorizedResponse(WebRequest webRequest) {
        userPrefs.clearLoggedInUser();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
