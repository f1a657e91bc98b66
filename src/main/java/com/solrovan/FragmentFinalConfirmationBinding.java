/*
 * Holds typed references to the views of the fragment_final_confirmation layout, so callers reach
 * them through fields instead of repeated id lookups. Control enters through one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or goes straight to bind
 * for a view hierarchy that already exists. bind looks up each required child by id in a fixed
 * order and wraps the included header and heading views in their own binding objects. Only when
 * all of them are present does it call the private constructor, which stores them in public final
 * fields. If any lookup returns null, bind throws a NullPointerException that names the first
 * missing id, so a binding object never exists with a null field.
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
import com.customviews.TypefaceCheckBox;
import com.customviews.TypefaceTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, so getRoot is the one method that generic code can call; the rest of the
 * API is the public fields and the static factories below. Instances are fixed after construction:
 * every field is final and is set once, in the constructor.
 */
public final class FragmentFinalConfirmationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as LinearLayoutCompat because bind casts the view it
   * receives to that class; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Button looked up under R.id.btn_submit. It is the first view bind checks, so a layout lacking
   * it is reported by that id before any other.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Checkbox found under R.id.cb_agree, typed as the app's TypefaceCheckBox. A view of another
   * class under that id fails in bind with a ClassCastException at the assignment, not with the
   * missing-view error.
   */
  @NonNull
  public final TypefaceCheckBox cbAgree;

  /**
   * The four ShapeableImageView fields come from ids iv_aadhar_back, iv_aadhar_front, iv_photo and
   * iv_signature; the binding only holds them and sets no image.
   */
  @NonNull
  public final ShapeableImageView ivAadharBack;

  @NonNull
  public final ShapeableImageView ivAadharFront;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivSignature;

  /**
   * Nested binding rather than a View: bind finds the included view under R.id.llHeader and hands
   * it to IncludeHeaderBinding.bind, so that view's own children are reached through this object.
   */
  @NonNull
  public final IncludeHeaderBinding llHeader;

  /**
   * First of seven IncludeHeadingBinding fields. All share one binding class, but each wraps the
   * view found under its own id, llHeading and then llHeading1 to llHeading6.
   */
  @NonNull
  public final IncludeHeadingBinding llHeading;

  @NonNull
  public final IncludeHeadingBinding llHeading1;

  @NonNull
  public final IncludeHeadingBinding llHeading2;

  @NonNull
  public final IncludeHeadingBinding llHeading3;

  @NonNull
  public final IncludeHeadingBinding llHeading4;

  @NonNull
  public final IncludeHeadingBinding llHeading5;

  @NonNull
  public final IncludeHeadingBinding llHeading6;

  /**
   * Both RecyclerView fields arrive with whatever state the layout gives them; nothing in this
   * class sets an adapter or a layout manager on either one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewQualification;

  /**
   * The fields ending in 2 (tvAddressType2, tvCity2, tvCorrespondenceAddress2, tvCountry2,
   * tvName2, tvPin2, tvState2) are looked up under their own ids, so they are separate references
   * and not aliases of the fields without the suffix.
   */
  @NonNull
  public final TypefaceTextView tvAddressType;

  @NonNull
  public final TypefaceTextView tvAddressType2;

  @NonNull
  public final TypefaceTextView tvAdmissionProgramType;

  @NonNull
  public final TypefaceTextView tvApplicationNo;

  @NonNull
  public final TypefaceTextView tvBloodGroup;

  @NonNull
  public final TypefaceTextView tvCategory;

  @NonNull
  public final TypefaceTextView tvCity;

  @NonNull
  public final TypefaceTextView tvCity2;

  @NonNull
  public final TypefaceTextView tvContactNumber;

  @NonNull
  public final TypefaceTextView tvContactNumberParent;

  @NonNull
  public final TypefaceTextView tvCorrespondenceAddress;

  @NonNull
  public final TypefaceTextView tvCorrespondenceAddress2;

  @NonNull
  public final TypefaceTextView tvCountry;

  @NonNull
  public final TypefaceTextView tvCountry2;

  @NonNull
  public final TypefaceTextView tvCourse;

  @NonNull
  public final TypefaceTextView tvCourseName;

  @NonNull
  public final TypefaceTextView tvDisabled;

  @NonNull
  public final TypefaceTextView tvDob;

  @NonNull
  public final TypefaceTextView tvDonor;

  @NonNull
  public final TypefaceTextView tvEWS;

  @NonNull
  public final TypefaceTextView tvEmailID;

  @NonNull
  public final TypefaceTextView tvExMan;

  @NonNull
  public final TypefaceTextView tvGender;

  @NonNull
  public final TypefaceTextView tvGovernmentServant;

  @NonNull
  public final TypefaceTextView tvIdentificationNumber;

  @NonNull
  public final TypefaceTextView tvIdentificationType;

  @NonNull
  public final TypefaceTextView tvNCC;

  @NonNull
  public final TypefaceTextView tvNRI;

  @NonNull
  public final TypefaceTextView tvNSS;

  @NonNull
  public final TypefaceTextView tvName;

  @NonNull
  public final TypefaceTextView tvName2;

  @NonNull
  public final TypefaceTextView tvNationality;

  @NonNull
  public final TypefaceTextView tvParentGuardian;

  @NonNull
  public final TypefaceTextView tvPin;

  @NonNull
  public final TypefaceTextView tvPin2;

  @NonNull
  public final TypefaceTextView tvPrincipal;

  @NonNull
  public final TypefaceTextView tvProgramName;

  @NonNull
  public final TypefaceTextView tvRelationship;

  @NonNull
  public final TypefaceTextView tvReligion;

  @NonNull
  public final TypefaceTextView tvSPORT;

  @NonNull
  public final TypefaceTextView tvScout;

  @NonNull
  public final TypefaceTextView tvSession;

  @NonNull
  public final TypefaceTextView tvState;

  @NonNull
  public final TypefaceTextView tvState2;

  @NonNull
  public final TypefaceTextView tvStatus;

  @NonNull
  public final TypefaceTextView tvViceChancellor;

  /**
   * Last field. tv_WARD is also the last id that bind checks, so it is reported missing only when
   * every earlier lookup has succeeded.
   */
  @NonNull
  public final TypefaceTextView tvWARD;

  /**
   * Private, so bind is the only way to build an instance. The argument order in bind must match
   * this parameter list: many parameters share the TypefaceTextView type, so a swapped pair would
   * still compile.
   */
  private FragmentFinalConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TypefaceCheckBox cbAgree,
      @NonNull ShapeableImageView ivAadharBack, @NonNull ShapeableImageView ivAadharFront,
      @NonNull ShapeableImageView ivPhoto, @NonNull ShapeableImageView ivSignature,
      @NonNull IncludeHeaderBinding llHeader, @NonNull IncludeHeadingBinding llHeading,
      @NonNull IncludeHeadingBinding llHeading1, @NonNull IncludeHeadingBinding llHeading2,
      @NonNull IncludeHeadingBinding llHeading3, @NonNull IncludeHeadingBinding llHeading4,
      @NonNull IncludeHeadingBinding llHeading5, @NonNull IncludeHeadingBinding llHeading6,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewQualification,
      @NonNull TypefaceTextView tvAddressType, @NonNull TypefaceTextView tvAddressType2,
      @NonNull TypefaceTextView tvAdmissionProgramType, @NonNull TypefaceTextView tvApplicationNo,
      @NonNull TypefaceTextView tvBloodGroup, @NonNull TypefaceTextView tvCategory,
      @NonNull TypefaceTextView tvCity, @NonNull TypefaceTextView tvCity2,
      @NonNull TypefaceTextView tvContactNumber, @NonNull TypefaceTextView tvContactNumberParent,
      @NonNull TypefaceTextView tvCorrespondenceAddress,
      @NonNull TypefaceTextView tvCorrespondenceAddress2, @NonNull TypefaceTextView tvCountry,
      @NonNull TypefaceTextView tvCountry2, @NonNull TypefaceTextView tvCourse,
      @NonNull TypefaceTextView tvCourseName, @NonNull TypefaceTextView tvDisabled,
      @NonNull TypefaceTextView tvDob, @NonNull TypefaceTextView tvDonor,
      @NonNull TypefaceTextView tvEWS, @NonNull TypefaceTextView tvEmailID,
      @NonNull TypefaceTextView tvExMan, @NonNull TypefaceTextView tvGender,
      @NonNull TypefaceTextView tvGovernmentServant,
      @NonNull TypefaceTextView tvIdentificationNumber,
      @NonNull TypefaceTextView tvIdentificationType, @NonNull TypefaceTextView tvNCC,
      @NonNull TypefaceTextView tvNRI, @NonNull TypefaceTextView tvNSS,
      @NonNull TypefaceTextView tvName, @NonNull TypefaceTextView tvName2,
      @NonNull TypefaceTextView tvNationality, @NonNull TypefaceTextView tvParentGuardian,
      @NonNull TypefaceTextView tvPin, @NonNull TypefaceTextView tvPin2,
      @NonNull TypefaceTextView tvPrincipal, @NonNull TypefaceTextView tvProgramName,
      @NonNull TypefaceTextView tvRelationship, @NonNull TypefaceTextView tvReligion,
      @NonNull TypefaceTextView tvSPORT, @NonNull TypefaceTextView tvScout,
      @NonNull TypefaceTextView tvSession, @NonNull TypefaceTextView tvState,
      @NonNull TypefaceTextView tvState2, @NonNull TypefaceTextView tvStatus,
      @NonNull TypefaceTextView tvViceChancellor, @NonNull TypefaceTextView tvWARD) {
    // Plain assignments with no checks of their own; the non-null guarantee for every field comes
    // from the null tests in bind.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.ivAadharBack = ivAadharBack;
    this.ivAadharFront = ivAadharFront;
    this.ivPhoto = ivPhoto;
    this.ivSignature = ivSignature;
    this.llHeader = llHeader;
    this.llHeading = llHeading;
    this.llHeading1 = llHeading1;
    this.llHeading2 = llHeading2;
    this.llHeading3 = llHeading3;
    this.llHeading4 = llHeading4;
    this.llHeading5 = llHeading5;
    this.llHeading6 = llHeading6;
    this.recyclerView = recyclerView;
    this.recyclerViewQualification = recyclerViewQualification;
    this.tvAddressType = tvAddressType;
    this.tvAddressType2 = tvAddressType2;
    this.tvAdmissionProgramType = tvAdmissionProgramType;
    this.tvApplicationNo = tvApplicationNo;
    this.tvBloodGroup = tvBloodGroup;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberParent = tvContactNumberParent;
    this.tvCorrespondenceAddress = tvCorrespondenceAddress;
    this.tvCorrespondenceAddress2 = tvCorrespondenceAddress2;
    this.tvCountry = tvCountry;
    this.tvCountry2 = tvCountry2;
    this.tvCourse = tvCourse;
    this.tvCourseName = tvCourseName;
    this.tvDisabled = tvDisabled;
    this.tvDob = tvDob;
    this.tvDonor = tvDonor;
    this.tvEWS = tvEWS;
    this.tvEmailID = tvEmailID;
    this.tvExMan = tvExMan;
    this.tvGender = tvGender;
    this.tvGovernmentServant = tvGovernmentServant;
    this.tvIdentificationNumber = tvIdentificationNumber;
    this.tvIdentificationType = tvIdentificationType;
    this.tvNCC = tvNCC;
    this.tvNRI = tvNRI;
    this.tvNSS = tvNSS;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNationality = tvNationality;
    this.tvParentGuardian = tvParentGuardian;
    this.tvPin = tvPin;
    this.tvPin2 = tvPin2;
    this.tvPrincipal = tvPrincipal;
    this.tvProgramName = tvProgramName;
    this.tvRelationship = tvRelationship;
    this.tvReligion = tvReligion;
    this.tvSPORT = tvSPORT;
    this.tvScout = tvScout;
    this.tvSession = tvSession;
    this.tvState = tvState;
    this.tvState2 = tvState2;
    this.tvStatus = tvStatus;
    this.tvViceChancellor = tvViceChancellor;
    this.tvWARD = tvWARD;
  }

  /**
   * Narrows the interface's View return type to LinearLayoutCompat, so callers can use
   * layout-specific methods without a cast; it returns the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached hierarchy: with a null parent, the layout_ attributes on the root get no
    // parent to build layout params from, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView. When attachToParent is false, parent may be null or may serve only to shape the
   * root's layout params.
   */
  @NonNull
  public static FragmentFinalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that the call returns the layout's own root
    // rather than parent; this keeps the view passed to bind the LinearLayoutCompat that its cast
    // expects. For example, inflate(inflater, container, true) inflates against container, adds
    // root to container, then binds root.
    View root = inflater.inflate(R.layout.fragment_final_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so when attachToParent is true the returned fields point
    // into a hierarchy that is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose children match this layout, not only one from inflate. The caller
   * keeps ownership of rootView; the binding only stores references to it and to its children.
   */
  @NonNull
  public static FragmentFinalConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried after a break.
    // Each step assigns it before the lookup, which lets the error below name the right view.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the throw, and only
    // falling through every check reaches the return inside the block.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when no view carries the id. The result type is inferred from
      // the variable it is assigned to.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      TypefaceCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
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
      // Looked up as a plain View because the included layout is wrapped on the next step rather
      // than used directly; a null here breaks out before IncludeHeaderBinding.bind is ever
      // called.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding class, so the header's children are bound
      // in the same pass; what happens when one of its own children is missing is decided in that
      // class, not here.
      IncludeHeaderBinding binding_llHeader = IncludeHeaderBinding.bind(llHeader);

      id = R.id.llHeading;
      View llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }
      // Each heading include is bound separately through IncludeHeadingBinding.bind, and the
      // resulting binding, not the raw view, is what reaches the constructor.
      IncludeHeadingBinding binding_llHeading = IncludeHeadingBinding.bind(llHeading);

      id = R.id.llHeading1;
      View llHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading1 == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading1 = IncludeHeadingBinding.bind(llHeading1);

      id = R.id.llHeading2;
      View llHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading2 == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading2 = IncludeHeadingBinding.bind(llHeading2);

      id = R.id.llHeading3;
      View llHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading3 == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading3 = IncludeHeadingBinding.bind(llHeading3);

      id = R.id.llHeading4;
      View llHeading4 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading4 == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading4 = IncludeHeadingBinding.bind(llHeading4);

      id = R.id.llHeading5;
      View llHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading5 == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading5 = IncludeHeadingBinding.bind(llHeading5);

      id = R.id.llHeading6;
      View llHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading6 == null) {
        break missingId;
      }
      IncludeHeadingBinding binding_llHeading6 = IncludeHeadingBinding.bind(llHeading6);

      // Checks stop at the first null, so the order of these blocks decides which id is reported.
      // A layout missing both recycler_view and tv_name names recycler_view, because it is checked
      // first.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_qualification;
      RecyclerView recyclerViewQualification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQualification == null) {
        break missingId;
      }

      // The text views are checked one after another in the same pattern. A new required view
      // needs a lookup block here, a field, and a constructor parameter that is passed in the
      // matching position in the return below.
      id = R.id.tv_AddressType;
      TypefaceTextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_AddressType2;
      TypefaceTextView tvAddressType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType2 == null) {
        break missingId;
      }

      id = R.id.tv_Admission_Program_Type;
      TypefaceTextView tvAdmissionProgramType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionProgramType == null) {
        break missingId;
      }

      id = R.id.tv_ApplicationNo;
      TypefaceTextView tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_blood_group;
      TypefaceTextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TypefaceTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_City;
      TypefaceTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_City2;
      TypefaceTextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tv_ContactNumber;
      TypefaceTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // Field names do not always spell their ids the same way: tv_ContactNumber_parent becomes
      // tvContactNumberParent and tv_exMan becomes tvExMan. To trace a field back to the layout,
      // go by the R.id constant used here.
      id = R.id.tv_ContactNumber_parent;
      TypefaceTextView tvContactNumberParent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberParent == null) {
        break missingId;
      }

      id = R.id.tv_Correspondence_Address;
      TypefaceTextView tvCorrespondenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondenceAddress == null) {
        break missingId;
      }

      id = R.id.tv_Correspondence_Address2;
      TypefaceTextView tvCorrespondenceAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondenceAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_Country;
      TypefaceTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_Country2;
      TypefaceTextView tvCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry2 == null) {
        break missingId;
      }

      id = R.id.tv_Course;
      TypefaceTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_CourseName;
      TypefaceTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_Disabled;
      TypefaceTextView tvDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabled == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TypefaceTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_Donor;
      TypefaceTextView tvDonor = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor == null) {
        break missingId;
      }

      id = R.id.tv_EWS;
      TypefaceTextView tvEWS = ViewBindings.findChildViewById(rootView, id);
      if (tvEWS == null) {
        break missingId;
      }

      id = R.id.tv_EmailID;
      TypefaceTextView tvEmailID = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailID == null) {
        break missingId;
      }

      id = R.id.tv_exMan;
      TypefaceTextView tvExMan = ViewBindings.findChildViewById(rootView, id);
      if (tvExMan == null) {
        break missingId;
      }

      id = R.id.tv_Gender;
      TypefaceTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_government_servant;
      TypefaceTextView tvGovernmentServant = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernmentServant == null) {
        break missingId;
      }

      id = R.id.tv_IdentificationNumber;
      TypefaceTextView tvIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tv_IdentificationType;
      TypefaceTextView tvIdentificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentificationType == null) {
        break missingId;
      }

      id = R.id.tv_NCC;
      TypefaceTextView tvNCC = ViewBindings.findChildViewById(rootView, id);
      if (tvNCC == null) {
        break missingId;
      }

      id = R.id.tv_NRI;
      TypefaceTextView tvNRI = ViewBindings.findChildViewById(rootView, id);
      if (tvNRI == null) {
        break missingId;
      }

      id = R.id.tv_NSS;
      TypefaceTextView tvNSS = ViewBindings.findChildViewById(rootView, id);
      if (tvNSS == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TypefaceTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TypefaceTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_parent_guardian;
      TypefaceTextView tvParentGuardian = ViewBindings.findChildViewById(rootView, id);
      if (tvParentGuardian == null) {
        break missingId;
      }

      id = R.id.tv_Pin;
      TypefaceTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_Pin2;
      TypefaceTextView tvPin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TypefaceTextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_ProgramName;
      TypefaceTextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_Relationship;
      TypefaceTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_Religion;
      TypefaceTextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tv_SPORT;
      TypefaceTextView tvSPORT = ViewBindings.findChildViewById(rootView, id);
      if (tvSPORT == null) {
        break missingId;
      }

      id = R.id.tv_scout;
      TypefaceTextView tvScout = ViewBindings.findChildViewById(rootView, id);
      if (tvScout == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TypefaceTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_State;
      TypefaceTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_State2;
      TypefaceTextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TypefaceTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_Vice_Chancellor;
      TypefaceTextView tvViceChancellor = ViewBindings.findChildViewById(rootView, id);
      if (tvViceChancellor == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above found a view.
      id = R.id.tv_WARD;
      TypefaceTextView tvWARD = ViewBindings.findChildViewById(rootView, id);
      if (tvWARD == null) {
        break missingId;
      }

      // Casts rootView to LinearLayoutCompat, so a root of any other class fails here with a
      // ClassCastException even after every child was found.
      return new FragmentFinalConfirmationBinding((LinearLayoutCompat) rootView, btnSubmit,
          cbAgree, ivAadharBack, ivAadharFront, ivPhoto, ivSignature, binding_llHeader,
          binding_llHeading, binding_llHeading1, binding_llHeading2, binding_llHeading3,
          binding_llHeading4, binding_llHeading5, binding_llHeading6, recyclerView,
          recyclerViewQualification, tvAddressType, tvAddressType2, tvAdmissionProgramType,
          tvApplicationNo, tvBloodGroup, tvCategory, tvCity, tvCity2, tvContactNumber,
          tvContactNumberParent, tvCorrespondenceAddress, tvCorrespondenceAddress2, tvCountry,
          tvCountry2, tvCourse, tvCourseName, tvDisabled, tvDob, tvDonor, tvEWS, tvEmailID, tvExMan,
          tvGender, tvGovernmentServant, tvIdentificationNumber, tvIdentificationType, tvNCC, tvNRI,
          tvNSS, tvName, tvName2, tvNationality, tvParentGuardian, tvPin, tvPin2, tvPrincipal,
          tvProgramName, tvRelationship, tvReligion, tvSPORT, tvScout, tvSession, tvState,
          tvState2, tvStatus, tvViceChancellor, tvWARD);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the full name in package:id/entry form, so a missing tv_WARD gives a message ending
    // in :id/tv_WARD.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
