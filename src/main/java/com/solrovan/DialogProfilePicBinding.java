/*
 * Binds the dialog_profile_pic layout: a RelativeLayout root and four LinearLayout children are
 * resolved once and exposed as final fields. Either inflate overload ends in bind, which looks up
 * the four ids in a fixed order and builds an instance only when all are found. The fields are set
 * once in the private constructor and never reassigned, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;

public final class DialogProfilePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCameraLay;

  @NonNull
  public final LinearLayout llGalleryLay;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRemoveLay;

  private DialogProfilePicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCameraLay, @NonNull LinearLayout llGalleryLay,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llRemoveLay) {
    this.rootView = rootView;
    this.llCameraLay = llCameraLay;
    this.llGalleryLay = llGalleryLay;
    this.llLayout = llLayout;
    this.llRemoveLay = llRemoveLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller receives a detached root and decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it twice.
    View root = inflater.inflate(R.layout.dialog_profile_pic, parent, false);
    // attachToParent true needs a non-null parent; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfilePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if both ll_camera_lay and ll_remove_lay
      // are absent, the message names ll_camera_lay, because the first break wins.
      id = R.id.ll_camera_lay;
      LinearLayout llCameraLay = ViewBindings.findChildViewById(rootView, id);
      if (llCameraLay == null) {
        break missingId;
      }

      id = R.id.ll_gallery_lay;
      LinearLayout llGalleryLay = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryLay == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_remove_lay;
      LinearLayout llRemoveLay = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveLay == null) {
        break missingId;
      }

      return new DialogProfilePicBinding((RelativeLayout) rootView, llCameraLay, llGalleryLay,
          llLayout, llRemoveLay);
    }
    // getResourceName turns the numeric id into its package:id/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
