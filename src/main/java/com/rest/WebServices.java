/*
 * Supplies server URLs from native methods in the "rest" library, loaded at class initialisation.
 */
package com.rest;

public final class WebServices {

    static {
        System.loadLibrary("rest");
    }
    public static native String getBaseUrl();
    public static native String getDomain();
    public static native String userLoginUrl();
}
