/*
 * Builds the navigation action that moves from the personal detail screen to the qualification
 * screen; the private constructor leaves only static use.
 */
package com.app.ui.main.dashboard.fragment.personal_detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class PersonalDetailFragmentDirections {
  private PersonalDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPersonalDetailToQualificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_personalDetail_to_qualificationFragment);
  }
}
