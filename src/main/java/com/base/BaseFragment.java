package com.base;

import androidx.fragment.app.Fragment;

/**
 * Root type of the app's fragments; dialogs name it when they tell where a child fragment goes
 * (AppBaseDialogFragment.getFragmentContainerResourceId).
 */
public abstract class BaseFragment extends Fragment {
}
