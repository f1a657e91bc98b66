/*
 * Builds navigation directions for the two actions that leave the college section screen. Each
 * factory wraps an action id in ActionOnlyNavDirections, which carries no arguments. The private
 * constructor keeps the class from being instantiated.
 */
package com.app.ui.main.dashboard.fragment.collage_section;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class CollageSectionFragmentDirections {
  private CollageSectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCollageSectionToAddCollage() {
    return new ActionOnlyNavDirections(R.id.action_collageSection_to_addCollage);
  }

  @NonNull
  public static NavDirections actionCollageSectionToUploadDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_collageSection_to_uploadDocFragment);
  }
}
