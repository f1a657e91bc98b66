/*
 * Robolectric tests of step 3, the college choice. Each test logs in a new student and starts the
 * dashboard. Helpers then work inside whichever fragment AppTestSupport reports as current: they
 * open the saved-choice list from the dashboard row, go to the picker with Edit, tap a district in
 * its dropdown, and read or toggle rows of the RecyclerView after forcing a layout. The tests
 * cover saving and removing choices in pick order, replies for the list that are lost or arrive
 * late, refusing an empty save and a sixth pick, and hiding Edit once step 5 is complete.
 */
package com.app.ui.main.dashboard.fragment.collage_section;

import static com.app.AppTestSupport.errorShown;
import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.AppTestSupport;
import com.app.ui.MyApplication;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.standin.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 3/6, college choice: from the dashboard to the saved choices, adding colleges of a district,
 * saving, removing a choice, and the picker's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeChoiceTest {

    private MainActivity main;
    private String applicationNo;

    @After
    public void awaitReplies() {
        AppTestSupport.awaitReplies();
    }

    @Before
    public void setUp() {
        // A new student for every test, so saved choices from one test never appear in another.
        applicationNo = AppTestSupport.logInNewStudent().getApplicationno();
        main = AppTestSupport.startDashboard();
    }

    private Fragment current() {
        return AppTestSupport.currentFragment(main);
    }

    /**
     * requireView throws if the current fragment has no view. Callers therefore wait for the right
     * fragment before looking anything up.
     */
    private <T extends View> T view(int id) {
        return current().requireView().findViewById(id);
    }

    /** The label of the college step on the dashboard's Application Form tab, once the status came. */
    private String collegeStep() {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The status must be cached as well as the row existing, otherwise the label could still
        // be the one shown before the status arrived.
        idleUntil("the Application Form tab", () -> main.findViewById(R.id.tvCollege_subject) != null
                && MyApplication.getInstance().getAppPrefs().getDashBoardStatusModel() != null);
        return ((TextView) main.findViewById(R.id.tvCollege_subject)).getText().toString();
    }

    /** The dashboard's College Selection row opens the saved choices. */
    private void openFromDashboard() {
        // This selects the second tab so the College Selection row exists before it is clicked.
        collegeStep();
        main.findViewById(R.id.llCollege_subject).performClick();
        idleUntil("the college choice screen", () -> current() instanceof CollageSectionFragment);
        // Waiting for the fragment alone is not enough: the saved choices are fetched after it
        // opens, and rows() would read an empty list until they come.
        idleUntil("the replies", AppTestSupport::noRequestRunning);
    }

    /** Edit, then a district picked from the dropdown. */
    private void editAndPick(String district) {
        view(R.id.btnEditCollege).performClick();
        idleUntil("the college picker", () -> current() instanceof AddCollageFragment);
        pickDistrict(district);
    }

    /** A district tapped in the dropdown, and its colleges listed. */
    private void pickDistrict(String district) {
        tapDistrict(district);
        idleUntil("the replies", AppTestSupport::noRequestRunning);
    }

    /** A district tapped in the dropdown (its item click, as the drop-down list reports it). */
    private void tapDistrict(String district) {
        AutoCompleteTextView dropdown = view(R.id.tv_District);
        // Every item whose text matches gets its click fired, with the position passed as both
        // position and id. A district that is not listed fires nothing at all.
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            if (dropdown.getAdapter().getItem(i).toString().equals(district)) {
                dropdown.getOnItemClickListener().onItemClick(null, null, i, i);
            }
        }
    }

    private View row(int position) {
        RecyclerView list = view(R.id.recycler_view);
        // Without an exact measure and layout, the RecyclerView creates no child views.
        // findViewByPosition then returns null for any position not laid out, which the tests use
        // to check that a list is empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private String rowText(int position) {
        return ((TextView) row(position).findViewById(R.id.tvHeading)).getText().toString();
    }

    private boolean picked(int position) {
        // The mark's selected state is what records a row as picked.
        return row(position).findViewById(R.id.iv_delete).isSelected();
    }

    /** The colour iv_delete's selector shows for the row. */
    private int markColour(int position) {
        ImageView mark = row(position).findViewById(R.id.iv_delete);
        // The mark's drawable picks its current state drawable from the selected state, so its
        // fill colour tells picked from unpicked rows.
        return ((GradientDrawable) mark.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    private void toggle(int position) {
        row(position).findViewById(R.id.ll_layout).performClick();
    }

    private int rows() {
        return ((RecyclerView) view(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private List<String> listed() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(); i++) {
            // Each entry is the row number and the heading joined by a space, for example "1
            // Muzaffarpur Women's College".
            texts.add(((TextView) row(i).findViewById(R.id.tvNo)).getText() + " " + rowText(i));
        }
        return texts;
    }

    /**
     * Saves and waits for the saved choices to be listed again (the dashboard status fetched at
     * the same time closes the shared wait dialog, so that alone does not tell the list came).
     */
    private void saveAndReturn(int saved) {
        view(R.id.btnSave).performClick();
        idleUntil("back on the saved choices", () -> current() instanceof CollageSectionFragment
                && current().getView() != null && rows() == saved);
    }

    @Test
    public void studentAddsCollegesOfADistrictSavesAndRemovesOne() {
        Store store = AppTestSupport.server().store();
        // A new student's college step starts as Pending.
        assertEquals("Pending", collegeStep());
        openFromDashboard();
        assertEquals(0, rows());

        editAndPick("Muzaffarpur");
        assertEquals(3, rows());
        assertEquals("Muzaffarpur College No. 1", rowText(0));
        assertFalse(picked(0));
        // Rows are picked as 2 and then 0. The saved list numbers them in that order, so row 2's
        // college, Muzaffarpur Women's College, becomes choice 1.
        toggle(2);
        toggle(0);
        assertTrue(picked(0));
        assertTrue(picked(2));
        assertFalse(picked(1));
        // Picked rows are filled dark green (0xFF2E7D32) and unpicked rows white (0xFFFFFFFF), as
        // opaque ARGB values.
        assertEquals(0xFF2E7D32, markColour(0));
        assertEquals(0xFFFFFFFF, markColour(1));

        saveAndReturn(2);
        assertEquals("College choices saved successfully",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // in pick order
        assertEquals(List.of("1 Muzaffarpur Women's College", "2 Muzaffarpur College No. 1"), listed());
        // The save must also mark step 3 complete on the server, not only in the app.
        assertTrue(store.isStepComplete(applicationNo, 3));

        // the saved ones come preselected; unpicking one and saving removes that choice
        editAndPick("Muzaffarpur");
        assertTrue(picked(0));
        assertFalse(picked(1));
        assertTrue(picked(2));
        // Unpicking row 2 drops Muzaffarpur Women's College, which leaves College No. 1 renumbered
        // as choice 1.
        toggle(2);
        saveAndReturn(1);
        assertEquals(List.of("1 Muzaffarpur College No. 1"), listed());

        // back on the dashboard, the step reads completed
        view(R.id.iv_back).performClick();
        // Returning through the back arrow must land on the dashboard's home fragment before the
        // step label is read again.
        idleUntil("the dashboard", () -> current() instanceof HomeFragment);
        assertEquals("Completed", collegeStep());
    }

    @Test
    public void collegesWhoseReloadIsLostOrLateLeaveNoOldRows() {
        openFromDashboard();
        editAndPick("Muzaffarpur");
        toggle(0);
        saveAndReturn(1);
        editAndPick("Muzaffarpur");
        assertNotNull(row(0));
        // another district, whose colleges never come
        AppTestSupport.withRepliesLost(() -> tapDistrict("All"));
        assertNull(row(0));

        // back on the saved choice, shown before its reload is lost
        AppTestSupport.withRepliesLost(() -> {
            view(R.id.btnBack).performClick();
            idleUntil("the saved choices", () -> current() instanceof CollageSectionFragment && current().getView() != null);
            // Inside the lost-replies block, the saved choice is still displayed. Once the block
            // ends, the check below expects the list to have no rows left.
            assertNotNull(row(0));
        });
        assertNull(row(0));

        // a district picked, then back before its colleges come
        view(R.id.btnEditCollege).performClick();
        idleUntil("the college picker", () -> current() instanceof AddCollageFragment);
        // Here "All" is tapped and the picker left before its reply is released. The late college
        // list must not replace the saved choices shown afterwards.
        AppTestSupport.withRepliesHeld(() -> {
            tapDistrict("All");
            view(R.id.btnBack).performClick();
            idleUntil("the saved choices", () -> current() instanceof CollageSectionFragment);
        });
        assertEquals(List.of("1 Muzaffarpur College No. 1"), listed());
    }

    @Test
    public void savingNoneAndASixthCollegeAreRefused() {
        openFromDashboard();
        view(R.id.btnEditCollege).performClick();
        idleUntil("the college picker", () -> current() instanceof AddCollageFragment);
        // The size of the server log before the click is kept so the test can prove that the
        // refused save sent no request.
        int requests = AppTestSupport.server().log().size();
        view(R.id.btnSave).performClick();
        assertEquals("Please select choice", errorShown());
        assertEquals(requests, AppTestSupport.server().log().size());
        // The error dialog is closed before the picker is used again.
        ShadowDialog.getLatestDialog().dismiss();

        pickDistrict("All");
        assertEquals(12, rows());
        // Six toggles are made on the twelve colleges of "All". The sixth is refused with an
        // error, so only positions 0 to 4 stay picked.
        for (int i = 0; i < 6; i++) {
            toggle(i);
        }
        assertEquals("Max 5 College selected", errorShown());
        for (int i = 0; i < 5; i++) {
            assertTrue(picked(i));
        }
        assertFalse(picked(5));
        // unpicking is not limited
        toggle(0);
        assertFalse(picked(0));
    }

    @Test
    public void editIsHiddenOnceTheApplicationIsConfirmed() {
        openFromDashboard();
        assertEquals(View.VISIBLE, view(R.id.btnEditCollege).getVisibility());
        AppTestSupport.server().store().markStepComplete(applicationNo, 5);
        // Step 5 is completed only in the store, so the status is fetched again to let the screen
        // see the confirmation and hide Edit.
        main.getDashboardStatus();
        idleUntil("Edit hidden", () -> view(R.id.btnEditCollege).getVisibility() == View.GONE);
    }
}
