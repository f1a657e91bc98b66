package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in student: the "data" of the login reply. It is also kept in the user prefs as Gson
 * JSON, with password replaced by the password the student typed.
 */
public class UserModel extends AppBaseModel {

    @SerializedName("applicationno")
    private String applicationno;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("email")
    private String email;

    @SerializedName("mobileno")
    private String mobileno;

    /**
     * URL of the student's photo, empty until documents are uploaded.
     */
    @SerializedName("stphoto")
    private String stphoto;

    @SerializedName("programmetype")
    private String programmetype;

    @SerializedName("courseCategoryname")
    private String courseCategoryname;

    @SerializedName("streamcategory")
    private String streamcategory;

    @SerializedName("password")
    private String password;

    public String getApplicationno() {
        return getValidString(applicationno);
    }

    public String getFirstname() {
        return getValidString(firstname);
    }

    public String getEmail() {
        return getValidString(email);
    }

    public String getMobileno() {
        return getValidString(mobileno);
    }

    public String getStphoto() {
        return getValidString(stphoto);
    }

    public String getProgrammetype() {
        return getValidString(programmetype);
    }

    public String getCourseCategoryname() {
        return getValidString(courseCategoryname);
    }

    public String getStreamcategory() {
        return getValidString(streamcategory);
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
