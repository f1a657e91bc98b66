/*
 * Binds fragment_add_qualification, a ConstraintLayout form with an ImageButton, two
 * AppCompatButtons, six TypefaceEditText fields, two auto-complete text views, a TypefaceTextView
 * and an included heading. Both inflate overloads go through bind, which walks thirteen ids in a
 * fixed order, stops at the first absent one, and otherwise passes every view to the private
 * constructor. The included heading is found as a View and rebound through
 * IncludeHeadingBinding.bind, so its field holds that nested binding. Once built, the binding
 * keeps fixed references to one view tree; inflating again gives a new instance rather than
 * refreshing this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceEditText;
import com.customviews.TypefaceTextView;

public final class FragmentAddQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnDoc;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TypefaceEditText etAggregatePercentage;

  @NonNull
  public final TypefaceEditText etDoc;

  @NonNull
  public final TypefaceEditText etPassingYear;

  @NonNull
  public final TypefaceEditText etRollNo;

  @NonNull
  public final TypefaceEditText etTotalMarks;

  @NonNull
  public final TypefaceEditText etTotalObtainMarks;

  /**
   * Nested binding made from the llHeading view, not the View itself.
   */
  @NonNull
  public final IncludeHeadingBinding llHeading;

  @NonNull
  public final AppCompatAutoCompleteTextView tvBoard;

  @NonNull
  public final AppCompatAutoCompleteTextView tvQualification;

  @NonNull
  public final TypefaceTextView typefaceTextView2;

  /**
   * Private; only bind calls it, and the argument order here must match the order bind passes the
   * views.
   */
  private FragmentAddQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnDoc,
      @NonNull AppCompatButton btnSubmit, @NonNull TypefaceEditText etAggregatePercentage,
      @NonNull TypefaceEditText etDoc, @NonNull TypefaceEditText etPassingYear,
      @NonNull TypefaceEditText etRollNo, @NonNull TypefaceEditText etTotalMarks,
      @NonNull TypefaceEditText etTotalObtainMarks, @NonNull IncludeHeadingBinding llHeading,
      @NonNull AppCompatAutoCompleteTextView tvBoard,
      @NonNull AppCompatAutoCompleteTextView tvQualification,
      @NonNull TypefaceTextView typefaceTextView2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDoc = btnDoc;
    this.btnSubmit = btnSubmit;
    this.etAggregatePercentage = etAggregatePercentage;
    this.etDoc = etDoc;
    this.etPassingYear = etPassingYear;
    this.etRollNo = etRollNo;
    this.etTotalMarks = etTotalMarks;
    this.etTotalObtainMarks = etTotalObtainMarks;
    this.llHeading = llHeading;
    this.tvBoard = tvBoard;
    this.tvQualification = tvQualification;
    this.typefaceTextView2 = typefaceTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this call from attaching, so the flag below is the only place the root
    // gets added.
    View root = inflater.inflate(R.layout.fragment_add_qualification, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddQualificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView and returns null when the id is absent,
      // which leads to the break.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_doc;
      AppCompatButton btnDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnDoc == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_aggregate_percentage;
      TypefaceEditText etAggregatePercentage = ViewBindings.findChildViewById(rootView, id);
      if (etAggregatePercentage == null) {
        break missingId;
      }

      id = R.id.et_doc;
      TypefaceEditText etDoc = ViewBindings.findChildViewById(rootView, id);
      if (etDoc == null) {
        break missingId;
      }

      id = R.id.et_passing_year;
      TypefaceEditText etPassingYear = ViewBindings.findChildViewById(rootView, id);
      if (etPassingYear == null) {
        break missingId;
      }

      // If et_roll_no is missing, the six views already found are dropped, the message names
      // et_roll_no, and no later id is searched.
      id = R.id.et_roll_no;
      TypefaceEditText etRollNo = ViewBindings.findChildViewById(rootView, id);
      if (etRollNo == null) {
        break missingId;
      }

      id = R.id.et_total_marks;
      TypefaceEditText etTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMarks == null) {
        break missingId;
      }

      id = R.id.et_total_obtain_marks;
      TypefaceEditText etTotalObtainMarks = ViewBindings.findChildViewById(rootView, id);
      if (etTotalObtainMarks == null) {
        break missingId;
      }

      // The include's view is fetched untyped, since IncludeHeadingBinding.bind does the typed
      // lookups inside it.
      id = R.id.llHeading;
      View llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }
      // Runs before tv_board is checked, so a failure inside the heading binding leaves this
      // method before the remaining ids are examined.
      IncludeHeadingBinding binding_llHeading = IncludeHeadingBinding.bind(llHeading);

      id = R.id.tv_board;
      AppCompatAutoCompleteTextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      AppCompatAutoCompleteTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.typefaceTextView2;
      TypefaceTextView typefaceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // even when all thirteen ids were found.
      return new FragmentAddQualificationBinding((ConstraintLayout) rootView, btnBack, btnDoc,
          btnSubmit, etAggregatePercentage, etDoc, etPassingYear, etRollNo, etTotalMarks,
          etTotalObtainMarks, binding_llHeading, tvBoard, tvQualification, typefaceTextView2);
    }
    // After a break, id names the first missing view in lookup order; getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
