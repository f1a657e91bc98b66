/*
 * Request body holding a mobile number and a username, both strings.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class ForgotPasswordRequestModel  extends AppBaseRequestModel{

    public String mobile;

    public String username;
}
