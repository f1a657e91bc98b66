package com.app.model;

/**
 * An entry of the fixed option lists in ListUtils (title, gender, religion, board ...). Built in
 * code, never parsed from a reply.
 */
public class CustomModel extends NamedModel {

    public String getName() {
        return toString();
    }
}
