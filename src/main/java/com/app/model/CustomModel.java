package com.app.model;

import com.app.appbase.AppBaseModel;

/**
 * An entry of the fixed option lists in ListUtils (title, gender, religion, board ...). Built in
 * code, never parsed from a reply.
 */
public class CustomModel extends AppBaseModel {

    private String id;

    private String name;

    public String getId() {
        return getValidString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return getValidString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equal by id alone, so a probe that carries only an id finds its entry with indexOf. Ids
     * repeat across the lists, so a probe only makes sense against the list it belongs to.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return getId().equals(((CustomModel) o).getId());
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
        return getName();
    }
}
