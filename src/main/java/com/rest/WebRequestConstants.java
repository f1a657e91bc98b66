/*
 * Shared string keys, HTTP header names with fixed header values, and integer request IDs;
 * WebRequestHelper implements this interface so it uses all of them without qualifying.
 */
package com.rest;

public interface WebRequestConstants {

    String MOBILENO = "mobileNo";
    String OTP = "opt";
    String MESSAGE = "message";
    String MESSAGE_SEC = "message_sec";

    String POS_BTN = "pos_btn";
    String NEG_BTN = "neg_btn";
    /**
     * DATA is the extra key WebRequestHelper uses to attach a model to outgoing requests; DATA1 to
     * DATA3 are further keys of the same kind.
     */
    String DATA = "DATA";
    String DATA1 = "DATA1";
    String DATA2 = "DATA2";
    String DATA3 = "DATA3";

    /**
     * Header names, followed by the constant values sent for device type and language.
     */
    String HEADER_KEY_APPINFO = "APPINFO";
    String HEADER_KEY_TOKEN = "TOKEN";
    String HEADER_KEY_LANG = "LANG";
    String HEADER_KEY_DEVICETYPE = "DEVICETYPE";
    String HEADER_KEY_DEVICE_ID = "DEVICE-ID";
    String HEADER_KEY_DEVICEINFO = "DEVICEINFO";
    String HEADER_SMS_TOKEN = "SMSTOKEN";
    String HEADER_DEVICETYPE_VALUE = "A";
    String HEADER_LANG_VALUE = "1";


    /**
     * Request IDs passed to each WebRequest so a response can be matched to the call that made it.
     */
    int ID_USER_LOGIN = 1;
    int ID_FORGOT_PASSWORD = 2;
    int ID_FORGOT_PASSWORD_VERIFY = 3;
    int ID_FORGOT_PASSWORD_CREATE = 4;
    int ID_CastList = 5;
    int ID_CHANGE_PASSWORD = 6;
    int ID_DELETE_ACCOUNT = 7;
    int ID_USER_REGISTER = 8;
    int ID_SESSIONS = 9;
    int ID_EducationType = 10;
    int ID_Course = 11;
    int ID_Stream = 12;
    int ID_SEND_OTP = 13;
    int ID_State = 14;
    int ID_PersonalDetail = 15;
    int ID_UpdatePersonalDetail = 16;
    int ID_UpdateFcmToken = 17;
    int ID_ConfirmationData = 18;
    int ID_QualificationList = 19;
    int ID_DeleteQualification = 20;
    int ID_QualificationByyId = 21;
    int ID_AddQualification = 22;
    int ID_CollageList = 23;
    int ID_ChoiceList = 24;
    int ID_uploadDoc = 25;

    int ID_UpdateConfirmation = 26;
    int ID_DashboardStatus = 27;
    int ID_CollegeList = 28;
    int ID_FeesStatus = 29;
    int ID_deleteChoice = 30;
    int ID_ = 15;


}
