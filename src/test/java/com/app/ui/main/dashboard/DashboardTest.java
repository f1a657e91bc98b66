/*
 * Robolectric tests of the dashboard. Each test adds a new student to the server's store, logs in
 * through AppTestSupport and starts MainActivity, then waits until both the dashboard status and
 * the state list are cached in the app's preferences before checking any view. The helpers select
 * a tab and wait for its page to show, and they check a step row's label, activated flag and
 * background colour together. The tests cover the drawer header and tabs, a pull-to-refresh that
 * picks up step status changed in the store, the fee tab, a fee reply that arrives after the
 * activity is destroyed, and logout from the drawer.
 */
package com.app.ui.main.dashboard;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.R;
import com.app.AppTestSupport;
import com.app.model.UserModel;
import com.app.ui.MyApplication;
import com.app.ui.login.LoginActivity;
import com.app.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.standin.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Static so the count carries on across the separate instance JUnit makes for each test. This
     * gives every student a distinct password and mobile number.
     */
    private static int students;

    private MyApplication app;
    private Store store;
    private UserModel user;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    /**
     * The store is kept so tests can add students and change step status on the server side,
     * behind the app's back.
     */
    @Before
    public void setUp() {
        store = AppTestSupport.server().store();
        app = MyApplication.getInstance();
    }

    /** A new student of the stand-in logs in; the launcher then opens the dashboard. */
    private MainActivity openDashboard() {
        // The pre-increment makes the first call use 1. That gives password "secret1" and mobile
        // "70000000" + 11, so "7000000011"; the second call gives "secret2" and "7000000012".
        String password = "secret" + (++students);
        Store.Student student = store.addStudent(null, password, "70000000" + (10 + students), "Asha Kumari",
                "1", "1", "1", "1");
        user = AppTestSupport.logIn(student.getApplicationno(), password);
        MainActivity main = AppTestSupport.startDashboard();
        // The rows read the cached status and one test reads the cached states, so both must have
        // arrived before the activity is handed out.
        idleUntil("the dashboard status and the states", () -> app.getAppPrefs().getDashBoardStatusModel() != null
                && app.getAppPrefs().getStateList() != null);
        return main;
    }

    /**
     * Selecting the tab only starts building its page, so this waits until the requested view
     * exists and is shown before returning it to the caller.
     */
    private static View page(MainActivity main, int tab, int viewId) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idleUntil("tab " + tab, () -> main.findViewById(viewId) != null && main.findViewById(viewId).isShown());
        return main.findViewById(viewId);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row shows Completed or Pending, with the look of that state. */
    private static void assertRow(Activity activity, int rowId, int labelId, boolean completed) {
        // Label, activated flag and colour are checked together, so a row that shows the right
        // word with the wrong look still fails.
        View row = activity.findViewById(rowId);
        assertEquals(completed ? "Completed" : "Pending", text(activity, labelId));
        assertEquals(completed, row.isActivated());
        // getCurrent returns the drawable the background picks for the row's present state. Its
        // GradientDrawable fill colour is therefore green when the row is activated and amber when
        // it is not.
        int colour = ((GradientDrawable) row.getBackground().getCurrent()).getColor().getDefaultColor();
        assertEquals(ContextCompat.getColor(activity, completed ? R.color.green_A400_33 : R.color.amber_900_33), colour);
    }

    @Test
    public void dashboardShowsTheStudentTheTabsAndPendingSteps() {
        MainActivity main = openDashboard();

        // The name and email sit in the navigation drawer's first header view, not in the activity
        // layout.
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Asha Kumari", ((TextView) header.findViewById(R.id.tvName)).getText().toString());
        assertEquals(user.getEmail(), ((TextView) header.findViewById(R.id.tvEemail)).getText().toString());
        assertEquals(user.getApplicationno(), text(main, R.id.tv_ApplicationNo));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Fees Payment", tabs.getTabAt(2).getText().toString());
        // the states are cached for later screens
        assertEquals("Bihar", app.getAppPrefs().getStateList().get(0).toString());

        // The Application Form row is on the first tab. The remaining rows are only reachable
        // after the second tab is selected.
        assertRow(main, R.id.llApplication_form, R.id.tvApplication_form, false);
        page(main, 1, R.id.llPersonal_details);
        assertRow(main, R.id.llPersonal_details, R.id.tvPersonal_details, false);
        assertRow(main, R.id.llQualification_details, R.id.tvQualification_details, false);
        assertRow(main, R.id.llCollege_subject, R.id.tvCollege_subject, false);
        assertRow(main, R.id.llUpload_adhaar, R.id.tvUpload_adhaar, false);
        assertRow(main, R.id.llFinal_confirmation, R.id.tvFinal_confirmation, false);
        assertRow(main, R.id.llApplication_payment, R.id.tvApplication_payment, false);
    }

    @Test
    public void pullToRefreshBringsTheServersStatusToTheRows() throws Exception {
        MainActivity main = openDashboard();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page(main, 1, R.id.swipeRefresh);

        // Steps 1 and 3 change only in the store. The rows below show that they correspond to
        // Personal Details and College Selection, so a correct refresh flips just those two rows.
        store.markStepComplete(user.getApplicationno(), 1);
        store.markStepComplete(user.getApplicationno(), 3);
        // The refresh listener is a private field of SwipeRefreshLayout. Reading it by reflection
        // lets the test run onRefresh directly, as a completed swipe gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The wait ends on the first changed label. The remaining rows are asserted afterwards
        // from the same refreshed status.
        idleUntil("the new status", () -> text(main, R.id.tvPersonal_details).equals("Completed"));

        assertRow(main, R.id.llPersonal_details, R.id.tvPersonal_details, true);
        assertRow(main, R.id.llQualification_details, R.id.tvQualification_details, false);
        assertRow(main, R.id.llCollege_subject, R.id.tvCollege_subject, true);
        assertRow(main, R.id.llUpload_adhaar, R.id.tvUpload_adhaar, false);
        // Besides the rows, the refreshed status must also replace the cached model in the
        // preferences.
        assertTrue(app.getAppPrefs().getDashBoardStatusModel().isCollegechoiceComplete());
    }

    @Test
    public void feesPaymentTabShowsTheFeeRecord() {
        MainActivity main = openDashboard();
        page(main, 2, R.id.llApplication_status);
        // The fee page can show before its record arrives, so the wait is on the student's name
        // being filled in.
        idleUntil("the fee record", () -> text(main, R.id.tvName).equals("Asha Kumari"));

        assertEquals(user.getMobileno(), text(main, R.id.tvMobile_no));
        assertEquals(user.getApplicationno(), text(main, R.id.tvApplicationNo));
        assertEquals("UG", text(main, R.id.tvProgramName));
        assertRow(main, R.id.llApplication_status, R.id.tvApplication_status, false);
    }

    @Test
    public void feeRecordComingAfterTheDashboardClosedIsDropped() {
        openDashboard();
        // This is a second dashboard started from the launcher, driven through its controller so
        // its lifecycle can be stepped by hand.
        ActivityController<MainActivity> dashboard = AppTestSupport.dashboardFromLauncher();
        // Inside the held block, the fee tab is opened (sending its request) and the activity is
        // destroyed before any reply is let through. The test only requires that the late reply
        // then causes no failure.
        AppTestSupport.withRepliesHeld(() -> {
            page(dashboard.get(), 2, R.id.llApplication_status);
            dashboard.pause().stop().destroy();
        });
        assertTrue(dashboard.get().isDestroyed());
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() {
        MainActivity main = openDashboard();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // This runs the logout item's action directly, without the drawer having to be open.
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);

        assertNull(app.getUserPrefs().getLoggedInUser());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK must be set so the dashboard is not left underneath the login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A new splash screen going to login shows that no user remained stored after logout.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
