/*
 * Persists app-wide data in a named preference store through BasePrefs: lists and single models
 * are turned into JSON strings with Gson, saved under fixed keys, and rebuilt by parsing that JSON
 * on read. Two writes, the notification list and the dashboard status, also notify registered
 * AppPrefsListener instances, and only when the underlying string write reports success. Readers
 * return null rather than an empty value when nothing valid is stored. Most readers also return
 * null on malformed JSON. All listeners share one plain list, so a listener sees only writes made
 * after it is added.
 */
package com.app.preferences;

import android.content.Context;

import com.app.model.CourseModel;
import com.app.model.DashBoardStatusModel;
import com.app.model.EducationTypeModel;
import com.app.model.LoginModel;
import com.app.model.NotificationModel;
import com.app.model.SessionModel;
import com.app.model.StateModel;
import com.app.model.StreamModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.preferences.BasePrefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPrefs extends BasePrefs {
    /**
     * Each key names one stored entry in the preference file; renaming a key leaves data already
     * saved under the old name unread.
     */
    static String KEY_NOTIFICATION_DATA = "notification_data";
    static String KEY_CATEGORIES_DATA = "CategoryEnums";
    static String KEY_LOGIN_MODEL = "LoginModel";
    static String KEY_STATE_MODEL = "StateModel";
    static String KEY_SessionModel = "SessionModel";
    static String KEY_EducationTypeModel = "EducationTypeModel";
    static String KEY_CourseModel = "CourseModel";
    static String KEY_StreamModel = "StreamModel";
    static String KEY_PersonalDetail = "PersonalDetail";
    static String KEY_Status = "DashBoardStatusModel";

    /**
     * Returned from getPrefsName, so every key above is read and written in this one named store.
     */
    static final String PrefsName = "university_ara_pref";

    /**
     * Callbacks run synchronously on the writing thread, in registration order; statusUpdate
     * follows saveDashBoardStatusModel and notificationListUpdate follows updateNotificationList.
     */
    public interface AppPrefsListener {
        public void statusUpdate(final DashBoardStatusModel model);

        public void notificationListUpdate(List<NotificationModel> notificationModels);
    }

    /**
     * No duplicate check is made, so a listener added twice is called twice for each event.
     */
    List<AppPrefsListener> appPrefsListenerList = new ArrayList<>();

    /**
     * Kept exactly as passed to the constructor and handed back by getContext.
     */
    Context context;


    public AppPrefs(Context context) {
        this.context = context;
    }

    public void addListener(AppPrefsListener listener) {
        appPrefsListenerList.add(listener);
    }

    /**
     * ArrayList.remove(Object) drops only the first entry equal to the argument, so a listener
     * added twice stays registered once.
     */
    public void removeListener(AppPrefsListener listener) {
        appPrefsListenerList.remove(listener);
    }

    public void clearListeners() {
        appPrefsListenerList.clear();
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
     * Replaces the whole stored list with its JSON form; a null list leaves storage and listeners
     * untouched, while an empty list is stored as "[]".
     */
    public void updateNotificationList(List<NotificationModel> list) {
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        // Listeners receive the same list object passed in, not a reparsed copy, and are skipped
        // entirely if the write fails.
        if (setStringKeyValuePrefs(KEY_NOTIFICATION_DATA, str)) {
            triggerNotificationListUpdate(list);
        }
    }

    /**
     * Returns null, not an empty list, when nothing valid is stored or the text is not valid JSON
     * for this type, so callers must check for null.
     */
    public List<NotificationModel> getNotificationList() {
        List<NotificationModel> list = null;
        try {
            String str = getStringKeyValuePrefs(KEY_NOTIFICATION_DATA);

            if (isValidString(str)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // NotificationModel objects instead of generic maps.
                Type type = new TypeToken<List<NotificationModel>>() {
                }.getType();
                list = gson.fromJson(str, type);
            }
        } catch (JsonSyntaxException ex) {
        }

        return list;
    }

    private void triggerNotificationListUpdate(List<NotificationModel> notificationModels) {
        for (AppPrefsListener listener : appPrefsListenerList) {
            listener.notificationListUpdate(notificationModels);
        }
    }

    /**
     * Stores one long under KEY_CATEGORIES_DATA as given, with no range check.
     */
    public void saveCategoryEnums(long value) {
        setLongKeyValuePrefs(KEY_CATEGORIES_DATA, value);
    }

    public long getCategoryEnums() {
        return getLongKeyValuePrefs(KEY_CATEGORIES_DATA);
    }


    /**
     * Stores the model as JSON, ignores whether the write succeeded and notifies no listener; a
     * null model does nothing.
     */
    public void saveLoginModel(LoginModel model) {
        if (model == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(model);
        setStringKeyValuePrefs(KEY_LOGIN_MODEL, str);
    }

    /**
     * Unlike the list readers this has no catch, so malformed stored JSON reaches the caller as a
     * JsonSyntaxException.
     */
    public LoginModel getLoginModel() {
        String str = getStringKeyValuePrefs(KEY_LOGIN_MODEL);
        if (isValidString(str)) {
            Gson gson = new Gson();
            return gson.fromJson(str, LoginModel.class);
        }
        return null;
    }

    /**
     * Overwrites the stored JSON with an empty string rather than removing the key.
     */
    public void removeLoginModel() {
        setStringKeyValuePrefs(KEY_LOGIN_MODEL, "");
    }


    /**
     * Replaces the whole stored state list; null input is ignored and no listener is called.
     */
    public void saveStateList(List<StateModel> list) {
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        setStringKeyValuePrefs(KEY_STATE_MODEL, str);
    }

    /**
     * Returns null when nothing valid is stored or the JSON does not parse as a StateModel list.
     */
    public List<StateModel> getStateList() {
        List<StateModel> list = null;
        try {
            String str = getStringKeyValuePrefs(KEY_STATE_MODEL);

            if (isValidString(str)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<StateModel>>() {
                }.getType();
                list = gson.fromJson(str, type);
            }
        } catch (JsonSyntaxException ex) {
        }

        return list;
    }


    /**
     * Same replace-all JSON write as saveStateList, for SessionModel entries.
     */
    public void saveSessionModel(List<SessionModel> list) {
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        setStringKeyValuePrefs(KEY_SessionModel, str);
    }

    /**
     * Null means nothing usable is stored; malformed JSON is swallowed and also gives null.
     */
    public List<SessionModel> getSessionModel() {
        List<SessionModel> list = null;
        try {
            String str = getStringKeyValuePrefs(KEY_SessionModel);

            if (isValidString(str)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<SessionModel>>() {
                }.getType();
                list = gson.fromJson(str, type);
            }
        } catch (JsonSyntaxException ex) {
        }

        return list;
    }


    /**
     * Same replace-all JSON write, for EducationTypeModel entries; null input is ignored.
     */
    public void saveEducationTypeModel(List<EducationTypeModel> list) {
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        setStringKeyValuePrefs(KEY_EducationTypeModel, str);
    }

    /**
     * Null means nothing usable is stored; malformed JSON is swallowed and also gives null.
     */
    public List<EducationTypeModel> getEducationTypeModel() {
        List<EducationTypeModel> list = null;
        try {
            String str = getStringKeyValuePrefs(KEY_EducationTypeModel);

            if (isValidString(str)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<EducationTypeModel>>() {
                }.getType();
                list = gson.fromJson(str, type);
            }
        } catch (JsonSyntaxException ex) {
        }

        return list;
    }

    /**
     * Same replace-all JSON write, for CourseModel entries; null input is ignored.
     */
    public void saveCourseModel(List<CourseModel> list) {
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        setStringKeyValuePrefs(KEY_CourseModel, str);
    }

    /**
     * Null means nothing usable is stored; malformed JSON is swallowed and also gives null.
     */
    public List<CourseModel> getCourseModel() {
        List<CourseModel> list = null;
        try {
            String str = getStringKeyValuePrefs(KEY_CourseModel);

            if (isValidString(str)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<CourseModel>>() {
                }.getType();
                list = gson.fromJson(str, type);
            }
        } catch (JsonSyntaxException ex) {
        }

        return list;
    }

    /**
     * Same replace-all JSON write, for StreamModel entries; null input is ignored.
     */
    public void saveStreamModel(List<StreamModel> list) {
        if (list == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        setStringKeyValuePrefs(KEY_StreamModel, str);
    }

    /**
     * Null means nothing usable is stored; malformed JSON is swallowed and also gives null.
     */
    public List<StreamModel> getStreamModel() {
        List<StreamModel> list = null;
        try {
            String str = getStringKeyValuePrefs(KEY_StreamModel);

            if (isValidString(str)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<StreamModel>>() {
                }.getType();
                list = gson.fromJson(str, type);
            }
        } catch (JsonSyntaxException ex) {
        }

        return list;
    }


    /**
     * Stores a plain boolean flag under KEY_PersonalDetail; no listener is told.
     */
    public void savePersonalDetail(boolean b) {
        setBooleanKeyValuePrefs(KEY_PersonalDetail, b);
    }

    public boolean isPersonalDetail() {
        return getBooleanKeyValuePrefs(KEY_PersonalDetail);
    }

    /**
     * Stores the status as JSON and, only on a successful write, hands the same model object to
     * each listener's statusUpdate; a null model does nothing.
     */
    public void saveDashBoardStatusModel(DashBoardStatusModel model) {
        if (model == null) {
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(model);
        if (setStringKeyValuePrefs(KEY_Status, str)) {
            triggerStatusUpdate(model);
        }
    }

    /**
     * Returns null when nothing valid is stored or the stored text is not valid JSON for
     * DashBoardStatusModel.
     */
    public DashBoardStatusModel getDashBoardStatusModel() {
        DashBoardStatusModel model = null;
        try {
            String str = getStringKeyValuePrefs(KEY_Status);

            if (isValidString(str)) {
                Gson gson = new Gson();
                model = gson.fromJson(str, DashBoardStatusModel.class);
            }
        } catch (JsonSyntaxException ex) {
        }

        return model;
    }


    private void triggerStatusUpdate(DashBoardStatusModel model) {
        for (AppPrefsListener listener : appPrefsListenerList) {
            listener.statusUpdate(model);
        }
    }
}
