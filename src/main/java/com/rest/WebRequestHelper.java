/*
 * Builds and sends one WebRequest per server operation through the retrofit wrapper, tagging each
 * with its request ID from WebRequestConstants. Most methods run the same four steps: create a
 * POST to the native getBaseUrl(), set the passed model as the request model, store a model under
 * the DATA extra, then send with the held Context so the outcome reaches the caller's listener.
 * Three methods build their URL from getDomain() plus an /apiapp path, and deleteAccount issues a
 * GET with no model at all. The only state is the Context given at construction.
 */
package com.rest;

import android.content.Context;

import com.app.model.QualificationListModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.AddQualificationRequestModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.ChangePasswordRequestModel;
import com.app.model.webrequestmodel.ChoiceSaveRequestData;
import com.app.model.webrequestmodel.UploadDocRequestModel;
import com.medy.retrofitwrapper.WebRequest;
import com.medy.retrofitwrapper.WebServiceResponseListener;

public class WebRequestHelper implements WebRequestConstants {

    private static final String TAG = "WebRequestHelper";
    /**
     * Context passed to every send call; held for as long as the helper lives, so the caller
     * chooses which Context the requests run against.
     */
    private Context context;

    public WebRequestHelper(Context c) {
        context = c;
    }

    /**
     * Rejects null, empty and whitespace-only input: "  " gives false, while " a " gives true
     * because only the trimmed copy is tested.
     */
    public boolean isValidString(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /**
     * Template that most methods below repeat, differing only in request ID and model type.
     */
    public void getSessions(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        // Only the ID and the model set below tell this request apart from the other getBaseUrl()
        // posts.
        WebRequest request = new WebRequest(ID_SESSIONS, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        // The same model is stored as the DATA extra, alongside being the request model, so it
        // stays attached to the request object that goes to the listener's side.
        request.addExtra(DATA, requestModel);
        // send comes last in every method here, after the model and extra are in place.
        request.send(context, responseListener);
    }

    public void getEducationType(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_EducationType, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void getStream(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_Stream, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void getCourse(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_Course, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Takes the generic BaseRequestModel, so the caller must fill in the login fields before
     * calling.
     */
    public void userLogin(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_USER_LOGIN, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Uses ID_SEND_OTP; the OTP itself is not checked here.
     */
    public void sendOtp(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_SEND_OTP, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void userRegister(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_USER_REGISTER, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * First of three forgot-password calls (IDs 2, 3, 4); this helper does not check that an
     * earlier step has run before a later one.
     */
    public void userForgotPassword(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_FORGOT_PASSWORD, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void verifyForgotPassword(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_FORGOT_PASSWORD_VERIFY, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void updateForgotPassword(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_FORGOT_PASSWORD_CREATE, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Unlike most methods, it requires the typed ChangePasswordRequestModel rather than
     * BaseRequestModel.
     */
    public void changePassword(ChangePasswordRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_CHANGE_PASSWORD, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Deactivates the account by GET with the application number in the query string, sending no
     * request model or DATA extra.
     */
    public void deleteAccount(UserModel requestDataModel, WebServiceResponseListener responseListener) {
        // With getDomain() returning D and application number 123 the URL is
        // D/apiapp/studentdeactive?applicationno=123; the number is appended unescaped, a null
        // number appends the text "null", and a null requestDataModel throws before any request is
        // built.
        String url1 = WebServices.getDomain() + "/apiapp/studentdeactive?applicationno=" + requestDataModel.getApplicationno();
        WebRequest request = new WebRequest(ID_DELETE_ACCOUNT, url1, "GET");
        request.send(context, responseListener);
    }

    public void getCastList(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_CastList, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void getState(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_State, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void getPersonalDetail(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_PersonalDetail, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Same POST pattern under ID_UpdateFcmToken; the token must already be in the model.
     */
    public void updateFcmToken(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_UpdateFcmToken, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }
    public void updatePersonalDetail(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_UpdatePersonalDetail, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void getConfirmationData(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_ConfirmationData, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    public void getQualificationList(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_QualificationList, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Sends requestModel but stores the qualification row itself, not the request model, as the
     * DATA extra.
     */
    public void deleteQualification(BaseRequestModel requestModel, QualificationListModel qualification, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_DeleteQualification, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        // DATA holds the QualificationListModel so the row being deleted travels with the request
        // instead of the request model.
        request.addExtra(DATA, qualification);
        request.send(context, responseListener);
    }

    public void getQualificationByyId(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_QualificationByyId, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * The type argument becomes the final path segment, so each qualification type can post to its
     * own endpoint under one request ID.
     */
    public void addQualification(AddQualificationRequestModel requestModel, String type, WebServiceResponseListener responseListener) {
        // With domain D and type X the URL is D/apiapp/X; type is concatenated as is, so it must
        // be a valid path segment.
        String url1 = WebServices.getDomain() + "/apiapp/" + type;
        WebRequest request = new WebRequest(ID_AddQualification, url1, "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Uses ID_CollageList (23), separate from getCollegeList below, which uses ID_CollegeList
     * (28).
     */
    public void getCollageList(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_CollageList, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }
    /**
     * Posts requestModel while storing a second, choice-typed model as the DATA extra, so the two
     * can carry different data.
     */
    public void deleteChoice(BaseRequestModel requestModel, BaseRequestModel<ChoiceSaveRequestData> requestDataModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_deleteChoice, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestDataModel);
        request.send(context, responseListener);
    }
    /**
     * Saving uses the ID_ChoiceList request ID; there is no separate save ID.
     */
    public void saveChoiceList(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_ChoiceList, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Posts the typed upload model to a fixed DocumentUpload path built from getDomain() rather
     * than to getBaseUrl().
     */
    public void uploadDoc(UploadDocRequestModel requestModel, WebServiceResponseListener responseListener) {
        String url1 = WebServices.getDomain() + "/apiapp/DocumentUpload";
        WebRequest request = new WebRequest(ID_uploadDoc, url1, "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }
    /**
     * Same POST pattern under ID_UpdateConfirmation, the write counterpart of getConfirmationData.
     */
    public void updateConfirmation(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_UpdateConfirmation, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Same POST pattern under ID_DashboardStatus.
     */
    public void getDashboardStatus(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_DashboardStatus, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }
    /**
     * Distinct from getCollageList above: both hit getBaseUrl() but carry different request IDs.
     */
    public void getCollegeList(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_CollegeList, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }

    /**
     * Same POST pattern under ID_FeesStatus.
     */
    public void getFeesStatus(BaseRequestModel requestModel, WebServiceResponseListener responseListener) {
        WebRequest request = new WebRequest(ID_FeesStatus, WebServices.getBaseUrl(), "POST");
        request.setRequestModel(requestModel);
        request.addExtra(DATA, requestModel);
        request.send(context, responseListener);
    }
}
