/*
 * Shows an Android date picker dialog, preset to the Calendar stored as the given view's tag or
 * else to today, and hands the picked day to a listener as a Calendar at its last millisecond. The
 * onlyFuture flag chooses the bound: a minimum of tomorrow (or a fixed day set in the code, if
 * that is later), or a maximum of now. The tag is read here but never written back.
 */
package com.utilities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.R;

import java.util.Calendar;

public class DatePickerUtil {

    /**
     * One day in milliseconds: 3,600,000 × 24 = 86,400,000, which still fits in an int before it
     * is widened to long.
     */
    private static final long NEXT_DAY = 3600000 * 24;
    private static final long NEXT_DAY2 = 712316928L;

    public interface OnDateSelectedListener {

        void onDateSelected(Calendar date);
    }

    /**
     * The view's tag must be null or a Calendar; any other type fails the cast below.
     */
    public static void showDatePicker(Context context, View tv, boolean onlyFuture, final OnDateSelectedListener onDateSelectedListener) {

        Calendar myCalendar = Calendar.getInstance();

        Calendar selectedCalendar = null;
        if (tv.getTag() != null)
            selectedCalendar = (Calendar) tv.getTag();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar myCalendar = Calendar.getInstance();
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Setting 23:59:59.999 makes the result the end of the chosen day, so a time
                // compared against it counts as inside that day.
                myCalendar.set(Calendar.HOUR_OF_DAY, 23);
                myCalendar.set(Calendar.MINUTE, 59);
                myCalendar.set(Calendar.SECOND, 59);
                myCalendar.set(Calendar.MILLISECOND, 999);

                // The listener may be null, in which case the pick is dropped.
                if (onDateSelectedListener != null)
                    onDateSelectedListener.onDateSelected(myCalendar);
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DatePickerTheme, date,
                (selectedCalendar == null) ? myCalendar.get(Calendar.YEAR) : selectedCalendar.get(Calendar.YEAR),
                (selectedCalendar == null) ? myCalendar.get(Calendar.MONTH) : selectedCalendar.get(Calendar.MONTH),
                (selectedCalendar == null) ? myCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.get(Calendar.DAY_OF_MONTH));
        if (onlyFuture) {

            Calendar specificCalendar = Calendar.getInstance();
            specificCalendar.set(Calendar.MONTH, Calendar.NOVEMBER);
            specificCalendar.set(Calendar.DAY_OF_MONTH, 16);
            specificCalendar.set(Calendar.YEAR, 2018);
            specificCalendar.set(Calendar.HOUR_OF_DAY, 0);
            specificCalendar.set(Calendar.MINUTE, 0);
            specificCalendar.set(Calendar.SECOND, 0);
            specificCalendar.set(Calendar.MILLISECOND, 0);

            // While now is before the fixed day, that day is the minimum; otherwise the minimum is
            // now plus one day, so today itself cannot be picked.
            if (myCalendar.getTimeInMillis() < specificCalendar.getTimeInMillis())
                dialog.getDatePicker().setMinDate(specificCalendar.getTimeInMillis());
            else
                dialog.getDatePicker().setMinDate(myCalendar.getTimeInMillis() + NEXT_DAY);
        } else {

            // The maximum is the current moment, so no future day can be picked.
            int year = myCalendar.get(Calendar.YEAR);
            myCalendar.set(Calendar.YEAR, year);
            dialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        }

        dialog.show();
    }
}
