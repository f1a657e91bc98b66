/*
 * Keeps per-user settings and the signed-in user in a named preference store through BasePrefs,
 * and tells registered UserPrefsListener instances about each change. The two boolean settings are
 * written and announced without checking any write result. The user is kept as Gson JSON, and its
 * three events fire only when the string write reports success. Saving and updating the user write
 * the same key and differ only in which callback runs; clearing writes an empty string.
 */
package com.app.preferences;

import android.content.Context;

import com.app.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.preferences.BasePrefs;

import java.util.ArrayList;
import java.util.List;

public class UserPrefs extends BasePrefs {

    /**
     * Callbacks run synchronously inside the writing method, in registration order.
     */
    public interface UserPrefsListener {
        public void soundSettingUpdate(boolean isEnabled);

        public void jackpotSettingUpdate(boolean isEnabled);

        public void userLoggedIn(UserModel userModel);

        public void loggedInUserUpdate(UserModel userModel);

        public void loggedInUserClear();
    }

    static String keySoundSetting = "sound_setting";
    static String keyJackpot = "jackpot";
    static String keyLoggedInUser = "logged_in_user";

    static final String PrefsName = "prefs_user_university";

    /**
     * No duplicate check is made, so a listener added twice is called twice per event.
     */
    List<UserPrefsListener> userPrefsListenerList = new ArrayList<>();

    Context context;


    public UserPrefs(Context context) {
        this.context = context;
    }

    public void addListener(UserPrefsListener listener) {
        userPrefsListenerList.add(listener);
    }

    public void removeListener(UserPrefsListener listener) {
        userPrefsListenerList.remove(listener);
    }

    public void clearListeners() {
        userPrefsListenerList.clear();
    }

    @Override
    public String getPrefsName() {
        return PrefsName;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Listeners are told right after the write, with no check that it persisted.
     */
    public void updateSoundSetting(boolean val) {
        setBooleanKeyValuePrefs(keySoundSetting, val);
        triggerSoundSettingUpdate(val);
    }

    public boolean getSoundSetting() {
        return getBooleanKeyValuePrefs(keySoundSetting);
    }

    private void triggerSoundSettingUpdate(boolean isEnabled) {
        for (UserPrefsListener listener : userPrefsListenerList) {
            listener.soundSettingUpdate(isEnabled);
        }
    }
    /**
     * Same write-then-notify pattern as updateSoundSetting, for the jackpot flag.
     */
    public void updateJackpotSetting(boolean val) {
        setBooleanKeyValuePrefs(keyJackpot, val);
        triggerJackpotSettingUpdate(val);
    }

    public boolean getJackpotSetting() {
        return getBooleanKeyValuePrefs(keyJackpot);
    }

    private void triggerJackpotSettingUpdate(boolean isEnabled) {
        for (UserPrefsListener listener : userPrefsListenerList) {
            listener.jackpotSettingUpdate(isEnabled);
        }
    }

    /**
     * Returns null when nothing valid is stored or the stored text is not valid JSON for
     * UserModel.
     */
    public UserModel getLoggedInUser() {
        UserModel userModel = null;
        try {
            String str = getStringKeyValuePrefs(keyLoggedInUser);
            if (isValidString(str)) {
                Gson gson = new Gson();
                userModel = gson.fromJson(str, UserModel.class);
            }
        } catch (JsonSyntaxException ex) {

        }
        return userModel;
    }

    /**
     * Null input is ignored; userLoggedIn fires only after a successful write, with the object
     * passed in.
     */
    public void saveLoggedInUser(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(userModel);
        if (setStringKeyValuePrefs(keyLoggedInUser, str)) {
            triggerUserLoggedIn(userModel);
        }
    }

    private void triggerUserLoggedIn(UserModel userModel) {
        for (UserPrefsListener listener : userPrefsListenerList) {
            listener.userLoggedIn(userModel);
        }
    }

    /**
     * Writes the same key as saveLoggedInUser but fires loggedInUserUpdate instead, so the method
     * chosen decides which event listeners see.
     */
    public void updateLoggedInUser(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(userModel);
        if (setStringKeyValuePrefs(keyLoggedInUser, str)) {
            triggerLoggedInUserUpdate(userModel);
        }
    }

    private void triggerLoggedInUserUpdate(UserModel userModel) {
        for (UserPrefsListener listener : userPrefsListenerList) {
            listener.loggedInUserUpdate(userModel);
        }
    }

    /**
     * Overwrites the stored user with an empty string instead of deleting the key; listeners hear
     * of it only if that write succeeds.
     */
    public void clearLoggedInUser() {
        if (setStringKeyValuePrefs(keyLoggedInUser, "")) {
            triggerLoggedInUserClear();
        }
    }

    private void triggerLoggedInUserClear() {
        for (UserPrefsListener listener : userPrefsListenerList) {
            listener.loggedInUserClear();
        }
    }
}
