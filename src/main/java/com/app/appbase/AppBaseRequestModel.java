package com.app.appbase;

/**
 * Base of every request model. It must stay without fields: multipart requests send each public
 * field as a part, and JSON requests serialise every field, so a field here would travel with all
 * of them.
 */
public class AppBaseRequestModel {
}
