/*
 * Registration request body: first name, mobile number, OTP, password, and the session, course
 * category, stream category and education type ids, all as strings.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class RegisterRequestModel extends AppBaseRequestModel {
    public String firstname;
    public String sessionid;
    public String coursecategoryid;
    public String streamcategoryid;
    public String educationtypeid;
    public String mobileno;
    public String otp;
    public String password;
}
