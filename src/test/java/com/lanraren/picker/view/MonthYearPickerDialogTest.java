/*
 * Robolectric tests for MonthYearPickerDialog, shown inside a bare AppCompatActivity. open shows
 * the dialog for January 2020 under the tag picker, with a listener that stores the chosen
 * Calendar in result. pick finds a visible Chip by its text and clicks it. idle runs the main
 * looper after each step so that fragment transactions and clicks take effect. The tests check
 * that OK hands the chosen month and year to the listener, that the year tab still lists years
 * after the activity is recreated, and that Cancel leaves result null.
 */
package com.lanraren.picker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.lanraren.picker.R;
import com.lanraren.picker.listener.PickerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MonthYearPickerDialogTest {

    private Calendar result;
    private ActivityController<AppCompatActivity> activity;

    /**
     * The listener keeps the last Calendar it receives. Its Parcelable methods write nothing.
     */
    private final PickerListener listener = new PickerListener() {
        @Override
        public void onSetResult(Calendar calendar) {
            result = calendar;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    };

    private View open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Calendar start = Calendar.getInstance();
        // Starting at January 2020 is why picking only the year 2021 later reads "Jan 2021".
        start.set(2020, Calendar.JANUARY, 1);
        MonthYearPickerDialog.Companion.newInstance(listener, start).show(activity.get().getSupportFragmentManager(), "picker");
        idle();
        return shown();
    }

    /**
     * The fragment is looked up by tag on every call because recreate replaces the fragment and
     * its views. Views taken before recreation belong to the old instance.
     */
    private View shown() {
        return activity.get().getSupportFragmentManager().findFragmentByTag("picker").getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown chip with the given text. */
    private static void pick(View dialog, String text) {
        View chip = find(dialog, text);
        if (chip == null) {
            throw new AssertionError("no chip " + text);
        }
        chip.performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first chip that is shown and whose text equals the given
     * text. contentEquals compares against any CharSequence.
     */
    private static View find(View view, String text) {
        if (view instanceof Chip && view.isShown() && text.contentEquals(((Chip) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void okHandsTheChosenMonthAndYearToTheListener() {
        View dialog = open();
        pick(dialog, "Mar");
        TabLayout tabs = dialog.findViewById(R.id.tabLayout);
        // Tab 1 lists years, so 2021 is picked from that tab. The month chosen before stays in the
        // header.
        tabs.getTabAt(1).select();
        idle();
        pick(dialog, "2021");
        assertEquals("Mar 2021", ((TextView) dialog.findViewById(R.id.textView5)).getText().toString());

        dialog.findViewById(R.id.button).performClick();
        idle();
        assertEquals(Calendar.MARCH, result.get(Calendar.MONTH));
        assertEquals(2021, result.get(Calendar.YEAR));
    }

    @Test
    public void yearTabStillListsYearsWhenTheScreenIsRecreated() {
        View dialog = open();
        ((TabLayout) dialog.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        activity.recreate();
        idle();
        ((TabLayout) shown().findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        pick(shown(), "2021");
        assertEquals("Jan 2021", ((TextView) shown().findViewById(R.id.textView5)).getText().toString());
    }

    @Test
    public void cancelGivesNothing() {
        View dialog = open();
        pick(dialog, "Mar");
        dialog.findViewById(R.id.button2).performClick();
        idle();
        assertNull(result);
        // Either the dialog's view is detached from a window or it is no longer shown.
        assertTrue(dialog.getWindowToken() == null || !dialog.isShown());
    }
}
