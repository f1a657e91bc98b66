/*
 * Binds the item_data_adapter layout to a RelativeLayout root, a View field llView and a
 * TypefaceTextView tvItem. llView is typed only as View, so any kind of view carrying that id
 * satisfies bind. Both inflate overloads chain into bind, which throws a NullPointerException
 * naming the first absent id.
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

public final class ItemDataAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View llView;

  @NonNull
  public final TypefaceTextView tvItem;

  private ItemDataAdapterBinding(@NonNull RelativeLayout rootView, @NonNull View llView,
      @NonNull TypefaceTextView tvItem) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached in the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAdapterBinding bind(@NonNull View rootView) {
    int id;
    // ll_view is checked before tv_item, so if both are missing the message names ll_view. If only
    // tv_item is missing, id has already moved on and the message names tv_item.
    missingId: {
      id = R.id.ll_view;
      View llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TypefaceTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemDataAdapterBinding((RelativeLayout) rootView, llView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
