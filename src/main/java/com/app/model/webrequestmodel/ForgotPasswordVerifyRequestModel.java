/*
 * Request body pairing an employee id with an OTP string.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class ForgotPasswordVerifyRequestModel extends AppBaseRequestModel {

    public String empid;

    public String otp;
}
