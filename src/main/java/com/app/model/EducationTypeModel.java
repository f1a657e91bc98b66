package com.app.model;

/**
 * A programme (education type) of a session: an item of the "getEducationType" reply.
 */
public class EducationTypeModel extends NamedModel {
}
