/*
 * Wraps the views of the fragment_registration layout in one object whose public final fields give
 * typed access to three LinearLayoutCompat rows and three TypefaceTextView labels. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by id
 * and calls the private constructor only when all of them are present. So bind is the only path to
 * an instance, and getRoot returns the ConstraintLayout that bind was given.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llApplicationForm;

  @NonNull
  public final LinearLayoutCompat llFeesPayment;

  @NonNull
  public final LinearLayoutCompat llRegistration;

  @NonNull
  public final TypefaceTextView tvApplicationForm;

  @NonNull
  public final TypefaceTextView tvFeesPayment;

  @NonNull
  public final TypefaceTextView typefaceTextView;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llApplicationForm, @NonNull LinearLayoutCompat llFeesPayment,
      @NonNull LinearLayoutCompat llRegistration, @NonNull TypefaceTextView tvApplicationForm,
      @NonNull TypefaceTextView tvFeesPayment, @NonNull TypefaceTextView typefaceTextView) {
    this.rootView = rootView;
    this.llApplicationForm = llApplicationForm;
    this.llFeesPayment = llFeesPayment;
    this.llRegistration = llRegistration;
    this.tvApplicationForm = tvApplicationForm;
    this.tvFeesPayment = tvFeesPayment;
    this.typefaceTextView = typefaceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add
    // getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent still supplies layout params. Attaching is done separately below, so a true
    // attachToParent also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Views are checked in this fixed order, so when several are missing the error names the
    // first: with llFees_payment and llRegistration both absent it reports llFees_payment.
    missingId: {
      id = R.id.llApplication_form;
      LinearLayoutCompat llApplicationForm = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationForm == null) {
        break missingId;
      }

      id = R.id.llFees_payment;
      LinearLayoutCompat llFeesPayment = ViewBindings.findChildViewById(rootView, id);
      if (llFeesPayment == null) {
        break missingId;
      }

      id = R.id.llRegistration;
      LinearLayoutCompat llRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llRegistration == null) {
        break missingId;
      }

      id = R.id.tvApplication_form;
      TypefaceTextView tvApplicationForm = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationForm == null) {
        break missingId;
      }

      id = R.id.tvFees_payment;
      TypefaceTextView tvFeesPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesPayment == null) {
        break missingId;
      }

      id = R.id.typefaceTextView;
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, llApplicationForm,
          llFeesPayment, llRegistration, tvApplicationForm, tvFeesPayment, typefaceTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
