package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

/**
 * Request body carrying a single fcmid string value.
 */
public class UpdateFcmRequestModel extends AppBaseRequestModel {

    public String fcmid;
}
