/*
 * Shows a confirmation screen whose OK button finishes it with RESULT_OK and an intent holding an
 * empty bundle. ForgotPasswordCreateActivity's result callback takes that result and closes too.
 * Leaving with back sets no result, so the screens before it stay open.
 */
package com.app.ui.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.appbase.AppBaseActivity;
import com.solrovan.ActivityForgotPasswordSuccessBinding;

public class ForgotPasswordSuccessActivity extends AppBaseActivity<ActivityForgotPasswordSuccessBinding> {

    @Override
    protected ActivityForgotPasswordSuccessBinding getViewBinding() {
        return ActivityForgotPasswordSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == com.R.id.btnOk) {
            // Skips taps that arrive while the screen is already finishing, so the result is not
            // set and the finish is not started twice.
            if (isFinishing()) {
                return;
            }
            // The bundle is empty; the caller checks only the result code and forwards the intent
            // as is.
            Bundle bundle = new Bundle();
            Intent returnIntent = new Intent();
            returnIntent.putExtras(bundle);
            setResult(RESULT_OK, returnIntent);
            supportFinishAfterTransition();
        }
    }

}
