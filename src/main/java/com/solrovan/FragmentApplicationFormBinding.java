/*
 * Gives typed access to the views of the fragment_application_form layout, whose root must be a
 * RelativeLayout. Either inflate call builds the view tree and hands it to bind. bind looks up
 * fourteen children by id in a fixed order and builds the binding only after every lookup
 * succeeds. The private constructor only stores those references, so a built instance has no null
 * field, and getRoot returns the same root view that bind received. If an id is absent, bind stops
 * at the first miss and throws a NullPointerException naming that id, so views later in the order
 * are never checked.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class FragmentApplicationFormBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object passed to bind, narrowed
   * by a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llApplicationPayment;

  @NonNull
  public final LinearLayoutCompat llCollegeSubject;

  @NonNull
  public final LinearLayoutCompat llFinalConfirmation;

  @NonNull
  public final LinearLayoutCompat llPersonalDetails;

  @NonNull
  public final LinearLayoutCompat llQualificationDetails;

  @NonNull
  public final LinearLayoutCompat llUploadAdhaar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TypefaceTextView tvApplicationPayment;

  @NonNull
  public final TypefaceTextView tvCollegeSubject;

  @NonNull
  public final TypefaceTextView tvFinalConfirmation;

  @NonNull
  public final TypefaceTextView tvPersonalDetails;

  @NonNull
  public final TypefaceTextView tvQualificationDetails;

  @NonNull
  public final TypefaceTextView tvUploadAdhaar;

  @NonNull
  public final TypefaceTextView typefaceTextView;

  private FragmentApplicationFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llApplicationPayment,
      @NonNull LinearLayoutCompat llCollegeSubject,
      @NonNull LinearLayoutCompat llFinalConfirmation,
      @NonNull LinearLayoutCompat llPersonalDetails,
      @NonNull LinearLayoutCompat llQualificationDetails,
      @NonNull LinearLayoutCompat llUploadAdhaar,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TypefaceTextView tvApplicationPayment,
      @NonNull TypefaceTextView tvCollegeSubject,
      @NonNull TypefaceTextView tvFinalConfirmation,
      @NonNull TypefaceTextView tvPersonalDetails,
      @NonNull TypefaceTextView tvQualificationDetails,
      @NonNull TypefaceTextView tvUploadAdhaar,
      @NonNull TypefaceTextView typefaceTextView) {
    this.rootView = rootView;
    this.llApplicationPayment = llApplicationPayment;
    this.llCollegeSubject = llCollegeSubject;
    this.llFinalConfirmation = llFinalConfirmation;
    this.llPersonalDetails = llPersonalDetails;
    this.llQualificationDetails = llQualificationDetails;
    this.llUploadAdhaar = llUploadAdhaar;
    this.swipeRefresh = swipeRefresh;
    this.tvApplicationPayment = tvApplicationPayment;
    this.tvCollegeSubject = tvCollegeSubject;
    this.tvFinalConfirmation = tvFinalConfirmation;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvQualificationDetails = tvQualificationDetails;
    this.tvUploadAdhaar = tvUploadAdhaar;
    this.typefaceTextView = typefaceTextView;
  }

  /**
   * Typed as RelativeLayout rather than View because bind casts the root to that class before
   * construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FragmentApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given: the parent only supplies layout
    // params, and passing true would make inflate return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_application_form, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating a layout that lacks a view fails the same way as
    // binding an existing one.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below rootView and
   * returns null when no view has the id.
   */
  @NonNull
  public static FragmentApplicationFormBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that on a break it still holds the failing id; e.g.
    // if llCollege_subject is absent, the first lookup passes, id stays at R.id.llCollege_subject,
    // and the code after the block reports that name.
    missingId: {
      id = R.id.llApplication_payment;
      LinearLayoutCompat llApplicationPayment = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationPayment == null) {
        break missingId;
      }

      id = R.id.llCollege_subject;
      LinearLayoutCompat llCollegeSubject = ViewBindings.findChildViewById(rootView, id);
      if (llCollegeSubject == null) {
        break missingId;
      }

      id = R.id.llFinal_confirmation;
      LinearLayoutCompat llFinalConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llFinalConfirmation == null) {
        break missingId;
      }

      id = R.id.llPersonal_details;
      LinearLayoutCompat llPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetails == null) {
        break missingId;
      }

      id = R.id.llQualification_details;
      LinearLayoutCompat llQualificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationDetails == null) {
        break missingId;
      }

      id = R.id.llUpload_adhaar;
      LinearLayoutCompat llUploadAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (llUploadAdhaar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvApplication_payment;
      TypefaceTextView tvApplicationPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationPayment == null) {
        break missingId;
      }

      id = R.id.tvCollege_subject;
      TypefaceTextView tvCollegeSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeSubject == null) {
        break missingId;
      }

      id = R.id.tvFinal_confirmation;
      TypefaceTextView tvFinalConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalConfirmation == null) {
        break missingId;
      }

      id = R.id.tvPersonal_details;
      TypefaceTextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvQualification_details;
      TypefaceTextView tvQualificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDetails == null) {
        break missingId;
      }

      id = R.id.tvUpload_adhaar;
      TypefaceTextView tvUploadAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAdhaar == null) {
        break missingId;
      }

      id = R.id.typefaceTextView;
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast assumes the layout's
      // root is a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentApplicationFormBinding((RelativeLayout) rootView, llApplicationPayment,
          llCollegeSubject, llFinalConfirmation, llPersonalDetails, llQualificationDetails,
          llUploadAdhaar, swipeRefresh, tvApplicationPayment, tvCollegeSubject, tvFinalConfirmation,
          tvPersonalDetails, tvQualificationDetails, tvUploadAdhaar, typefaceTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example one ending in
    // id/llCollege_subject.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
