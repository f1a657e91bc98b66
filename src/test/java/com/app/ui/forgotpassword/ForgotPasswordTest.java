package com.app.ui.forgotpassword;

import static com.app.AppTestSupport.APPLICATION_NO;
import static com.app.AppTestSupport.PASSWORD;
import static com.app.AppTestSupport.errorShown;
import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.R;
import com.app.AppTestSupport;
import com.app.ui.login.LoginActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * The reset succeeds with this number and fails with 9000000000, so it has to match the seed
     * student's mobile number on the server.
     */
    private static final String MOBILE = "9876543210";
    private static final String NEW_PASSWORD = "NewPass1";

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @After
    public void putTheSeedPasswordBack() {
        // Pending replies are drained before the store is touched. The seed password is then
        // restored, since the first test changes it.
        AppTestSupport.awaitReplies();
        AppTestSupport.server().store().setPassword(APPLICATION_NO, PASSWORD);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Robolectric keeps one list of started screens for all activities, and one of those started
     * for a result that holds the plain starts too: empty both before an action.
     */
    private static void forgetStartedScreens(Activity activity) {
        // The loop body is empty because each call removes one intent; looping until null empties
        // the list.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
    }

    /** Clicks the view and waits for the screen the reply opens for a result. */
    private static IntentForResult submitAndAwait(Activity activity, int id) {
        forgetStartedScreens(activity);
        activity.findViewById(id).performClick();
        // peek leaves the intent in place, so the get that follows returns that same intent.
        // Because the lists were cleared before the click, this intent is the one the click caused
        // and not an older one.
        idleUntil("the next screen", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Hands the child's result to the parent that started it, as Android does when it finishes. */
    private static void returnResult(Activity child, Activity parent, IntentForResult started) {
        // Android hands a result back only when the child finishes, so the child must have called
        // finish before its result code and intent are passed to the parent.
        assertTrue(child.isFinishing());
        shadowOf(parent).callOnActivityResult(started.requestCode,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The OTP the stand-in server "sent" for the reset. */
    private static String otpSent() {
        List<String> log = AppTestSupport.server().log();
        // Scanning from the end picks the latest reset OTP if more than one was sent. The second
        // space-separated word of the matching line is taken as the code.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).endsWith("for password reset of " + APPLICATION_NO)) {
                return log.get(i).split(" ")[1];
            }
        }
        throw new AssertionError("no reset OTP in the server log");
    }

    private static Intent loginSubmit(LoginActivity login, String password) {
        type(login, R.id.et_email_address, APPLICATION_NO);
        type(login, R.id.et_password, password);
        forgetStartedScreens(login);
        login.findViewById(R.id.btnLogin).performClick();
        // Either outcome ends the wait: an error dialog for a refused login, or a started screen
        // for an accepted one. In the first case the method returns null.
        idleUntil("the login reply", () -> errorShown() != null || shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void studentResetsThePasswordFromLoginAndLogsInWithTheNewOne() {
        // the app's start without a stored user opens Login
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        forgetStartedScreens(login);
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, toForgot).setup().get();

        type(forgot, R.id.et_registration_no, APPLICATION_NO);
        type(forgot, R.id.et_mobile_no, MOBILE);
        IntentForResult toVerify = submitAndAwait(forgot, R.id.btnSubmit);
        ForgotPasswordVerifyActivity verify =
                Robolectric.buildActivity(ForgotPasswordVerifyActivity.class, toVerify.intent).setup().get();
        // The verify screen arrives with the code already filled in, and that code must equal the
        // OTP the server logged.
        assertEquals(otpSent(), ((EditText) verify.findViewById(R.id.et_code)).getText().toString());

        IntentForResult toCreate = submitAndAwait(verify, R.id.btnSubmit);
        ForgotPasswordCreateActivity create =
                Robolectric.buildActivity(ForgotPasswordCreateActivity.class, toCreate.intent).setup().get();
        type(create, R.id.et_password, NEW_PASSWORD);
        type(create, R.id.et_conf_password, NEW_PASSWORD);
        IntentForResult toSuccess = submitAndAwait(create, R.id.btnSubmit);
        // This is checked as soon as Create's reply has opened the success screen, to show that
        // the new password reached the server's store.
        assertEquals(NEW_PASSWORD, AppTestSupport.server().store().student(APPLICATION_NO).getPassword());

        Activity success = Robolectric.buildActivity(ForgotPasswordSuccessActivity.class, toSuccess.intent).setup().get();
        success.findViewById(R.id.btnOk).performClick();
        // Tapping OK must leave RESULT_OK on Success. The results then go back innermost first
        // (Success to Create, Create to Verify, Verify to ForgotPassword), and each handover
        // asserts that the child is finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        returnResult(success, create, toSuccess);
        returnResult(create, verify, toCreate);
        returnResult(verify, forgot, toVerify);
        // ForgotPassword finishing on Verify's result leaves the Login built at the start as the
        // screen to return to.
        assertTrue(forgot.isFinishing());

        // back on Login: the old password is refused, the new one logs in
        assertNull(loginSubmit(login, PASSWORD));
        // The old password started no screen, and the dialog shows the server's refusal.
        assertEquals("Invalid application number or password.", errorShown());
        Intent main = loginSubmit(login, NEW_PASSWORD);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void unmatchedMobileAndWrongOtpAreRefusedWithTheServersMessage() {
        // Built with no intent, since this screen takes its input from the fields alone.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.et_registration_no, APPLICATION_NO);
        type(forgot, R.id.et_mobile_no, "9000000000");
        forgot.findViewById(R.id.btnSubmit).performClick();
        idleUntil("the error dialog", () -> errorShown() != null);
        assertEquals("The application number and the mobile number do not match.", errorShown());
        // The refused request started no verify screen.
        assertNull(shadowOf(forgot).getNextStartedActivityForResult());

        type(forgot, R.id.et_mobile_no, MOBILE);
        IntentForResult toVerify = submitAndAwait(forgot, R.id.btnSubmit);
        ForgotPasswordVerifyActivity verify =
                Robolectric.buildActivity(ForgotPasswordVerifyActivity.class, toVerify.intent).setup().get();
        String otp = otpSent();
        // Any code other than the one sent must be refused. Typing 111111 when the sent OTP
        // happens to be 000000 keeps the typed code always different from it.
        type(verify, R.id.et_code, otp.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.btnSubmit).performClick();
        idleUntil("the error dialog", () -> errorShown() != null);
        assertEquals("The OTP is not valid.", errorShown());
        assertNull(shadowOf(verify).getNextStartedActivityForResult());
    }

    @Test
    public void emptyOrUnmatchedNewPasswordIsRefusedWithoutARequest() {
        // Create is built on its own, since both checks run before any request is made.
        ForgotPasswordCreateActivity create = Robolectric.buildActivity(ForgotPasswordCreateActivity.class).setup().get();
        // The server log length before the taps; the same length afterwards proves neither refusal
        // sent a request.
        int logged = AppTestSupport.server().log().size();

        create.findViewById(R.id.btnSubmit).performClick();
        // The error is read with no idling, so the dialog is already up when the click returns.
        assertEquals("Please enter password.", errorShown());

        type(create, R.id.et_password, NEW_PASSWORD);
        type(create, R.id.et_conf_password, NEW_PASSWORD + "x");
        create.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Password is not match", errorShown());

        assertEquals(logged, AppTestSupport.server().log().size());
        assertNull(shadowOf(create).getNextStartedActivityForResult());
    }
}
