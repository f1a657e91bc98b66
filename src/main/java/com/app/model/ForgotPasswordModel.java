package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of the forgot-password replies: the text to show, the student's mobile, the OTP and
 * the id that the next steps send back as "empid".
 */
public class ForgotPasswordModel extends AppBaseModel {

    @SerializedName("msg")
    private String msg;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("otp")
    private String otp;

    @SerializedName("empid")
    private String empid;

    public String getMsg() {
        return getValidString(msg);
    }

    public String getMobile() {
        return getValidString(mobile);
    }

    public String getOtp() {
        return getValidString(otp);
    }

    public String getEmpid() {
        return getValidString(empid);
    }
}
