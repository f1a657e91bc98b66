package com.app.model;

/**
 * A stream of a course: an item of the "GetStream" reply.
 */
public class StreamModel extends NamedModel {
}
