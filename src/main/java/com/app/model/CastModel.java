package com.app.model;

/**
 * A caste category: an item of the "getcastlist" reply.
 */
public class CastModel extends NamedModel {
}
