package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * An admission session: an item of the "GetSession" reply.
 */
public class SessionModel extends AppBaseModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return getValidString(id);
    }

    /**
     * The display name: dropdowns show it and write it into the field when an item is picked.
     */
    @Override
    public String toString() {
        return getValidString(name);
    }
}
