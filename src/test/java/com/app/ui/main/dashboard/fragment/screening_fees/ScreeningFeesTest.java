/*
 * Robolectric tests for step 6 of the dashboard, the screening fee, run against the server that
 * AppTestSupport provides. setUp logs in a new student for each test, and openScreeningFees starts
 * the dashboard and waits for the fee record. The tests then check four things: what the fragment
 * shows for a pending fee and for a paid fee, the Pay Now hand-off to WebViewActivity and the
 * refetch when it returns, navigation to WebViewFragment, and leaving through the back arrow. The
 * fields server and user are set in setUp. main is set only when a test starts the dashboard, so
 * current, isShown and text can be used only after that.
 */
package com.app.ui.main.dashboard.fragment.screening_fees;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.app.ui.main.dashboard.fragment.home.HomeFragment;
import com.R;
import com.app.AppTestSupport;
import com.app.model.UserModel;
import com.app.ui.MyApplication;
import com.app.ui.WebViewActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.web_view.WebViewFragment;
import com.standin.server.AdmissionServer;
import com.standin.server.TestPayments;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreeningFeesTest {

    private AdmissionServer server;
    private UserModel user;
    private MainActivity main;

    /**
     * Runs after every test and waits on the shared outstanding-replies helper, so a reply still
     * in flight is not delivered into the next test.
     */
    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    /**
     * Every test gets a newly logged-in student, so the fee record is unpaid unless a test marks
     * it paid before opening the step.
     */
    @Before
    public void setUp() {
        server = AppTestSupport.server();
        user = AppTestSupport.logInNewStudent();
    }

    /** From the app's start: the dashboard, its Application Form tab, then step 6 with its fee record. */
    private void openScreeningFees() {
        main = AppTestSupport.startDashboard();
        AppTestSupport.openStep(main, R.id.llApplication_payment);
        // The wait ends only when the fragment is ScreeningFeesFragment and tv_status holds text,
        // which it gets from the fee reply. Assertions made earlier would read empty fields.
        idleUntil("the fee record", () -> current() instanceof ScreeningFeesFragment && !text(R.id.tv_status).isEmpty());
    }

    private Fragment current() {
        return AppTestSupport.currentFragment(main);
    }

    /**
     * View.isShown is false when the view or any ancestor is not visible, so a child of the hidden
     * ll_trans also reports false. An id missing from the layout gives false instead of throwing.
     */
    private boolean isShown(int id) {
        View view = main.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * The cast is unchecked: the id must name a TextView, or a subclass, in main's current layout.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void payNowOpensThePaymentPageAndTheFeeStaysPending() throws Exception {
        openScreeningFees();
        assertEquals("Test Student", text(R.id.tv_name));
        assertEquals("Pending", text(R.id.tv_status));
        assertTrue(isShown(R.id.ll_amount));
        assertEquals("500", text(R.id.tv_amount));
        assertTrue(isShown(R.id.btn_pay_now));
        assertFalse(isShown(R.id.ll_trans));

        // Pay Now: the payment page of this application in the web view, started for a result
        main.findViewById(R.id.btn_pay_now).performClick();
        // The intent taken here is the one fed back through receiveResult later, so it must be
        // kept.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The expected page joins the server's domain, the path /app/payment and the student's
        // application number as the applicationno parameter.
        String page = server.getDomain() + "/app/payment?applicationno=" + user.getApplicationno();
        assertEquals(page, started.intent.getStringExtra("DATA"));
        // The activity is built from the captured intent, which shows that it loads the DATA extra
        // in its WebView. The shadow WebView only records the URL and fetches nothing, so the page
        // itself is fetched over HTTP below.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started.intent).setup().get();
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // A real GET against the server checks that the page is HTML and mentions this application
        // number.
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        try (InputStream in = connection.getInputStream()) {
            assertTrue(connection.getContentType().startsWith("text/html"));
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(user.getApplicationno()));
        }

        // back to the screen: the fee and the dashboard status are fetched again; the fee stays Pending
        web.onBackPressed();
        assertTrue(web.isFinishing());
        // The log size is taken before the result is delivered. Requests from the first opening
        // then cannot satisfy the wait below, which looks only at log entries added after this
        // point.
        int before = server.log().size();
        // Delivering the web activity's result code and intent to main stands for the return from
        // the payment page. That return is what must trigger the refetch of the fee and the
        // dashboard status.
        shadowOf(main).receiveResult(started.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        idleUntil("the fee and the dashboard status again", () -> {
            List<String> log = server.log();
            List<String> since = log.subList(before, log.size());
            return since.contains("method feespaymentstatus") && since.contains("method dashboardstatus");
        });
        // Nothing marked the fee paid, so after both replies the stored dashboard status must
        // still be incomplete and the label must still read Pending.
        idleUntil("the replies", () -> !MyApplication.getInstance().getAppPrefs().getDashBoardStatusModel().isFeepaymentComplete()
                && text(R.id.tv_status).equals("Pending"));
        assertTrue(isShown(R.id.btn_pay_now));
        assertFalse(server.store().isStepComplete(user.getApplicationno(), 6));
    }

    @Test
    public void paidFeeShowsTheTransactionAndHidesPayNow() {
        // The fee is marked paid before the screen opens, so the first fee reply already carries
        // the paid record.
        TestPayments.markFeePaid(server.store(), user.getApplicationno(), "TXN424242");
        openScreeningFees();

        assertEquals("Paid", text(R.id.tv_status));
        assertTrue(isShown(R.id.ll_trans));
        assertEquals("TXN424242", text(R.id.tv_Trans_Id));
        // markFeePaid sets the bank reference to BANK plus the transaction id, so TXN424242 gives
        // BANKTXN424242.
        assertEquals("BANKTXN424242", text(R.id.tv_Reference_No));
        assertEquals("500", text(R.id.tv_amount2));
        // markFeePaid formats today's date with the same dd/MM/yyyy pattern. The comparison holds
        // unless the run crosses midnight between marking and asserting.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()), text(R.id.tv_Date));
        assertFalse(isShown(R.id.btn_pay_now));
        assertFalse(isShown(R.id.ll_amount));
    }

    /** WebViewFragment as the webViewFragment destination: the page, and its title on MainActivity's toolbar. */
    @Test
    public void webViewDestinationShowsThePageWithItsTitleOnTheActionBar() {
        openScreeningFees();
        String page = server.getDomain() + "/app/payment?applicationno=" + user.getApplicationno();
        Bundle args = new Bundle();
        args.putString("DATA", page);
        args.putString("DATA1", "Screening Fee Payment");
        // The action from screeningFeesFragment carries the page URL as DATA and the toolbar title
        // as DATA1.
        Navigation.findNavController(main, R.id.nav_host_fragment_content_main)
                .navigate(R.id.action_screeningFeesFragment_to_webViewFragment, args);
        idleUntil("the web view", () -> current() instanceof WebViewFragment && current().getView() != null);

        assertEquals(page, shadowOf((WebView) current().getView().findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(isShown(R.id.toolbar));
        // The title comes from the DATA1 argument and is shown on MainActivity's support action
        // bar, not inside the fragment.
        assertEquals("Screening Fee Payment", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void backArrowReturnsToTheDashboardAndTheStepOpensAgain() {
        openScreeningFees();
        main.findViewById(R.id.iv_back).performClick();
        idleUntil("the dashboard", () -> current() instanceof HomeFragment);
        AppTestSupport.openStep(main, R.id.llApplication_payment);
        idleUntil("the fee record again", () -> current() instanceof ScreeningFeesFragment && !text(R.id.tv_status).isEmpty());
    }

    @Test
    public void backBeforeTheFeeRecordComesLeavesTheScreen() {
        main = AppTestSupport.startDashboard();
        // While replies are held, the fee record has not arrived when back is pressed. The
        // assertion runs after withRepliesHeld returns, so a late reply must not bring the step
        // back.
        AppTestSupport.withRepliesHeld(() -> {
            AppTestSupport.openStep(main, R.id.llApplication_payment);
            idleUntil("step 6", () -> current() instanceof ScreeningFeesFragment);
            main.findViewById(R.id.iv_back).performClick();
            idleUntil("the dashboard", () -> current() instanceof HomeFragment);
        });
        assertTrue(current() instanceof HomeFragment);
    }
}
