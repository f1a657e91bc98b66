/*
 * Inflates or wraps the include_heading layout and hands back typed references to its
 * ConstraintLayout root and its two TypefaceTextView children. Both inflate overloads end in bind,
 * which resolves each child id once, so callers get ready fields and need no later lookups.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class IncludeHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView tvHeading;

  @NonNull
  public final TypefaceTextView tvNo;

  private IncludeHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView tvHeading, @NonNull TypefaceTextView tvNo) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view. For example, with tvHeading present but tvNo absent,
    // id is R.id.tvNo and the message names tvNo.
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

      return new IncludeHeadingBinding((ConstraintLayout) rootView, tvHeading, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
