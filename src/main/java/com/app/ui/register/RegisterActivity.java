/*
 * Registration screen where the user picks a session, programme, course and stream from four
 * dropdowns, each list loaded from the server based on the choice above it. Each selected model is
 * kept as the tag of its dropdown view, and choosing a higher level clears every lower tag and
 * text before the next list is requested. Submitting is a two-step exchange: with the OTP field
 * hidden the validated form is sent as "st_sendotp", a successful reply reveals the OTP field, and
 * the next submit sends "st_signup" with the OTP. All server replies arrive in
 * onWebRequestResponse, which sorts them by request id into handlers that refill the lists or show
 * the result.
 */
package com.app.ui.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.model.CourseModel;
import com.app.model.EducationTypeModel;
import com.app.model.SessionModel;
import com.app.model.StreamModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.EducationTypeRequestModel;
import com.app.model.webrequestmodel.RegisterRequestModel;
import com.app.model.webrequestmodel.StreamRequestModel;
import com.app.model.webresponsemodel.CourseResponseModel;
import com.app.model.webresponsemodel.EducationTypeResponseModel;
import com.app.model.webresponsemodel.LoginResponseModel;
import com.app.model.webresponsemodel.SessionResponseModel;
import com.app.model.webresponsemodel.StreamResponseModel;
import com.app.ui.forgotpassword.ForgotPasswordActivity;
import com.app.uitilites.CustomArrayAdapter;
import com.rest.WebRequestConstants;
import com.solrovan.ActivityRegisterBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.medy.retrofitwrapper.WebRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends AppBaseActivity<ActivityRegisterBinding> {
    /**
     * An optional "+" with one or two digits, then exactly ten digits: "+911234567890" and
     * "1234567890" match, "12345" does not. Used to check the registration number field.
     */
    private static final String MOBILE_REGEX = "^(\\+\\d{1,2})?\\d{10}$";


    /**
     * Each adapter made in initializeComponent is given the matching list object, so the response
     * handlers refill these lists in place rather than replacing them.
     */
    private final List<SessionModel> sessionList = new ArrayList<>();
    private final List<EducationTypeModel> programList = new ArrayList<>();
    private final List<CourseModel> courseList = new ArrayList<>();
    private final List<StreamModel> streamList = new ArrayList<>();

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();


        // The OTP label and field stay hidden until a send-OTP request succeeds; that visibility
        // is what later tells submit which request to send.
        updateViewVisibility(binding.lblOtp, View.GONE);
        updateViewVisibility(binding.etOtp, View.GONE);
        updateViewVisibility(binding.tvForgotPassword, View.GONE);


        binding.btnBack.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        clickSpan();

        // The session list is requested at startup, since it is the only dropdown that does not
        // depend on another choice.
        getSessions();
        CustomArrayAdapter<SessionModel> sessionAdapter = new CustomArrayAdapter<>(this, sessionList);
        binding.tvSession.setAdapter(sessionAdapter);

        binding.tvSession.setOnItemClickListener((parent, view, position, id) -> {
                    SessionModel model = sessionList.get(position);
                    // The tag, not the shown text, is the selection that submit and getCourse
                    // read; typed text alone does not count as a choice.
                    binding.tvSession.setTag(model);
                    // Picks made under another session no longer hold.
                    binding.tvProgramme.setText("");
                    binding.tvProgramme.setTag(null);
                    binding.tvCourse.setText("");
                    binding.tvCourse.setTag(null);
                    binding.tvStream.setText("");
                    binding.tvStream.setTag(null);
                    getEducationType(model);
                }
        );

        CustomArrayAdapter<EducationTypeModel> programAdapter = new CustomArrayAdapter<>(this, programList);
        binding.tvProgramme.setAdapter(programAdapter);

        // Picking a programme clears only the course and stream, keeping the session.
        binding.tvProgramme.setOnItemClickListener((parent, view, position, id) -> {
                    EducationTypeModel model = programList.get(position);
                    binding.tvProgramme.setTag(model);
                    binding.tvCourse.setText("");
                    binding.tvCourse.setTag(null);
                    binding.tvStream.setText("");
                    binding.tvStream.setTag(null);
                    getCourse(model);
                }
        );

        CustomArrayAdapter<CourseModel> courseAdapter = new CustomArrayAdapter<>(this, courseList);
        binding.tvCourse.setAdapter(courseAdapter);

        // Picking a course clears only the stream, then asks for streams of that course.
        binding.tvCourse.setOnItemClickListener((parent, view, position, id) -> {
                    CourseModel model = courseList.get(position);
                    binding.tvCourse.setTag(model);
                    binding.tvStream.setText("");
                    binding.tvStream.setTag(null);
                    getStream(model);
                }
        );

        CustomArrayAdapter<StreamModel> streamAdapter = new CustomArrayAdapter<>(this, streamList);
        binding.tvStream.setAdapter(streamAdapter);

        binding.tvStream.setOnItemClickListener((parent, view, position, id) -> {
                    StreamModel model = streamList.get(position);
                    binding.tvStream.setTag(model);
                }
        );


    }

    /**
     * Finds the first "Log In" in the sign-in label and makes just that range a link that goes
     * back. If the text has no "Log In", the label is left as it is and nothing is clickable.
     */
    private void clickSpan() {
        // Without this movement method a ClickableSpan never receives the tap.
        binding.tvSignIn.setMovementMethod(LinkMovementMethod.getInstance());
        String logInText = binding.tvSignIn.getText().toString();
        SpannableString logInSpan = SpannableString.valueOf(logInText);
        // make "Log In" bold, red and clickable
        Pattern logInPattern = Pattern.compile("Log In");
        Matcher logInMatcher = logInPattern.matcher(logInText);
        if (logInMatcher.find()) {
            logInSpan.setSpan(new ClickableSpan() {
                                  @Override
                                  public void onClick(View view) {
                                      onBackPressed();
                                  }

                                  @Override
                                  public void updateDrawState(TextPaint ds) {
                                      ds.setColor(getResources().getColor(R.color.red_900));
                                      ds.setTypeface(Typeface.DEFAULT_BOLD);
                                      ds.setUnderlineText(true);
                                  }
                              }, logInMatcher.start(), logInMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight keeps the tapped link from being painted with a colored box.
            binding.tvSignIn.setHighlightColor(Color.TRANSPARENT);
            binding.tvSignIn.setText(logInSpan);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            onBackPressed();
        } else if (id == R.id.btnRegister) {
            submit();
        } else if (id == R.id.tv_forgot_password) {
            // This link is hidden in initializeComponent, so this branch only runs if the view is
            // made visible.
            goToForgotPasswordActivity(null);
        }

    }


    /**
     * Checks run top to bottom and stop at the first failure with one error message: the four
     * dropdowns, the registration number, the password, its confirmation, and then the OTP only if
     * its field is visible. The name is not checked and may be sent empty.
     */
    private void submit() {

        Object selectSession = binding.tvSession.getTag();
        if (selectSession == null) {
            showErrorMsg("Please select Session");
            return;
        }

        Object selectProgramme = binding.tvProgramme.getTag();
        if (selectProgramme == null) {
            showErrorMsg("Please select Programme");
            return;
        }
        Object selectCourse = binding.tvCourse.getTag();
        if (selectCourse == null) {
            showErrorMsg("Please select Course");
            return;
        }

        Object selectStream = binding.tvStream.getTag();
        if (selectStream == null) {
            showErrorMsg("Please select Stream");
            return;
        }
        SessionModel sessionModel = (SessionModel) selectSession;
        EducationTypeModel educationTypeModel = (EducationTypeModel) selectProgramme;
        CourseModel courseModel = (CourseModel) selectCourse;
        StreamModel streamModel = (StreamModel) selectStream;
        String name = binding.etName.getText().toString().trim();
        // The registration number is trimmed before the regex check, so surrounding spaces are
        // accepted; the passwords are not trimmed.
        String mobileNo = binding.etRegisterNo.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNo)) {
            showErrorMsg("Please enter registration no");
            return;
        }
        if (!Pattern.matches(MOBILE_REGEX, mobileNo)) {
            showErrorMsg("Please enter valid registration no");
            return;
        }
        String password = binding.etPassword.getText().toString();
        if (password.isEmpty()) {
            showErrorMsg("Please enter password.");
            return;
        }
        // At least five characters are needed: "abcd" is rejected, "abcde" passes.
        if (password.length() <= 4) {
            showErrorMsg("Please enter more then 4 char.");
            return;
        }
        String confirmPassword = binding.etConfPassword.getText().toString();
        if (confirmPassword.isEmpty()) {
            showErrorMsg("Please re-enter password.");
            return;
        }
        if (!password.equals(confirmPassword)) {
            showErrorMsg("Password is not match");
            return;
        }
        String otp = binding.etOtp.getText().toString();
        if (binding.etOtp.getVisibility() == View.VISIBLE && otp.isEmpty()) {
            showErrorMsg("Please enter otp.");
            return;
        }

        RegisterRequestModel data = new RegisterRequestModel();
        data.firstname = name;
        data.mobileno = mobileNo;
        data.password = password;
        data.sessionid = sessionModel.getId();
        data.educationtypeid = educationTypeModel.getId();
        data.coursecategoryid = courseModel.getId();
        data.streamcategoryid = streamModel.getId();
        // The OTP is only set once its field is shown, so the first, send-OTP request carries the
        // same form without it.
        if (binding.etOtp.getVisibility() == View.VISIBLE) {
            data.otp = otp;
        }

        BaseRequestModel<RegisterRequestModel> requestModel = new BaseRequestModel<>();
        requestModel.data = data;

        displayProgressBar(false);
        // The OTP field's visibility picks the step: hidden sends "st_sendotp" to request a code,
        // visible sends "st_signup" to complete registration.
        if (binding.etOtp.getVisibility() == View.VISIBLE) {
            requestModel.method = "st_signup";
            getWebRequestHelper().userRegister(requestModel, this);
        } else {
            requestModel.method = "st_sendotp";
            getWebRequestHelper().sendOtp(requestModel, RegisterActivity.this);
        }
    }

    private void getSessions() {
        // Sent with a method name only and no data, since sessions do not depend on any choice.
        BaseRequestModel<RegisterRequestModel> requestModel = new BaseRequestModel<>();
        requestModel.method = "GetSession";
        displayProgressBar(false);
        getWebRequestHelper().getSessions(requestModel, this);
    }

    private void getEducationType(SessionModel sessionModel) {
        EducationTypeRequestModel data = new EducationTypeRequestModel();
        data.sessionid = sessionModel.getId();

        BaseRequestModel<EducationTypeRequestModel> requestModel = new BaseRequestModel<>();
        requestModel.method = "getEducationType";
        requestModel.data = data;
        displayProgressBar(false);
        getWebRequestHelper().getEducationType(requestModel, this);
    }

    /**
     * Reads the session from its tag and sends it with the programme id; if no session is tagged,
     * no request is made and no progress bar is shown.
     */
    private void getCourse(EducationTypeModel educationTypeModel) {
        Object selectSession = binding.tvSession.getTag();
        if (selectSession == null) {
            return;
        }
        SessionModel sessionModel = (SessionModel) selectSession;
        EducationTypeRequestModel data = new EducationTypeRequestModel();
        data.sessionid = sessionModel.getId();
        data.educationid = educationTypeModel.getId();

        BaseRequestModel<EducationTypeRequestModel> requestModel = new BaseRequestModel<>();
        requestModel.method = "GetCourse";
        requestModel.data = data;
        displayProgressBar(false);
        getWebRequestHelper().getCourse(requestModel, this);
    }

    private void getStream(CourseModel courseModel) {
        // Only the course id is sent; the session and programme are not part of the stream
        // request.
        StreamRequestModel data = new StreamRequestModel();
        data.coursecategoryid = courseModel.getId();

        BaseRequestModel<StreamRequestModel> requestModel = new BaseRequestModel<>();
        requestModel.method = "GetStream";
        requestModel.data = data;
        displayProgressBar(false);
        getWebRequestHelper().getStream(requestModel, this);
    }


    @Override
    public void onWebRequestResponse(WebRequest httpRequest) {
        // The progress bar is dismissed for every reply, including ids not handled below, which
        // are otherwise ignored.
        dismissProgressBar();
        switch (httpRequest.getWebRequestId()) {
            case WebRequestConstants.ID_USER_REGISTER:
                handleRegisterResponse(httpRequest);
                break;
            case WebRequestConstants.ID_SESSIONS:
                handleSessionResponse(httpRequest);
                break;
            case WebRequestConstants.ID_EducationType:
                handleEducationTypeResponse(httpRequest);
                break;
            case WebRequestConstants.ID_Course:
                handleCourseTypeResponse(httpRequest);
                break;
            case WebRequestConstants.ID_Stream:
                handleStreamResponse(httpRequest);
                break;
            case WebRequestConstants.ID_SEND_OTP:
                handleOtpResponse(httpRequest);
                break;
        }
    }

    /**
     * The list is cleared before parsing, so a null or error reply leaves it empty instead of
     * keeping options from an earlier choice.
     */
    private void handleSessionResponse(WebRequest httpRequest) {
        sessionList.clear();
        SessionResponseModel responseModel = httpRequest.getResponsePojo(SessionResponseModel.class);
        if (responseModel == null) {
            return;
        }
        if (!responseModel.isError()) {
            List<SessionModel> tmpList = responseModel.getData();
            if (tmpList != null) {
                sessionList.addAll(tmpList);
            }
        }
    }

    /**
     * Same pattern as sessions: clear first, then fill only from a non-error reply with a non-null
     * list.
     */
    private void handleEducationTypeResponse(WebRequest httpRequest) {
        programList.clear();
        EducationTypeResponseModel responseModel = httpRequest.getResponsePojo(EducationTypeResponseModel.class);
        if (responseModel == null) {
            return;
        }
        if (!responseModel.isError()) {
            List<EducationTypeModel> tmpList = responseModel.getData();
            if (tmpList != null) {
                programList.addAll(tmpList);
            }
        }
    }

    /**
     * Same clear-then-fill pattern for the course list.
     */
    private void handleCourseTypeResponse(WebRequest httpRequest) {
        courseList.clear();
        CourseResponseModel responseModel = httpRequest.getResponsePojo(CourseResponseModel.class);
        if (responseModel == null) {
            return;
        }
        if (!responseModel.isError()) {
            List<CourseModel> tmpList = responseModel.getData();
            if (tmpList != null) {
                courseList.addAll(tmpList);
            }
        }
    }

    /**
     * Same clear-then-fill pattern for the stream list.
     */
    private void handleStreamResponse(WebRequest httpRequest) {
        streamList.clear();
        StreamResponseModel responseModel = httpRequest.getResponsePojo(StreamResponseModel.class);
        if (responseModel == null) {
            return;
        }
        if (!responseModel.isError()) {
            List<StreamModel> tmpList = responseModel.getData();
            if (tmpList != null) {
                streamList.addAll(tmpList);
            }
        }
    }

    /**
     * On success the OTP field is revealed, which turns the next submit into the signup request; a
     * message is shown only when the server sent a valid one, as a toast on success and as an
     * error otherwise.
     */
    private void handleOtpResponse(WebRequest httpRequest) {
        LoginResponseModel responseModel = httpRequest.getResponsePojo(LoginResponseModel.class);
        if (responseModel == null) {
            return;
        }
        if (!responseModel.isError()) {
            updateViewVisibility(binding.lblOtp, View.VISIBLE);
            updateViewVisibility(binding.etOtp, View.VISIBLE);
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showCustomToast(message);
            }
        } else {
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showErrorMsg(message);
            }
        }

    }

    /**
     * On success the confirmation dialog appears only if the reply carries a valid message; with
     * no message nothing is shown and the screen stays open.
     */
    private void handleRegisterResponse(WebRequest httpRequest) {
        LoginResponseModel responseModel = httpRequest.getResponsePojo(LoginResponseModel.class);
        if (responseModel == null) {
            return;
        }
        if (!responseModel.isError()) {
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showSuccessDialog(message);
            }
        } else {
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showErrorMsg(message);
            }
        }
    }

    /**
     * Extras are copied only when a bundle is given; the one caller here passes null.
     */
    private void goToForgotPasswordActivity(Bundle data) {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    /**
     * The server message gets a fixed sentence added after it, so "Registered" shows as
     * "Registered. Please note for future reference."
     */
    void showSuccessDialog(String msg) {
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
        alertDialog.setTitle("Thank You for your Registration.")
                .setMessage(msg + ". Please note for future reference.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        onBackPressed();
                    }
                });
        // The dialog cannot be dismissed by tapping outside or back, so the user must press Ok,
        // which closes it and leaves this screen.
        alertDialog.setCancelable(false);
        alertDialog.setBackground(AppCompatResources.getDrawable(this, R.drawable.bd_dialog));
        alertDialog.show();
    }

}
