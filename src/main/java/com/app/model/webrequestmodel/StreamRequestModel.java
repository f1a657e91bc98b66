package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

/**
 * Request body holding a single course category id as a string.
 */
public class StreamRequestModel extends AppBaseRequestModel {

    public String coursecategoryid;
}
