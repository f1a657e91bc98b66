/*
 * Shows the step-five review screen for the application. Setup labels the header and section
 * headings, wires the back, next and submit actions, attaches two list adapters to this fragment's
 * college and qualification lists, requests the confirmation data and applies the stored dashboard
 * status. The load reply clears both lists, refills them and the detail views, then notifies both
 * adapters. Submitting needs the agreement checkbox ticked and sends an update request. On success
 * it refreshes the dashboard status through the hosting activity and moves to the screening-fees
 * destination, and onWebRequestResponse routes both replies by request id.
 */
package com.app.ui.main.dashboard.fragment.final_confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.model.ConfirmationModel;
import com.app.model.DashBoardStatusModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webresponsemodel.AppBaseResponseModel;
import com.app.model.webresponsemodel.ConfirmationResponse;
import com.app.ui.WebViewActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.final_confirmation.adapter.CollageFinalAdapter;
import com.app.ui.main.dashboard.fragment.final_confirmation.adapter.QualificationFinalAdapter;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentFinalConfirmationBinding;
import com.image.ImageLoaderImpl;
import com.image.ImageLoaderOptions;
import com.medy.retrofitwrapper.WebRequest;

import java.util.ArrayList;
import java.util.List;

public class FinalConfirmationFragment extends AppBaseFragment<FragmentFinalConfirmationBinding> {

    CollageFinalAdapter collageFinalAdapter;
    QualificationFinalAdapter qualificationFinalAdapter;
    /**
     * handleResponse clears and refills this same list instance rather than replacing it, then
     * notifies the adapter it was given to, so the field should not be reassigned.
     */
    List<ConfirmationModel.CollegeModel> collegeList = new ArrayList<>();
    List<ConfirmationModel.QualificationModel> qualificationList = new ArrayList<>();

