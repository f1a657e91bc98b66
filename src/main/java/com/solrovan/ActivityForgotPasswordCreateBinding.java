/*
 * Binds the new-password form of the forgot-password flow to typed fields. A binding comes from
 * inflate, which builds activity_forgot_password_create without attaching it and then calls bind,
 * or from bind on a tree inflated elsewhere. bind checks back, submit, the confirmation and the
 * password field in that order and stops at the first one missing.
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
 * Typed references to the views of R.layout.activity_forgot_password_create: back, the new
 * password, its confirmation and submit.
 */
public final class ActivityForgotPasswordCreateBinding implements ViewBinding {
  /**
   * This is the tree's root, returned by getRoot; bind casts whatever root it gets to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TypefaceEditText etConfPassword;

  @NonNull
  public final TypefaceEditText etPassword;

  private ActivityForgotPasswordCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnSubmit,
      @NonNull TypefaceEditText etConfPassword, @NonNull TypefaceEditText etPassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etConfPassword = etConfPassword;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root cannot be attached, and layout_ attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params suited to parent without
    // being added twice. addView below does the single add when it is asked for.
    View root = inflater.inflate(R.layout.activity_forgot_password_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordCreateBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id naming the missing view, which
    // skips the return.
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

      id = R.id.et_conf_password;
      TypefaceEditText etConfPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TypefaceEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      return new ActivityForgotPasswordCreateBinding((LinearLayoutCompat) rootView, btnBack,
          btnSubmit, etConfPassword, etPassword);
    }
    // getResourceName turns the id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
