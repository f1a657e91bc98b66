/*
 * Runs the login screen: it restores any remembered credentials into the form, checks the input,
 * saves or clears the remembered credentials, and sends a "login" request through the web request
 * helper. The server's reply comes back through onWebRequestResponse, which passes login replies
 * to handleLoginResponse. On success, the user model, carrying the submitted password, is stored
 * and the main screen opens as a fresh task. A "Sign Up" link inside tvSignUp opens registration,
 * and the forgot-password text opens that screen.
 */
package com.app.ui.login;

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

import com.R;
import com.app.appbase.AppBaseActivity;
import com.app.model.LoginModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.LoginRequestModel;
import com.app.model.webresponsemodel.LoginResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.forgotpassword.ForgotPasswordActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.register.RegisterActivity;
import com.rest.WebRequestConstants;
import com.solrovan.ActivityLoginBinding;
import com.medy.retrofitwrapper.WebRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends AppBaseActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        // A login model exists only after a login submitted with the remember box ticked; when it
        // is null the fields keep their layout defaults.
        LoginModel loginModel = getAppPrefs().getLoginModel();
        if (loginModel != null) {
            binding.etEmailAddress.setText(loginModel.getUserName());
            binding.etPassword.setText(loginModel.getPassword());
            binding.cbRememberMe.setChecked(loginModel.isRemember());
        }

        // Both listeners point at this activity, so onClick tells the views apart by id.
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        clickSpan();

        // Prefill test credentials in debug builds
        if (MyApplication.getInstance().isDebugBuild()){
            // This runs after the remembered-login restore, so in debug builds these values
            // replace any remembered ones, while the checkbox keeps its restored state.
            binding.etEmailAddress.setText("12345678900");
            binding.etPassword.setText("CHANGE_ME");
        }
    }

    /**
     * Only the first match of "Sign Up" becomes clickable; if the text lacks that phrase, no span
     * is added and the text stays plain.
     */
    private void clickSpan() {
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod, which is why
        // this is set before the span.
        binding.tvSignUp.setMovementMethod(LinkMovementMethod.getInstance());
        String signupText = binding.tvSignUp.getText().toString();
        SpannableString ss = SpannableString.valueOf(signupText);
        Matcher matcher = Pattern.compile("Sign Up").matcher(signupText);
        if (matcher.find()) {
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    goToRegisterActivity(null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The span draws its text red, bold and underlined, which overrides the
                    // default link styling.
                    ds.setColor(getResources().getColor(R.color.red_900));
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                    ds.setUnderlineText(true);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight hides the colored flash the TextView would otherwise draw
            // over a tapped span.
            binding.tvSignUp.setHighlightColor(Color.TRANSPARENT);
            binding.tvSignUp.setText(ss);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            callLogin();
        } else if (id == R.id.tv_forgot_password) {
            goToForgotPasswordActivity(null);
        }
    }

    private void callLogin() {
        // Both values are trimmed, so "  A12 " is submitted and remembered as "A12", and input
        // made only of spaces counts as empty.
        String applicationNo = binding.etEmailAddress.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(applicationNo)) {
            showErrorMsg("Please enter application no");
            return;
        }

        // Password validation gets the EditText itself, not the trimmed string, so it sees the raw
        // field contents.
        if (!getValidate().validPassword(binding.etPassword)) {
            return;
        }

        // Remember state is written before the request is sent, so it reflects what was submitted
        // whatever the server answers; unticking the box deletes any saved credentials.
        if (binding.cbRememberMe.isChecked()) {
            LoginModel loginModel = new LoginModel();
            loginModel.setUserName(applicationNo);
            loginModel.setPassword(password);
            loginModel.setRemember(true);
            getAppPrefs().saveLoginModel(loginModel);
        } else getAppPrefs().removeLoginModel();


        LoginRequestModel loginRequestModel = new LoginRequestModel();
        loginRequestModel.applicationno = applicationNo;
        loginRequestModel.password = password;

        // The method string selects the server action, and data carries the action's payload.
        BaseRequestModel requestModel = new BaseRequestModel<>();
        requestModel.method = "login";
        requestModel.data = loginRequestModel;

        // The progress bar stays up until onWebRequestResponse dismisses it.
        displayProgressBar(false);
        getWebRequestHelper().userLogin(requestModel,this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        if (webRequest.getWebRequestId() == WebRequestConstants.ID_USER_LOGIN) {
            handleLoginResponse(webRequest);
        }
    }

    private void handleLoginResponse(WebRequest webRequest) {
        // The cast on data further down expects this extra to hold the BaseRequestModel built in
        // callLogin, with a LoginRequestModel as its payload.
        BaseRequestModel requestModel = (BaseRequestModel)webRequest.getExtraData("DATA");
        LoginResponseModel actionResponse = webRequest.getResponsePojo(LoginResponseModel.class);
        if (actionResponse == null)
            return;

        if (!actionResponse.isError()) {
            UserModel userModel = actionResponse.getUserModel();
            if (userModel == null)
                return;
            LoginRequestModel loginRequestModel = (LoginRequestModel) requestModel.data;
            // The stored user gets the password the user typed, replacing whatever password field
            // the response carried.
            userModel.setPassword(loginRequestModel.password);
            getUserPrefs().saveLoggedInUser(userModel);

            goToMainActivity(null);

        } else {
            String message = actionResponse.getMessage();
            // An error reply without a valid message leaves the screen unchanged and shows
            // nothing.
            if (isValidString(message))
                showErrorMsg(message);
        }
    }

    private void goToMainActivity(Bundle bundle) {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        // CLEAR_TASK together with NEW_TASK makes MainActivity the root of a fresh task, so Back
        // from the dashboard cannot return to this login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goToForgotPasswordActivity(Bundle bundle) {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    private void goToRegisterActivity(Bundle bundle) {
        Intent intent = new Intent(this, RegisterActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
}
