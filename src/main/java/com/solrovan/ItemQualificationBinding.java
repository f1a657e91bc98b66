/*
 * Binds the item_qualification layout: a RelativeLayout root with six LinearLayoutCompat and six
 * TypefaceTextView children, all required and all exposed as final fields. The inflate overloads
 * inflate against an optional parent and then call bind. bind looks each id up in a fixed order
 * and builds the binding only when all twelve are found. A caller holding the binding then reads
 * or sets content directly through the fields, with no further lookups.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceTextView;

public final class ItemQualificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llBottom2;

  @NonNull
  public final LinearLayoutCompat llDelete;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final LinearLayoutCompat llViewDocument;

  @NonNull
  public final LinearLayoutCompat llViewDocument2;

  @NonNull
  public final TypefaceTextView tvMarks;

  @NonNull
  public final TypefaceTextView tvName;

  @NonNull
  public final TypefaceTextView tvNo;

  @NonNull
  public final TypefaceTextView tvPercentage;

  @NonNull
  public final TypefaceTextView tvRollNo;

  @NonNull
  public final TypefaceTextView tvYear;

  /**
   * The constructor arguments follow the same order as the fields and as the lookups in bind.
   * Instances come only from bind, because the constructor is private.
   */
  private ItemQualificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llBottom2,
      @NonNull LinearLayoutCompat llDelete, @NonNull LinearLayoutCompat llEdit,
      @NonNull LinearLayoutCompat llViewDocument, @NonNull LinearLayoutCompat llViewDocument2,
      @NonNull TypefaceTextView tvMarks, @NonNull TypefaceTextView tvName,
      @NonNull TypefaceTextView tvNo, @NonNull TypefaceTextView tvPercentage,
      @NonNull TypefaceTextView tvRollNo, @NonNull TypefaceTextView tvYear) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llViewDocument = llViewDocument;
    this.llViewDocument2 = llViewDocument2;
    this.tvMarks = tvMarks;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPercentage = tvPercentage;
    this.tvRollNo = tvRollNo;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params while the view stays unattached.
    // Attaching happens only through the branch below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in this order: ll_bottom, ll_bottom2, ll_delete, ll_edit,
    // ll_view_document, ll_view_document2, tv_marks, tv_name, tvNo, tv_percentage, tv_roll_no,
    // tv_year. On the first null, the block exits with id still set to that entry.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayoutCompat llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayoutCompat llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayoutCompat llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // Suppose the layout lacks ll_view_document. The four earlier lookups succeed, id is
      // R.id.ll_view_document at the break, and the exception names that resource even if later
      // ids are also missing.
      id = R.id.ll_view_document;
      LinearLayoutCompat llViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (llViewDocument == null) {
        break missingId;
      }

      id = R.id.ll_view_document2;
      LinearLayoutCompat llViewDocument2 = ViewBindings.findChildViewById(rootView, id);
      if (llViewDocument2 == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TypefaceTextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TypefaceTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TypefaceTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_roll_no;
      TypefaceTextView tvRollNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRollNo == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TypefaceTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which backs the @NonNull annotations
      // on the fields. The cast to RelativeLayout is the last point where bind can fail.
      return new ItemQualificationBinding((RelativeLayout) rootView, llBottom, llBottom2, llDelete,
          llEdit, llViewDocument, llViewDocument2, tvMarks, tvName, tvNo, tvPercentage, tvRollNo,
          tvYear);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
