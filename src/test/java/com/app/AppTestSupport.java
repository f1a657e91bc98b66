package com.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.R;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.LoginRequestModel;
import com.app.model.webresponsemodel.LoginResponseModel;
import com.app.ui.MyApplication;
import com.medy.retrofitwrapper.WebRequest;
import com.rest.WebRequestHelper;
import com.standin.server.AdmissionServer;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the stand-in server (started once, on a free port, with the system property
 * rest.domain pointing the app at it), waiting on the main looper, and a logged-in student.
 */
public final class AppTestSupport {

    /** The student of the server's seed data. */
    public static final String APPLICATION_NO = "12345678900";
    public static final String PASSWORD = "CHANGE_ME";

    private static AdmissionServer server;

    private AppTestSupport() {
    }

    /**
     * The running stand-in server; the first call starts it.
     */
    public static synchronized AdmissionServer server() {
        if (server == null) {
            server = AdmissionServer.start(0);
            System.setProperty("rest.domain", server.getDomain());
        }
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 seconds.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs the student in as LoginActivity does ("login" request, the server's session cookie kept
     * by the request plumbing) and stores the user the server returned, with the typed password.
     */
    public static UserModel logIn(String applicationNo, String password) {
        server();
        LoginRequestModel login = new LoginRequestModel();
        login.applicationno = applicationNo;
        login.password = password;
        BaseRequestModel<LoginRequestModel> request = new BaseRequestModel<>();
        request.method = "login";
        request.data = login;
        AtomicReference<WebRequest> reply = new AtomicReference<>();
        MyApplication app = MyApplication.getInstance();
        new WebRequestHelper(app).userLogin(request, reply::set);
        idleUntil("the login reply", () -> reply.get() != null);
        LoginResponseModel response = reply.get().getResponsePojo(LoginResponseModel.class);
        if (response == null || response.isError() || response.getUserModel() == null) {
            throw new AssertionError("login refused: " + (response == null ? null : response.getMessage()));
        }
        return storeUser(response.getUserModel(), password);
    }

    /** Logs the seed student in. */
    public static UserModel logIn() {
        return logIn(APPLICATION_NO, PASSWORD);
    }

    /**
     * Stores the user as LoginActivity does after a successful login.
     */
    public static UserModel storeUser(UserModel user, String password) {
        user.setPassword(password);
        MyApplication.getInstance().getUserPrefs().saveLoggedInUser(user);
        return user;
    }

    /**
     * The message of the error dialog on top, or null (also while the wait dialog is on top).
     */
    public static String errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }
}
