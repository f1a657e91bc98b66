package com.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value storage in the SharedPreferences file that getPrefsName() names. Setters commit at
 * once and report whether the write succeeded.
 */
public abstract class BasePrefs {

    public abstract String getPrefsName();

    public abstract Context getContext();

    private SharedPreferences getPrefs() {
        return getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }

    public boolean setStringKeyValuePrefs(String key, String value) {
        return getPrefs().edit().putString(key, value).commit();
    }

    public String getStringKeyValuePrefs(String key) {
        return getPrefs().getString(key, null);
    }

    public boolean setLongKeyValuePrefs(String key, long value) {
        return getPrefs().edit().putLong(key, value).commit();
    }

    public long getLongKeyValuePrefs(String key) {
        return getPrefs().getLong(key, 0);
    }

    public boolean setBooleanKeyValuePrefs(String key, boolean value) {
        return getPrefs().edit().putBoolean(key, value).commit();
    }

    public boolean getBooleanKeyValuePrefs(String key) {
        return getPrefs().getBoolean(key, false);
    }

    /**
     * False for null and blank strings, so a cleared value ("") reads as nothing stored.
     */
    public boolean isValidString(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
