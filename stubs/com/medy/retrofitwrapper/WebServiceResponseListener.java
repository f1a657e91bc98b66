/*
 * Stand-in for com.medy.retrofitwrapper.WebServiceResponseListener of the retrofitwrapper
 * library, which the first commit uses but does not contain.
 */
package com.medy.retrofitwrapper;

/**
 * Hears the end of a WebRequest: called once per request, on the main thread, after success and
 * failure alike.
 */
public interface WebServiceResponseListener {

    void onWebRequestResponse(WebRequest webRequest);
}
