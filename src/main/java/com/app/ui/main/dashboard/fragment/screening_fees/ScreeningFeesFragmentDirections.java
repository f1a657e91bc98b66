/*
 * Builds the single navigation action from the screening-fees screen to the web-view screen. The
 * private constructor blocks instances, so callers use the static factory.
 */
package com.app.ui.main.dashboard.fragment.screening_fees;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class ScreeningFeesFragmentDirections {
  private ScreeningFeesFragmentDirections() {
  }

  public static NavDirections actionScreeningFeesFragmentToWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_screeningFeesFragment_to_webViewFragment);
  }
}
