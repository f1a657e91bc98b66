/*
 * Shows a centered confirmation dialog with a message and two buttons whose texts come from the
 * bundle passed to getInstance. initializeComponent reads the message and both button texts
 * through private getters, which fall back to an empty message, "YES" and "CANCEL". Both buttons
 * route to onClick. When a listener was set through setOnClickListener, onClick reports the choice
 * to it; otherwise it only dismisses the dialog. onClick reads the listener when the tap happens,
 * so it must be set before then.
 */
package com.app.ui.main.dashboard.fragment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.R;
import com.app.appbase.AppBaseDialogFragment;
import com.base.BaseFragment;

public class RegistrationSuccessDialog extends AppBaseDialogFragment {
    TextView tv_message;
    TextView tv_cancel;
    TextView tv_ok;

    /**
     * Optional. When it is set, onClick does not dismiss the dialog, so the listener must close
     * it.
     */
    DialogInterface.OnClickListener onClickListener;

    /**
     * Attaches the bundle as fragment arguments. The keys "message", "pos_btn" and "neg_btn" are
     * read later, and any of them may be missing.
     */
    public static RegistrationSuccessDialog getInstance(Bundle bundle) {
        RegistrationSuccessDialog registrationSuccessDialog = new RegistrationSuccessDialog();
        registrationSuccessDialog.setArguments(bundle);
        return registrationSuccessDialog;
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims the content behind the dialog to 80 percent and asks for a centered window sized to
        // its content.
        windowParams.dimAmount = 0.80f;
        windowParams.gravity = Gravity.CENTER;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getFragmentContainerResourceId(BaseFragment baseFragment) {
        return 0;
    }
    /**
     * A null arguments bundle or a missing key gives an empty string, so setText never receives
     * null.
     */
    private String getMessage() {
        String message = null;
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
        return message == null ? "" : message;
    }
    private String getPositiveBtnText() {
        String posBtn = null;
        if (getArguments() != null) {
            posBtn = getArguments().getString("pos_btn");
        }
        return posBtn == null ? "YES" : posBtn;
    }
    private String getNegativeBtnText() {
        String negBtn = null;
        if (getArguments() != null) {
            negBtn = getArguments().getString("neg_btn");
        }
        return negBtn == null ? "CANCEL" : negBtn;
    }
    @Override
    public int getLayoutResourceId() {
        return R.layout.dialog_register_success;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // getView() must be non-null here. Each button gets its label and this fragment as its
        // click listener.
        tv_message = getView().findViewById(R.id.tv_message);
        tv_message.setText(getMessage());
        tv_cancel = getView().findViewById(R.id.tv_cancel);
        tv_cancel.setText(getNegativeBtnText());
        tv_cancel.setOnClickListener(this);
        tv_ok = getView().findViewById(R.id.tv_ok);
        tv_ok.setText(getPositiveBtnText());
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than tv_ok counts as negative, so tv_cancel maps to BUTTON_NEGATIVE. For
        // example, tapping OK sends (dialog, BUTTON_POSITIVE).
        if (onClickListener != null)
            onClickListener.onClick(getDialog(), v.getId() == R.id.tv_ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        else
            dismiss();
    }
}
