/*
 * Stand-in for com.medy.retrofitwrapper.RequestJSON of the retrofitwrapper library, which the
 * first commit uses but does not contain.
 */
package com.medy.retrofitwrapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request model that WebRequest sends as a JSON body (Gson). Models without it go as
 * multipart/form-data.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestJSON {
}
