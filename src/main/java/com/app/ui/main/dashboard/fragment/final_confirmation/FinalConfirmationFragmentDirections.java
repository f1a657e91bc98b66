/*
 * Supplies the navigation action from final confirmation to screening fees through one static
 * factory, and its private constructor keeps other classes from creating instances.
 */
package com.app.ui.main.dashboard.fragment.final_confirmation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class FinalConfirmationFragmentDirections {
  private FinalConfirmationFragmentDirections() {
  }

  public static NavDirections actionFinalConfirmationFragmentToScreeningFeesFragment() {
    return new ActionOnlyNavDirections(R.id.action_finalConfirmationFragment_to_screeningFeesFragment);
  }
}
