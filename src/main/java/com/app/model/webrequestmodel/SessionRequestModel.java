package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;
import com.medy.retrofitwrapper.RequestJSON;

/**
 * Request body carrying only a method name, marked with the RequestJSON annotation.
 */
@RequestJSON
public class SessionRequestModel  extends AppBaseRequestModel{

    public String method;
}
