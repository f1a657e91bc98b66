/*
 * Verifies a password-reset code. It fills the code field from the "DATA1" extra and, on submit,
 * sends the trimmed code with the "DATA2" employee id as a "forgetverifyotp" request. A successful
 * ID_FORGOT_PASSWORD_VERIFY response with data is repacked into "DATA", "DATA1" and "DATA2" extras
 * and opens ForgotPasswordCreateActivity, which reads those same keys. RESULT_OK coming back from
 * that screen is passed to this screen's caller, and this one finishes.
 */
package com.app.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.appbase.AppBaseActivity;
import com.app.model.ForgotPasswordModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.ForgotPasswordRequestModel;
import com.app.model.webrequestmodel.ForgotPasswordVerifyRequestModel;
import com.app.model.webresponsemodel.ForgotPasswordResponseModel;
import com.rest.WebRequestConstants;
import com.solrovan.ActivityForgotPasswordVerifyBinding;
import com.medy.retrofitwrapper.WebRequest;

public class ForgotPasswordVerifyActivity extends AppBaseActivity<ActivityForgotPasswordVerifyBinding> {

    /**
     * Registered as a field so it exists before the activity starts. Only RESULT_OK closes this
     * screen and forwards the data upward.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        // There are no request codes
                        Intent intent = result.getData();
                        setResult(RESULT_OK, intent);
                        supportFinishAfterTransition();
                    }
                }
            });

    private String getMobileNumber() {
        String mobile = "";

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("DATA", "");
        }

        return mobile;
    }

    private String getOtp() {
        String otp = "";

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            otp = bundle.getString("DATA1", "");
        }

        return otp;
    }

    private String getEmpId() {
        String empId = "";

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            empId = bundle.getString("DATA2", "");
        }

        return empId;
    }


    @Override
    protected ActivityForgotPasswordVerifyBinding getViewBinding() {
        return ActivityForgotPasswordVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        // Pre-fills the code from the launch extras; the field is empty when "DATA1" is missing,
        // and the user can still edit it.
        binding.etCode.setText(getOtp());

        binding.btnBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == com.R.id.btnBack) {
            onBackPressed();
        } else if (viewID == com.R.id.btnSubmit) {
            callVerifyOtp();
        }
    }

    private void callVerifyOtp() {
        // There is no empty or length check, so a blank field is sent as an empty OTP after
        // trimming.
        String strOTP = binding.etCode.getText().toString().trim();

        ForgotPasswordVerifyRequestModel requestPojo = new ForgotPasswordVerifyRequestModel();
        BaseRequestModel baseRequestPojo = new BaseRequestModel();
        baseRequestPojo.method = "forgetverifyotp";
        requestPojo.empid = getEmpId();
        requestPojo.otp = strOTP;
        baseRequestPojo.data = requestPojo;

        displayProgressBar(false);
        getWebRequestHelper().verifyForgotPassword(baseRequestPojo, this);
    }

    private void callResend() {
        ForgotPasswordRequestModel requestPojo = new ForgotPasswordRequestModel();
        BaseRequestModel baseRequestPojo = new BaseRequestModel();
        baseRequestPojo.method = "forgetresendotp";
        requestPojo.mobile = getMobileNumber();
        baseRequestPojo.data = requestPojo;

    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // Unlike ForgotPasswordCreateActivity, this does not call super.onWebRequestResponse.
        dismissProgressBar();
        // Only ID_FORGOT_PASSWORD_VERIFY is handled. The progress bar is dismissed for every
        // response.
        if (webRequest.getWebRequestId() == WebRequestConstants.ID_FORGOT_PASSWORD_VERIFY) {
            handleForgotPasswordVerifyResponse(webRequest);
        }
    }

    /**
     * A null pojo, or a success response whose data is null, leaves the screen as it is with no
     * message.
     */
    private void handleForgotPasswordVerifyResponse(WebRequest webRequest) {
        ForgotPasswordResponseModel response = webRequest.getResponsePojo(ForgotPasswordResponseModel.class);
        if (response == null) {
            return;
        }

        if (!response.isError()) {
            ForgotPasswordModel responsePojo = response.getData();
            if (responsePojo != null) {
                showCustomToast(responsePojo.getMsg());
                Bundle bundle = new Bundle();
                // The keys match what ForgotPasswordCreateActivity reads, so its OTP and employee
                // id come from this response, not from this screen's own extras.
                bundle.putString("DATA", responsePojo.getMobile());
                bundle.putString("DATA1", responsePojo.getOtp());
                // String.valueOf stores empid as text because the next screen reads it with
                // getString, which would fall back to its empty default for a non-String value.
                bundle.putString("DATA2", String.valueOf(responsePojo.getEmpid()));
                goToForgotPasswordCreateActivity(bundle);
            }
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

    private void goToForgotPasswordCreateActivity(Bundle bundle) {
        Intent intent = new Intent(this, ForgotPasswordCreateActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Launching through the result launcher lets the RESULT_OK that comes back from the create
        // and success screens reach the callback above.
        someActivityResultLauncher.launch(intent);
    }

}
