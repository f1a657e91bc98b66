/*
 * Gson model for one selected college choice holding an id, a college value and a subject name,
 * each returned through the inherited getValidString.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

public class SelectedCollegeListModel extends AppBaseModel {

    @SerializedName("id")
    private String id;

    /**
     * The field named collegename is filled from the JSON key collegecode, so getCollegename
     * returns whatever that key holds.
     */
    @SerializedName("collegecode")
    private String collegename;

    @SerializedName("subjectname")
    private String subjectname;

    public String getId() {
        return getValidString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCollegename() {
        return getValidString(collegename);
    }

    public void setCollegename(String collegename) {
        this.collegename = collegename;
    }

    public String getSubjectname() {
        return getValidString(subjectname);
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
