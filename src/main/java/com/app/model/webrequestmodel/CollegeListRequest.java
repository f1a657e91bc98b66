/*
 * Carries district ids as one string field rather than a list.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class CollegeListRequest extends AppBaseRequestModel {

    public String districtids;
}