    @Override
    protected FragmentFinalConfirmationBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentFinalConfirmationBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // A progress of 5 against a max of 6 fills about 83% of the bar, which matches the 5/6
        // label.
        binding.llHeader.progressBar.setMax(6);
        binding.llHeader.progressBar.setProgress(5);
        binding.llHeader.tvProgress.setText("5/6");
        binding.llHeader.tvTitle.setText(getResources().getString(R.string.msg_final_confirmation));
        binding.llHeader.tvSubTitle.setText(getResources().getString(R.string.msg_application_payment));
        // Next skips submission and goes straight to the screening-fees destination, the same
        // place a successful submit reaches.
        binding.llHeader.llNext.setOnClickListener(view -> {
            NavDirections direction = FinalConfirmationFragmentDirections.actionFinalConfirmationFragmentToScreeningFeesFragment();
            // Any view inside this fragment's layout resolves the same NavController, so the back
            // icon serves as the anchor here.
            Navigation.findNavController(binding.llHeader.ivBack).navigate(direction);
        });
        binding.llHeader.ivBack.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());

        // The section badges number seven headings from 1 to 7, while the header counts steps out
        // of 6; the two counts are independent of each other.
        binding.llHeading.tvNo.setText("1");
        binding.llHeading.tvHeading.setText(getResources().getString(R.string.msg_personal_details));
        binding.llHeading1.tvNo.setText("2");
        binding.llHeading1.tvHeading.setText(getResources().getString(R.string.msg_candidate_document));
        binding.llHeading2.tvNo.setText("3");
        binding.llHeading2.tvHeading.setText(getResources().getString(R.string.msg_candidate_address));
        binding.llHeading3.tvNo.setText("4");
        binding.llHeading3.tvHeading.setText(getResources().getString(R.string.msg_candidate_parent_guardian));
        binding.llHeading4.tvNo.setText("5");
        binding.llHeading4.tvHeading.setText(getResources().getString(R.string.msg_candidate_college));
        binding.llHeading5.tvNo.setText("6");
        binding.llHeading5.tvHeading.setText(getResources().getString(R.string.msg_candidate_education));
        binding.llHeading6.tvNo.setText("7");
        binding.llHeading6.tvHeading.setText(getResources().getString(R.string.lbl_confirmation));

        binding.btnSubmit.setOnClickListener(view -> submit());
        // The adapters are created before the load request is sent, so handleResponse finds them
        // non-null; updateStatus then applies the locally stored status without waiting for the
        // network reply.
        initCollegeRecyclerView();
        initQualificationRecyclerView();
        getConfirmationData();
        updateStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets later callbacks detect the destroyed view, because
        // handleResponse and statusUpdate both check it for null before touching any view.
        binding = null;
    }

    /**
     * Each list uses the base class's vertical linear layout, and its adapter is built once over
     * the field list.
     */
    private void initCollegeRecyclerView() {
        binding.recyclerView.setLayoutManager(getVerticalLinearLayoutManager());
        collageFinalAdapter = new CollageFinalAdapter(collegeList);
        binding.recyclerView.setAdapter(collageFinalAdapter);
    }

    private void initQualificationRecyclerView() {
        binding.recyclerViewQualification.setLayoutManager(getVerticalLinearLayoutManager());
        qualificationFinalAdapter = new QualificationFinalAdapter(qualificationList);
        binding.recyclerViewQualification.setAdapter(qualificationFinalAdapter);
    }


    /**
     * Sends the load request with only a method name set, and the first line of
     * onWebRequestResponse dismisses the progress indicator shown here.
     */
    private void getConfirmationData() {
        BaseRequestModel baseRequestModel = new BaseRequestModel();
        baseRequestModel.method = "getconfirmationdata";
        displayProgressBar(false);
        getWebRequestHelper().getConfirmationData(baseRequestModel, this);
    }

    /**
     * An unchecked agreement box shows an error and sends nothing; otherwise the request carries
     * only the method name and no form fields.
     */
    private void submit() {
        if (!binding.cbAgree.isChecked()) {
            showErrorMsg("Please check terms and conditions");
            return;
        }
        BaseRequestModel baseRequestModel = new BaseRequestModel();
        baseRequestModel.method = "updateconfirmation";
        displayProgressBar(false);
        getWebRequestHelper().updateConfirmation(baseRequestModel, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The indicator is dismissed before the switch, so it clears for every request id,
        // including ids that neither case handles.
        dismissProgressBar();
        switch (webRequest.getWebRequestId()) {
            // confirmation data loaded
            case WebRequestConstants.ID_ConfirmationData:
                handleResponse(webRequest);
                break;
            // confirmation submitted
            case WebRequestConstants.ID_UpdateConfirmation:
                handleUpdateConfirmationResponse(webRequest);
                break;
        }
    }


    /**
     * Clearing first keeps both lists in step with the latest reply. A null body or an error reply
     * leaves both empty, and a missing college or qualification array leaves that list empty
     * instead of showing stale rows.
     */
    private void handleResponse(WebRequest webRequest) {
        collegeList.clear();
        qualificationList.clear();
        ConfirmationResponse responseModel = webRequest.getResponsePojo(ConfirmationResponse.class);
        if (responseModel == null) {
            // The emptied lists still have to reach the adapters.
            if (collageFinalAdapter != null) collageFinalAdapter.notifyDataSetChanged();
            if (qualificationFinalAdapter != null) qualificationFinalAdapter.notifyDataSetChanged();
            return;
        }
        // On an error flag only the message is shown; the lists stay empty and the notifications
        // at the end still run.
        if (!responseModel.isError()) {
            ConfirmationModel data = responseModel.getData();
            if (data != null) {
                ConfirmationModel.Objbasicdetails objbasicdetails = data.getObjbasicdetails();
                // A reply that comes after onDestroyView has no view left to fill.
                if (objbasicdetails != null && binding != null) {
                    setPersonData(objbasicdetails);
                }

                // Each array is added only when present, so a null array is treated the same as an
                // empty one.
                List<ConfirmationModel.CollegeModel> college = data.getCollege();
                if (college != null) {
                    collegeList.addAll(college);
                }
                List<ConfirmationModel.QualificationModel> qualification = data.getQualification();
                if (qualification != null) {
                    qualificationList.addAll(qualification);
                }
            }
        } else {
            String msg = responseModel.getMessage();
            if (isValidString(msg)) {
                showErrorMsg(msg);
            }
        }
        // The adapters are notified on both success and error, so they always reflect the cleared
        // or refilled lists.
        if (collageFinalAdapter != null) collageFinalAdapter.notifyDataSetChanged();
        if (qualificationFinalAdapter != null) qualificationFinalAdapter.notifyDataSetChanged();
    }

    /**
     * Fills every detail view from one record and turns flags into Yes/No text. The name and the
     * course category each appear in two views.
     */
    private void setPersonData(ConfirmationModel.Objbasicdetails objbasicdetails) {
        binding.tvName.setText(objbasicdetails.getName());
        binding.tvSession.setText(objbasicdetails.getSession());
        binding.tvApplicationNo.setText(objbasicdetails.getApplicationno());
        binding.tvProgramName.setText(objbasicdetails.getEducationtype());
        binding.tvCourseName.setText(objbasicdetails.getCoursecategory());
        binding.tvName2.setText(objbasicdetails.getName());
        binding.tvDob.setText(objbasicdetails.getDob());
        binding.tvContactNumber.setText(objbasicdetails.getMobileno());
        binding.tvReligion.setText(objbasicdetails.getNewreligion());
        binding.tvCourse.setText(objbasicdetails.getCoursecategory());
        // The identification type label is fixed text, and only the number comes from the record.
        binding.tvIdentificationType.setText("Aadhar");
        binding.tvIdentificationNumber.setText(objbasicdetails.getAadharno());
        // For example, isIsGew() returning true shows Yes and false shows No; every quota flag
        // below uses the same mapping.
        binding.tvEWS.setText(objbasicdetails.isIsGew() ? "Yes" : "No");
        binding.tvDisabled.setText(objbasicdetails.isIshandicapped() ? "Yes" : "No");
        binding.tvNCC.setText(objbasicdetails.isIsNccCandidate() ? "Yes" : "No");
        binding.tvSPORT.setText(objbasicdetails.isIssports() ? "Yes" : "No");
        binding.tvExMan.setText(objbasicdetails.isIsexServiceMan() ? "Yes" : "No");
        binding.tvWARD.setText(objbasicdetails.isIsstaff() ? "Yes" : "No");
        binding.tvNSS.setText(objbasicdetails.getNss() ? "Yes" : "No");
        binding.tvScout.setText(objbasicdetails.getSqoutguidequota() ? "Yes" : "No");
        binding.tvNRI.setText(objbasicdetails.getNriquota() ? "Yes" : "No");
        binding.tvDonor.setText(objbasicdetails.getDonarquota() ? "Yes" : "No");
        binding.tvGovernmentServant.setText(objbasicdetails.getTransferofgovermentservant() ? "Yes" : "No");
        binding.tvPrincipal.setText(objbasicdetails.getPrincipalquota() ? "Yes" : "No");
        binding.tvViceChancellor.setText(objbasicdetails.getVicechancellorquota() ? "Yes" : "No");

        binding.tvEmailID.setText(objbasicdetails.getEmail());
        binding.tvGender.setText(objbasicdetails.getGender());
        binding.tvCategory.setText(objbasicdetails.getCastcategory());
        binding.tvNationality.setText(objbasicdetails.getNewnationality());
        binding.tvBloodGroup.setText(objbasicdetails.getBloodgroup());
        binding.tvAdmissionProgramType.setText(objbasicdetails.getAdmisitioncategory());
        // Each document image gets a thumbnail and a click handler. The handler checks the URL
        // again when tapped, so a blank URL makes the tap do nothing.
        setImage(objbasicdetails.getStphoto(), binding.ivPhoto);
        binding.ivPhoto.setOnClickListener(view ->
        {
            if (isValidString(objbasicdetails.getStphoto())) {
                showDocument(objbasicdetails.getStphoto(), "Photo");
            }

        });
        setImage(objbasicdetails.getStsign(), binding.ivSignature);
        binding.ivSignature.setOnClickListener(view ->
        {
            if (isValidString(objbasicdetails.getStsign())) {
                showDocument(objbasicdetails.getStsign(), "Signature");
            }

        });
        setImage(objbasicdetails.getAadhardoc(), binding.ivAadharFront);
        binding.ivAadharFront.setOnClickListener(view ->
        {
            if (isValidString(objbasicdetails.getAadhardoc())) {
                showDocument(objbasicdetails.getAadhardoc(), "Aadhar Front");
            }
        });
        setImage(objbasicdetails.getAadhardocBack(), binding.ivAadharBack);
        binding.ivAadharBack.setOnClickListener(view ->
        {
            if (isValidString(objbasicdetails.getAadhardocBack())) {
                showDocument(objbasicdetails.getAadhardocBack(), "Aadhar Back");
            }
        });

        // The current and permanent addresses use matching views, told apart by the fixed labels
        // and the views whose names end in 2.
        binding.tvAddressType.setText("Current Address");
        binding.tvCorrespondenceAddress.setText(objbasicdetails.getCurrentaddress());
        binding.tvPin.setText(objbasicdetails.getCaPincode());
        binding.tvCity.setText(objbasicdetails.getCaCity());
        binding.tvState.setText(objbasicdetails.getCaState());
        binding.tvCountry.setText(objbasicdetails.getCaCountry());
        binding.tvAddressType2.setText("Permanent Address");
        binding.tvCorrespondenceAddress2.setText(objbasicdetails.getPaAddress());
        binding.tvPin2.setText(objbasicdetails.getPaPincode());
        binding.tvCity2.setText(objbasicdetails.getPaCity());
        binding.tvState2.setText(objbasicdetails.getPaState());
        binding.tvCountry2.setText(objbasicdetails.getPaCountry());
        // The parent or guardian section is filled from the father fields, and the relationship
        // text has surrounding whitespace trimmed.
        binding.tvParentGuardian.setText(objbasicdetails.getFathername());
        binding.tvContactNumberParent.setText(objbasicdetails.getFathermobile());
        binding.tvRelationship.setText(objbasicdetails.getFathertitle().trim());


    }

    /**
     * Puts the document URL under DATA and its display title under DATA1, and WebViewActivity
     * receives both as intent extras.
     */
    private void showDocument(String document, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("DATA", document);
        bundle.putString("DATA1", type);
        goToWebViewActivity(bundle);
    }

    private void goToWebViewActivity(Bundle bundle) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Builds a new loader on each call, which asks for a rounded bitmap sized to 100sdp square in
     * pixels and uses the camera drawable as a placeholder.
     */
    private void setImage(String url, ImageView imageView) {
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        imageLoader.loadImage(requireActivity(),
                url,
                new ImageLoaderOptions.Builder()
                        .asBitmap()
                        .override(getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp), getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp))
                        .roundCorner()
                        .placeholder(R.drawable.drawable_img_camera2)
                        .build())
                .into(imageView);
    }

    /**
     * A null body is ignored without a message. On success it shows the toast, asks the activity
     * to refresh the dashboard status and reapplies the cached status before navigating; an error
     * reply only shows its message and stays on this screen.
     */
    private void handleUpdateConfirmationResponse(WebRequest webRequest) {
        AppBaseResponseModel responseModel = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (responseModel == null)
            return;
        if (!responseModel.isError()) {
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showCustomToast(message);
            }
            // The cast holds only while this fragment is hosted by MainActivity.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).getDashboardStatus();
            }
            // Reapplies whatever status is cached in the app prefs at this moment.
            updateStatus();
            NavDirections direction = FinalConfirmationFragmentDirections.actionFinalConfirmationFragmentToScreeningFeesFragment();
            Navigation.findNavController(binding.tvName).navigate(direction);
        } else {
            String errorMessage = responseModel.getMessage();
            if (isValidString(errorMessage)) {
                showErrorMsg(errorMessage);
            }
        }
    }

    /**
     * Reads the status cached in the app prefs, and when none is stored the checkbox and button
     * keep their layout visibility.
     */
    private void updateStatus() {
        DashBoardStatusModel dashBoardStatusModel = getAppPrefs().getDashBoardStatusModel();
        if (dashBoardStatusModel != null) {
            statusUpdate(dashBoardStatusModel);
        }
    }

    @Override
    public void statusUpdate(DashBoardStatusModel dashBoardStatusModel) {
        super.statusUpdate(dashBoardStatusModel);
        // The binding check covers calls that arrive after onDestroyView.
        if (dashBoardStatusModel == null || binding == null) return;
        // Once final confirmation is recorded, the agreement box and submit button are hidden so
        // it cannot be sent again; otherwise both are shown.
        if (dashBoardStatusModel.isFinalconfirmation()) {
            updateViewVisibility(binding.cbAgree, View.GONE);
            updateViewVisibility(binding.btnSubmit, View.GONE);
        } else {
            updateViewVisibility(binding.cbAgree, View.VISIBLE);
            updateViewVisibility(binding.btnSubmit, View.VISIBLE);
        }
    }

}
