/*
 * Builds the navigation action leading from the add qualification screen to the collageSection
 * destination; the private constructor leaves only the static factory.
 */
package com.app.ui.main.dashboard.fragment.qualification;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class AddQualificationFragmentDirections {
  private AddQualificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddQualificationToCollageSection() {
    return new ActionOnlyNavDirections(R.id.action_addQualification_to_collageSection);
  }
}
