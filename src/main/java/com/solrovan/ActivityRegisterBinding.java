/*
 * Gives typed access to the registration form. inflate builds activity_register and hands the root
 * to bind, which resolves fourteen required views in a fixed order. It then either wraps them with
 * the root, cast to ScrollView, or throws naming the first absent id. The dropdowns are
 * AppCompatAutoCompleteTextView, the text inputs are TypefaceEditText, and the label and links are
 * TypefaceTextView.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceEditText;
import com.customviews.TypefaceTextView;

/**
 * Typed references to the views in the activity_register layout: the session, programme, course and stream
 * dropdowns, name, registration (mobile) number, password twice, the OTP label and field, the buttons
 * and the links.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree as passed to bind; getRoot returns it for use as the
   * content view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TypefaceEditText etConfPassword;

  @NonNull
  public final TypefaceEditText etName;

  @NonNull
  public final TypefaceEditText etOtp;

  @NonNull
  public final TypefaceEditText etPassword;

  @NonNull
  public final TypefaceEditText etRegisterNo;

  @NonNull
  public final TypefaceTextView lblOtp;

  /**
   * The four dropdown ids have a capital letter after tv_ (tv_Course, tv_Programme, tv_Session,
   * tv_Stream), so the R.id constants must be referenced with that exact casing.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView tvCourse;

  @NonNull
  public final TypefaceTextView tvForgotPassword;

  @NonNull
  public final AppCompatAutoCompleteTextView tvProgramme;

  @NonNull
  public final AppCompatAutoCompleteTextView tvSession;

  @NonNull
  public final TypefaceTextView tvSignIn;

  @NonNull
  public final AppCompatAutoCompleteTextView tvStream;

  /**
   * The call at the end of bind passes these arguments by position in this same order. Several of
   * them share a type, so swapping two of the same type would still compile but would bind the
   * wrong view.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnRegister, @NonNull TypefaceEditText etConfPassword,
      @NonNull TypefaceEditText etName, @NonNull TypefaceEditText etOtp,
      @NonNull TypefaceEditText etPassword, @NonNull TypefaceEditText etRegisterNo,
      @NonNull TypefaceTextView lblOtp, @NonNull AppCompatAutoCompleteTextView tvCourse,
      @NonNull TypefaceTextView tvForgotPassword,
      @NonNull AppCompatAutoCompleteTextView tvProgramme,
      @NonNull AppCompatAutoCompleteTextView tvSession, @NonNull TypefaceTextView tvSignIn,
      @NonNull AppCompatAutoCompleteTextView tvStream) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.etConfPassword = etConfPassword;
    this.etName = etName;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.etRegisterNo = etRegisterNo;
    this.lblOtp = lblOtp;
    this.tvCourse = tvCourse;
    this.tvForgotPassword = tvForgotPassword;
    this.tvProgramme = tvProgramme;
    this.tvSession = tvSession;
    this.tvSignIn = tvSignIn;
    this.tvStream = tvStream;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The only attach happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id is assigned before each of the fourteen lookups, so after a break it names the first view
    // not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_conf_password;
      TypefaceEditText etConfPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfPassword == null) {
        break missingId;
      }

      id = R.id.et_name;
      TypefaceEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_otp;
      TypefaceEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_password;
      TypefaceEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_registerNo;
      TypefaceEditText etRegisterNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterNo == null) {
        break missingId;
      }

      id = R.id.lbl_otp;
      TypefaceTextView lblOtp = ViewBindings.findChildViewById(rootView, id);
      if (lblOtp == null) {
        break missingId;
      }

      // Course, programme, session and stream are bound as AppCompatAutoCompleteTextView. Another
      // widget type under these ids would fail at runtime, because the found view is cast to the
      // declared type.
      id = R.id.tv_Course;
      AppCompatAutoCompleteTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TypefaceTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_Programme;
      AppCompatAutoCompleteTextView tvProgramme = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramme == null) {
        break missingId;
      }

      id = R.id.tv_Session;
      AppCompatAutoCompleteTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_signIn;
      TypefaceTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_Stream;
      AppCompatAutoCompleteTextView tvStream = ViewBindings.findChildViewById(rootView, id);
      if (tvStream == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view, and the root cast needs
      // activity_register to have a ScrollView root.
      return new ActivityRegisterBinding((ScrollView) rootView, btnBack, btnRegister, etConfPassword, etName, etOtp, etPassword, etRegisterNo, lblOtp, tvCourse, tvForgotPassword, tvProgramme, tvSession, tvSignIn, tvStream);
    }
    // For example, if tv_Stream alone is missing, the first thirteen lookups succeed and the
    // message names the tv_Stream resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
