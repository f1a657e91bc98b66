package com.app.model;

import com.app.appbase.AppBaseModel;

/**
 * A district of ListUtils.getDistrictList(); its id is sent as the "collegelist" filter.
 */
public class DistrictModel extends AppBaseModel {

    private String id;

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
     * The display name shown in the district dropdown.
     */
    @Override
    public String toString() {
        return getValidString(name);
    }
}
