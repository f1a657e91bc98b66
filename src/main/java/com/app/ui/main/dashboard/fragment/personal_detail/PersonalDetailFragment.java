/*
 * Shows, loads and submits step one of a six-step application form, covering personal details,
 * thirteen yes/no special-category questions, the correspondence and permanent addresses, and
 * parent details. At start it fills the header from the stored user and loads states from
 * preferences. It then asks the server for saved data, and after a delay it wires the dropdowns.
 * Each dropdown keeps its chosen model in its view's tag: setData writes these tags from the saved
 * record, and submit reads and validates them in form order before building and sending the update
 * request. Every reply arrives in onWebRequestResponse, which routes it by request id. Picking a
 * sex reloads the category list for that gender, and a successful update refreshes the dashboard
 * status and moves on to the qualification step.
 */
package com.app.ui.main.dashboard.fragment.personal_detail;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.model.CastModel;
import com.app.model.CourseModel;
import com.app.model.CustomModel;
import com.app.model.DashBoardStatusModel;
import com.app.model.EducationTypeModel;
import com.app.model.PersonalDetailModel;
import com.app.model.StateModel;
import com.app.model.StreamModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.CategoryRequestModel;
import com.app.model.webrequestmodel.PersonalDetailRequestModel;
import com.app.model.webresponsemodel.AppBaseResponseModel;
import com.app.model.webresponsemodel.CastResponseModel;
import com.app.model.webresponsemodel.PersonalDetailResponseModel;
import com.app.ui.main.dashboard.MainActivity;
import com.app.uitilites.CustomArrayAdapter;
import com.app.uitilites.ListUtils;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentPersonalDetailBinding;
import com.medy.retrofitwrapper.WebRequest;
import com.utilities.DatePickerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * binding is inherited from AppBaseFragment and set to null in onDestroyView. So
 * setDropDownAdapter, setData and handleCastListResponse, which run after a delay or on a network
 * reply, check it before touching views.
 */
public class PersonalDetailFragment extends AppBaseFragment<FragmentPersonalDetailBinding> {
    /**
     * Options for both state dropdowns, copied from app preferences in initializeComponent. Both
     * adapters are built over this one list, and both click listeners index it by position.
     * setData looks up saved states with indexOf on a model that holds only an id, so a match
     * depends on the model's equals.
     */
    List<StateModel> stateList = new ArrayList<>();
    List<EducationTypeModel> educationTypeList = new ArrayList<>();
    List<CourseModel> courseList = new ArrayList<>();
    List<StreamModel> streamList = new ArrayList<>();

    /**
     * Category options for the currently chosen gender. handleCastListResponse clears and refills
     * this same list object, which is the one the category adapter was built over. The category
     * click listener reads it by the clicked position.
     */
    List<CastModel> castList = new ArrayList<>();
    // The saved category, selected once the category list arrives; picking a sex drops it.
    String savedCategoryId;

