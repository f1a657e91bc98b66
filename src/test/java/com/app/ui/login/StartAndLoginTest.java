package com.app.ui.login;

import static com.app.AppTestSupport.APPLICATION_NO;
import static com.app.AppTestSupport.PASSWORD;
import static com.app.AppTestSupport.errorShown;
import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.R;
import com.app.AppTestSupport;
import com.app.model.UserModel;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private MyApplication app;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    @Before
    public void setUp() {
        AppTestSupport.server();
        app = MyApplication.getInstance();
    }

    /** The launcher without a stored user, as the app starts; returns the Login it opened. */
    private LoginActivity startFromLauncher() {
        // Robolectric gives each test a fresh app with no stored user, so the launcher routes to
        // Login. The splash finishing shows it does not stay behind Login.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void submit(LoginActivity login, String applicationNo, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.et_email_address)).setText(applicationNo);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remember_me)).setChecked(remember);
        // Every field, remember-me included, is set before the click, so one helper covers both
        // the ticked and the unticked case.
        login.findViewById(R.id.btnLogin).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void studentLogsInFromTheLauncherAndIsRemembered() {
        LoginActivity login = startFromLauncher();
        submit(login, APPLICATION_NO, PASSWORD, true);

        // The dashboard is started only once the server's login reply arrives, so the looper is
        // polled until Login has started a screen.
        idleUntil("MainActivity started", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops Login from the task, so Back from the dashboard does not
        // return to it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        UserModel user = app.getUserPrefs().getLoggedInUser();
        assertEquals(APPLICATION_NO, user.getApplicationno());
        // The first name can only come from the server's seed record, so matching it shows the
        // stored user is the server's reply.
        assertEquals("Demo Student", user.getFirstname());

        // the remember-me record fills the fields next time
        app.getUserPrefs().clearLoggedInUser();
        LoginActivity again = startFromLauncher();
        assertEquals(APPLICATION_NO, text(again, R.id.et_email_address));
        assertEquals(PASSWORD, text(again, R.id.et_password));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_remember_me)).isChecked());
    }

    @Test
    public void launcherWithAStoredUserOpensTheDashboard() {
        AppTestSupport.logIn();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A stored user makes the launcher skip Login and open the dashboard directly.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void emptyApplicationNumberIsRefusedWithoutARequest() {
        LoginActivity login = startFromLauncher();
        int logged = AppTestSupport.server().log().size();
        // Two spaces are refused as an empty number.
        submit(login, "  ", PASSWORD, false);
        assertEquals("Please enter application no", errorShown());
        assertNull(app.getUserPrefs().getLoggedInUser());
        // The log length is unchanged, so no request reached the server.
        assertEquals(logged, AppTestSupport.server().log().size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = startFromLauncher();
        submit(login, APPLICATION_NO, "wrong-password", false);
        // The server's message only arrives after a round trip, so the looper is polled until the
        // dialog shows.
        idleUntil("the error dialog", () -> errorShown() != null);
        assertEquals("Invalid application number or password.", errorShown());
        assertNull(app.getUserPrefs().getLoggedInUser());
        assertNull(shadowOf(login).getNextStartedActivity());
        // not ticked: no remember-me record
        assertNull(app.getAppPrefs().getLoginModel());
    }

    @Test
    public void aTooShortPasswordIsMarkedOnTheField() {
        LoginActivity login = startFromLauncher();
        submit(login, APPLICATION_NO, "abc", false);
        // A three-character password is marked on the field itself and shows no dialog, unlike a
        // blank application number, which gets an error dialog.
        assertNotNull(((EditText) login.findViewById(R.id.et_password)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
