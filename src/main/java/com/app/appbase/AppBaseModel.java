package com.app.appbase;

import java.util.Locale;

/**
 * Base of the app's models. It declares no fields, so Gson adds nothing to a subclass's JSON.
 */
public class AppBaseModel {

    /**
     * Never returns null: a null value gives "", so callers may call trim(), split() or
     * equalsIgnoreCase() on the result directly.
     */
    public String getValidString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Formats a number with two decimals and always a '.' separator (for example "90.0" gives
     * "90.00"), so the text can be parsed back with Float.parseFloat in any locale. Empty,
     * non-numeric or non-finite input gives "".
     */
    public String getValidDecimalFormat(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        try {
            double number = Double.parseDouble(value.trim());
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                return "";
            }
            return String.format(Locale.US, "%.2f", number);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
