/*
 * Builds the one navigation action from document upload to final confirmation. UploadDocFragment
 * uses it both for Next and after a successful upload.
 */
package com.app.ui.main.dashboard.fragment.upload_doc;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class UploadDocFragmentDirections {
  private UploadDocFragmentDirections() {
  }

  public static NavDirections actionUploadDocFragmentToFinalConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_uploadDocFragment_to_finalConfirmationFragment);
  }
}
