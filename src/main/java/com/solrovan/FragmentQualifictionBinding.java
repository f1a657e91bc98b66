/*
 * Gives typed access to the fragment_qualifiction layout: a LinearLayoutCompat root, two buttons,
 * a recycler view, a text view and an included header. inflate builds the tree and defers to bind,
 * which resolves the ids in order and wraps the header view in its own IncludeHeaderBinding. The
 * binding is built only when all lookups succeed. A missing id ends the search at once with a
 * NullPointerException that names it.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class FragmentQualifictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btn10thQualification;

  @NonNull
  public final AppCompatButton btn12thQualification;

  @NonNull
  public final IncludeHeaderBinding llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView tvQualificationNo;

  /**
   * Private; bind is the only caller, and it passes the nested header binding, not the header
   * view, as llHeader.
   */
  private FragmentQualifictionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btn10thQualification,
      @NonNull AppCompatButton btn12thQualification, @NonNull IncludeHeaderBinding llHeader,
      @NonNull RecyclerView recyclerView, @NonNull TypefaceTextView tvQualificationNo) {
    this.rootView = rootView;
    this.btn10thQualification = btn10thQualification;
    this.btn12thQualification = btn12thQualification;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.tvQualificationNo = tvQualificationNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualifictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualifictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; attaching is done afterwards only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_qualifiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualifictionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_10th_qualification;
      AppCompatButton btn10thQualification = ViewBindings.findChildViewById(rootView, id);
      if (btn10thQualification == null) {
        break missingId;
      }

      id = R.id.btn_12th_qualification;
      AppCompatButton btn12thQualification = ViewBindings.findChildViewById(rootView, id);
      if (btn12thQualification == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Found as a plain View; the null check has to come before IncludeHeaderBinding.bind so that
      // method is only given a view that exists.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_llHeader = IncludeHeaderBinding.bind(llHeader);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_qualification_no;
      TypefaceTextView tvQualificationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationNo == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, matching the type that getRoot returns.
      return new FragmentQualifictionBinding((LinearLayoutCompat) rootView, btn10thQualification,
          btn12thQualification, binding_llHeader, recyclerView, tvQualificationNo);
    }
    // Only reached after a break; e.g. with btn_12th_qualification absent, the first button passes
    // and the message carries btn_12th_qualification's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
