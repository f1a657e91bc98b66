/*
 * Builds argument-less navigation actions for the two exits from the qualification screen, the add
 * or edit form and the college section. Callers attach arguments separately by action id.
 */
package com.app.ui.main.dashboard.fragment.qualification;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.R;

public class QualificationFragmentDirections {
    private QualificationFragmentDirections() {
    }

    public static NavDirections actionQualificationFragmentToAddQualificationFragment() {
        return new ActionOnlyNavDirections(R.id.action_qualificationFragment_to_addQualificationFragment);
    }

    public static NavDirections actionQualificationFragmentToCollageSection() {
        return new ActionOnlyNavDirections(R.id.action_qualificationFragment_to_collageSection);
    }
}
