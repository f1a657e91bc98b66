/*
 * Collects a new password twice, checks it, and sends it with the OTP and employee id taken from
 * this screen's launch extras as a "forgetpasswordupdate" request. The progress bar stays up from
 * submit until onWebRequestResponse. A response with ID_FORGOT_PASSWORD_CREATE is parsed. On
 * success the server message is shown as a toast and ForgotPasswordSuccessActivity opens through
 * the result launcher. When that screen returns RESULT_OK, this activity passes the same result
 * and data to its own caller and finishes, so the screens close one after another.
 */
package com.app.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.appbase.AppBaseActivity;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.ForgotPasswordCreateRequestModel;
import com.app.model.webresponsemodel.ForgotPasswordResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.MainActivity;
import com.rest.WebRequestConstants;
import com.solrovan.ActivityForgotPasswordCreateBinding;
import com.medy.retrofitwrapper.WebRequest;

public class ForgotPasswordCreateActivity extends AppBaseActivity<ActivityForgotPasswordCreateBinding> {

    /**
     * Registering in a field initializer makes the registration happen before the activity is
     * started, which registerForActivityResult requires. Any result other than RESULT_OK, such as
     * the cancel result when the next screen is left with back, keeps this screen open.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent intent = result.getData();
                        // The child's intent is forwarded unchanged, so the screen that launched
                        // this one receives the same RESULT_OK and extras before this one
                        // finishes.
                        setResult(RESULT_OK, intent);
                        supportFinishAfterTransition();
                    }
                }
            });

    private String getMobileNumber() {
        String mobile = "";

        // getExtras is null when the launch intent carries no extras, and the empty-string default
        // also covers a missing key.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("DATA", "");
        }

        return mobile;
    }

    /**
     * Reads "DATA1" from the launch extras, falling back to an empty string, and the value is sent
     * as is with no check.
     */
    private String getOtp() {
        String otp = "";

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            otp = bundle.getString("DATA1", "");
        }

        return otp;
    }

    /**
     * Reads "DATA2", the employee id that ForgotPasswordVerifyActivity stores as a string, with
     * the same empty-string fallback.
     */
    private String getEmpId() {
        String empId = "";

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            empId = bundle.getString("DATA2", "");
        }

        return empId;
    }


    @Override
    protected ActivityForgotPasswordCreateBinding getViewBinding() {
        return ActivityForgotPasswordCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        // Both buttons use this activity as their listener, so every tap is routed through onClick
        // below by view id.
        binding.btnBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == com.R.id.btnBack) {
            onBackPressed();
        } else if (viewID == com.R.id.btnSubmit) {
            callForgotPasswordCreate();
        }
    }

    /**
     * The checks run in order: empty password, the base class password rule, empty confirmation,
     * then exact match. The first failure shows its message and returns, so no request is sent.
     * The match is case-sensitive and untrimmed, so "Pass1 " and "Pass1" give "Password is not
     * match".
     */
    private void callForgotPasswordCreate() {
        String strPass = binding.etPassword.getText().toString();
        if (strPass.isEmpty()) {
            showErrorMsg("Please enter password.");
            return;
        } else if (!getValidate().validPassword(binding.etPassword)) {
            showErrorMsg("Please enter valid password.");
            return;
        }

        String strRePass = binding.etConfPassword.getText().toString();
        if (strRePass.isEmpty()) {
            showErrorMsg("Please re-enter password.");
            return;
        } else if (!strPass.equals(strRePass)) {
            showErrorMsg("Password is not match");
            return;
        }

        // Only the password comes from user input; the OTP and employee id come from the extras
        // and are empty strings when absent.
        ForgotPasswordCreateRequestModel requestPojo = new ForgotPasswordCreateRequestModel();
        requestPojo.otp = getOtp();
        requestPojo.empid = getEmpId();
        requestPojo.password = strPass;

        BaseRequestModel baseRequestPojo = new BaseRequestModel();
        baseRequestPojo.method = "forgetpasswordupdate";
        baseRequestPojo.data = requestPojo;

        // The bar is dismissed at the top of onWebRequestResponse, whatever the request id.
        displayProgressBar(false);
        getWebRequestHelper().updateForgotPassword(baseRequestPojo, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        // super runs after the dismiss and before the id check, so the base class sees every
        // response first.
        super.onWebRequestResponse(webRequest);
        // Only ID_FORGOT_PASSWORD_CREATE is handled here. Other ids still dismiss the progress bar
        // and reach the base class.
        if (webRequest.getWebRequestId() == WebRequestConstants.ID_FORGOT_PASSWORD_CREATE) {
            handleForgotPasswordCreateResponse(webRequest);
        }
    }

    /**
     * A null response pojo ends here silently. Each branch checks isFinishing first so no toast,
     * dialog or launch happens on a closing screen.
     */
    private void handleForgotPasswordCreateResponse(WebRequest webRequest) {
        ForgotPasswordResponseModel response = webRequest.getResponsePojo(ForgotPasswordResponseModel.class);
        if (response == null) {
            return;
        }

        if (!response.isError()) {
            if (isFinishing()) {
                return;
            }

            showCustomToast(response.getMessage());
            // No extras are passed; the success screen only needs to report RESULT_OK back to the
            // launcher above.
            goToForgotPasswordSuccessActivity(null);
        } else {
            if (isFinishing()) {
                return;
            }

            String strMsg = response.getMessage();
            if (isValidString(strMsg)) {
                showErrorMsg(strMsg);
            }
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        // The code is the six characters following the four-character message prefix
        String parseOtp = otp.substring(4, 10);

        MyApplication.getInstance().printLog("parseOtp: ", parseOtp);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the SMS receiver from LocalBroadcastManager when the base class provides
        // one, so broadcasts stop once the screen is destroyed.
        super.onDestroy();
        if (getSmsReceiver() != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(getSmsReceiver());
        }
    }

    private void goToDashboardActivity(Bundle bundle) {
        Intent intent = new Intent(this, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    private void goToForgotPasswordSuccessActivity(Bundle bundle) {
        Intent intent = new Intent(this, ForgotPasswordSuccessActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // Going through the launcher, not startActivity, sends the success screen's result to the
        // callback registered above.
        someActivityResultLauncher.launch(intent);
    }

}
