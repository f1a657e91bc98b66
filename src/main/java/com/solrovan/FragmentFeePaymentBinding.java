/*
 * Exposes the views of the fragment_fee_payment layout as typed fields: a ConstraintLayout root,
 * two containers and eight text views. inflate creates the tree and always ends in bind, which
 * resolves the ten ids one after another and builds the binding only when all of them are present.
 * The first absent id stops the search; its resource name is looked up and a NullPointerException
 * carrying that name is thrown. Because of this, no partly filled binding is ever returned.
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

public final class FragmentFeePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llApplicationStatus;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final TypefaceTextView tvApplicationNo;

  @NonNull
  public final TypefaceTextView tvApplicationStatus;

  @NonNull
  public final TypefaceTextView tvDob;

  @NonNull
  public final TypefaceTextView tvMobileNo;

  @NonNull
  public final TypefaceTextView tvMotherName;

  @NonNull
  public final TypefaceTextView tvName;

  @NonNull
  public final TypefaceTextView tvProgramName;

  @NonNull
  public final TypefaceTextView typefaceTextView;

  /**
   * Private; bind is the only caller, so every argument has passed a null check and the fields can
   * be read without guards.
   */
  private FragmentFeePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llApplicationStatus, @NonNull LinearLayoutCompat llLayout,
      @NonNull TypefaceTextView tvApplicationNo, @NonNull TypefaceTextView tvApplicationStatus,
      @NonNull TypefaceTextView tvDob, @NonNull TypefaceTextView tvMobileNo,
      @NonNull TypefaceTextView tvMotherName, @NonNull TypefaceTextView tvName,
      @NonNull TypefaceTextView tvProgramName, @NonNull TypefaceTextView typefaceTextView) {
    this.rootView = rootView;
    this.llApplicationStatus = llApplicationStatus;
    this.llLayout = llLayout;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvDob = tvDob;
    this.tvMobileNo = tvMobileNo;
    this.tvMotherName = tvMotherName;
    this.tvName = tvName;
    this.tvProgramName = tvProgramName;
    this.typefaceTextView = typefaceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root's layout
   * params then come from no container, and the caller must add getRoot to one.
   */
  @NonNull
  public static FragmentFeePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the layout root rather than the parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_fee_payment, parent, false);
    // With attachToParent true, parent must be non-null; the root is added after inflation so bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeePaymentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups follow a fixed order: if both ll_layout and tvDob are missing, only ll_layout is
    // reported, because the break leaves the block at the first failure.
    missingId: {
      id = R.id.llApplication_status;
      LinearLayoutCompat llApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationStatus == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvApplicationNo;
      TypefaceTextView tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tvApplication_status;
      TypefaceTextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TypefaceTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvMobile_no;
      TypefaceTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvMotherName;
      TypefaceTextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TypefaceTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.typefaceTextView;
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root has that class; a root of any other type
      // throws ClassCastException here even when every child was found.
      return new FragmentFeePaymentBinding((ConstraintLayout) rootView, llApplicationStatus,
          llLayout, tvApplicationNo, tvApplicationStatus, tvDob, tvMobileNo, tvMotherName, tvName,
          tvProgramName, typefaceTextView);
    }
    // getResourceName maps the int id back to its package:type/entry form so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
