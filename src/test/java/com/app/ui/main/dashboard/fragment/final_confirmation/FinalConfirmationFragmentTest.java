/*
 * Robolectric tests of step 5, the final confirmation. Steps 1 to 4 are filled by sending the
 * app's own requests through WebRequestHelper, and each reply is checked for no error. The app is
 * then started from its launcher and the Final Confirmation row opened; the tests check the
 * summary of every step, the terms checkbox, the server refusing while a step is missing, the move
 * to the fee screen, and that earlier steps lose their edit buttons after confirming. The view
 * helpers search only the fragment currently shown and return null when there is none, so wait
 * conditions can ask about screens that are not open yet.
 */
package com.app.ui.main.dashboard.fragment.final_confirmation;

import static com.app.AppTestSupport.errorShown;
import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.main.dashboard.fragment.home.HomeFragment;
import com.R;
import com.app.AppTestSupport;
import com.app.model.webrequestmodel.AddQualificationRequestData;
import com.app.model.webrequestmodel.AddQualificationRequestModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.ChoiceSaveRequestData;
import com.app.model.webrequestmodel.PersonalDetailRequestModel;
import com.app.model.webrequestmodel.UploadDocRequestModel;
import com.app.model.webresponsemodel.AppBaseResponseModel;
import com.app.ui.MyApplication;
import com.app.ui.WebViewActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.collage_section.CollageSectionFragment;
import com.app.ui.main.dashboard.fragment.qualification.QualificationFragment;
import com.app.ui.main.dashboard.fragment.screening_fees.ScreeningFeesFragment;
import com.google.gson.Gson;
import com.medy.retrofitwrapper.WebRequest;
import com.medy.retrofitwrapper.WebServiceResponseListener;
import com.rest.WebRequestHelper;
import com.standin.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class FinalConfirmationFragmentTest {

    private Store store;
    private String applicationNo;
    private WebRequestHelper helper;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    /** A new student (confirming locks a student's data). */
    @Before
    public void setUp() {
        store = AppTestSupport.server().store();
        applicationNo = AppTestSupport.logInNewStudent().getApplicationno();
        // The helper calls the server directly, without any screen, to prepare data for the
        // earlier steps.
        helper = new WebRequestHelper(MyApplication.getInstance());
    }

    /** Sends one of the app's requests to the stand-in server and checks that it was accepted. */
    private void send(Consumer<WebServiceResponseListener> call) {
        // The reply reference is filled by the listener, and the test waits until it is set before
        // parsing it as AppBaseResponseModel. If the reply is an error, the server's message
        // becomes the failure text.
        AtomicReference<WebRequest> reply = new AtomicReference<>();
        call.accept(reply::set);
        idleUntil("the reply", () -> reply.get() != null);
        AppBaseResponseModel response = reply.get().getResponsePojo(AppBaseResponseModel.class);
        assertFalse(response.getMessage(), response.isError());
    }

    private static File image(String name) throws IOException {
        // Each upload gets a new temporary PNG of 40 by 40 pixels from AppTestSupport.
        File file = File.createTempFile(name, ".png");
        Files.write(file.toPath(), AppTestSupport.png(40, 40));
        return file;
    }

    /** Steps 1 and 2 (personal details, a 10th and a 12th qualification), through the server's calls. */
    private void fillPersonalAndQualifications() throws IOException {
        // These coded values are the ones the confirmation screen assertions read back as labels.
        PersonalDetailRequestModel p = new PersonalDetailRequestModel();
        p.applicationno = applicationNo;
        p.title = "1";
        p.firstname = "Asha";
        p.lastname = "Kumari";
        p.gender = "9";
        p.dob = "05/06/2006";
        p.castcategory = "12";
        p.bloodgroup = 3;
        p.email = "asha@example.org";
        p.aadharno = "123412341234";
        p.nationality = "24";
        p.religion = "26";
        p.martialtype = "1";
        p.currentaddress = "Ward 4, Station Road";
        p.ca_city = "Muzaffarpur";
        p.ca_pincode = "842001";
        p.ca_state = "1";
        p.pa_address = "Village Bela";
        p.pa_city = "Sitamarhi";
        p.pa_pinCode = "843302";
        p.pa_state = "1";
        p.ftitle = "20";
        p.fathername = "Ram Kumar";
        p.fathermobile = "9123456780";
        p.mothername = "Sita Devi";
        // Chained assignment sets every one of these flags to "0". Only issports is "1", which the
        // summary shows as Yes, while NSS shows as No.
        p.is_gew = p.ishandicapped = p.isex_service_man = p.is_ncc_candidate = p.isstaff = "0";
        p.nss = p.sqoutguidequota = p.nriquota = p.donarquota = "0";
        p.transferofgovermentservant = p.principalquota = p.vicechancellorquota = "0";
        p.issports = "1";
        BaseRequestModel<PersonalDetailRequestModel> personal = new BaseRequestModel<>();
        personal.method = "student_Personalupdate";
        personal.data = p;
        send(listener -> helper.updatePersonalDetail(personal, listener));

        // Type "1" is sent with AddNewQualification10 and type "3" with AddNewQualification12.
        // Both use marks of 400 out of 500, which the summary shows as 80.00%.
        for (String type : new String[]{"1", "3"}) {
            AddQualificationRequestData q = new AddQualificationRequestData();
            q.qualicationtype = type;
            q.boardtype = "1";
            q.universityname = type.equals("1") ? "BSEB Patna" : "BIEC Patna";
            q.rollno = "R" + type;
            q.passingyear = type.equals("1") ? "2021" : "2023";
            q.papermarksobtain = "400";
            q.papertotalmarks = "500";
            BaseRequestModel<AddQualificationRequestData> data = new BaseRequestModel<>();
            data.method = type.equals("1") ? "AddNewQualification10" : "AddNewQualification12";
            data.data = q;
            AddQualificationRequestModel request = new AddQualificationRequestModel();
            // The multipart request carries the whole BaseRequestModel as a JSON string, with the
            // marksheet file attached beside it.
            request.data = new Gson().toJson(data);
            request.file = image("marksheet");
            send(listener -> helper.addQualification(request, data.method, listener));
        }
    }

    /** Steps 3 and 4 (two college choices, the four documents), through the server's calls. */
    private void fillChoicesAndDocuments() throws IOException {
        ChoiceSaveRequestData choice = new ChoiceSaveRequestData();
        // The college ids are sent as one comma-separated string, and their order is the order of
        // the choices shown later.
        choice.collegeidlist = "102,301";
        BaseRequestModel<ChoiceSaveRequestData> choices = new BaseRequestModel<>();
        choices.method = "savest_choicesubject";
        choices.data = choice;
        send(listener -> helper.saveChoiceList(choices, listener));

        UploadDocRequestModel documents = new UploadDocRequestModel();
        documents.photo = image("photo");
        documents.sign = image("sign");
        documents.adhar = image("adhar");
        documents.adharback = image("adharback");
        send(listener -> helper.uploadDoc(documents, listener));
    }

    /** The app from its launcher (a stored user opens the dashboard), then the Final Confirmation row. */
    private MainActivity openFinalConfirmation() {
        MainActivity main = AppTestSupport.startDashboard();
        // The row is opened only once the status is cached and no request is running, so the
        // dashboard's own replies cannot land during the step.
        idleUntil("the dashboard's replies", () -> MyApplication.getInstance().getAppPrefs().getDashBoardStatusModel() != null
                && AppTestSupport.noRequestRunning());
        AppTestSupport.openStep(main, R.id.llFinal_confirmation);
        // The screen opens before its data arrives, so the wait is on the application number being
        // filled in.
        idleUntil("the confirmation data", () -> fragment(main) instanceof FinalConfirmationFragment
                && text(main, R.id.tv_ApplicationNo).equals(applicationNo));
        return main;
    }

    private static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment_content_main);
    }

    private static Fragment fragment(MainActivity main) {
        return AppTestSupport.currentFragment(main);
    }

    /** A view of the screen shown now. */
    private static <T extends View> T view(MainActivity main, int id) {
        Fragment shown = fragment(main);
        // Null is returned when no fragment or view exists, instead of throwing, so wait
        // conditions can be checked while screens are still changing.
        View root = shown == null ? null : shown.getView();
        return root == null ? null : root.findViewById(id);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    /** The rows of the list of this screen, -1 while another screen is shown. */
    private static int rows(MainActivity main, Class<? extends Fragment> screen) {
        // -1 tells a different screen apart from an empty list, and a list with no adapter yet
        // counts as 0 rows.
        if (!screen.isInstance(fragment(main))) {
            return -1;
        }
        RecyclerView list = view(main, R.id.recycler_view);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) is an unspecified measure spec. The fixed layout that follows is what
        // gives the list room to create its row views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void studentSeesStepsOneToFourAgreesConfirmsAndGoesToTheFee() throws IOException {
        fillPersonalAndQualifications();
        fillChoicesAndDocuments();
        MainActivity main = openFinalConfirmation();

        // step 1: the personal details, with the yes/no answers as Yes/No
        assertEquals("Asha Kumari", text(main, R.id.tv_name2));
        assertEquals("05/06/2006", text(main, R.id.tv_dob));
        assertEquals("Female", text(main, R.id.tv_Gender));
        assertEquals("BC", text(main, R.id.tv_category));
        assertEquals("O+", text(main, R.id.tv_blood_group));
        assertEquals("Yes", text(main, R.id.tv_SPORT));
        assertEquals("No", text(main, R.id.tv_NSS));
        assertEquals("Ward 4, Station Road", text(main, R.id.tv_Correspondence_Address));
        assertEquals("Village Bela", text(main, R.id.tv_Correspondence_Address2));
        assertEquals("Ram Kumar", text(main, R.id.tv_parent_guardian));
        assertEquals("D/O", text(main, R.id.tv_Relationship));
        // step 2: both qualifications
        RecyclerView qualifications = view(main, R.id.recycler_view_qualification);
        assertEquals(2, qualifications.getAdapter().getItemCount());
        assertEquals("BSEB Patna", ((TextView) row(qualifications, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("80.00%", ((TextView) row(qualifications, 0).findViewById(R.id.tv_percentage)).getText().toString());
        // step 3: the chosen colleges, in order
        RecyclerView colleges = view(main, R.id.recycler_view);
        assertEquals(2, colleges.getAdapter().getItemCount());
        // Row 1 is the second choice, so this checks the order sent in the choice list as well as
        // the name.
        assertEquals("Vaishali College No. 1",
                ((TextView) row(colleges, 1).findViewById(R.id.tvHeading)).getText().toString());
        // step 4: a document opens in the web view
        view(main, R.id.iv_signature).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the document's title in DATA1 and, in DATA, a URL under the server's
        // /files/ path.
        assertEquals("Signature", viewer.getStringExtra("DATA1"));
        assertTrue(viewer.getStringExtra("DATA").startsWith(AppTestSupport.server().getDomain() + "/files/"));

        // without the agreement nothing is sent
        view(main, R.id.btn_submit).performClick();
        assertEquals("Please check terms and conditions", errorShown());
        assertFalse(store.isStepComplete(applicationNo, 5));
        ShadowDialog.getLatestDialog().dismiss();

        ((CheckBox) view(main, R.id.cb_agree)).setChecked(true);
        view(main, R.id.btn_submit).performClick();
        // A successful confirmation navigates on to the fee screen. The wait also covers its fee
        // record, shown by a non-empty status.
        idleUntil("step 6 with its fee record", () -> fragment(main) instanceof ScreeningFeesFragment
                && !text(main, R.id.tv_status).isEmpty());
        assertTrue(store.isStepComplete(applicationNo, 5));
        idleUntil("the new dashboard status", () -> MyApplication.getInstance().getAppPrefs()
                .getDashBoardStatusModel().isFinalconfirmation());

        // once confirmed, this screen and the earlier steps offer no more changes (each screen is
        // left only once its data is shown: a reply reaching a gone view is not what is tested here)
        nav(main).navigate(R.id.finalConfirmationFragment);
        idleUntil("the confirmation screen", () -> fragment(main) instanceof FinalConfirmationFragment
                && text(main, R.id.tv_ApplicationNo).equals(applicationNo));
        assertEquals(View.GONE, view(main, R.id.btn_submit).getVisibility());
        assertEquals(View.GONE, view(main, R.id.cb_agree).getVisibility());
        nav(main).navigate(R.id.personalDetail);
        idleUntil("the personal details", () -> view(main, R.id.et_firstName) != null
                && text(main, R.id.et_firstName).equals("Asha") && AppTestSupport.noRequestRunning());
        assertEquals(View.GONE, view(main, R.id.btn_update).getVisibility());
        nav(main).navigate(R.id.qualificationFragment);
        idleUntil("the qualifications", () -> rows(main, QualificationFragment.class) == 2);
        assertEquals(View.GONE, view(main, R.id.btn_10th_qualification).getVisibility());
        assertEquals(View.GONE, view(main, R.id.btn_12th_qualification).getVisibility());
        nav(main).navigate(R.id.collageSection);
        idleUntil("the college choices", () -> rows(main, CollageSectionFragment.class) == 2);
        assertEquals(View.GONE, view(main, R.id.btnEditCollege).getVisibility());
    }

    @Test
    public void serverRefusesTheConfirmationWhileAnEarlierStepIsMissing() throws IOException {
        fillPersonalAndQualifications();
        MainActivity main = openFinalConfirmation();
        // Steps 1 and 2 are filled but no college was chosen, so the choice list is empty.
        assertEquals(0, ((RecyclerView) view(main, R.id.recycler_view)).getAdapter().getItemCount());

        ((CheckBox) view(main, R.id.cb_agree)).setChecked(true);
        view(main, R.id.btn_submit).performClick();
        idleUntil("the refusal", () -> errorShown() != null);
        assertEquals("Please complete the college choice before the final confirmation.", errorShown());
        assertFalse(store.isStepComplete(applicationNo, 5));
        // After a refusal, the screen stays on the confirmation with its submit button still
        // offered.
        assertEquals(R.id.finalConfirmationFragment, nav(main).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, view(main, R.id.btn_submit).getVisibility());
    }

    @Test
    public void backArrowReturnsToTheDashboardAndTheStepOpensAgain() {
        MainActivity main = openFinalConfirmation();
        view(main, R.id.iv_back).performClick();
        idleUntil("the dashboard", () -> fragment(main) instanceof HomeFragment);
        // opened and left again before its data comes
        AppTestSupport.withRepliesHeld(() -> {
            AppTestSupport.openStep(main, R.id.llFinal_confirmation);
            idleUntil("step 5", () -> fragment(main) instanceof FinalConfirmationFragment);
            view(main, R.id.iv_back).performClick();
            idleUntil("the dashboard", () -> fragment(main) instanceof HomeFragment);
        });
        AppTestSupport.openStep(main, R.id.llFinal_confirmation);
        idleUntil("the confirmation data again", () -> fragment(main) instanceof FinalConfirmationFragment
                && text(main, R.id.tv_ApplicationNo).equals(applicationNo));
    }
}
