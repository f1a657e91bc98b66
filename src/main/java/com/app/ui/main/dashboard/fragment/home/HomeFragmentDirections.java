/*
 * Static factories for the navigation actions that leave the home destination, for use with
 * NavController.navigate. Each wraps one action id in ActionOnlyNavDirections, which carries no
 * arguments. The private constructor means these factories are the only way to use the class.
 */
package com.app.ui.main.dashboard.fragment.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class HomeFragmentDirections {
  /**
   * The class holds only static factories, so it is never instantiated.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavHomeToWebViewFragment() {
    // Each call returns a new object wrapping one fixed action id, so calling again gives an equal
    // but separate instance.
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_webViewFragment);
  }

  @NonNull
  public static NavDirections actionNavHomeToPersonalDetail() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_personalDetail);
  }

  @NonNull
  public static NavDirections actionNavHomeToCollageSection() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_collageSection);
  }

  @NonNull
  public static NavDirections actionNavHomeToQualificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_qualificationFragment);
  }

  @NonNull
  public static NavDirections actionNavHomeToUploadDocFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_uploadDocFragment);
  }

  @NonNull
  public static NavDirections actionNavHomeToScreeningFeesFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_screeningFeesFragment);
  }

  @NonNull
  public static NavDirections actionNavHomeToFinalConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_finalConfirmationFragment);
  }
}
