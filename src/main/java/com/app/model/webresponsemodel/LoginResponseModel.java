package com.app.model.webresponsemodel;

import com.app.model.UserModel;
import com.google.gson.annotations.SerializedName;

/**
 * The "login" reply, with the student under "data". The "st_sendotp" and "st_signup" replies are
 * parsed into it too; they carry no data and only their error and message are read.
 */
public class LoginResponseModel extends AppBaseResponseModel {

    @SerializedName("data")
    private UserModel data;

    public UserModel getUserModel() {
        return data;
    }
}
