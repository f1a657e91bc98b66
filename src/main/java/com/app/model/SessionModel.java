package com.app.model;

/**
 * An admission session: an item of the "GetSession" reply.
 */
public class SessionModel extends NamedModel {
}
