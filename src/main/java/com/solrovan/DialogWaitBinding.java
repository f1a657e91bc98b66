/*
 * Binds the dialog_wait layout, giving typed access to its RelativeLayout root, a CardView, a
 * LinearLayout and a TypefaceTextView. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere, as long as it holds all three ids. Lookups run in the order
 * card_view, ll_bg, tv_loader_msg, and the first one missing aborts with an exception naming it.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TypefaceTextView tvLoaderMsg;

  private DialogWaitBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llBg, @NonNull TypefaceTextView tvLoaderMsg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llBg = llBg;
    this.tvLoaderMsg = tvLoaderMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attachment happens in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so each view may sit at any depth
      // below the root, not only as a direct child.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_loader_msg;
      TypefaceTextView tvLoaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderMsg == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, so the constructor never
      // receives null.
      return new DialogWaitBinding((RelativeLayout) rootView, cardView, llBg, tvLoaderMsg);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
