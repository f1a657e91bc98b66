/*
 * Sets a view binding as the content, then calls initializeComponent, and between the two
 * registers a local receiver that hands SMS text to onOTPReceived until onDestroy. It also gives
 * subclasses and AppBaseFragment one wait dialog per activity, error dialogs and toasts, and a
 * WebRequestHelper and a Validator that are created on first use. Prefs and the user come from the
 * MyApplication singleton.
 */
package com.app.appbase;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.R;
import com.app.model.UserModel;
import com.app.preferences.AppPrefs;
import com.app.preferences.UserPrefs;
import com.app.ui.MyApplication;
import com.medy.retrofitwrapper.WebRequest;
import com.medy.retrofitwrapper.WebServiceResponseListener;
import com.rest.WebRequestHelper;
import com.solrovan.DialogErrorBinding;
import com.solrovan.DialogWaitBinding;

/**
 * Base of the app's activities: the view binding of getViewBinding() as content, then
 * initializeComponent(); the wait and error dialogs, the toast, the shared prefs, the request
 * helper and the validator.
 */
public abstract class AppBaseActivity<B extends ViewBinding> extends AppCompatActivity
        implements View.OnClickListener, WebServiceResponseListener {

    /**
     * The local broadcast that carries a received SMS text (extra {@link #EXTRA_SMS_MESSAGE}) to
     * {@link #onOTPReceived(String)}.
     */
    public static final String ACTION_SMS_RECEIVED = "com.app.SMS_RECEIVED";
    /**
     * The extra the receiver reads; a broadcast without it is dropped.
     */
    public static final String EXTRA_SMS_MESSAGE = "message";

    /**
     * Set in onCreate before setContentView and initializeComponent, so it is non-null in
     * initializeComponent and in every later callback.
     */
    protected B binding;

    /**
     * The wait dialog that is showing, or null; dismissProgressBar resets it so the next display
     * builds a new one.
     */
    private Dialog progressDialog;
    /**
     * Both fields are filled on first use by their getters and reused for the life of the
     * activity.
     */
    private WebRequestHelper webRequestHelper;
    private Validator validator;

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra(EXTRA_SMS_MESSAGE);
            if (message != null) {
                onOTPReceived(message);
            }
        }
    };

    /**
     * Called once, from onCreate; its root becomes the whole content view.
     */
    protected abstract B getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Registered before initializeComponent, so onOTPReceived can fire as soon as a subclass
        // is set up; onDestroy undoes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, new IntentFilter(ACTION_SMS_RECEIVED));
        initializeComponent();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Dismissing the dialog before super keeps it
        // from outliving its window.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        dismissProgressBar();
        super.onDestroy();
    }

    public void initializeComponent() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
    }

    /**
     * Called with the whole text of a received SMS.
     */
    public void onOTPReceived(String otp) {
    }

    /**
     * The same instance that onCreate registers and onDestroy unregisters.
     */
    public BroadcastReceiver getSmsReceiver() {
        return smsReceiver;
    }

    public AppPrefs getAppPrefs() {
        return MyApplication.getInstance().getAppPrefs();
    }

    public UserPrefs getUserPrefs() {
        return MyApplication.getInstance().getUserPrefs();
    }

    /**
     * The logged-in student, or null.
     */
    public UserModel getUserModel() {
        return getUserPrefs().getLoggedInUser();
    }

    public WebRequestHelper getWebRequestHelper() {
        // One helper per activity; AppBaseFragment borrows this instance when hosted here.
        if (webRequestHelper == null) {
            webRequestHelper = new WebRequestHelper(this);
        }
        return webRequestHelper;
    }

    public Validator getValidate() {
        // Same rule for the validator: created once, shared with fragments of this activity.
        if (validator == null) {
            validator = new Validator();
        }
        return validator;
    }

    public boolean isValidString(String s) {
        // Trimmed first, so "  " gives false and " a " gives true.
        return s != null && !s.trim().isEmpty();
    }

    public void updateViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Shows the wait dialog; does nothing when it is already showing, so several requests in
     * flight share one.
     */
    public void displayProgressBar(boolean cancelable) {
        // A second call while the dialog shows returns here, e.g. two requests started together
        // open one dialog, and the first dismissProgressBar closes it for both.
        if (isFinishing() || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new Dialog(this, R.style.DialogWait);
        progressDialog.setContentView(DialogWaitBinding.inflate(getLayoutInflater()).getRoot());
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /**
     * Safe when nothing is showing.
     */
    public void dismissProgressBar() {
        // Also runs when the dialog was cancelled by the user, so the field never keeps a closed
        // dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showErrorMsg(String msg) {
        // Unlike the wait dialog, each call builds its own dialog, so two errors show two dialogs
        // stacked.
        if (isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(this);
        DialogErrorBinding errorBinding = DialogErrorBinding.inflate(getLayoutInflater());
        errorBinding.tvMessage.setText(msg);
        // The OK button is the close path built into the layout.
        errorBinding.tvOk.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(errorBinding.getRoot());
        dialog.show();
    }

    /**
     * Does nothing for a null or blank message.
     */
    public void showCustomToast(String msg) {
        if (!isValidString(msg)) {
            return;
        }
        // Inflated with no parent because the toast, not a view group, owns the view.
        View layout = getLayoutInflater().inflate(R.layout.custom_toast_layout, null);
        ((TextView) layout.findViewById(R.id.tv_toast)).setText(msg);
        // Built on the application context, so the toast holds no reference to this activity.
        Toast toast = new Toast(getApplicationContext());
        // Bottom centre, lifted 100 pixels from the edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
