package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * A college row of the "collegelist" reply (colleges of a district) and of the "choicelist" reply
 * (the saved choices). In both, id is the college's id, so a saved choice finds its row again.
 */
public class CollegeListModel extends AppBaseModel {

    @SerializedName("id")
    private String id;

    /**
     * The text shown for the row (college and subject).
     */
    @SerializedName("collegecode")
    private String collegeCode;

    /**
     * Picked on the screen only: transient, so it is neither read from nor written to JSON.
     */
    private transient boolean selected;

    public String getId() {
        return getValidString(id);
    }

    public String getCollegeCode() {
        return getValidString(collegeCode);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Equal by id alone (the selected flag does not count), so a choice parsed from JSON finds the
     * same college in a fresh list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return getId().equals(((CollegeListModel) o).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
