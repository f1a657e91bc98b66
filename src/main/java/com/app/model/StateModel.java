package com.app.model;

/**
 * A state: an item of the "getstate" reply, cached in the app prefs.
 */
public class StateModel extends NamedModel {
}
