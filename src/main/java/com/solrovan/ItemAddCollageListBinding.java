/*
 * Binds the item_add_collage_list layout: a RelativeLayout root holding an ImageView, a
 * ConstraintLayout and a TypefaceTextView, each exposed as a final field. The one-argument inflate
 * delegates to the three-argument one, which inflates and then calls bind. bind can also take a
 * view inflated elsewhere, as long as that view contains all three ids.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class ItemAddCollageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final TypefaceTextView tvHeading;

  private ItemAddCollageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout llLayout, @NonNull TypefaceTextView tvHeading) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llLayout = llLayout;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCollageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCollageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params from parent
    // without adding the view. The addView call below does the attaching when asked, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_collage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCollageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: iv_delete, then ll_layout, then tvHeading. The first null jumps
    // past the return, and id then names that view in the thrown message.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      ConstraintLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TypefaceTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found, so a wrong
      // root type surfaces after the id checks.
      return new ItemAddCollageListBinding((RelativeLayout) rootView, ivDelete, llLayout,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
