package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;
import com.medy.retrofitwrapper.RequestJSON;

/**
 * Generic envelope pairing a method name with a data payload of any AppBaseRequestModel subtype.
 */
@RequestJSON
public class BaseRequestModel<T extends AppBaseRequestModel> extends AppBaseRequestModel{

    public T data;

    public String method;
}
