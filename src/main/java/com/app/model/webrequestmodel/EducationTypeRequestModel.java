/*
 * Request body holding a session id and an education id, both strings.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class EducationTypeRequestModel extends AppBaseRequestModel {
    public String sessionid;
    public String  educationid;
}
