package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

import java.io.File;

/**
 * Holds four File fields, photo, sign, adhar and adharback, for one document upload request.
 */
public class UploadDocRequestModel extends AppBaseRequestModel {

        public File photo;

        public File sign;

        public File adhar;

        public File adharback;
}