    @NonNull
    @Override
    protected FragmentPersonalDetailBinding getViewBindingClass(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        // Passing false returns the inflated root without adding it to viewGroup, and leaves
        // attaching it to the caller.
        return FragmentPersonalDetailBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        UserModel userModel = getUserModel();
        // The program, course and stream lines are read-only text taken from the logged-in user.
        // Without a user or an attached activity they keep the layout's text.
        if (userModel != null && getActivity() != null) {
            // Set admission category
            binding.tvAdmissionCategory.setText("Regular");
            binding.tvProgramType.setText(userModel.getProgrammetype());
            binding.tvCourse.setText(userModel.getCourseCategoryname());
            binding.tvStream.setText(userModel.getStreamcategory());
        }

        // Step 1 of 6. The progress value and the "1/6" label are set separately, so they must be
        // changed together.
        binding.llHeader.progressBar.setMax(6);
        binding.llHeader.progressBar.setProgress(1);
        binding.llHeader.tvProgress.setText("1/6");
        binding.llHeader.tvTitle.setText(getResources().getString(R.string.msg_personal_details));
        binding.llHeader.tvSubTitle.setText(getResources().getString(R.string.msg_next_qualifications));
        // Next goes to the qualification step without saving anything. It uses the same action as
        // a successful update.
        binding.llHeader.llNext.setOnClickListener(view -> {
            NavDirections directions = PersonalDetailFragmentDirections.actionPersonalDetailToQualificationFragment();
            Navigation.findNavController(binding.llHeader.ivBack).navigate(directions);
        });
        binding.llHeader.ivBack.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        });

        //LL Heading
        binding.llHeading2.tvNo.setText("2");
        binding.llHeading2.tvHeading.setText(getResources().getString(R.string.msg_special_category));

        binding.llHeading3.tvNo.setText("3");
        binding.llHeading3.tvHeading.setText(getResources().getString(R.string.msg_correspondence_address));

        binding.llHeading4.tvNo.setText("4");
        binding.llHeading4.tvHeading.setText(getResources().getString(R.string.msg_father_husband));

        //Header
        binding.llHeader.ivBack.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());

        // Tapping the date field opens the picker. Only the Calendar that the picker stores in the
        // tag counts for submit; the text alone does not.
        binding.etDob.setOnClickListener(view -> showDatePickerDialog((EditText) view));
        binding.btnUpdate.setOnClickListener(view -> submit());

        // The list fields outlive the view, so clearing first stops states from piling up when
        // initializeComponent runs again for a new view.
        stateList.clear();
        List<StateModel> stateModels = getAppPrefs().getStateList();
        if (stateModels != null) {
            stateList.addAll(stateModels);
        }

        // This request carries no data, and its reply goes through handleResponse into setData.
        getPersonalDetail();
        // The dropdown setup runs 500 ms after the fetch for saved data starts. setDropDownAdapter
        // puts the first title and first father title into those fields unless setData already
        // wrote a saved one.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setDropDownAdapter();
            }
        }, 500);
        // The copy happens once, at the moment the box is checked. Later edits to the
        // correspondence fields are not mirrored into the permanent ones. The state tag is copied
        // only when a correspondence state was already picked, and submit falls back when it is
        // missing. Unchecking empties all four permanent fields and clears the tag, including any
        // values that were loaded from saved data.
        binding.cbSamePerm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.etPerAddress.setText(binding.etAddress.getText());
                binding.etPerCity.setText(binding.etCity.getText());
                binding.etPerPinCode.setText(binding.etPinCode.getText());
                binding.tvStatePer.setText(binding.tvState.getText().toString());
                Object state = binding.tvState.getTag();
                if (state != null) {
                    binding.tvStatePer.setTag(state);
                }
            } else {
                binding.etPerAddress.setText("");
                binding.etPerCity.setText("");
                binding.etPerPinCode.setText("");
                binding.tvStatePer.setText("");
                binding.tvStatePer.setTag(null);
            }
        });
        // Hides or shows the update button according to the stored dashboard status.
        updateStatus();
    }

    void setDropDownAdapter() {
        // This runs from the delayed handler, which can fire after onDestroyView has cleared
        // binding.
        if (binding == null) return;
        String titleTextName = ListUtils.getTitleList().get(0).toString();
        CustomModel titleTextModel = ListUtils.getTitleList().get(0);
        String fatherTitleTextName = ListUtils.getFatherTitleList().get(0).toString();
        CustomModel fatherTitleTextModel = ListUtils.getFatherTitleList().get(0);
        if (binding.tvTitle.getTag() == null) {
            binding.tvTitle.setText(titleTextName);
            binding.tvTitle.setTag(titleTextModel);
        }
        if (binding.tvTitleFather.getTag() == null) {
            binding.tvTitleFather.setText(fatherTitleTextName);
            binding.tvTitleFather.setTag(fatherTitleTextModel);
        }
        // Every click listener below maps the clicked position straight back into its source list
        // and stores that model as the view's tag. submit reads these tags, not the displayed
        // text.
        CustomArrayAdapter titleAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getTitleList());
        binding.tvTitle.setAdapter(titleAdapter);
        binding.tvTitle.setOnItemClickListener((parent, view, position, id) -> binding.tvTitle.setTag(ListUtils.getTitleList().get(position)));

        CustomArrayAdapter fatherTitleAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getFatherTitleList());
        binding.tvTitleFather.setAdapter(fatherTitleAdapter);
        binding.tvTitleFather.setOnItemClickListener((parent, view, position, id) -> binding.tvTitleFather.setTag(ListUtils.getFatherTitleList().get(position)));

        CustomArrayAdapter genderAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getGenderList());
        binding.tvSex.setAdapter(genderAdapter);
        // Categories depend on gender. A new sex therefore clears the shown category, its tag and
        // the saved id before fetching the list for the new gender id, so the reply selects
        // nothing and the user must choose again.
        binding.tvSex.setOnItemClickListener((parent, view, position, id) -> {
            CustomModel customModel = ListUtils.getGenderList().get(position);
            binding.tvSex.setTag(customModel);
            binding.tvCategory.setText("");
            binding.tvCategory.setTag(null);
            savedCategoryId = null;
            getCategoryList(customModel);
        });

        // The adapter wraps castList itself, which is empty until the first category reply fills
        // it.
        CustomArrayAdapter categoryAdapter = new CustomArrayAdapter<>(requireContext(), castList);
        binding.tvCategory.setAdapter(categoryAdapter);
        binding.tvCategory.setOnItemClickListener((parent, view, position, id) -> {
            CastModel castModel = castList.get(position);
            binding.tvCategory.setTag(castModel);
        });

        CustomArrayAdapter bloodGroupAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getBloodGroupList());
        binding.tvBloodGroup.setAdapter(bloodGroupAdapter);
        binding.tvBloodGroup.setOnItemClickListener((parent, view, position, id) -> {
            CustomModel customModel = ListUtils.getBloodGroupList().get(position);
            binding.tvBloodGroup.setTag(customModel);
        });

        CustomArrayAdapter nationalityAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getNationalityList());
        binding.tvNationality.setAdapter(nationalityAdapter);
        binding.tvNationality.setOnItemClickListener((parent, view, position, id) -> {
            CustomModel customModel = ListUtils.getNationalityList().get(position);
            binding.tvNationality.setTag(customModel);
        });

        CustomArrayAdapter religionAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getReligionList());
        binding.tvReligion.setAdapter(religionAdapter);
        binding.tvReligion.setOnItemClickListener((parent, view, position, id) -> {
            CustomModel customModel = ListUtils.getReligionList().get(position);
            binding.tvReligion.setTag(customModel);
        });

        CustomArrayAdapter martialStatusAdapter = new CustomArrayAdapter<>(requireContext(), ListUtils.getMartialStatusList());
        binding.tvMaritalStatus.setAdapter(martialStatusAdapter);
        binding.tvMaritalStatus.setOnItemClickListener((parent, view, position, id) -> {
            CustomModel customModel = ListUtils.getMartialStatusList().get(position);
            binding.tvMaritalStatus.setTag(customModel);
        });

        // Correspondence and permanent state share stateList but have separate adapters. Each
        // writes only its own view's tag.
        CustomArrayAdapter stateAdapter = new CustomArrayAdapter<>(requireContext(), stateList);
        binding.tvState.setAdapter(stateAdapter);
        binding.tvState.setOnItemClickListener((parent, view, position, id) -> {
            StateModel customModel = stateList.get(position);
            binding.tvState.setTag(customModel);
        });

        CustomArrayAdapter statePerAdapter = new CustomArrayAdapter<>(requireContext(), stateList);
        binding.tvStatePer.setAdapter(statePerAdapter);
        binding.tvStatePer.setOnItemClickListener((parent, view, position, id) -> {
            StateModel customModel = stateList.get(position);
            binding.tvStatePer.setTag(customModel);
        });
    }

    /**
     * The picked Calendar goes into the tag and a dd/MM/yyyy string goes into the text. For
     * example, 5 March 2001 shows as "05/03/2001", and submit formats the tag again with the same
     * pattern.
     */
    private void showDatePickerDialog(EditText text) {
        DatePickerUtil.showDatePicker(requireActivity(), text, false, new DatePickerUtil.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar selectedCal) {
                Date date = selectedCal.getTime();
                @SuppressLint("SimpleDateFormat") String dateStr = new SimpleDateFormat("dd/MM/yyyy").format(date);
                text.setTag(selectedCal);
                text.setText(dateStr);
            }
        });
    }

    /**
     * Turns a yes/no group into 1, 0 or -1. With nothing checked, getCheckedRadioButtonId gives
     * -1, findViewById finds no view, and the result is -1. A checked button whose label is
     * exactly "Yes" gives 1, and any other non-empty label gives 0. An empty label also gives -1.
     */
    private int getSelectedRadioButtonTest(RadioGroup grpSample) {
        RadioButton radioButton = grpSample.findViewById(grpSample.getCheckedRadioButtonId());
        if (radioButton != null) {
            CharSequence text = radioButton.getText();
            if (!TextUtils.isEmpty(text)) {
                if (text.equals("Yes")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Assumes each group has Yes as child 0 and No as child 1. A saved 0 checks No. Any other
     * value, such as 1 or -1, checks Yes.
     */
    private void setSelectedRadioButton(RadioGroup radioGroup, int type) {
        if (type == 0) {
            View no = radioGroup.getChildAt(1);
            radioGroup.check(no.getId());
        } else {
            View yes = radioGroup.getChildAt(0);
            radioGroup.check(yes.getId());
        }
    }

    /**
     * Validates fields in the order they appear on screen. It stops at the first problem with one
     * message, so nothing is sent until every required field passes. Without a user model or an
     * attached activity it does nothing.
     */
    private void submit() {
        UserModel userModel = getUserModel();
        if (userModel != null && getActivity() != null) {
            Object customModel = binding.tvTitle.getTag();
            if (customModel == null) {
                showErrorMsg("Please select title");
                return;
            }
            // The tags are set only by this fragment, with CustomModel for title, so the cast
            // matches what setDropDownAdapter and setData store.
            CustomModel titleModel = (CustomModel) customModel;
            String fName = binding.etFirstName.getText().toString().trim();
            String mName = binding.etMiddleName.getText().toString().trim();
            String lName = binding.etLastName.getText().toString().trim();

            if (TextUtils.isEmpty(fName)) {
                showErrorMsg("Please enter first name");
                return;
            }

            customModel = binding.tvSex.getTag();
            if (customModel == null) {
                showErrorMsg("Please select sex");
                return;
            }
            CustomModel sex = (CustomModel) customModel;
            Object dob = binding.etDob.getTag();
            if (dob == null) {
                showErrorMsg("Please select date of birth");
                return;
            }
            Calendar calendar = (Calendar) dob;

            Object category = binding.tvCategory.getTag();
            if (category == null) {
                showErrorMsg("Please select category");
                return;
            }
            CastModel castModel = (CastModel) category;

            Object blood = binding.tvBloodGroup.getTag();
            if (blood == null) {
                showErrorMsg("Please select blood group");
                return;
            }
            CustomModel bloodModel = (CustomModel) blood;

            // On a false result submit returns without a showErrorMsg of its own. The validator is
            // given the view itself.
            String email = binding.etEmail.getText().toString().trim();
            if (!getValidate().validEmailAddress(binding.etEmail)) {
                return;
            }

            // Aadhaar, APAAR id, middle name and last name are optional and are sent as typed,
            // possibly empty.
            String aadhaar = binding.etAadharNumber.getText().toString().trim();

            Object nationality = binding.tvNationality.getTag();
            if (nationality == null) {
                showErrorMsg("Please select Nationality");
                return;
            }
            CustomModel nationalityModel = (CustomModel) nationality;

            Object religion = binding.tvReligion.getTag();
            if (religion == null) {
                showErrorMsg("Please select Religion");
                return;
            }
            CustomModel religionModel = (CustomModel) religion;

            Object martialStatus = binding.tvMaritalStatus.getTag();
            if (martialStatus == null) {
                showErrorMsg("Please select Marital Status");
                return;
            }
            CustomModel martialStatusModel = (CustomModel) martialStatus;
            String apaarID = binding.etApaarId.getText().toString().trim();

            // Each value is 1 for Yes, 0 for No and -1 for unanswered, as worked out by
            // getSelectedRadioButtonTest.
            int isEws = getSelectedRadioButtonTest(binding.rgEws);
            int isHandicapped = getSelectedRadioButtonTest(binding.rgHandicapped);
            int isExService = getSelectedRadioButtonTest(binding.rgExServicemen);
            int isNccCandidate = getSelectedRadioButtonTest(binding.rgNcc);
            int isSports = getSelectedRadioButtonTest(binding.rgSports);
            int isStaff = getSelectedRadioButtonTest(binding.rgStaff);
            int isNss = getSelectedRadioButtonTest(binding.rgNssQuota);
            int isScoutGuide = getSelectedRadioButtonTest(binding.rgScoutQuota);
            int isNri = getSelectedRadioButtonTest(binding.rgNriQuota);
            int isDonor = getSelectedRadioButtonTest(binding.rgDonorQuota);
            int isTransfer = getSelectedRadioButtonTest(binding.rgGovernmentServantQuota);
            int isPrincipal = getSelectedRadioButtonTest(binding.rgPrincipalQuota);
            int isViceChancellor = getSelectedRadioButtonTest(binding.rgViceChancellorQuota);

            // All thirteen groups must be answered. Any single -1 stops submit with one shared
            // message, and the empty branch lets a complete set fall through.
            if (isEws > -1 && isHandicapped > -1 && isExService > -1 && isNccCandidate > -1
                    && isSports > -1 && isStaff > -1 && isNss > -1
                    && isScoutGuide > -1 && isNri > -1 && isDonor > -1 && isTransfer > -1
                    && isPrincipal > -1 && isViceChancellor > -1) {
            } else {
                showErrorMsg("Please select special category");
                return;
            }

            String address = binding.etAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                showErrorMsg("Please enter correspondence address");
                return;
            }

            String city = binding.etCity.getText().toString().trim();
            if (TextUtils.isEmpty(city)) {
                showErrorMsg("Please enter correspondence address city");
                return;
            }

            String pinCode = binding.etPinCode.getText().toString().trim();
            if (TextUtils.isEmpty(pinCode)) {
                showErrorMsg("Please enter correspondence address pin code");
                return;
            }

            Object stateO = binding.tvState.getTag();
            if (stateO == null) {
                showErrorMsg("Please select correspondence address state");
                return;
            }

            StateModel stateModel = (StateModel) stateO;

            // Each permanent field may be empty only while the box is checked. For example,
            // checking the box and then typing the correspondence city leaves the permanent city
            // empty, passes, and sends pa_city as an empty string.
            String perAddress = binding.etPerAddress.getText().toString().trim();
            if (TextUtils.isEmpty(perAddress)) {
                if (!binding.cbSamePerm.isChecked()) {
                    showErrorMsg("Please enter permanent address");
                    return;
                }
            }

            String perCity = binding.etPerCity.getText().toString().trim();
            if (TextUtils.isEmpty(perCity)) {
                if (!binding.cbSamePerm.isChecked()) {
                    showErrorMsg("Please enter permanent city");
                    return;
                }
            }

            String perPinCode = binding.etPerPinCode.getText().toString().trim();
            if (TextUtils.isEmpty(perPinCode)) {
                if (!binding.cbSamePerm.isChecked()) {
                    showErrorMsg("Please enter permanent pin code");
                    return;
                }
            }

            Object perStateO = binding.tvStatePer.getTag();
            if (perStateO == null) {
                if (!binding.cbSamePerm.isChecked()) {
                    showErrorMsg("Please select permanent state");
                    return;
                }
            }

            // With the box checked before a state was chosen, no state tag was copied: the
            // permanent state is then the correspondence one.
            StateModel perStateModel = perStateO != null ? (StateModel) perStateO : stateModel;

            // The parent title defaults to the first father title once setDropDownAdapter has run,
            // so this check fails only before that point.
            Object fatherTitle = binding.tvTitleFather.getTag();
            if (fatherTitle == null) {
                showErrorMsg("Please select parent detail title");
                return;
            }
            CustomModel fatherTitleModel = (CustomModel) fatherTitle;
            String fatherName = binding.etFatherName.getText().toString().trim();

            if (TextUtils.isEmpty(fatherName)) {
                showErrorMsg("Please enter father name");
                return;
            }
            String motherName = binding.etMotherName.getText().toString().trim();
            if (TextUtils.isEmpty(motherName)) {
                showErrorMsg("Please enter mother name");
                return;
            }
            String fatherMobile = binding.etFatherHusbandMobile.getText().toString().trim();

            // The father or husband mobile is optional. Only a non-empty value is checked with the
            // mobile validator.
            if (!TextUtils.isEmpty(fatherMobile)) {
                if (!getValidate().validMobileNumber(binding.etFatherHusbandMobile)) {
                    return;
                }
            }

            PersonalDetailRequestModel requestModel = new PersonalDetailRequestModel();
            requestModel.applicationno = userModel.getApplicationno();
            requestModel.title = titleModel.getId();
            requestModel.title = titleModel.getId();
            requestModel.firstname = fName;
            // The same typed names also fill the *inhindi fields.
            requestModel.firstnameinhindi = fName;
            requestModel.middlename = mName;
            requestModel.middlenameinhindi = mName;
            requestModel.lastname = lName;
            requestModel.lastnameinhindi = lName;
            requestModel.gender = sex.getId();
            // The date is formatted from the Calendar tag, not copied from the text, so the sent
            // value always has the dd/MM/yyyy shape.
            requestModel.dob = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
            requestModel.castcategory = castModel.getId();
            // Integer.parseInt throws NumberFormatException if the blood group id is not a plain
            // integer, and that would end submit with nothing sent.
            requestModel.bloodgroup = Integer.parseInt(bloodModel.getId());
            requestModel.email = email;
            requestModel.aadharno = aadhaar;
            requestModel.nationality = nationalityModel.getId();
            requestModel.religion = religionModel.getId();
            requestModel.religonother = religionModel.getName();
            requestModel.martialtype = martialStatusModel.getId();
            requestModel.apaarid = apaarID;
            // Flags go out as "0" or "1" strings. A -1 cannot reach this point because of the
            // check above.
            requestModel.is_gew = String.valueOf(isEws);
            requestModel.ishandicapped = String.valueOf(isHandicapped);
            requestModel.isex_service_man = String.valueOf(isExService);
            requestModel.is_ncc_candidate = String.valueOf(isNccCandidate);
            requestModel.issports = String.valueOf(isSports);
            requestModel.isstaff = String.valueOf(isStaff);
            requestModel.sqoutguidequota = String.valueOf(isScoutGuide);
            requestModel.nriquota = String.valueOf(isNri);
            requestModel.donarquota = String.valueOf(isDonor);
            requestModel.transferofgovermentservant = String.valueOf(isTransfer);
            requestModel.principalquota = String.valueOf(isPrincipal);
            requestModel.vicechancellorquota = String.valueOf(isViceChancellor);
            requestModel.nss = String.valueOf(isNss);

            requestModel.currentaddress = address;
            requestModel.ca_city = city;
            requestModel.ca_pincode = pinCode;
            requestModel.ca_state = stateModel.getId();
            // The checkbox is sent as "1" or "0" alongside the permanent fields, which are sent
            // whatever their content.
            requestModel.is_permanentaddress = binding.cbSamePerm.isChecked() ? "1" : "0";

            requestModel.pa_address = perAddress;
            requestModel.pa_city = perCity;
            requestModel.pa_pinCode = perPinCode;
            requestModel.pa_state = perStateModel.getId();

            requestModel.ftitle = fatherTitleModel.getId();
            requestModel.fathername = fatherName;
            requestModel.mothername = motherName;
            requestModel.fathermobile = fatherMobile;
            // These three values are fixed for every personal-detail update.
            requestModel.previous_qua_id = "";
            requestModel.isqualifying = "1";
            requestModel.isnetqualify = "true";

            BaseRequestModel<PersonalDetailRequestModel> baseRequestModel = new BaseRequestModel<>();
            // The method string names the server action. The progress bar shown next is dismissed
            // in onWebRequestResponse whichever reply arrives.
            baseRequestModel.method = "student_Personalupdate";
            baseRequestModel.data = requestModel;
            displayProgressBar(false);
            getWebRequestHelper().updatePersonalDetail(baseRequestModel, this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the view tree from being held after destruction. Later
        // callbacks that check binding then skip their view work.
        binding = null;
    }

    private void getPersonalDetail() {
        BaseRequestModel<PersonalDetailRequestModel> baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "getstudentdata";
        getWebRequestHelper().getPersonalDetail(baseRequestModel, this);
    }

    /**
     * Sends only the gender id. The reply replaces castList in handleCastListResponse.
     */
    private void getCategoryList(CustomModel genderModel) {
        CategoryRequestModel categoryRequestModel = new CategoryRequestModel();
        categoryRequestModel.genderid = genderModel.getId();
        BaseRequestModel<CategoryRequestModel> baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "getcastlist";
        baseRequestModel.data = categoryRequestModel;
        displayProgressBar(false);
        getWebRequestHelper().getCastList(baseRequestModel, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest request) {
        // The progress bar is dismissed for every reply, including ids that match no case and the
        // saved-data reply, which showed no bar.
        dismissProgressBar();
        switch (request.getWebRequestId()) {
            case WebRequestConstants.ID_PersonalDetail:
                handleResponse(request);
                break;
            case WebRequestConstants.ID_CastList:
                handleCastListResponse(request);
                break;
            case WebRequestConstants.ID_UpdatePersonalDetail:
                handleUpdatePersonalDetailResponse(request);
                break;
        }
    }

    private void handleUpdatePersonalDetailResponse(WebRequest request) {
        // A null parsed reply is ignored, so the progress bar disappears with no message.
        AppBaseResponseModel baseResponseModel = request.getResponsePojo(AppBaseResponseModel.class);
        if (baseResponseModel == null) return;
        if (!baseResponseModel.isError()) {
            String message = baseResponseModel.getMessage();
            if (isValidString(message)) {
                showCustomToast(message);
            }
            // The host is assumed to be MainActivity; any other activity would make this cast
            // throw ClassCastException.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).getDashboardStatus();
            }
            updateStatus();
            // Moving to the qualification step happens only after a reply that is not an error.
            NavDirections directions = PersonalDetailFragmentDirections.actionPersonalDetailToQualificationFragment();
            Navigation.findNavController(binding.llHeader.ivBack).navigate(directions);
        } else {
            String message = baseResponseModel.getMessage();
            if (isValidString(message)) {
                showErrorMsg(message);
            }
        }
    }

    private void handleResponse(WebRequest request) {
        // The form is filled, and the saved flag set in preferences, only for a reply that is not
        // an error and carries data. Otherwise the form keeps its defaults.
        PersonalDetailResponseModel baseResponseModel = request.getResponsePojo(PersonalDetailResponseModel.class);
        if (baseResponseModel == null) return;
        if (!baseResponseModel.isError()) {
            PersonalDetailModel personalDetailModel = baseResponseModel.getData();
            if (personalDetailModel != null) {
                setData(personalDetailModel);
                getAppPrefs().savePersonalDetail(true);
            }
        }
    }

    /**
     * This starts the category reload for the stored gender. handleCastListResponse matches the
     * returned list against the stored category id, so that category is selected once the list
     * arrives.
     */
    private void setData(PersonalDetailModel personalDetailModel) {
        // A reply that comes after onDestroyView has no form left to fill.
        if (binding == null) return;
        CustomModel customModel = new CustomModel();
        customModel.setId(personalDetailModel.getGender());
        savedCategoryId = personalDetailModel.getCastcategory();
        getCategoryList(customModel);

        EducationTypeModel stateModel = new EducationTypeModel();
        stateModel.setId(personalDetailModel.getEducationtype());
        int index = stateList.indexOf(stateModel);
        if (index >= 0) {
            StateModel categoryModel = stateList.get(index);
            binding.tvStatePer.setText(categoryModel.toString());
            binding.tvStatePer.setTag(categoryModel);
        }

        EducationTypeModel educationTypeModel = new EducationTypeModel();
        educationTypeModel.setId(personalDetailModel.getEducationtype());
        int educationTypeID = educationTypeList.indexOf(educationTypeModel);
        if (educationTypeID >= 0) {
            EducationTypeModel educationTypeModel1 = educationTypeList.get(educationTypeID);
            binding.tvProgramType.setText(educationTypeModel1.toString());
        }

        // setting up course
        CourseModel courseModel = new CourseModel();
        courseModel.setId(personalDetailModel.getCoursetype());
        int courseID = courseList.indexOf(courseModel);
        if (courseID >= 0) {
            CourseModel courseModel1 = courseList.get(courseID);
            binding.tvCourse.setText(courseModel1.toString());
        }

        // setting up stream
        StreamModel streamModel = new StreamModel();
        streamModel.setId(personalDetailModel.getEducationtype());
        int streamID = streamList.indexOf(streamModel);
        if (streamID >= 0) {
            StreamModel courseModel1 = streamList.get(streamID);
            binding.tvStream.setText(courseModel1.toString());
        }


        // Each lookup from here on uses the same pattern: a fresh model holding only the saved id
        // is found with indexOf, and the match becomes both text and tag. An id that is not found
        // leaves the field as it was, which may be a default from setDropDownAdapter.
        List<CustomModel> titleList = ListUtils.getTitleList();
        CustomModel titleModel = new CustomModel();
        titleModel.setId(personalDetailModel.getTitle());
        int titleID = titleList.indexOf(titleModel);
        if (titleID >= 0) {
            CustomModel title = titleList.get(titleID);
            binding.tvTitle.setText(title.toString());
            binding.tvTitle.setTag(title);
        }

        // setText with a null name shows an empty field.
        binding.etFirstName.setText(personalDetailModel.getFirstname());

        binding.etMiddleName.setText(personalDetailModel.getMiddlename());

        binding.etLastName.setText(personalDetailModel.getLastname());

        List<CustomModel> titleFatherList = ListUtils.getFatherTitleList();
        CustomModel titleFatherModel = new CustomModel();
        titleFatherModel.setId(personalDetailModel.getFtile());
        int IDs = titleFatherList.indexOf(titleFatherModel);
        if (IDs >= 0) {
            CustomModel title = titleFatherList.get(IDs);
            binding.tvTitleFather.setText(title.toString());
            binding.tvTitleFather.setTag(title);
        }

        List<CustomModel> sexList = ListUtils.getGenderList();
        CustomModel sexModel = new CustomModel();
        sexModel.setId(personalDetailModel.getGender());
        int sexID = sexList.indexOf(sexModel);
        if (sexID >= 0) {
            CustomModel title = sexList.get(sexID);
            binding.tvSex.setText(title.toString());
            binding.tvSex.setTag(title);
        }

        // The saved text is shown as received, but the tag is set only when it parses. A parse
        // failure is just logged, so submit still asks for a date of birth. SimpleDateFormat is
        // lenient by default, so "31/02/2001" parses as 3 March 2001 and submit would then send
        // "03/03/2001".
        binding.etDob.setText(personalDetailModel.getDob());
        if (!TextUtils.isEmpty(personalDetailModel.getDob())) {
            Date date = null;
            try {
                date = new SimpleDateFormat("dd/MM/yyyy").parse(personalDetailModel.getDob());
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    binding.etDob.setTag(calendar);
                }
            } catch (ParseException e) {
                printLog("", e.toString());
            }
        }

        List<CustomModel> bloodTypeList = ListUtils.getBloodGroupList();
        CustomModel bloodTypeModel = new CustomModel();
        bloodTypeModel.setId(personalDetailModel.getBloodgroup());
        int idBloodType = bloodTypeList.indexOf(bloodTypeModel);
        if (idBloodType >= 0) {
            CustomModel bloodType = bloodTypeList.get(idBloodType);
            binding.tvBloodGroup.setText(bloodType.toString());
            binding.tvBloodGroup.setTag(bloodType);
        }

        binding.etEmail.setText(personalDetailModel.getEmail());
        binding.etAadharNumber.setText(personalDetailModel.getAadharno());

        List<CustomModel> nationalityList = ListUtils.getNationalityList();
        CustomModel nationalityModel = new CustomModel();
        nationalityModel.setId(personalDetailModel.getNationality());
        int nationalityID = nationalityList.indexOf(nationalityModel);
        if (nationalityID >= 0) {
            CustomModel nationality = nationalityList.get(nationalityID);
            binding.tvNationality.setText(nationality.toString());
            binding.tvNationality.setTag(nationality);
        }

        List<CustomModel> religionList = ListUtils.getReligionList();
        CustomModel religionModel = new CustomModel();
        religionModel.setId(personalDetailModel.getReligion());
        int religionID = religionList.indexOf(religionModel);
        if (religionID >= 0) {
            CustomModel religion = religionList.get(religionID);
            binding.tvReligion.setText(religion.toString());
            binding.tvReligion.setTag(religion);
        }

        List<CustomModel> martialList = ListUtils.getMartialStatusList();
        CustomModel martialModel = new CustomModel();
        martialModel.setId(personalDetailModel.getMartialtype());
        int martialID = martialList.indexOf(martialModel);
        if (martialID >= 0) {
            CustomModel religion = martialList.get(martialID);
            binding.tvMaritalStatus.setText(religion.toString());
            binding.tvMaritalStatus.setTag(religion);
        }

        binding.etApaarId.setText(personalDetailModel.getApaarid());

        // Saved flags drive the groups through setSelectedRadioButton, so every group ends up
        // answered, with -1 shown as Yes.
        setSelectedRadioButton(binding.rgEws, personalDetailModel.getIsGew());
        setSelectedRadioButton(binding.rgHandicapped, personalDetailModel.getIshandicapped());
        setSelectedRadioButton(binding.rgExServicemen, personalDetailModel.getIsexServiceMan());
        setSelectedRadioButton(binding.rgNcc, personalDetailModel.getIsNccCandidate());
        setSelectedRadioButton(binding.rgSports, personalDetailModel.getIssports());
        setSelectedRadioButton(binding.rgStaff, personalDetailModel.getIsstaff());
        setSelectedRadioButton(binding.rgNssQuota, personalDetailModel.getNss());
        setSelectedRadioButton(binding.rgScoutQuota, personalDetailModel.getSqoutguidequota());
        setSelectedRadioButton(binding.rgNriQuota, personalDetailModel.getNriquota());
        setSelectedRadioButton(binding.rgDonorQuota, personalDetailModel.getDonarquota());
        setSelectedRadioButton(binding.rgGovernmentServantQuota, personalDetailModel.getTransferofgovermentservant());
        setSelectedRadioButton(binding.rgPrincipalQuota, personalDetailModel.getPrincipalquota());
        setSelectedRadioButton(binding.rgViceChancellorQuota, personalDetailModel.getVicechancellorquota());

        binding.etAddress.setText(personalDetailModel.getCurrentaddress());
        binding.etCity.setText(personalDetailModel.getCaCity());
        binding.etPinCode.setText(personalDetailModel.getCaPincode());

        StateModel categoryModel = new StateModel();
        categoryModel.setId(personalDetailModel.getCaState());
        int ID = stateList.indexOf(categoryModel);
        if (ID >= 0) {
            categoryModel = stateList.get(ID);
            binding.tvState.setText(categoryModel.toString());
            binding.tvState.setTag(categoryModel);
        }

        // setChecked(true) fires the checkbox listener, which copies the correspondence values
        // just set above into the permanent fields. The lines below then overwrite them with the
        // saved permanent values. The permanent state tag is replaced only if the saved state is
        // found. A value other than 1 leaves the box as it was.
        if (personalDetailModel.getIsPermanentaddress() == 1) {
            binding.cbSamePerm.setChecked(true);
        }

        binding.etPerAddress.setText(personalDetailModel.getPaAddress());
        binding.etPerCity.setText(personalDetailModel.getPaCity());
        binding.etPerPinCode.setText(personalDetailModel.getPaPincode());

        categoryModel = new StateModel();
        categoryModel.setId(personalDetailModel.getPaState());
        ID = stateList.indexOf(categoryModel);
        if (ID >= 0) {
            categoryModel = stateList.get(ID);
            binding.tvStatePer.setText(categoryModel.toString());
            binding.tvStatePer.setTag(categoryModel);
        }

        binding.etFatherName.setText(personalDetailModel.getFathername());
        binding.etMotherName.setText(personalDetailModel.getMothername());
        binding.etFatherHusbandMobile.setText(personalDetailModel.getFathermobile());
    }

    private void handleCastListResponse(WebRequest request) {
        // Clearing first means an error, a null reply or null data leaves the category list empty,
        // rather than still holding the previous gender's categories.
        castList.clear();
        CastResponseModel baseResponseModel = request.getResponsePojo(CastResponseModel.class);
        if (baseResponseModel == null) return;
        if (!baseResponseModel.isError()) {
            List<CastModel> castModels = baseResponseModel.getData();
            if (castModels != null) {
                castList.addAll(castModels);
                CastModel castModel = new CastModel();
                // Selects the saved category, none once a sex has been picked; with the view gone
                // there is no field to select it in.
                castModel.setId(savedCategoryId);
                int index = castList.indexOf(castModel);
                if (index >= 0 && binding != null) {
                    CastModel categoryModel = castList.get(index);
                    binding.tvCategory.setText(categoryModel.toString());
                    binding.tvCategory.setTag(categoryModel);
                }
            }
        }
    }

    private void updateStatus() {
        // With no stored status the button keeps its current visibility. After final confirmation
        // it is hidden, but Next still navigates, so the form can be viewed without being
        // resubmitted.
        final DashBoardStatusModel statusModel = getAppPrefs().getDashBoardStatusModel();
        if (statusModel != null) {
            if (statusModel.isFinalconfirmation()) {
                updateViewVisibility(binding.btnUpdate, View.GONE);
            } else {
                updateViewVisibility(binding.btnUpdate, View.VISIBLE);
            }
        }
    }
}
