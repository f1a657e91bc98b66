/*
 * Binds the include_header layout: a ConstraintLayout holding an ImageView, two LinearLayoutCompat
 * rows, a ProgressBar and three TypefaceTextView labels. It can be inflated alone through the
 * inflate overloads. The fragment bindings, however, reach it through bind only: they find the
 * included view by id and pass it in as the root. So the ConstraintLayout cast and the child
 * checks in bind are what those screens depend on, and any error thrown here surfaces from their
 * bind calls.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class IncludeHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout, which for an include is the same view the
   * enclosing binding found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final LinearLayoutCompat llNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefaceTextView tvProgress;

  @NonNull
  public final TypefaceTextView tvSubTitle;

  @NonNull
  public final TypefaceTextView tvTitle;

  private IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llHeader, @NonNull LinearLayoutCompat llNext,
      @NonNull ProgressBar progressBar, @NonNull TypefaceTextView tvProgress,
      @NonNull TypefaceTextView tvSubTitle, @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llNext = llNext;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; a true attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Checks stop at the first missing view, so with tvProgress and tvTitle both absent the error
    // names tvProgress.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup only searches below rootView. So although the fragment bindings pass in a root
      // found by this same llHeader id, this returns the inner LinearLayoutCompat and not the root
      // itself.
      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayoutCompat llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TypefaceTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TypefaceTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the view the fragment bindings pass
      // in must be one, or this throws ClassCastException.
      return new IncludeHeaderBinding((ConstraintLayout) rootView, ivBack, llHeader, llNext,
          progressBar, tvProgress, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
