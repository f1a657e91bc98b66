package com.utilities;

import android.content.res.Resources;

/**
 * The screen size in pixels.
 */
public class DeviceScreenUtil {

    private static final DeviceScreenUtil instance = new DeviceScreenUtil();

    public static DeviceScreenUtil getInstance() {
        return instance;
    }

    public int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
