/*
 * Tests the personal-details step of the dashboard end to end under Robolectric. Before each test,
 * a new student is added to the test admission server and logged in, MainActivity is started, and
 * the form is opened from the dashboard row. Helpers bind whichever fragment is shown, pick
 * dropdown entries through the popup list, answer the yes/no radio groups and set the birth date
 * through the date picker. The tests then check three things: how many updates reach the server
 * log, which navigation destination is reached, and what the form shows when it is reopened. After
 * each test, any server replies still outstanding are awaited.
 */
package com.app.ui.main.dashboard.fragment.personal_detail;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.R;
import com.app.AppTestSupport;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.solrovan.FragmentPersonalDetailBinding;
import com.standin.server.AdmissionServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PersonalDetailTest {

    /**
     * Static, so it survives JUnit's new instance per test and gives each setup its own password
     * and mobile number.
     */
    private static int students;

    private AdmissionServer server;
    private MainActivity main;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    /** A new student logs in, and the dashboard's Personal Details row opens the form. */
    @Before
    public void openForm() {
        server = AppTestSupport.server();
        // Pre-incremented, so the first test gets "secret1".
        String password = "secret" + (++students);
        // The mobile number is built by string concatenation: with students at 1 it is "71000000"
        // + 11, giving "7100000011". It stays ten digits while students is below 90.
        String applicationNo = server.store().addStudent(null, password, "71000000" + (10 + students),
                "Asha Kumari", "1", "1", "1", "1").getApplicationno();
        AppTestSupport.logIn(applicationNo, password);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The form is opened only after the state list has been stored in the app prefs.
        idleUntil("the states", () -> MyApplication.getInstance().getAppPrefs().getStateList() != null);
        openFromDashboard();
    }

    private void openFromDashboard() {
        AppTestSupport.openStep(main, R.id.llPersonal_details);
        // The destination alone would match before the server reply arrives. The first-name field
        // being non-empty shows that the saved details have filled the form.
        idleUntil("the saved details", () -> destination() == R.id.personalDetail
                && form().etFirstName.length() > 0);
        awaitDropdowns();
    }

    /** The dropdowns are set up half a second after the form opens; the categories come from the server. */
    private void awaitDropdowns() {
        // Main-looper time moves 600 ms, past the half-second setup delay. The categories are then
        // waited for on their own, because they arrive in a server reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idleUntil("the categories", () -> form().tvCategory.getAdapter().getCount() > 0);
    }

    private int destination() {
        // Tests compare this id with personalDetail, qualificationFragment or nav_home to learn
        // where navigation went.
        return Navigation.findNavController(main, R.id.nav_host_fragment_content_main).getCurrentDestination().getId();
    }

    /** The views of the form now shown. */
    private FragmentPersonalDetailBinding form() {
        // The binding is rebuilt on every call. After leaving and coming back, the fragment has a
        // new view, so a binding kept from before would point at the old views.
        return FragmentPersonalDetailBinding.bind(AppTestSupport.currentFragment(main).requireView());
    }

    /** Picks the entry of this name from the field's dropdown, as a tap on it does. */
    private static void pick(AutoCompleteTextView field, String name) {
        ListAdapter adapter = field.getAdapter();
        int position = 0;
        // The entry's position is found in the adapter first, so the popup can be clicked by
        // index, just as a user's tap selects a row.
        while (!adapter.getItem(position).toString().equals(name)) {
            position++;
        }
        field.showDropDown();
        // the list lays out its rows on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Clicking through the latest popup runs the field's own item listener, not just a text
        // change. The assert then confirms the text the field ended up with.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        assertEquals(name, field.getText().toString());
    }

    /**
     * Assumes each group's first child is Yes and its second is No.
     */
    private static void answer(RadioGroup group, boolean yes) {
        ((RadioButton) group.getChildAt(yes ? 0 : 1)).performClick();
    }

    /**
     * Thirteen groups. The fill loop and the check loop both use this array, so each answer is
     * checked on the group it was given to.
     */
    private static RadioGroup[] specialCategory(FragmentPersonalDetailBinding f) {
        return new RadioGroup[]{f.rgEws, f.rgHandicapped, f.rgExServicemen, f.rgNcc, f.rgSports, f.rgStaff,
                f.rgNssQuota, f.rgScoutQuota, f.rgNriQuota, f.rgDonorQuota, f.rgGovernmentServantQuota,
                f.rgPrincipalQuota, f.rgViceChancellorQuota};
    }

    private static void pickDateOfBirth(FragmentPersonalDetailBinding f, int year, int month, int day) {
        f.etDob.performClick();
        // The click on the date field opens this dialog. Its month is zero-based: Calendar.MARCH
        // with day 5 of 2001 is shown as "05/03/2001".
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the OK button before the caller reads the date field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long updatesSent() {
        // Counts only log entries exactly equal to this method line. Comparing the count before
        // and after shows whether Update reached the server.
        return server.log().stream().filter("method student_Personalupdate"::equals).count();
    }

    /** Presses Update and returns the message of the dialog that refuses it. */
    private static String refusal(FragmentPersonalDetailBinding f) {
        f.btnUpdate.performClick();
        String message = AppTestSupport.errorShown();
        // The refusal dialog is closed, so the form is left as it was for the next press of
        // Update.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void filledFormIsSavedLeadsToQualificationsAndComesBack() {
        FragmentPersonalDetailBinding f = form();
        assertEquals("Asha Kumari", f.etFirstName.getText().toString());
        assertEquals("Mr.", f.tvTitle.getText().toString());

        pick(f.tvTitle, "Miss");
        f.etFirstName.setText("Asha");
        f.etLastName.setText("Kumari");
        pick(f.tvSex, "Female");
        pick(f.tvCategory, "SC");
        pickDateOfBirth(f, 2001, Calendar.MARCH, 5);
        assertEquals("05/03/2001", f.etDob.getText().toString());
        pick(f.tvBloodGroup, "O+");
        f.etEmail.setText("asha@example.com");
        pick(f.tvNationality, "Indian");
        pick(f.tvReligion, "Hindu");
        pick(f.tvMaritalStatus, "Unmarried");
        for (RadioGroup group : specialCategory(f)) {
            // Only Sports and NRI quota are answered Yes. The same rule is checked again after the
            // form reloads.
            answer(group, group == f.rgSports || group == f.rgNriQuota);
        }
        f.etAddress.setText("Ward 4");
        f.etCity.setText("Muzaffarpur");
        f.etPinCode.setText("842001");
        // ticked before a state is chosen: the permanent state is then the correspondence one
        f.cbSamePerm.performClick();
        pick(f.tvState, "Delhi");
        pick(f.tvTitleFather, "D/O");
        f.etFatherName.setText("Ram Kumar");
        f.etMotherName.setText("Sita Devi");
        f.etFatherHusbandMobile.setText("9876500000");
        f.btnUpdate.performClick();

        // A successful save moves on to step 2, and the server log line naming the student's
        // application number confirms that the save reached the server.
        idleUntil("step 2", () -> destination() == R.id.qualificationFragment);
        assertTrue(server.log().contains("Personal details of " + MyApplication.getInstance().getUserPrefs()
                .getLoggedInUser().getApplicationno() + " saved"));

        // System back from step 2 reopens this form. Waiting for the first name to read "Asha"
        // instead of the full name it started with proves the form shows the saved details.
        main.getOnBackPressedDispatcher().onBackPressed();
        idleUntil("the saved details again", () -> destination() == R.id.personalDetail
                && form().etFirstName.getText().toString().equals("Asha"));
        awaitDropdowns();
        // The category is waited for separately, because its list is filled from the server only
        // after the dropdown delay.
        idleUntil("the saved category", () -> form().tvCategory.getText().toString().equals("SC"));
        // Binds again, because the reopened form has a new view.
        f = form();
        assertEquals("Miss", f.tvTitle.getText().toString());
        assertEquals("Asha", f.etFirstName.getText().toString());
        assertEquals("Kumari", f.etLastName.getText().toString());
        assertEquals("Female", f.tvSex.getText().toString());
        assertEquals("05/03/2001", f.etDob.getText().toString());
        assertEquals("O+", f.tvBloodGroup.getText().toString());
        assertEquals("asha@example.com", f.etEmail.getText().toString());
        assertEquals("Indian", f.tvNationality.getText().toString());
        assertEquals("Hindu", f.tvReligion.getText().toString());
        assertEquals("Unmarried", f.tvMaritalStatus.getText().toString());
        for (RadioGroup group : specialCategory(f)) {
            boolean yes = group == f.rgSports || group == f.rgNriQuota;
            assertEquals(group.getChildAt(yes ? 0 : 1).getId(), group.getCheckedRadioButtonId());
        }
        assertEquals("Ward 4", f.etAddress.getText().toString());
        assertEquals("Delhi", f.tvState.getText().toString());
        // The permanent address, pin code and state all came from the correspondence fields
        // through the ticked box, even though the box was ticked before the state was chosen.
        assertTrue(f.cbSamePerm.isChecked());
        assertEquals("Ward 4", f.etPerAddress.getText().toString());
        assertEquals("842001", f.etPerPinCode.getText().toString());
        assertEquals("Delhi", f.tvStatePer.getText().toString());
        assertEquals("D/O", f.tvTitleFather.getText().toString());
        assertEquals("Sita Devi", f.etMotherName.getText().toString());
        assertEquals("9876500000", f.etFatherHusbandMobile.getText().toString());

        // The header arrow goes to the dashboard, where tab 1 shows the step list with its status
        // text.
        f.llHeader.ivBack.performClick();
        idleUntil("the dashboard", () -> destination() == R.id.nav_home);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idleUntil("the step shown Completed", () -> main.findViewById(R.id.tvPersonal_details) != null
                && ((TextView) main.findViewById(R.id.tvPersonal_details)).getText().toString().equals("Completed"));
        // The row for the completed step still opens the form.
        main.findViewById(R.id.llPersonal_details).performClick();
        idleUntil("the form again", () -> destination() == R.id.personalDetail);
    }

    @Test
    public void eachMissingOrInvalidFieldIsRefusedInOrderAndNothingIsSent() {
        FragmentPersonalDetailBinding f = form();
        // Baseline for proving that no refused press sends an update.
        long sent = updatesSent();
        // Three invalid values are set: an empty first name, an email with no domain and a
        // five-digit mobile. The other failing fields are simply empty on a new student.
        f.etFirstName.setText("");
        f.etEmail.setText("asha@");
        f.etFatherHusbandMobile.setText("98765");
        // a message, or the field that the validator marks (with no dialog), then the fix; the
        // yes/no groups of a new student come answered No from the server
        Object[][] steps = {
                {"Please enter first name", (Runnable) () -> f.etFirstName.setText("Asha")},
                {"Please select sex", (Runnable) () -> pick(f.tvSex, "Female")},
                {"Please select date of birth", (Runnable) () -> pickDateOfBirth(f, 2001, Calendar.MARCH, 5)},
                {"Please select category", (Runnable) () -> pick(f.tvCategory, "General")},
                {"Please select blood group", (Runnable) () -> pick(f.tvBloodGroup, "A+")},
                {f.etEmail, (Runnable) () -> f.etEmail.setText("asha@example.com")},
                {"Please select Nationality", (Runnable) () -> pick(f.tvNationality, "Indian")},
                {"Please select Religion", (Runnable) () -> pick(f.tvReligion, "Others")},
                {"Please select Marital Status", (Runnable) () -> pick(f.tvMaritalStatus, "Married")},
                {"Please enter correspondence address", (Runnable) () -> f.etAddress.setText("Ward 4")},
                {"Please enter correspondence address city", (Runnable) () -> f.etCity.setText("Patna")},
                {"Please enter correspondence address pin code", (Runnable) () -> f.etPinCode.setText("800001")},
                {"Please select correspondence address state", (Runnable) () -> pick(f.tvState, "Bihar")},
                {"Please enter permanent address", (Runnable) () -> f.etPerAddress.setText("Ward 9")},
                {"Please enter permanent city", (Runnable) () -> f.etPerCity.setText("Gaya")},
                {"Please enter permanent pin code", (Runnable) () -> f.etPerPinCode.setText("823001")},
                {"Please select permanent state", (Runnable) () -> pick(f.tvStatePer, "Bihar")},
                {"Please enter father name", (Runnable) () -> f.etFatherName.setText("Ram Kumar")},
                {"Please enter mother name", (Runnable) () -> f.etMotherName.setText("Sita Devi")},
                {f.etFatherHusbandMobile, (Runnable) () -> { }},
        };
        // Each press of Update must stop at this step's problem, which proves the order of the
        // checks. The step's fix then runs, so the next press reaches the following check. The
        // last fix does nothing, so every press is refused.
        for (Object[] step : steps) {
            // A view here means the validator marks that field with an error instead of opening a
            // dialog. The latest dialog staying the same object proves that no new dialog opened.
            if (step[0] instanceof TextView) {
                Dialog before = ShadowDialog.getLatestDialog();
                f.btnUpdate.performClick();
                assertNotNull(((TextView) step[0]).getError());
                assertSame(before, ShadowDialog.getLatestDialog());
            } else {
                // A string here is the message the refusal dialog must show.
                assertEquals(step[0], refusal(f));
            }
            ((Runnable) step[1]).run();
        }

        // Posted work is flushed before the count, so a late request would be seen. The screen
        // must still be the form.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, updatesSent());
        assertEquals(R.id.personalDetail, destination());
    }

    @Test
    public void sameAsCorrespondenceCopiesTheAddressAndUntickingClearsIt() {
        FragmentPersonalDetailBinding f = form();
        // The correspondence address is filled in first, so ticking the box has something to copy.
        f.etAddress.setText("Ward 4");
        f.etCity.setText("Muzaffarpur");
        f.etPinCode.setText("842001");
        pick(f.tvState, "Jharkhand");

        f.cbSamePerm.performClick();
        assertEquals("Ward 4", f.etPerAddress.getText().toString());
        assertEquals("Muzaffarpur", f.etPerCity.getText().toString());
        assertEquals("842001", f.etPerPinCode.getText().toString());
        assertEquals("Jharkhand", f.tvStatePer.getText().toString());
        // The permanent state holds the very same tag object as the correspondence state.
        assertSame(f.tvState.getTag(), f.tvStatePer.getTag());

        // Unticking empties all four permanent fields and sets the state tag to null.
        f.cbSamePerm.performClick();
        assertFalse(f.cbSamePerm.isChecked());
        assertEquals("", f.etPerAddress.getText().toString());
        assertEquals("", f.etPerCity.getText().toString());
        assertEquals("", f.etPerPinCode.getText().toString());
        assertEquals("", f.tvStatePer.getText().toString());
        assertNull(f.tvStatePer.getTag());
    }

    @Test
    public void backBeforeTheFormIsSetUpLeavesTheScreen() {
        // A first back from a fully loaded form, to check that the arrow works before the timing
        // case below.
        form().llHeader.ivBack.performClick();
        idleUntil("the dashboard", () -> destination() == R.id.nav_home);
        // back within the half second, before the saved details come
        AppTestSupport.withRepliesHeld(() -> {
            AppTestSupport.openStep(main, R.id.llPersonal_details);
            idleUntil("the form", () -> destination() == R.id.personalDetail);
            // Back is pressed while the saved details are still held and within the half-second
            // delay.
            form().llHeader.ivBack.performClick();
            idleUntil("the dashboard", () -> destination() == R.id.nav_home);
        });
        // Idling past the 600 ms delay lets any late setup run. The screen must still be the
        // dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(R.id.nav_home, destination());
    }
}
