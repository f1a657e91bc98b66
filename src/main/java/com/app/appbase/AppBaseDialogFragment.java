package com.app.appbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.base.BaseFragment;

/**
 * Base of the app's dialogs: the view is inflated from getLayoutResourceId(), and
 * initializeComponent() runs once that view exists, so subclasses may read it through getView().
 */
public abstract class AppBaseDialogFragment extends DialogFragment implements View.OnClickListener {

    public abstract int getFragmentContainerResourceId(BaseFragment baseFragment);

    public abstract int getLayoutResourceId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeComponent();
    }

    public void initializeComponent() {
    }

    @Override
    public void onClick(View v) {
    }
}
