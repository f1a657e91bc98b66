/*
 * Robolectric tests for student registration. Each test opens RegisterActivity the way a user
 * does, through the sign-up link on LoginActivity. The tests fill the four dropdowns from the
 * server's lists, type the text fields, request an OTP and submit. The OTP is read back from the
 * server's log. Three cases are covered: a full registration followed by a login with the issued
 * application number, the order of the form's own error messages, and the server refusing a wrong
 * OTP and a number that is already registered.
 */
package com.app.ui.register;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.R;
import com.app.AppTestSupport;
import com.app.model.UserModel;
import com.app.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterActivity register;

    @Before
    public void openFromLogin() {
        AppTestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView signUp = login.findViewById(R.id.tv_signUp);
        ((Spanned) signUp.getText()).getSpans(0, signUp.length(), ClickableSpan.class)[0].onClick(signUp);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /**
     * Picks the entry once the server's list has filled the dropdown, as a tap on its row does: the
     * field takes the row's text and the field's item listener hears of the position.
     */
    private void pick(int id, String name) {
        AutoCompleteTextView view = register.findViewById(id);
        // The lists arrive in server replies, so position returns -1 until the adapter holds the
        // entry.
        idleUntil(name + " listed", () -> position(view.getAdapter(), name) >= 0);
        int position = position(view.getAdapter(), name);
        // setText with filtering off puts the row's text in without refiltering the dropdown. The
        // listener is then called with null parent and view and the position as id, so it may use
        // only the position.
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /**
     * Linear search by each item's toString. It returns the first match, or -1 when no row
     * matches.
     */
    private static int position(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    private void pickAll() {
        pick(R.id.tv_Session, "2024-25");
        pick(R.id.tv_Programme, "UG");
        pick(R.id.tv_Course, "B.Sc.");
        pick(R.id.tv_Stream, "Physics");
    }

    private void fill(String mobile, String password) {
        type(R.id.et_name, "Asha Kumari");
        type(R.id.et_registerNo, mobile);
        type(R.id.et_password, password);
        type(R.id.et_conf_password, password);
    }

    /** Submits and returns the message of the error dialog it shows. */
    private String submitRefused() {
        // Clearing the recorded dialogs first means the wait cannot be satisfied by an error left
        // over from an earlier submit.
        ShadowDialog.reset();
        register.findViewById(R.id.btnRegister).performClick();
        idleUntil("an error", () -> AppTestSupport.errorShown() != null);
        return AppTestSupport.errorShown();
    }

    /** Asks for an OTP and returns the one the server "sent" to the number. */
    private String requestOtp(String mobile) {
        register.findViewById(R.id.btnRegister).performClick();
        idleUntil("the OTP field", () -> register.findViewById(R.id.et_otp).getVisibility() == View.VISIBLE);
        List<String> log = AppTestSupport.server().log();
        // The log is searched from the newest entry, so the latest OTP for this number wins when
        // several were requested. For example, "OTP 123456 sent to 9000000001 for registration"
        // gives 123456.
        Pattern sent = Pattern.compile("OTP (\\d+) sent to " + mobile + " for registration");
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = sent.matcher(log.get(i));
            if (m.matches()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no OTP sent to " + mobile);
    }

    @Test
    public void newStudentRegistersWithTheOtpAndLogsInWithTheNumber() {
        pickAll();
        fill("9000000001", "secret1");
        // The OTP field stays hidden until the first valid submit asks the server for a code.
        assertEquals(View.GONE, register.findViewById(R.id.et_otp).getVisibility());
        type(R.id.et_otp, requestOtp("9000000001"));
        register.findViewById(R.id.btnRegister).performClick();

        idleUntil("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The application number is the run of digits between "application number is " and ".
        // Please note" in the success dialog's message.
        Matcher number = Pattern.compile("application number is (\\d+)\\. Please note").matcher(message);
        assertTrue(message, number.find());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the screen closed", register::isFinishing);

        // Logging in with the issued number and the password shows that the server stored the name
        // and the three picks.
        UserModel user = AppTestSupport.logIn(number.group(1), "secret1");
        assertEquals("Asha Kumari", user.getFirstname());
        assertEquals("UG", user.getProgrammetype());
        assertEquals("B.Sc.", user.getCourseCategoryname());
        assertEquals("Physics", user.getStreamcategory());
    }

    @Test
    public void incompleteFormsAreRefusedInOrder() {
        assertEquals("Please select Session", submitRefused());
        pick(R.id.tv_Session, "2024-25");
        assertEquals("Please select Programme", submitRefused());
        pick(R.id.tv_Programme, "PG");
        assertEquals("Please select Course", submitRefused());
        pick(R.id.tv_Course, "M.A.");
        assertEquals("Please select Stream", submitRefused());
        pick(R.id.tv_Stream, "History");

        // "98765" is refused as a registration number. "abcd" has exactly 4 characters and fails
        // the more-than-4 rule. "secret1" passes.
        fill("98765", "secret1");
        assertEquals("Please enter valid registration no", submitRefused());
        fill("9000000002", "abcd");
        assertEquals("Please enter more then 4 char.", submitRefused());
        fill("9000000002", "secret1");
        type(R.id.et_conf_password, "secret2");
        assertEquals("Password is not match", submitRefused());

        type(R.id.et_conf_password, "secret1");
        requestOtp("9000000002");
        // The OTP field is visible but still empty, so the form refuses before it reaches the
        // server.
        assertEquals("Please enter otp.", submitRefused());

        // another session drops the programme, course and stream picked under the first one
        pick(R.id.tv_Session, "2025-26");
        // Programme is the first message again, which shows that the earlier programme, course and
        // stream were cleared by the new session.
        assertEquals("Please select Programme", submitRefused());
    }

    @Test
    public void serverRefusesAWrongOtpAndANumberAlreadyRegistered() {
        pickAll();
        fill("9000000003", "secret1");
        String otp = requestOtp("9000000003");
        // Whichever of the two six-digit codes differs from the real OTP is typed, so the entry is
        // always wrong.
        type(R.id.et_otp, otp.equals("111111") ? "222222" : "111111");
        assertEquals("The OTP is not valid.", submitRefused());

        // the seed student's number
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        pickAll();
        fill("9876543210", "secret1");
        assertEquals("This registration number is already registered.", submitRefused());
        // A refused number never reaches the OTP step, so the field stays hidden.
        assertEquals(View.GONE, register.findViewById(R.id.et_otp).getVisibility());
    }
}
