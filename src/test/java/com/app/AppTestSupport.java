package com.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.R;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.LoginRequestModel;
import com.app.model.webresponsemodel.LoginResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.medy.retrofitwrapper.WebRequest;
import com.rest.WebRequestHelper;
import com.standin.server.AdmissionServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Shared by the tests: the stand-in server (started once, on a free port, with the system property
 * rest.domain pointing the app at it), waiting on the main looper, and a logged-in student.
 */
public final class AppTestSupport {

    /** The student of the server's seed data. */
    public static final String APPLICATION_NO = "12345678900";
    public static final String PASSWORD = "CHANGE_ME";

    private static AdmissionServer server;
    private static int newStudents;
    private static int galleryImages;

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
     * Waits for the replies still under way and hands them to their screens, so that none reaches
     * the next test: a test that leaves the dashboard open calls it when it ends.
     */
    public static void awaitReplies() {
        try {
            Field field = WebRequest.class.getDeclaredField("CLIENT");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
            idleUntil("the replies under way", () -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the steps while the server holds back its replies; they come once the steps end. */
    public static void withRepliesHeld(Runnable steps) {
        synchronized (server().store()) {
            steps.run();
        }
        awaitReplies();
    }

    /**
     * Runs the steps with the app pointed at a server that takes requests and never answers; it
     * goes away when the steps end, so each request sent meanwhile fails with no reply.
     */
    public static void withRepliesLost(Runnable steps) {
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("rest.domain", "http://127.0.0.1:" + silent.getLocalPort());
            steps.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            System.setProperty("rest.domain", server().getDomain());
        }
        awaitReplies();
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
     * A new student of the stand-in server, logged in as the app does: for tests that change a
     * student's application data.
     */
    public static UserModel logInNewStudent() {
        String mobileno = String.valueOf(7100000000L + (++newStudents));
        String applicationno = server().store().addStudent(null, "secret1", mobileno, "Test Student", "1", "1", "1", "1")
                .getApplicationno();
        return logIn(applicationno, "secret1");
    }

    /**
     * Answers the image pick that the activity started (ProfilePicDialog's gallery) as the gallery
     * app would: RESULT_OK with a content:// Uri of a gallery provider that serves a PNG of the given
     * size under the display name. Returns the picked PNG's bytes.
     */
    public static byte[] pickFromGallery(Activity activity, String displayName, int width, int height) {
        return pickFromGallery(activity, displayName, png(width, height));
    }

    /** As above, the gallery serving the given image file's bytes. */
    public static byte[] pickFromGallery(Activity activity, String displayName, byte[] png) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(request.getAction()) || !"image/*".equals(request.getType())) {
            throw new AssertionError("not an image pick: " + request);
        }
        Robolectric.setupContentProvider(GalleryProvider.class, GalleryProvider.AUTHORITY);
        Uri uri = Uri.parse("content://" + GalleryProvider.AUTHORITY + "/images/" + (++galleryImages));
        GalleryProvider.images.put(uri, new GalleryProvider.Image(displayName, png));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        return png;
    }

    /** A PNG of one colour. */
    public static byte[] png(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x1565C0));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The gallery's provider: a display name and the bytes of each image, as a gallery serves them. */
    public static class GalleryProvider extends ContentProvider {
        static final String AUTHORITY = "media.gallery.test";
        static final Map<Uri, Image> images = new HashMap<>();

        static final class Image {
            final String name;
            final byte[] content;

            Image(String name, byte[] content) {
                this.name = name;
                this.content = content;
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Image image = images.get(uri);
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            if (image != null) {
                cursor.addRow(new Object[]{image.name, image.content.length});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            Image image = images.get(uri);
            if (image == null) {
                throw new FileNotFoundException(uri.toString());
            }
            try {
                File file = File.createTempFile("gallery", ".png");
                Files.write(file.toPath(), image.content);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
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

    /** Whether no wait dialog is up, i.e. no request with a progress bar is running. */
    public static boolean noRequestRunning() {
        return ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.tv_loader_msg) != null);
    }

    /** The fragment the dashboard's navigation host shows. */
    public static Fragment currentFragment(FragmentActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the launcher, then the screen it opens: the dashboard, as a student is logged in. */
    public static MainActivity startDashboard() {
        return dashboardFromLauncher().get();
    }

    /** As startDashboard, with the controller that drives the dashboard's lifecycle. */
    public static ActivityController<MainActivity> dashboardFromLauncher() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Selects the dashboard's Application Form tab and taps a step's row once it shows. */
    public static void openStep(MainActivity main, int row) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idleUntil("the Application Form tab", () -> {
            View view = main.findViewById(row);
            return view != null && view.isShown();
        });
        main.findViewById(row).performClick();
    }
}
