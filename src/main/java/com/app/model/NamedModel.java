package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * A list item with an id and a display name, as the dropdowns show them (sessions, programmes,
 * courses, streams, states, categories and the app's own option lists).
 */
public abstract class NamedModel extends AppBaseModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return getValidString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equal by id alone, so a probe that carries only an id finds its entry with indexOf. Only
     * models of the same class are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return getId().equals(((NamedModel) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    /**
     * The display name: dropdowns show it and write it into the field when an item is picked.
     */
    @Override
    public String toString() {
        return getValidString(name);
    }
}
