/*
 * Binds the fragment_screening_fees layout to one object whose public final fields hold buttons,
 * LinearLayoutCompat containers, TypefaceTextView fields and an included header. inflate builds
 * the tree and defers to bind, which resolves every child by id in a fixed order and throws on the
 * first one missing. A returned instance therefore has all twenty public fields non-null. The
 * header is handled differently from the other views: bind finds its root by id and delegates to
 * IncludeHeaderBinding.bind, whose own child checks run midway through this method.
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
import com.customviews.TypefaceTextView;

public final class FragmentScreeningFeesBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a LinearLayoutCompat rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApplication;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final AppCompatButton btnReceipt;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llAppStatus;

  /**
   * Holds a nested binding rather than a View, so the header's children are reached as
   * llHeader.tvTitle, llHeader.progressBar and so on, and the included view itself as
   * llHeader.getRoot().
   */
  @NonNull
  public final IncludeHeaderBinding llHeader;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final LinearLayoutCompat llTrans;

  @NonNull
  public final TypefaceTextView tvAmount;

  @NonNull
  public final TypefaceTextView tvAmount2;

  @NonNull
  public final TypefaceTextView tvApplicationNo;

  @NonNull
  public final TypefaceTextView tvApplicationStatus;

  @NonNull
  public final TypefaceTextView tvCourseName;

  @NonNull
  public final TypefaceTextView tvDate;

  @NonNull
  public final TypefaceTextView tvName;

  @NonNull
  public final TypefaceTextView tvProgramName;

  @NonNull
  public final TypefaceTextView tvReferenceNo;

  @NonNull
  public final TypefaceTextView tvSession;

  @NonNull
  public final TypefaceTextView tvStatus;

  @NonNull
  public final TypefaceTextView tvTransId;

  /**
   * Private, so instances come only from bind, once every view and the nested header binding
   * exist.
   */
  private FragmentScreeningFeesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApplication, @NonNull AppCompatButton btnPayNow,
      @NonNull AppCompatButton btnReceipt, @NonNull LinearLayoutCompat llAmount,
      @NonNull LinearLayoutCompat llAppStatus, @NonNull IncludeHeaderBinding llHeader,
      @NonNull LinearLayoutCompat llLayout, @NonNull LinearLayoutCompat llTrans,
      @NonNull TypefaceTextView tvAmount, @NonNull TypefaceTextView tvAmount2,
      @NonNull TypefaceTextView tvApplicationNo, @NonNull TypefaceTextView tvApplicationStatus,
      @NonNull TypefaceTextView tvCourseName, @NonNull TypefaceTextView tvDate,
      @NonNull TypefaceTextView tvName, @NonNull TypefaceTextView tvProgramName,
      @NonNull TypefaceTextView tvReferenceNo, @NonNull TypefaceTextView tvSession,
      @NonNull TypefaceTextView tvStatus, @NonNull TypefaceTextView tvTransId) {
    this.rootView = rootView;
    this.btnApplication = btnApplication;
    this.btnPayNow = btnPayNow;
    this.btnReceipt = btnReceipt;
    this.llAmount = llAmount;
    this.llAppStatus = llAppStatus;
    this.llHeader = llHeader;
    this.llLayout = llLayout;
    this.llTrans = llTrans;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvProgramName = tvProgramName;
    this.tvReferenceNo = tvReferenceNo;
    this.tvSession = tvSession;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params, and the caller adds
    // getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself (attachToRoot is false) so that it returns the
    // layout root and not parent. attachToParent then adds it explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_screening_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningFeesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in this order and stop at the first failure, so the exception names only the
    // earliest missing id; a layout lacking both btn_receipt and tv_status reports btn_receipt.
    missingId: {
      id = R.id.btn_application;
      AppCompatButton btnApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnApplication == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      AppCompatButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_receipt;
      AppCompatButton btnReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnReceipt == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayoutCompat llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_app_status;
      LinearLayoutCompat llAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAppStatus == null) {
        break missingId;
      }

      // The include is found by the id given to it in this layout and is typed only as View,
      // because its type is settled by the nested bind below.
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // IncludeHeaderBinding.bind casts this view to ConstraintLayout and checks its own children.
      // If one of them is missing, it throws with that inner id before ll_layout or any later view
      // here is checked, so its error takes precedence over them.
      IncludeHeaderBinding binding_llHeader = IncludeHeaderBinding.bind(llHeader);

      id = R.id.ll_layout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_trans;
      LinearLayoutCompat llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TypefaceTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TypefaceTextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_ApplicationNo;
      TypefaceTextView tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_ApplicationStatus;
      TypefaceTextView tvApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationStatus == null) {
        break missingId;
      }

      id = R.id.tv_CourseName;
      TypefaceTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_Date;
      TypefaceTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ProgramName;
      TypefaceTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_Reference_No;
      TypefaceTextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TypefaceTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TypefaceTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_Trans_Id;
      TypefaceTextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat layout root; binding_llHeader fills the llHeader
      // field, so callers get the nested binding and not the raw include view.
      return new FragmentScreeningFeesBinding((LinearLayoutCompat) rootView, btnApplication,
          btnPayNow, btnReceipt, llAmount, llAppStatus, binding_llHeader, llLayout, llTrans,
          tvAmount, tvAmount2, tvApplicationNo, tvApplicationStatus, tvCourseName, tvDate, tvName,
          tvProgramName, tvReferenceNo, tvSession, tvStatus, tvTransId);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
