/*
 * Binds the item_collage_list layout, exposing a RelativeLayout root and two TypefaceTextView
 * children, tvHeading and tvNo. Callers either inflate through one of the two inflate overloads,
 * which both end in bind, or pass an existing view straight to bind.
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

public final class ItemCollageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView tvHeading;

  @NonNull
  public final TypefaceTextView tvNo;

  private ItemCollageListBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView tvHeading, @NonNull TypefaceTextView tvNo) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise parent.addView below throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_collage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the code below can report the
    // resource name of the missing view. When both views are missing, only tvHeading is reported,
    // because the lookups stop at the first failure.
    missingId: {
      id = R.id.tvHeading;
      TypefaceTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TypefaceTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new ItemCollageListBinding((RelativeLayout) rootView, tvHeading, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
