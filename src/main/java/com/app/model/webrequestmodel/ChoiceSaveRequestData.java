/*
 * Carries college ids as one string field rather than a list.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class ChoiceSaveRequestData  extends AppBaseRequestModel{

    public String collegeidlist;
}
