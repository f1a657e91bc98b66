/*
 * Integer codes for gender choices, including a none and an all value.
 */
package com.app.constant;

public class Gender {
    public static final int None = 0;
    public static final int Female = 1;
    public static final int Male = 2;
    public static final int Other = 3;
    public static final int All = 4;
}
