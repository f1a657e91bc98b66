/*
 * Wraps the inflated month/year chooser dialog layout and gives typed access to its two buttons,
 * inner constraint layout, tab layout, text view and view pager. Both inflate overloads and direct
 * callers end in bind, which looks up each child by ID in a fixed order and builds the binding
 * only when all six are found. The root view is kept private and handed out through getRoot.
 */
package com.lanraren.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanraren.picker.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogMonthYearChooserBinding implements ViewBinding {
    public final Button button;
    public final Button button2;
    public final ConstraintLayout constraintLayout;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final TextView textView5;
    public final ViewPager2 viewPager;

    private DialogMonthYearChooserBinding(ConstraintLayout rootView, Button button, Button button2, ConstraintLayout constraintLayout, TabLayout tabLayout, TextView textView5, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.textView5 = textView5;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogMonthYearChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMonthYearChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached afterwards with addView only when asked, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_month_year_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMonthYearChooserBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress. When a lookup returns null, control
        // falls out of the nested ifs with that value. For example, if button and button2 are
        // found but constraintLayout is not, the exception names constraintLayout.
        int id = R.id.button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            id = R.id.button2;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.button2);
            if (button2 != null) {
                id = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
                    if (tabLayout != null) {
                        id = R.id.textView5;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
                        if (textView5 != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                            if (viewPager != null) {
                                // rootView is cast to ConstraintLayout here, so a root of another
                                // type fails with ClassCastException rather than the missing-view
                                // error.
                                return new DialogMonthYearChooserBinding((ConstraintLayout) rootView, button, button2, constraintLayout, tabLayout, textView5, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
