/*
 * Connects the fragment_personal_detail layout to typed Java references. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up every required child by id and
 * passes all of them to a private constructor. The result holds public final fields for the update
 * button, the checkbox, the text entry fields, the autocomplete pickers, the yes/no radio groups
 * with their buttons, and typed bindings for one header include and four heading includes. Lookups
 * run in a fixed order and stop at the first absent id, and bind then throws a
 * NullPointerException naming it, so a binding is never returned half filled. A caller either uses
 * inflate or calls bind on a view already inflated from this layout, whose root must be a
 * LinearLayoutCompat.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.R;
import com.customviews.TypefaceCheckBox;
import com.customviews.TypefaceEditText;
import com.customviews.TypefaceTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind because the constructor is private. No field is ever reassigned, so a holder keeps
 * pointing at the views of the tree it was bound to for as long as it lives.
 */
public final class FragmentPersonalDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat. bind casts the view it receives to this type,
   * and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.btn_update. Like every field here it is non-null whenever a binding exists,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Found by R.id.cb_same_perm and typed as the custom TypefaceCheckBox. bind only checks that it
   * exists and does not read or change its checked state.
   */
  @NonNull
  public final TypefaceCheckBox cbSamePerm;

  /**
   * All et fields are TypefaceEditText. bind sets no text, hints or listeners on them, so their
   * content comes from the layout and from whatever code uses this binding.
   */
  @NonNull
  public final TypefaceEditText etAadharNumber;

  @NonNull
  public final TypefaceEditText etAddress;

  @NonNull
  public final TypefaceEditText etApaarId;

  @NonNull
  public final TypefaceEditText etCity;

  /**
   * Found by R.id.et_dob. Its value is whatever text the layout or caller places in it, since
   * nothing here formats or parses it.
   */
  @NonNull
  public final TypefaceEditText etDob;

  @NonNull
  public final TypefaceEditText etEmail;

  /**
   * Found by R.id.et_father_husband_mobile, a separate view from etFatherName despite the shared
   * prefix.
   */
  @NonNull
  public final TypefaceEditText etFatherHusbandMobile;

  @NonNull
  public final TypefaceEditText etFatherName;

  /**
   * Its id is R.id.et_firstName, in mixed case unlike the snake case of most ids. The field name
   * alone does not reveal which spelling the layout uses.
   */
  @NonNull
  public final TypefaceEditText etFirstName;

  @NonNull
  public final TypefaceEditText etLastName;

  @NonNull
  public final TypefaceEditText etMiddleName;

  @NonNull
  public final TypefaceEditText etMotherName;

  /**
   * The Per fields have their own ids, et_Per_Address, et_Per_city and et_Per_pinCode. Each is a
   * distinct view from its counterpart without Per and is looked up separately, so filling one
   * never fills the other.
   */
  @NonNull
  public final TypefaceEditText etPerAddress;

  @NonNull
  public final TypefaceEditText etPerCity;

  @NonNull
  public final TypefaceEditText etPerPinCode;

  /**
   * Found by R.id.et_pinCode. It is looked up last among the et fields because the order follows
   * field names.
   */
  @NonNull
  public final TypefaceEditText etPinCode;

  /**
   * Holds the binding object for an included layout, not the raw view. bind finds the include's
   * root by R.id.llHeader and passes it to IncludeHeaderBinding.bind.
   */
  @NonNull
  public final IncludeHeaderBinding llHeader;

  /**
   * The four heading fields share the IncludeHeadingBinding type. Each wraps a different include
   * root found by its own id, llHeading1 through llHeading4.
   */
  @NonNull
  public final IncludeHeadingBinding llHeading1;

  @NonNull
  public final IncludeHeadingBinding llHeading2;

  @NonNull
  public final IncludeHeadingBinding llHeading3;

  @NonNull
  public final IncludeHeadingBinding llHeading4;

  /**
   * A LinearLayoutCompat found by R.id.ll_layout below the root. It is a different view from
   * rootView, which bind takes directly from its argument rather than by lookup.
   */
  @NonNull
  public final LinearLayoutCompat llLayout;

  /**
   * Each yes/no question is held as three fields: the RadioGroup plus its No and Yes buttons. bind
   * finds all three from the root independently and never checks that the buttons sit inside the
   * group.
   */
  @NonNull
  public final RadioGroup rgDonorQuota;

  @NonNull
  public final AppCompatRadioButton rgDonorQuotaNo;

  @NonNull
  public final AppCompatRadioButton rgDonorQuotaYes;

  /**
   * This group's ids are rgEws, rgEwsNo and rgEwsYes in camel case, unlike the snake case ids of
   * most other groups, so the ids cannot be derived from the field names by one rule.
   */
  @NonNull
  public final RadioGroup rgEws;

  @NonNull
  public final AppCompatRadioButton rgEwsNo;

  @NonNull
  public final AppCompatRadioButton rgEwsYes;

  @NonNull
  public final RadioGroup rgExServicemen;

  @NonNull
  public final AppCompatRadioButton rgExServicemenNo;

  @NonNull
  public final AppCompatRadioButton rgExServicemenYes;

  @NonNull
  public final RadioGroup rgGovernmentServantQuota;

  @NonNull
  public final AppCompatRadioButton rgGovernmentServantQuotaNo;

  @NonNull
  public final AppCompatRadioButton rgGovernmentServantQuotaYes;

  /**
   * Also uses camel case ids, rgHandicapped, rgHandicappedNo and rgHandicappedYes.
   */
  @NonNull
  public final RadioGroup rgHandicapped;

  @NonNull
  public final AppCompatRadioButton rgHandicappedNo;

  @NonNull
  public final AppCompatRadioButton rgHandicappedYes;

  @NonNull
  public final RadioGroup rgNcc;

  @NonNull
  public final AppCompatRadioButton rgNccNo;

  @NonNull
  public final AppCompatRadioButton rgNccYes;

  @NonNull
  public final RadioGroup rgNriQuota;

  @NonNull
  public final AppCompatRadioButton rgNriQuotaNo;

  @NonNull
  public final AppCompatRadioButton rgNriQuotaYes;

  @NonNull
  public final RadioGroup rgNssQuota;

  @NonNull
  public final AppCompatRadioButton rgNssQuotaNo;

  @NonNull
  public final AppCompatRadioButton rgNssQuotaYes;

  @NonNull
  public final RadioGroup rgPrincipalQuota;

  @NonNull
  public final AppCompatRadioButton rgPrincipalQuotaNo;

  @NonNull
  public final AppCompatRadioButton rgPrincipalQuotaYes;

  @NonNull
  public final RadioGroup rgScoutQuota;

  @NonNull
  public final AppCompatRadioButton rgScoutQuotaNo;

  @NonNull
  public final AppCompatRadioButton rgScoutQuotaYes;

  @NonNull
  public final RadioGroup rgSports;

  @NonNull
  public final AppCompatRadioButton rgSportsNo;

  @NonNull
  public final AppCompatRadioButton rgSportsYes;

  @NonNull
  public final RadioGroup rgStaff;

  @NonNull
  public final AppCompatRadioButton rgStaffNo;

  @NonNull
  public final AppCompatRadioButton rgStaffYes;

  /**
   * Unlike every other group, the Yes button field is declared before the No field here, and the
   * constructor and bind follow the same order.
   */
  @NonNull
  public final RadioGroup rgViceChancellorQuota;

  @NonNull
  public final AppCompatRadioButton rgViceChancellorQuotaYes;

  /**
   * Named after its id R.id.rgvice_chancellor_quota_no as it stands. Renaming that id in the
   * layout changes both this field's name and the constant bind reads.
   */
  @NonNull
  public final AppCompatRadioButton rgviceChancellorQuotaNo;

  /**
   * The tv fields come in two kinds. tvAdmissionCategory, tvCourse, tvProgramType and tvStream are
   * TypefaceTextView. The other ten are AppCompatAutoCompleteTextView, and since bind attaches no
   * adapters, any suggestion lists for them come from elsewhere.
   */
  @NonNull
  public final TypefaceTextView tvAdmissionCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView tvBloodGroup;

  @NonNull
  public final AppCompatAutoCompleteTextView tvCategory;

  @NonNull
  public final TypefaceTextView tvCourse;

  @NonNull
  public final AppCompatAutoCompleteTextView tvMaritalStatus;

  @NonNull
  public final AppCompatAutoCompleteTextView tvNationality;

  @NonNull
  public final TypefaceTextView tvProgramType;

  @NonNull
  public final AppCompatAutoCompleteTextView tvReligion;

  @NonNull
  public final AppCompatAutoCompleteTextView tvSex;

  @NonNull
  public final AppCompatAutoCompleteTextView tvState;

  /**
   * Found by R.id.tv_state_per and kept apart from tvState, matching the split between the Per
   * address fields and the plain ones.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView tvStatePer;

  @NonNull
  public final TypefaceTextView tvStream;

  @NonNull
  public final AppCompatAutoCompleteTextView tvTitle;

  @NonNull
  public final AppCompatAutoCompleteTextView tvTitleFather;

  /**
   * Named the same as its id, R.id.typefaceTextView. It is the last view bind looks up.
   */
  @NonNull
  public final TypefaceTextView typefaceTextView;

  /**
   * Private, so bind is the only caller. It receives views already verified non-null and stores
   * them without further checks, in the same order as the field declarations.
   */
  private FragmentPersonalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull TypefaceCheckBox cbSamePerm,
      @NonNull TypefaceEditText etAadharNumber, @NonNull TypefaceEditText etAddress,
      @NonNull TypefaceEditText etApaarId, @NonNull TypefaceEditText etCity,
      @NonNull TypefaceEditText etDob, @NonNull TypefaceEditText etEmail,
      @NonNull TypefaceEditText etFatherHusbandMobile, @NonNull TypefaceEditText etFatherName,
      @NonNull TypefaceEditText etFirstName, @NonNull TypefaceEditText etLastName,
      @NonNull TypefaceEditText etMiddleName, @NonNull TypefaceEditText etMotherName,
      @NonNull TypefaceEditText etPerAddress, @NonNull TypefaceEditText etPerCity,
      @NonNull TypefaceEditText etPerPinCode, @NonNull TypefaceEditText etPinCode,
      @NonNull IncludeHeaderBinding llHeader, @NonNull IncludeHeadingBinding llHeading1,
      @NonNull IncludeHeadingBinding llHeading2, @NonNull IncludeHeadingBinding llHeading3,
      @NonNull IncludeHeadingBinding llHeading4, @NonNull LinearLayoutCompat llLayout,
      @NonNull RadioGroup rgDonorQuota, @NonNull AppCompatRadioButton rgDonorQuotaNo,
      @NonNull AppCompatRadioButton rgDonorQuotaYes, @NonNull RadioGroup rgEws,
      @NonNull AppCompatRadioButton rgEwsNo, @NonNull AppCompatRadioButton rgEwsYes,
      @NonNull RadioGroup rgExServicemen, @NonNull AppCompatRadioButton rgExServicemenNo,
      @NonNull AppCompatRadioButton rgExServicemenYes,
      @NonNull RadioGroup rgGovernmentServantQuota,
      @NonNull AppCompatRadioButton rgGovernmentServantQuotaNo,
      @NonNull AppCompatRadioButton rgGovernmentServantQuotaYes,
      @NonNull RadioGroup rgHandicapped, @NonNull AppCompatRadioButton rgHandicappedNo,
      @NonNull AppCompatRadioButton rgHandicappedYes, @NonNull RadioGroup rgNcc,
      @NonNull AppCompatRadioButton rgNccNo, @NonNull AppCompatRadioButton rgNccYes,
      @NonNull RadioGroup rgNriQuota, @NonNull AppCompatRadioButton rgNriQuotaNo,
      @NonNull AppCompatRadioButton rgNriQuotaYes, @NonNull RadioGroup rgNssQuota,
      @NonNull AppCompatRadioButton rgNssQuotaNo, @NonNull AppCompatRadioButton rgNssQuotaYes,
      @NonNull RadioGroup rgPrincipalQuota, @NonNull AppCompatRadioButton rgPrincipalQuotaNo,
      @NonNull AppCompatRadioButton rgPrincipalQuotaYes, @NonNull RadioGroup rgScoutQuota,
      @NonNull AppCompatRadioButton rgScoutQuotaNo, @NonNull AppCompatRadioButton rgScoutQuotaYes,
      @NonNull RadioGroup rgSports, @NonNull AppCompatRadioButton rgSportsNo,
      @NonNull AppCompatRadioButton rgSportsYes, @NonNull RadioGroup rgStaff,
      @NonNull AppCompatRadioButton rgStaffNo, @NonNull AppCompatRadioButton rgStaffYes,
      @NonNull RadioGroup rgViceChancellorQuota,
      @NonNull AppCompatRadioButton rgViceChancellorQuotaYes,
      @NonNull AppCompatRadioButton rgviceChancellorQuotaNo,
      @NonNull TypefaceTextView tvAdmissionCategory,
      @NonNull AppCompatAutoCompleteTextView tvBloodGroup,
      @NonNull AppCompatAutoCompleteTextView tvCategory, @NonNull TypefaceTextView tvCourse,
      @NonNull AppCompatAutoCompleteTextView tvMaritalStatus,
      @NonNull AppCompatAutoCompleteTextView tvNationality,
      @NonNull TypefaceTextView tvProgramType, @NonNull AppCompatAutoCompleteTextView tvReligion,
      @NonNull AppCompatAutoCompleteTextView tvSex, @NonNull AppCompatAutoCompleteTextView tvState,
      @NonNull AppCompatAutoCompleteTextView tvStatePer, @NonNull TypefaceTextView tvStream,
      @NonNull AppCompatAutoCompleteTextView tvTitle,
      @NonNull AppCompatAutoCompleteTextView tvTitleFather,
      @NonNull TypefaceTextView typefaceTextView) {
    // Each assignment copies one argument into its field. Many neighbouring parameters share a
    // type, so two swapped arguments at the call in bind would still compile and silently attach
    // the wrong view. The argument order there must match this list exactly.
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cbSamePerm = cbSamePerm;
    this.etAadharNumber = etAadharNumber;
    this.etAddress = etAddress;
    this.etApaarId = etApaarId;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFatherHusbandMobile = etFatherHusbandMobile;
    this.etFatherName = etFatherName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etMotherName = etMotherName;
    this.etPerAddress = etPerAddress;
    this.etPerCity = etPerCity;
    this.etPerPinCode = etPerPinCode;
    this.etPinCode = etPinCode;
    // The include fields receive binding objects built in bind, not the include root views
    // themselves.
    this.llHeader = llHeader;
    this.llHeading1 = llHeading1;
    this.llHeading2 = llHeading2;
    this.llHeading3 = llHeading3;
    this.llHeading4 = llHeading4;
    this.llLayout = llLayout;
    this.rgDonorQuota = rgDonorQuota;
    this.rgDonorQuotaNo = rgDonorQuotaNo;
    this.rgDonorQuotaYes = rgDonorQuotaYes;
    this.rgEws = rgEws;
    this.rgEwsNo = rgEwsNo;
    this.rgEwsYes = rgEwsYes;
    this.rgExServicemen = rgExServicemen;
    this.rgExServicemenNo = rgExServicemenNo;
    this.rgExServicemenYes = rgExServicemenYes;
    this.rgGovernmentServantQuota = rgGovernmentServantQuota;
    this.rgGovernmentServantQuotaNo = rgGovernmentServantQuotaNo;
    this.rgGovernmentServantQuotaYes = rgGovernmentServantQuotaYes;
    this.rgHandicapped = rgHandicapped;
    this.rgHandicappedNo = rgHandicappedNo;
    this.rgHandicappedYes = rgHandicappedYes;
    this.rgNcc = rgNcc;
    this.rgNccNo = rgNccNo;
    this.rgNccYes = rgNccYes;
    this.rgNriQuota = rgNriQuota;
    this.rgNriQuotaNo = rgNriQuotaNo;
    this.rgNriQuotaYes = rgNriQuotaYes;
    this.rgNssQuota = rgNssQuota;
    this.rgNssQuotaNo = rgNssQuotaNo;
    this.rgNssQuotaYes = rgNssQuotaYes;
    this.rgPrincipalQuota = rgPrincipalQuota;
    this.rgPrincipalQuotaNo = rgPrincipalQuotaNo;
    this.rgPrincipalQuotaYes = rgPrincipalQuotaYes;
    this.rgScoutQuota = rgScoutQuota;
    this.rgScoutQuotaNo = rgScoutQuotaNo;
    this.rgScoutQuotaYes = rgScoutQuotaYes;
    this.rgSports = rgSports;
    this.rgSportsNo = rgSportsNo;
    this.rgSportsYes = rgSportsYes;
    this.rgStaff = rgStaff;
    this.rgStaffNo = rgStaffNo;
    this.rgStaffYes = rgStaffYes;
    this.rgViceChancellorQuota = rgViceChancellorQuota;
    this.rgViceChancellorQuotaYes = rgViceChancellorQuotaYes;
    this.rgviceChancellorQuotaNo = rgviceChancellorQuotaNo;
    this.tvAdmissionCategory = tvAdmissionCategory;
    this.tvBloodGroup = tvBloodGroup;
    this.tvCategory = tvCategory;
    this.tvCourse = tvCourse;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvNationality = tvNationality;
    this.tvProgramType = tvProgramType;
    this.tvReligion = tvReligion;
    this.tvSex = tvSex;
    this.tvState = tvState;
    this.tvStatePer = tvStatePer;
    this.tvStream = tvStream;
    this.tvTitle = tvTitle;
    this.tvTitleFather = tvTitleFather;
    this.typefaceTextView = typefaceTextView;
  }

  /**
   * Returns the same LinearLayoutCompat that was passed to bind. Through the inflate overloads
   * that is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must add getRoot to a view group or hand it back as a fragment's view.
   */
  @NonNull
  public static FragmentPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params from the parent
    // without attaching. The returned view is then the layout's own root rather than the parent,
    // which matters because bind casts it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_personal_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation reaches the same attached state as attaching
      // during inflation, while keeping the root reference from the line above.
      parent.addView(root);
    }
    // If any child is missing, bind throws. In that case, when attachToParent was true, the root
    // has already been added to parent before the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_personal_detail. The root must be a
   * LinearLayoutCompat, or the cast at the end throws ClassCastException, and only after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentPersonalDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding its constant and skips the
    // return, so control reaches the throw below only on failure. For example, if R.id.et_email is
    // absent, the lookups from btn_update to et_dob succeed, id becomes R.id.et_email,
    // findChildViewById returns null, and the exception names et_email. No later view is searched.
    missingId: {
      id = R.id.btn_update;
      // findChildViewById searches the subtrees of the root's children, not the root itself, so an
      // id placed on the root view would read as missing. The result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of taking the null path.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cb_same_perm;
      // If several views share this id, the first match in child order is the one bound.
      TypefaceCheckBox cbSamePerm = ViewBindings.findChildViewById(rootView, id);
      if (cbSamePerm == null) {
        break missingId;
      }

      id = R.id.et_aadhar_number;
      TypefaceEditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.et_address;
      TypefaceEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_apaar_id;
      TypefaceEditText etApaarId = ViewBindings.findChildViewById(rootView, id);
      if (etApaarId == null) {
        break missingId;
      }

      id = R.id.et_city;
      TypefaceEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TypefaceEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      TypefaceEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_father_husband_mobile;
      TypefaceEditText etFatherHusbandMobile = ViewBindings.findChildViewById(rootView, id);
      if (etFatherHusbandMobile == null) {
        break missingId;
      }

      id = R.id.et_father_name;
      TypefaceEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.et_firstName;
      // Uses R.id.et_firstName as written; the mixed case must match the layout exactly.
      TypefaceEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TypefaceEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      TypefaceEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_mother_name;
      TypefaceEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.et_Per_Address;
      // The Per ids mix capitals into their names, et_Per_Address here, and each Per lookup uses
      // its own constant distinct from the plain address ids.
      TypefaceEditText etPerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPerAddress == null) {
        break missingId;
      }

      id = R.id.et_Per_city;
      TypefaceEditText etPerCity = ViewBindings.findChildViewById(rootView, id);
      if (etPerCity == null) {
        break missingId;
      }

      id = R.id.et_Per_pinCode;
      TypefaceEditText etPerPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPerPinCode == null) {
        break missingId;
      }

      id = R.id.et_pinCode;
      TypefaceEditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Fetched as a plain View because only the include's root is needed here.
      // IncludeHeaderBinding.bind then receives it, and anything that method throws propagates out
      // of this one instead of reaching the missing-id path.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_llHeader = IncludeHeaderBinding.bind(llHeader);

      id = R.id.llHeading1;
      View llHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (llHeading1 == null) {
        break missingId;
      }
      // Each heading binding is built as soon as its root is found, so a failure in a later lookup
      // discards bindings already made.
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

      id = R.id.ll_layout;
      // Unlike the includes, this layout is used directly as a LinearLayoutCompat with no nested
      // binding.
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rg_donor_quota;
      // For each group the lookups run group first, then No, then Yes. That order decides which id
      // is reported when several of them are missing.
      RadioGroup rgDonorQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgDonorQuota == null) {
        break missingId;
      }

      id = R.id.rg_donor_quota_no;
      AppCompatRadioButton rgDonorQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgDonorQuotaNo == null) {
        break missingId;
      }

      id = R.id.rg_donor_quota_yes;
      AppCompatRadioButton rgDonorQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgDonorQuotaYes == null) {
        break missingId;
      }

      id = R.id.rgEws;
      // Camel case id constant, matching the field name rgEws directly.
      RadioGroup rgEws = ViewBindings.findChildViewById(rootView, id);
      if (rgEws == null) {
        break missingId;
      }

      id = R.id.rgEwsNo;
      AppCompatRadioButton rgEwsNo = ViewBindings.findChildViewById(rootView, id);
      if (rgEwsNo == null) {
        break missingId;
      }

      id = R.id.rgEwsYes;
      AppCompatRadioButton rgEwsYes = ViewBindings.findChildViewById(rootView, id);
      if (rgEwsYes == null) {
        break missingId;
      }

      id = R.id.rg_ex_servicemen;
      RadioGroup rgExServicemen = ViewBindings.findChildViewById(rootView, id);
      if (rgExServicemen == null) {
        break missingId;
      }

      id = R.id.rg_ex_servicemen_no;
      AppCompatRadioButton rgExServicemenNo = ViewBindings.findChildViewById(rootView, id);
      if (rgExServicemenNo == null) {
        break missingId;
      }

      id = R.id.rg_ex_servicemen_yes;
      AppCompatRadioButton rgExServicemenYes = ViewBindings.findChildViewById(rootView, id);
      if (rgExServicemenYes == null) {
        break missingId;
      }

      id = R.id.rg_government_servant_quota;
      RadioGroup rgGovernmentServantQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgGovernmentServantQuota == null) {
        break missingId;
      }

      id = R.id.rg_government_servant_quota_no;
      AppCompatRadioButton rgGovernmentServantQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgGovernmentServantQuotaNo == null) {
        break missingId;
      }

      id = R.id.rg_government_servant_quota_yes;
      AppCompatRadioButton rgGovernmentServantQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgGovernmentServantQuotaYes == null) {
        break missingId;
      }

      id = R.id.rgHandicapped;
      RadioGroup rgHandicapped = ViewBindings.findChildViewById(rootView, id);
      if (rgHandicapped == null) {
        break missingId;
      }

      id = R.id.rgHandicappedNo;
      AppCompatRadioButton rgHandicappedNo = ViewBindings.findChildViewById(rootView, id);
      if (rgHandicappedNo == null) {
        break missingId;
      }

      id = R.id.rgHandicappedYes;
      AppCompatRadioButton rgHandicappedYes = ViewBindings.findChildViewById(rootView, id);
      if (rgHandicappedYes == null) {
        break missingId;
      }

      id = R.id.rg_ncc;
      RadioGroup rgNcc = ViewBindings.findChildViewById(rootView, id);
      if (rgNcc == null) {
        break missingId;
      }

      id = R.id.rg_ncc_no;
      AppCompatRadioButton rgNccNo = ViewBindings.findChildViewById(rootView, id);
      if (rgNccNo == null) {
        break missingId;
      }

      id = R.id.rg_ncc_yes;
      AppCompatRadioButton rgNccYes = ViewBindings.findChildViewById(rootView, id);
      if (rgNccYes == null) {
        break missingId;
      }

      id = R.id.rg_nri_quota;
      RadioGroup rgNriQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgNriQuota == null) {
        break missingId;
      }

      id = R.id.rg_nri_quota_no;
      AppCompatRadioButton rgNriQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgNriQuotaNo == null) {
        break missingId;
      }

      id = R.id.rg_nri_quota_yes;
      AppCompatRadioButton rgNriQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgNriQuotaYes == null) {
        break missingId;
      }

      id = R.id.rg_nss_quota;
      RadioGroup rgNssQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgNssQuota == null) {
        break missingId;
      }

      id = R.id.rg_nss_quota_no;
      AppCompatRadioButton rgNssQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgNssQuotaNo == null) {
        break missingId;
      }

      id = R.id.rg_nss_quota_yes;
      AppCompatRadioButton rgNssQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgNssQuotaYes == null) {
        break missingId;
      }

      id = R.id.rg_principal_quota;
      RadioGroup rgPrincipalQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgPrincipalQuota == null) {
        break missingId;
      }

      id = R.id.rg_principal_quota_no;
      AppCompatRadioButton rgPrincipalQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgPrincipalQuotaNo == null) {
        break missingId;
      }

      id = R.id.rg_principal_quota_yes;
      AppCompatRadioButton rgPrincipalQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgPrincipalQuotaYes == null) {
        break missingId;
      }

      id = R.id.rg_scout_quota;
      RadioGroup rgScoutQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgScoutQuota == null) {
        break missingId;
      }

      id = R.id.rg_scout_quota_no;
      AppCompatRadioButton rgScoutQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgScoutQuotaNo == null) {
        break missingId;
      }

      id = R.id.rg_scout_quota_yes;
      AppCompatRadioButton rgScoutQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgScoutQuotaYes == null) {
        break missingId;
      }

      id = R.id.rg_sports;
      RadioGroup rgSports = ViewBindings.findChildViewById(rootView, id);
      if (rgSports == null) {
        break missingId;
      }

      id = R.id.rg_sports_no;
      AppCompatRadioButton rgSportsNo = ViewBindings.findChildViewById(rootView, id);
      if (rgSportsNo == null) {
        break missingId;
      }

      id = R.id.rg_sports_yes;
      AppCompatRadioButton rgSportsYes = ViewBindings.findChildViewById(rootView, id);
      if (rgSportsYes == null) {
        break missingId;
      }

      id = R.id.rg_staff;
      RadioGroup rgStaff = ViewBindings.findChildViewById(rootView, id);
      if (rgStaff == null) {
        break missingId;
      }

      id = R.id.rg_staff_no;
      AppCompatRadioButton rgStaffNo = ViewBindings.findChildViewById(rootView, id);
      if (rgStaffNo == null) {
        break missingId;
      }

      id = R.id.rg_staff_yes;
      AppCompatRadioButton rgStaffYes = ViewBindings.findChildViewById(rootView, id);
      if (rgStaffYes == null) {
        break missingId;
      }

      id = R.id.rg_vice_chancellor_quota;
      RadioGroup rgViceChancellorQuota = ViewBindings.findChildViewById(rootView, id);
      if (rgViceChancellorQuota == null) {
        break missingId;
      }

      // Yes is looked up before No here, the reverse of every other group. The whole sequence
      // matches the field names sorted with uppercase before lowercase, and
      // rgViceChancellorQuotaYes sorts ahead of rgviceChancellorQuotaNo.
      id = R.id.rg_vice_chancellor_quota_yes;
      AppCompatRadioButton rgViceChancellorQuotaYes = ViewBindings.findChildViewById(rootView, id);
      if (rgViceChancellorQuotaYes == null) {
        break missingId;
      }

      id = R.id.rgvice_chancellor_quota_no;
      // The lowercase v in R.id.rgvice_chancellor_quota_no is part of the constant's name and must
      // match the layout id.
      AppCompatRadioButton rgviceChancellorQuotaNo = ViewBindings.findChildViewById(rootView, id);
      if (rgviceChancellorQuotaNo == null) {
        break missingId;
      }

      // The text view lookups also follow field name order. On failure, the reported id is the
      // first absent one in this sequence.
      id = R.id.tvAdmissionCategory;
      TypefaceTextView tvAdmissionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionCategory == null) {
        break missingId;
      }

      id = R.id.tv_blood_group;
      AppCompatAutoCompleteTextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatAutoCompleteTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TypefaceTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_marital_status;
      AppCompatAutoCompleteTextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      AppCompatAutoCompleteTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvProgramType;
      TypefaceTextView tvProgramType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramType == null) {
        break missingId;
      }

      id = R.id.tv_religion;
      AppCompatAutoCompleteTextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatAutoCompleteTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatAutoCompleteTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_per;
      AppCompatAutoCompleteTextView tvStatePer = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePer == null) {
        break missingId;
      }

      id = R.id.tvStream;
      TypefaceTextView tvStream = ViewBindings.findChildViewById(rootView, id);
      if (tvStream == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatAutoCompleteTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_father;
      AppCompatAutoCompleteTextView tvTitleFather = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFather == null) {
        break missingId;
      }

      id = R.id.typefaceTextView;
      // Last lookup. Passing this check means every one of the views declared above was found.
      TypefaceTextView typefaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView is the only check on the
      // root's type. The arguments must stay in the constructor's parameter order, since a swap
      // between same-typed neighbours would still compile.
      return new FragmentPersonalDetailBinding((LinearLayoutCompat) rootView, btnUpdate, cbSamePerm,
          etAadharNumber, etAddress, etApaarId, etCity, etDob, etEmail, etFatherHusbandMobile,
          etFatherName, etFirstName, etLastName, etMiddleName, etMotherName, etPerAddress, etPerCity,
          etPerPinCode, etPinCode, binding_llHeader, binding_llHeading1, binding_llHeading2,
          binding_llHeading3, binding_llHeading4, llLayout, rgDonorQuota, rgDonorQuotaNo,
          rgDonorQuotaYes, rgEws, rgEwsNo, rgEwsYes, rgExServicemen, rgExServicemenNo,
          rgExServicemenYes, rgGovernmentServantQuota, rgGovernmentServantQuotaNo,
          rgGovernmentServantQuotaYes, rgHandicapped, rgHandicappedNo, rgHandicappedYes, rgNcc,
          rgNccNo, rgNccYes, rgNriQuota, rgNriQuotaNo, rgNriQuotaYes, rgNssQuota, rgNssQuotaNo,
          rgNssQuotaYes, rgPrincipalQuota, rgPrincipalQuotaNo, rgPrincipalQuotaYes, rgScoutQuota,
          rgScoutQuotaNo, rgScoutQuotaYes, rgSports, rgSportsNo, rgSportsYes, rgStaff, rgStaffNo,
          rgStaffYes, rgViceChancellorQuota, rgViceChancellorQuotaYes, rgviceChancellorQuotaNo,
          tvAdmissionCategory, tvBloodGroup, tvCategory, tvCourse, tvMaritalStatus, tvNationality,
          tvProgramType, tvReligion, tvSex, tvState, tvStatePer, tvStream, tvTitle, tvTitleFather,
          typefaceTextView);
    }
    // Reached only through a break, so id holds the constant of the first missing view.
    // getResourceName turns it into its package:type/entry form, so the message names the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly bound object. The
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
