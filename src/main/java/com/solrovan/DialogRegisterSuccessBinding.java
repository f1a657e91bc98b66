/*
 * Binds the dialog_register_success layout, exposing its RelativeLayout root and four
 * TypefaceTextView children as final fields. Calls flow from the one-argument inflate to the
 * three-argument inflate, then to bind, which finds tv_cancel, tv_message, tv_ok and
 * tv_sub_haeding in that order and passes them to the private constructor. An instance exists only
 * when all four views were found, so the public fields need no null checks.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class DialogRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView tvCancel;

  @NonNull
  public final TypefaceTextView tvMessage;

  @NonNull
  public final TypefaceTextView tvOk;

  @NonNull
  public final TypefaceTextView tvSubHaeding;

  private DialogRegisterSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView tvCancel, @NonNull TypefaceTextView tvMessage,
      @NonNull TypefaceTextView tvOk, @NonNull TypefaceTextView tvSubHaeding) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvSubHaeding = tvSubHaeding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TypefaceTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TypefaceTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TypefaceTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; with only tv_sub_haeding missing, the message ends in id/tv_sub_haeding.
      id = R.id.tv_sub_haeding;
      TypefaceTextView tvSubHaeding = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHaeding == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be that class or a subclass of it.
      return new DialogRegisterSuccessBinding((RelativeLayout) rootView, tvCancel, tvMessage, tvOk,
          tvSubHaeding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
