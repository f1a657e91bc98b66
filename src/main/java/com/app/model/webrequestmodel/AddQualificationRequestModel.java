package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

import java.io.File;

/**
 * Pairs a data string with a File sent in the same request.
 */
public class AddQualificationRequestModel  extends AppBaseRequestModel{

    public String data;

    public File file;

}
