/*
 * Gives typed access to one inflated forgot-password view tree. Both inflate overloads build the
 * tree from activity_forgot_password and pass its root to bind. bind looks up each required child
 * by id and either returns a binding or throws. Once a binding is built, its final fields never
 * change, and callers pass getRoot to setContentView or to a parent and use the fields directly.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceEditText;

/**
 * Typed references to the views in the activity_forgot_password layout: the application number and
 * mobile fields, submit and back.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TypefaceEditText etMobileNo;

  @NonNull
  public final TypefaceEditText etRegistrationNo;

  private ActivityForgotPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnSubmit,
      @NonNull TypefaceEditText etMobileNo, @NonNull TypefaceEditText etRegistrationNo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etMobileNo = etMobileNo;
    this.etRegistrationNo = etRegistrationNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      TypefaceEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_registration_no;
      TypefaceEditText etRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNo == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, and the cast requires the
      // layout's root to be a LinearLayoutCompat.
      return new ActivityForgotPasswordBinding((LinearLayoutCompat) rootView, btnBack, btnSubmit, etMobileNo, etRegistrationNo);
    }
    // For example, with no btnSubmit in the tree, id is still R.id.btnSubmit and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
