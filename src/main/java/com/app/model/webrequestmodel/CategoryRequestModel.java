/*
 * Request body holding a single gender id, sent as a string.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class CategoryRequestModel extends AppBaseRequestModel {

    public String genderid;
}
