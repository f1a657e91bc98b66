/*
 * Gives typed access to the login screen's views. inflate builds activity_login and calls bind.
 * bind walks six required ids in a fixed order, throws naming the first absent one, and otherwise
 * wraps the root, which must be a ScrollView. The fields are fixed for the binding's lifetime, so
 * a new tree needs a new binding.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceCheckBox;
import com.customviews.TypefaceEditText;
import com.customviews.TypefaceTextView;

/**
 * Typed references to the views in the activity_login layout: the application number and password fields,
 * remember me, the login button and the forgot-password and sign-up links.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the tree is typed as ScrollView because bind casts the root view to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TypefaceCheckBox cbRememberMe;

  /**
   * bind looks this field up by R.id.et_email_address.
   */
  @NonNull
  public final TypefaceEditText etEmailAddress;

  @NonNull
  public final TypefaceEditText etPassword;

  @NonNull
  public final TypefaceTextView tvForgotPassword;

  @NonNull
  public final TypefaceTextView tvSignUp;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnLogin,
      @NonNull TypefaceCheckBox cbRememberMe, @NonNull TypefaceEditText etEmailAddress,
      @NonNull TypefaceEditText etPassword, @NonNull TypefaceTextView tvForgotPassword,
      @NonNull TypefaceTextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The root is attached
    // only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's id to the throw below.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_remember_me;
      TypefaceCheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TypefaceEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_password;
      TypefaceEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TypefaceTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_signUp;
      TypefaceTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // All six views are non-null here, which the @NonNull fields rely on.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, cbRememberMe, etEmailAddress, etPassword, tvForgotPassword, tvSignUp);
    }
    // For example, a layout with no tv_signUp reaches here after five successful lookups, with id
    // equal to R.id.tv_signUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
