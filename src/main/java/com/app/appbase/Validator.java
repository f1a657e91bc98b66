package com.app.appbase;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Checks the text of a field; on failure it marks the field with the reason (setError) and
 * focuses it, so callers show no message of their own.
 */
public class Validator {

    /**
     * At least five characters, as registration requires.
     */
    public boolean validPassword(EditText editText) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return fail(editText, "Please enter password");
        }
        if (text.length() <= 4) {
            return fail(editText, "Password must have more than 4 characters");
        }
        return true;
    }

    public boolean validEmailAddress(EditText editText) {
        String text = editText.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return fail(editText, "Please enter a valid e-mail address");
        }
        return true;
    }

    /**
     * Ten digits.
     */
    public boolean validMobileNumber(EditText editText) {
        String text = editText.getText().toString().trim();
        if (!text.matches("\\d{10}")) {
            return fail(editText, "Please enter a valid 10 digit mobile number");
        }
        return true;
    }

    private boolean fail(EditText editText, String message) {
        editText.setError(message);
        editText.requestFocus();
        return false;
    }
}
