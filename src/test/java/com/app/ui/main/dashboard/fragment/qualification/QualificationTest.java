/*
 * Tests step 2, the qualification list and its add/edit form, against the test server's store.
 * Before each test, a new student is logged in, the dashboard is started and the step is opened,
 * waiting until QualificationFragment is current and no request is running. Helpers find views
 * through the activity and pick dropdown entries by calling the item listener directly. They also
 * open the document picker by its fragment tag and lay the RecyclerView out by hand so its row
 * holders exist. The tests cover adding, editing, viewing and deleting entries, each validation
 * refusal, the back arrow, and a camera picture becoming the document. Step completion is read
 * straight from the store.
 */
package com.app.ui.main.dashboard.fragment.qualification;

import static com.app.AppTestSupport.errorShown;
import static com.app.AppTestSupport.currentFragment;
import static com.app.AppTestSupport.idleUntil;
import static com.app.AppTestSupport.noRequestRunning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.AppTestSupport;
import com.app.model.UserModel;
import com.app.ui.WebViewActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.home.HomeFragment;
import com.standin.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class QualificationTest {

    private Store store;
    private UserModel user;
    private MainActivity main;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    /** A new student logs in and opens step 2 from the dashboard's Application Form tab. */
    @Before
    public void setUp() {
        store = AppTestSupport.server().store();
        user = AppTestSupport.logInNewStudent();
        main = AppTestSupport.startDashboard();
        openStep();
    }

    private void openStep() {
        AppTestSupport.openStep(main, R.id.llQualification_details);
        // Both checks are needed: the fragment can be current before its list request has
        // finished.
        idleUntil("the qualifications", () -> currentFragment(main) instanceof QualificationFragment && noRequestRunning());
    }

    private boolean isShown(int id) {
        View view = main.findViewById(id);
        // isShown is false if the view or any ancestor is hidden, so a view that exists but is not
        // on screen does not count.
        return view != null && view.isShown();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) main.findViewById(id)).setText(value);
    }

    /** Picks the entry with this text from a dropdown, as a tap on it does. */
    private void choose(int id, String entry) {
        AutoCompleteTextView dropdown = main.findViewById(id);
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            if (dropdown.getAdapter().getItem(i).toString().equals(entry)) {
                // The listener is called directly with a null parent and the position used as the
                // id, then the text is set, since no popup is involved. An entry not in the
                // adapter fails with an AssertionError that names it.
                dropdown.getOnItemClickListener().onItemClick(null, dropdown, i, i);
                dropdown.setText(entry);
                return;
            }
        }
        throw new AssertionError("no " + entry);
    }

    private void openForm(int button) {
        main.findViewById(button).performClick();
        // Waits for the submit button to be on screen, not just for the fragment to be current.
        idleUntil("the form", () -> currentFragment(main) instanceof AddQualificationFragment && isShown(R.id.btn_submit));
    }

    /** The document button opens the picker; returns the picker's row. */
    private View picker(int row) {
        main.findViewById(R.id.btn_doc).performClick();
        // The picker is a child dialog fragment of the current fragment with the tag
        // "ProfilePicDialog". Its rows are looked up inside that dialog's view.
        idleUntil("the picker", () -> currentFragment(main).getChildFragmentManager().findFragmentByTag("ProfilePicDialog") != null);
        DialogFragment picker = (DialogFragment) currentFragment(main).getChildFragmentManager().findFragmentByTag("ProfilePicDialog");
        return picker.requireDialog().findViewById(row);
    }

    /** The picker's gallery, answered with a PNG as the gallery app would. */
    private void pickDocument(String name) {
        picker(R.id.ll_gallery_lay).performClick();
        // Answers the gallery request with a 1600x1200 PNG under the given name.
        AppTestSupport.pickFromGallery(main, name, 1600, 1200);
    }

    private void fill(String year, String rollNo, String total, String obtained) {
        type(R.id.et_passing_year, year);
        type(R.id.et_roll_no, rollNo);
        type(R.id.et_total_marks, total);
        type(R.id.et_total_obtain_marks, obtained);
    }

    private void submitAndReturn(int rows) {
        main.findViewById(R.id.btn_submit).performClick();
        // The list counts as back only when its adapter holds the expected number of entries,
        // which shows the reload has arrived.
        idleUntil("back on the list", () -> currentFragment(main) instanceof QualificationFragment && noRequestRunning()
                && list().getAdapter().getItemCount() == rows);
    }

    private RecyclerView list() {
        return main.findViewById(R.id.recycler_view);
    }

    /** The list, after it is laid out. */
    private RecyclerView laidOutList() {
        RecyclerView list = list();
        // Measuring at exactly 1080x1920 and running layout creates the rows. Without a layout
        // pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A view of list row position, after the list is laid out. */
    private View row(int position, int id) {
        // The list is laid out again on each call, so the rows reflect the adapter's latest data.
        return laidOutList().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    @Test
    public void studentAddsEditsViewsAndDeletesQualifications() throws Exception {
        assertEquals(user.getApplicationno(), text(R.id.tv_qualification_no));
        assertEquals(0, list().getAdapter().getItemCount());

        openForm(R.id.btn_10th_qualification);
        assertEquals("Student 10th Qualification", text(R.id.tvHeading));
        choose(R.id.tv_qualification, "10th");
        choose(R.id.tv_board, "Bihar Board (BSEB  Board)");
        pickDocument("marksheet-10.png");
        assertEquals("marksheet-10.png", text(R.id.et_doc));
        fill("2019", "R10-123", "500", "450");
        // The percentage is computed as the marks are typed, to two decimals: 450 / 500 × 100 =
        // 90.00.
        assertEquals("90.00", text(R.id.et_aggregate_percentage));
        submitAndReturn(1);

        openForm(R.id.btn_12th_qualification);
        choose(R.id.tv_qualification, "12th Intermediate of Science(I. A)");
        choose(R.id.tv_board, "Other Board(Like CBSE,ICSE,other State board or etc)");
        pickDocument("marksheet-12.png");
        fill("2021", "R12-456", "500", "400");
        submitAndReturn(2);

        assertEquals("10th", rowText(0, R.id.tvNo));
        assertEquals("Bihar Board (BSEB  Board)", rowText(0, R.id.tv_name));
        // The row adds a % sign, and shows marks as obtained/total.
        assertEquals("90.00%", rowText(0, R.id.tv_percentage));
        assertEquals("Year: 2019", rowText(0, R.id.tv_year));
        assertEquals("Marks: 450/500", rowText(0, R.id.tv_marks));
        // The row shows "12th" although the longer 12th name was chosen.
        assertEquals("12th", rowText(1, R.id.tvNo));
        assertEquals("Roll No: R12-456", rowText(1, R.id.tv_roll_no));
        // The store marks step 2 complete at once. The dashboard status reaches the app prefs
        // later, so it is waited for.
        assertTrue(store.isStepComplete(user.getApplicationno(), 2));
        idleUntil("the status", () -> main.getAppPrefs().getDashBoardStatusModel().isQualificationComplete());

        // edit the 12th entry: the form is filled from the server, no new document is needed
        row(1, R.id.ll_edit).performClick();
        idleUntil("the saved entry", () -> currentFragment(main) instanceof AddQualificationFragment && noRequestRunning()
                && text(R.id.et_roll_no).equals("R12-456"));
        assertEquals("12th Intermediate of Science(I. A)", text(R.id.tv_qualification));
        // The saved 400 of 500 comes back as 80.00.
        assertEquals("80.00", text(R.id.et_aggregate_percentage));
        type(R.id.et_roll_no, "R12-789");
        type(R.id.et_total_obtain_marks, "425");
        submitAndReturn(2);
        assertEquals("Roll No: R12-789", rowText(1, R.id.tv_roll_no));
        // Changing the obtained marks to 425 of 500 gives 85.00%.
        assertEquals("85.00%", rowText(1, R.id.tv_percentage));

        // view the 10th document: the web view opens the URL where the server serves it
        row(0, R.id.ll_view_document).performClick();
        // Robolectric only records the started intent, so the viewer is built from that intent by
        // hand.
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, viewer).setup().get();
        idleUntil("the document", () -> web.findViewById(R.id.webView) != null);
        assertEquals("10th Document", web.getSupportActionBar().getTitle().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL must point under the server's /files/ path. It is then fetched over a real
        // connection.
        assertTrue(url, url.startsWith(AppTestSupport.server().getDomain() + "/files/"));
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The bytes FF D8 begin a JPEG, so the stored document is a JPEG although a PNG was
        // picked.
        assertEquals((byte) 0xFF, served[0]);
        assertEquals((byte) 0xD8, served[1]);

        // delete the 10th entry after confirming
        row(0, R.id.ll_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete happens only after the confirm dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the deletion", () -> noRequestRunning() && list().getAdapter().getItemCount() == 1);
        assertEquals("12th", rowText(0, R.id.tvNo));
        // With only the 12th entry left, step 2 is no longer complete in the store.
        assertFalse(store.isStepComplete(user.getApplicationno(), 2));

        // an entry opened for editing and left before its record comes
        AppTestSupport.withRepliesHeld(() -> {
            // Replies are held, so the saved record never reaches the form before back is pressed.
            row(0, R.id.ll_edit).performClick();
            idleUntil("the form", () -> currentFragment(main) instanceof AddQualificationFragment);
            main.findViewById(R.id.btnBack).performClick();
            idleUntil("the list", () -> currentFragment(main) instanceof QualificationFragment);
        });
        // the list shown again, its reload lost: the old row goes
        AppTestSupport.withRepliesLost(() -> {
            openForm(R.id.btn_10th_qualification);
            main.findViewById(R.id.btnBack).performClick();
            idleUntil("the list", () -> currentFragment(main) instanceof QualificationFragment && list() != null);
            // While the reload is lost, the adapter still reports the old row.
            assertEquals("12th", rowText(0, R.id.tvNo));
        });
        // Checked after the block, on the laid-out children instead of the adapter.
        assertEquals(0, laidOutList().getChildCount());
    }

    @Test
    public void formRefusesMissingDocumentFutureYearShortMarksAndLowAggregate() {
        openForm(R.id.btn_10th_qualification);
        choose(R.id.tv_qualification, "10th");
        choose(R.id.tv_board, "Bihar Board (BSEB  Board)");
        fill("2019", "R10-1", "500", "450");
        main.findViewById(R.id.btn_submit).performClick();
        // Every other field is valid here, so this refusal is about the document alone.
        assertEquals("Please upload document", errorShown());

        pickDocument("marksheet.png");
        // Next year is taken from the clock, so the check stays in the future whenever the test
        // runs.
        type(R.id.et_passing_year, String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        main.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter valid passing year", errorShown());

        type(R.id.et_passing_year, "2019");
        type(R.id.et_total_marks, "99");
        type(R.id.et_total_obtain_marks, "90");
        main.findViewById(R.id.btn_submit).performClick();
        // Total marks of 99 with 90 obtained are refused on the total.
        assertEquals("Please enter valid total paper marks", errorShown());

        type(R.id.et_total_marks, "500");
        type(R.id.et_total_obtain_marks, "99");
        main.findViewById(R.id.btn_submit).performClick();
        // With the total at 500, 99 obtained is refused on the obtained marks.
        assertEquals("Please enter valid total obtain marks", errorShown());

        type(R.id.et_total_obtain_marks, "160");
        // 160 of 500 gives 32.00, which passes the field checks but is refused as not eligible.
        assertEquals("32.00", text(R.id.et_aggregate_percentage));
        main.findViewById(R.id.btn_submit).performClick();
        assertEquals("Not eligible to apply", errorShown());

        // Once any requests finish, the form must still be open and step 2 not complete.
        idleUntil("requests done", AppTestSupport::noRequestRunning);
        assertTrue(currentFragment(main) instanceof AddQualificationFragment);
        assertFalse(store.isStepComplete(user.getApplicationno(), 2));
    }

    @Test
    public void backArrowReturnsToTheDashboardAndTheStepOpensAgain() {
        // The list's back arrow leads to HomeFragment, and the step can then be opened again.
        main.findViewById(R.id.iv_back).performClick();
        idleUntil("the dashboard", () -> currentFragment(main) instanceof HomeFragment);
        openStep();
    }

    @Test
    public void cameraPictureBecomesTheDocument() throws Exception {
        openForm(R.id.btn_12th_qualification);
        picker(R.id.ll_camera_lay).performClick();

        // the camera app writes its picture where the request says, then answers RESULT_OK
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            // An 800x600 PNG is written to that uri, as the camera app would write its picture.
            out.write(AppTestSupport.png(800, 600));
        }
        // Delivering RESULT_OK makes the form read the file written to that uri.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent());

        String name = text(R.id.et_doc);
        // The field shows just a generated image_ name ending in .jpg.
        assertTrue(name, name.startsWith("image_") && name.endsWith(".jpg"));
        // The full path is kept in the field's tag, under the app's files dir in "large".
        String path = (String) main.findViewById(R.id.et_doc).getTag();
        assertTrue(path, path.startsWith(main.getFilesDir() + "/large/image_") && path.endsWith(".jpg"));
        // The file must exist and hold data.
        assertTrue(Files.size(Paths.get(path)) > 0);
    }
}
