/*
 * Request body with an employee id, a new password and the OTP.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class ForgotPasswordCreateRequestModel  extends AppBaseRequestModel{

    public String empid;

    public String password;

    public String otp;
}
