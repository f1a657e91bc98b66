/*
 * Binds the fragment_collage_section layout, rooted at a LinearLayoutCompat, to typed fields for a
 * button, a recycler view, a text view and an included header. inflate builds the tree and passes
 * it to bind, which finds each child by id in order and throws a NullPointerException naming the
 * first one missing. The header is found as a plain View and then handed to
 * IncludeHeaderBinding.bind, so this binding holds a nested binding for it rather than the raw
 * view.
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

public final class FragmentCollageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnEditCollege;

  @NonNull
  public final IncludeHeaderBinding llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView typefaceTextView;

  private FragmentCollageSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnEditCollege, @NonNull IncludeHeaderBinding llHeader,
      @NonNull RecyclerView recyclerView, @NonNull TypefaceTextView typefaceTextView) {
    this.rootView = rootView;
    this.btnEditCollege = btnEditCollege;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.typefaceTextView = typefaceTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root even when a parent is
    // given; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collage_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageSectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEditCollege;
      AppCompatButton btnEditCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCollege == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Typed as View because only its presence is checked here; the null check runs before
      // IncludeHeaderBinding.bind so that method is never handed null.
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

      id = R.id.typefaceTextView;
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; getRoot later returns this
      // same object.
      return new FragmentCollageSectionBinding((LinearLayoutCompat) rootView, btnEditCollege,
          binding_llHeader, recyclerView, typefaceTextView);
    }
    // Reached only after a break, with id still set to the failing lookup, e.g. R.id.recycler_view
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
