package com.app.model;

import com.app.appbase.AppBaseModel;

/**
 * An item of the notification list kept in the app prefs. No caller reads a member of it yet.
 */
public class NotificationModel extends AppBaseModel {
}
