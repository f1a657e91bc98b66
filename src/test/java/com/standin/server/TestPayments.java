package com.standin.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Test code alone sets a screening fee paid: the stand-in server's payment page never does.
 */
public final class TestPayments {

    private TestPayments() {
    }

    /** Marks the student's screening fee paid under this transaction id. */
    public static void markFeePaid(Store store, String applicationno, String transactionId) {
        synchronized (store) {
            Store.Student student = store.student(applicationno);
            student.feePaid = true;
            student.transactionId = transactionId;
            student.bankReference = "BANK" + transactionId;
            student.paidOn = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
        }
    }
}
