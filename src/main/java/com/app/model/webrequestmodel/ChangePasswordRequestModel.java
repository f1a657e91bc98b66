/*
 * Request body carrying an employee id with the old and new passwords.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class ChangePasswordRequestModel  extends AppBaseRequestModel{


    public String empid;

    public String oldpassword;

    public String newpassword;
}
