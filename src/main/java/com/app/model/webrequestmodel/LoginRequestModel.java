/*
 * Request body holding an application number and password, both strings.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class LoginRequestModel extends AppBaseRequestModel {

    public String applicationno;
    public String password;
}
