/*
 * Collects the registration number and mobile, posts them as a "forgetpassword" request, and on a
 * successful reply opens ForgotPasswordVerifyActivity with the returned mobile, OTP and employee
 * id. The reply comes back through onWebRequestResponse, which checks the request id before
 * parsing. When the verify screen finishes with RESULT_OK, that result and its data are passed on
 * to this activity's caller and this screen closes. Any other result leaves the user here to try
 * again.
 */
package com.app.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.appbase.AppBaseActivity;
import com.app.model.ForgotPasswordModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.ForgotPasswordRequestModel;
import com.app.model.webresponsemodel.ForgotPasswordResponseModel;
import com.medy.retrofitwrapper.WebRequest;
import com.rest.WebRequestConstants;
import com.solrovan.ActivityForgotPasswordBinding;

/**
 * First step of the password reset: sends the application number and mobile, then hands the
 * mobile, OTP and employee id to the verify screen. RESULT_OK from that chain returns to Login.
 */
public class ForgotPasswordActivity extends AppBaseActivity<ActivityForgotPasswordBinding> {

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled verify step leaves this screen open; only RESULT_OK is relayed,
                // together with the returned intent data.
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK, result.getData());
                    supportFinishAfterTransition();
                }
            });

    @Override
    protected ActivityForgotPasswordBinding getViewBinding() {
        return ActivityForgotPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // Both buttons are routed to this activity's onClick, which dispatches by view id.
        binding.btnBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == com.R.id.btnBack) {
            onBackPressed();
        } else if (viewID == com.R.id.btnSubmit) {
            callForgotPassword();
        }
    }

    private void callForgotPassword() {
        ForgotPasswordRequestModel requestPojo = new ForgotPasswordRequestModel();
        // The registration number travels in the username field; the method name below selects the
        // server action.
        requestPojo.username = binding.etRegistrationNo.getText().toString().trim();
        requestPojo.mobile = binding.etMobileNo.getText().toString().trim();
        BaseRequestModel baseRequestPojo = new BaseRequestModel();
        baseRequestPojo.method = "forgetpassword";
        baseRequestPojo.data = requestPojo;

        // The progress bar is shown before the call, and onWebRequestResponse dismisses it for
        // every reply, whatever its id.
        displayProgressBar(false);
        getWebRequestHelper().userForgotPassword(baseRequestPojo, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        // Only the forgot-password reply is handled; a reply with any other id just closes the
        // progress bar.
        if (webRequest.getWebRequestId() == WebRequestConstants.ID_FORGOT_PASSWORD) {
            handleForgotPasswordResponse(webRequest);
        }
    }

    private void handleForgotPasswordResponse(WebRequest webRequest) {
        ForgotPasswordResponseModel response = webRequest.getResponsePojo(ForgotPasswordResponseModel.class);
        // A body that could not be parsed ends here, with no message shown.
        if (response == null) {
            return;
        }
        if (!response.isError()) {
            ForgotPasswordModel data = response.getData();
            if (data != null) {
                showCustomToast(data.getMsg());
                Bundle bundle = new Bundle();
                // The keys DATA, DATA1 and DATA2 are how ForgotPasswordVerifyActivity finds the
                // mobile, OTP and employee id.
                bundle.putString("DATA", data.getMobile());
                bundle.putString("DATA1", data.getOtp());
                bundle.putString("DATA2", String.valueOf(data.getEmpid()));
                Intent intent = new Intent(this, ForgotPasswordVerifyActivity.class);
                intent.putExtras(bundle);
                verifyLauncher.launch(intent);
            }
        } else if (isValidString(response.getMessage())) {
            showErrorMsg(response.getMessage());
        }
    }
}
