/*
 * Request body with two string fields, encriptedid and enapplication.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class QualificationListRequest  extends AppBaseRequestModel{

    public String encriptedid;

    public String enapplication;


}
