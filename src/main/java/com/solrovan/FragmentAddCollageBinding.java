/*
 * Binds fragment_add_collage, whose ConstraintLayout root holds an ImageButton, an
 * AppCompatButton, a LinearLayoutCompat, a RecyclerView, an auto-complete text field, two
 * TypefaceTextViews and an included heading. inflate always delegates to bind, which resolves
 * seven plain views by id plus one include, whose view is handed to IncludeHeadingBinding.bind so
 * the heading is exposed as a nested binding. Every field is final and non-null once the private
 * constructor runs, and getRoot returns the ConstraintLayout that contains them all. A missing id
 * or a wrong root type stops construction with an exception.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class FragmentAddCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayoutCompat llEmail;

  /**
   * Holds a binding built from the view with id llHeading, not that View itself.
   */
  @NonNull
  public final IncludeHeadingBinding llHeading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatAutoCompleteTextView tvDistrict;

  @NonNull
  public final TypefaceTextView tvNoRecordFound;

  @NonNull
  public final TypefaceTextView typefaceTextView2;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private FragmentAddCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnSave,
      @NonNull LinearLayoutCompat llEmail, @NonNull IncludeHeadingBinding llHeading,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatAutoCompleteTextView tvDistrict,
      @NonNull TypefaceTextView tvNoRecordFound, @NonNull TypefaceTextView typefaceTextView2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.llEmail = llEmail;
    this.llHeading = llHeading;
    this.recyclerView = recyclerView;
    this.tvDistrict = tvDistrict;
    this.tvNoRecordFound = tvNoRecordFound;
    this.typefaceTextView2 = typefaceTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under the flag below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_add_collage, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCollageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayoutCompat llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      // The include is looked up as a plain View because its own binding does the typed lookups of
      // its children next.
      id = R.id.llHeading;
      View llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }
      // Any exception IncludeHeadingBinding.bind throws leaves this method unchanged, before
      // recycler_view and the later ids are checked.
      IncludeHeadingBinding binding_llHeading = IncludeHeadingBinding.bind(llHeading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookup order follows the fields, so with both tv_District and typefaceTextView2 absent,
      // the error names tv_District.
      id = R.id.tv_District;
      AppCompatAutoCompleteTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_no_record_found;
      TypefaceTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.typefaceTextView2;
      TypefaceTextView typefaceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new FragmentAddCollageBinding((ConstraintLayout) rootView, btnBack, btnSave, llEmail,
          binding_llHeading, recyclerView, tvDistrict, tvNoRecordFound, typefaceTextView2);
    }
    // id still holds the failed lookup, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
