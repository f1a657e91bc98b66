/*
 * Robolectric tests of RegistrationSuccessDialog, shown on a plain AppCompatActivity. With
 * arguments, it shows the given message and button texts, reports each button as BUTTON_POSITIVE
 * or BUTTON_NEGATIVE to the listener and stays open. Without arguments or a listener, it shows its
 * default texts and closes itself when a button is pressed.
 */
package com.app.ui.main.dashboard.fragment.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegistrationSuccessDialogTest {

    /**
     * Showing commits a fragment transaction that only runs when the main looper is idled, so
     * before that getDialog would have no dialog to read.
     */
    private static void showOn(RegistrationSuccessDialog dialog) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "success");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(RegistrationSuccessDialog dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsTextsAndReportsThePressedButton() {
        Bundle args = new Bundle();
        args.putString("message", "Your application number is 24000000001");
        args.putString("pos_btn", "Log In");
        args.putString("neg_btn", "Later");
        RegistrationSuccessDialog dialog = RegistrationSuccessDialog.getInstance(args);
        List<Integer> pressed = new ArrayList<>();
        // Every press is recorded, so both the order and the values of the reported buttons can be
        // compared.
        dialog.setOnClickListener((d, which) -> pressed.add(which));
        showOn(dialog);

        assertEquals("Your application number is 24000000001", text(dialog, R.id.tv_message));
        assertEquals("Log In", text(dialog, R.id.tv_ok));
        assertEquals("Later", text(dialog, R.id.tv_cancel));
        dialog.getDialog().findViewById(R.id.tv_ok).performClick();
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), pressed);
        // with a listener, closing is the listener's part
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void withoutArgumentsOrListenerItShowsDefaultsAndClosesItself() {
        // Null arguments must fall back to an empty message and the YES and CANCEL labels.
        RegistrationSuccessDialog dialog = RegistrationSuccessDialog.getInstance(null);
        showOn(dialog);

        assertEquals("", text(dialog, R.id.tv_message));
        assertEquals("YES", text(dialog, R.id.tv_ok));
        assertEquals("CANCEL", text(dialog, R.id.tv_cancel));
        dialog.getDialog().findViewById(R.id.tv_ok).performClick();
        // Dismissal also runs through the looper. Once it completes, getDialog returns null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
    }
}
