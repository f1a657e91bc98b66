/*
 * Binds the fragment_upload_doc layout to one object holding four groups of an AppCompatButton, a
 * TypefaceEditText and a ShapeableImageView that share name suffixes (Photo, Signature,
 * AadharFront, AadharBack), plus btnUpdate and two included sections. Both inflate overloads
 * funnel into bind. bind resolves every view by id in a fixed order and stops at the first one
 * missing. The two includes are found by id and passed to their own bindings' bind methods, whose
 * results become the llHeader and llHeading fields.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceEditText;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentUploadDocBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAadharBack;

  @NonNull
  public final AppCompatButton btnAadharFront;

  @NonNull
  public final AppCompatButton btnPhoto;

  @NonNull
  public final AppCompatButton btnSignature;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TypefaceEditText etAadharBack;

  @NonNull
  public final TypefaceEditText etAadharFront;

  @NonNull
  public final TypefaceEditText etPhoto;

  @NonNull
  public final TypefaceEditText etSignature;

  @NonNull
  public final ShapeableImageView ivAadharBack;

  @NonNull
  public final ShapeableImageView ivAadharFront;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivSignature;

  /**
   * Nested binding: the header's views are reached through this object, for example
   * llHeader.tvTitle, and the included view itself through llHeader.getRoot().
   */
  @NonNull
  public final IncludeHeaderBinding llHeader;

  /**
   * Nested binding built from the view found by the llHeading id; its fields are reached through
   * this object rather than directly.
   */
  @NonNull
  public final IncludeHeadingBinding llHeading;

  /**
   * Private, so instances come only from bind, after each view and both nested bindings exist.
   */
  private FragmentUploadDocBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAadharBack, @NonNull AppCompatButton btnAadharFront,
      @NonNull AppCompatButton btnPhoto, @NonNull AppCompatButton btnSignature,
      @NonNull AppCompatButton btnUpdate, @NonNull TypefaceEditText etAadharBack,
      @NonNull TypefaceEditText etAadharFront, @NonNull TypefaceEditText etPhoto,
      @NonNull TypefaceEditText etSignature, @NonNull ShapeableImageView ivAadharBack,
      @NonNull ShapeableImageView ivAadharFront, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivSignature, @NonNull IncludeHeaderBinding llHeader,
      @NonNull IncludeHeadingBinding llHeading) {
    this.rootView = rootView;
    this.btnAadharBack = btnAadharBack;
    this.btnAadharFront = btnAadharFront;
    this.btnPhoto = btnPhoto;
    this.btnSignature = btnSignature;
    this.btnUpdate = btnUpdate;
    this.etAadharBack = etAadharBack;
    this.etAadharFront = etAadharFront;
    this.etPhoto = etPhoto;
    this.etSignature = etSignature;
    this.ivAadharBack = ivAadharBack;
    this.ivAadharFront = ivAadharFront;
    this.ivPhoto = ivPhoto;
    this.ivSignature = ivSignature;
    this.llHeader = llHeader;
    this.llHeading = llHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Order matters for the error: with both et_photo and iv_signature absent, the loop of checks
    // stops at et_photo and reports that id alone.
    missingId: {
      id = R.id.btnAadharBack;
      AppCompatButton btnAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAadharBack == null) {
        break missingId;
      }

      id = R.id.btnAadharFront;
      AppCompatButton btnAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (btnAadharFront == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      AppCompatButton btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_signature;
      AppCompatButton btnSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_aadhar_back;
      TypefaceEditText etAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (etAadharBack == null) {
        break missingId;
      }

      id = R.id.et_aadhar_front;
      TypefaceEditText etAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (etAadharFront == null) {
        break missingId;
      }

      id = R.id.et_photo;
      TypefaceEditText etPhoto = ViewBindings.findChildViewById(rootView, id);
      if (etPhoto == null) {
        break missingId;
      }

      id = R.id.et_signature;
      TypefaceEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_aadhar_back;
      ShapeableImageView ivAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAadharBack == null) {
        break missingId;
      }

      id = R.id.iv_aadhar_front;
      ShapeableImageView ivAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAadharFront == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ShapeableImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // The include is typed only as View here; IncludeHeaderBinding.bind below casts it to
      // ConstraintLayout and checks its children.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // A missing child inside the header throws from this call with the inner id, before
      // llHeading is even looked up.
      IncludeHeaderBinding binding_llHeader = IncludeHeaderBinding.bind(llHeader);

      id = R.id.llHeading;
      // Found by the id set on the include in this layout, then passed whole to
      // IncludeHeadingBinding.bind.
      View llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading = IncludeHeadingBinding.bind(llHeading);

      // The cast requires a LinearLayoutCompat layout root; the two nested bindings fill llHeader
      // and llHeading.
      return new FragmentUploadDocBinding((LinearLayoutCompat) rootView, btnAadharBack, btnAadharFront,
          btnPhoto, btnSignature, btnUpdate, etAadharBack, etAadharFront, etPhoto, etSignature,
          ivAadharBack, ivAadharFront, ivPhoto, ivSignature, binding_llHeader, binding_llHeading);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
