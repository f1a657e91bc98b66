/*
 * Wraps the include_logo layout, whose root view is also the only exposed view, so getRoot and
 * llLogo return one and the same LinearLayoutCompat.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.R;

public final class IncludeLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLogo;

  private IncludeLogoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLogo) {
    this.rootView = rootView;
    this.llLogo = llLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null. The one-argument overload avoids
    // the attach branch by passing null together with false.
    View root = inflater.inflate(R.layout.include_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is cast directly. A root that is not a
    // LinearLayoutCompat fails here with a ClassCastException, not with a missing-id message.
    LinearLayoutCompat llLogo = (LinearLayoutCompat) rootView;

    return new IncludeLogoBinding((LinearLayoutCompat) rootView, llLogo);
  }
}
