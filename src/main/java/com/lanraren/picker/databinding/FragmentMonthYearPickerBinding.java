/*
 * Binds the month/year picker fragment layout, whose root is a ConstraintLayout holding a
 * RecyclerView. Both inflate overloads end in bind, which fails when the RecyclerView cannot be
 * found.
 */
package com.lanraren.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanraren.picker.R;

public final class FragmentMonthYearPickerBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private FragmentMonthYearPickerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMonthYearPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMonthYearPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and only added with addView when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_month_year_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMonthYearPickerBinding bind(View rootView) {
        int id = R.id.recyclerView;
        // If this lookup returns null, id still holds the RecyclerView ID and is resolved to its
        // resource name for the exception. A root that is not a ConstraintLayout fails on the cast
        // instead.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            return new FragmentMonthYearPickerBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
