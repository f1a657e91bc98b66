/*
 * Lazily creates one shared Firebase Remote Config instance with a 15-minute minimum fetch
 * interval and defaults from an XML resource, then starts a fetch-and-activate whose result is
 * only logged. The master config CRC string is read from this instance. getInstance and
 * getRemoteConfig use double-checked locking, and both lock on the same Singleton class object.
 */
package com.app.firebase;

import com.R;
import com.app.ui.MyApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import javax.inject.Singleton;

public class FirebaseRemoteConfigUtil {

    public static final String TAG = "FirebaseRemoteConfigUtil";
    private static FirebaseRemoteConfigUtil instance;
    /**
     * 900 seconds is 15 × 60, and fetches within this interval are answered from cached values
     * instead of the server.
     */
    private static long MINIMUM_FETCH_INTERVAL_IN_SECONDS = 900; // 15 minutes
    private static FirebaseRemoteConfig firebaseRemoteConfig;
    private static String DISABLE_SYNC_CHOICE = "disable_sync_choice";
    private static String UPLOAD_ENABLED = "upload_enable";
    private static String CRC_VALUE = "masterconfigcrc";

    public static FirebaseRemoteConfigUtil getInstance() {

        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new FirebaseRemoteConfigUtil();
                }
            }
        }

        return instance;
    }

    public static FirebaseRemoteConfig getRemoteConfig() {

        if (firebaseRemoteConfig == null) {
            synchronized (Singleton.class) {
                if (firebaseRemoteConfig == null) {
                    firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                            .build();
                    firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
                    firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remoteconfig_defaults);

                    // The fetch completes in the background, and a successful result of false
                    // means the fetched values were already active.
                    firebaseRemoteConfig.fetchAndActivate()
                            .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(Task<Boolean> task) {
                                    if (task.isSuccessful()) {
                                        boolean updated = task.getResult();
                                        MyApplication.getInstance().printLog(TAG, "Config params updated: " + updated);
                                        MyApplication.getInstance().printLog(TAG, "Fetch and activate succeeded");

                                    } else {
                                        MyApplication.getInstance().printLog(TAG, "Fetch failed");
                                    }
                                }
                            });
                }
            }
        }
        return firebaseRemoteConfig;
    }

    /**
     * Triggers another fetch-and-activate on the shared instance and logs only a successful
     * result, so failures leave no log here.
     */
    private static void init() {
        firebaseRemoteConfig = getRemoteConfig();
        firebaseRemoteConfig.fetchAndActivate().addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                MyApplication.getInstance().printLog(TAG, "Config OnSuccessListener: " + aBoolean);
            }
        });
    }

    /**
     * Returns the currently active value, which is the bundled default, if any, until a fetch has
     * been activated, so a call right after first setup can still see the default.
     */
    public static String getRemoteConfigCrc() {
        firebaseRemoteConfig = getRemoteConfig();
        return firebaseRemoteConfig.getString(CRC_VALUE);
    }
}
