/*
 * Wraps the item_custom_adapter layout, whose root is a single TypefaceTextView. That same view is
 * returned by getRoot and exposed as text1, so no child lookup happens.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.R;
import com.customviews.TypefaceTextView;

public final class ItemCustomAdapterBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView text1;

  private ItemCustomAdapterBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this point with a null parent and false, so addView is
    // skipped. A caller that passes true must supply a parent.
    View root = inflater.inflate(R.layout.item_custom_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAdapterBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException with the message rootView before the cast
    // runs. A root of any other type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypefaceTextView text1 = (TypefaceTextView) rootView;

    return new ItemCustomAdapterBinding((TypefaceTextView) rootView, text1);
  }
}
