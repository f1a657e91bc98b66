package com.app.model;

/**
 * A course of a programme: an item of the "GetCourse" reply.
 */
public class CourseModel extends NamedModel {
}
