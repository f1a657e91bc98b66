/*
 * Shows the student's fee-payment details and a completed or pending badge. initializeComponent
 * starts the fee-status web request and also applies any dashboard status cached in app prefs. The
 * reply reaches onWebRequestResponse, which fills name, date of birth, program and mother's name
 * from the reply, and mobile and application numbers from the stored user model. The badge is
 * first set from the reply and then replaced by the cached dashboard status when one exists, and
 * statusUpdate lets later dashboard updates refresh it. The binding is nulled in onDestroyView, so
 * each view write checks it first.
 */
package com.app.ui.main.dashboard.fragment.fees_payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.model.DashBoardStatusModel;
import com.app.model.FeesModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webresponsemodel.FeesResponseModel;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentFeePaymentBinding;
import com.medy.retrofitwrapper.WebRequest;

/**
 * Fees Payment Fragment.
 *
 */
public class FeesPaymentFragment extends AppBaseFragment<FragmentFeePaymentBinding> {

    @Override
    protected FragmentFeePaymentBinding getViewBindingClass(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        return FragmentFeePaymentBinding.inflate(
                layoutInflater,
                viewGroup,
                false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        // The cached status is applied here and again after a successful reply.
        getFeesStatus();
        updateStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets late callbacks detect the destroyed view through the checks in
        // handleResponse and statusUpdate.
        binding = null;
    }

    void getFeesStatus() {
        BaseRequestModel model = new BaseRequestModel<>();
        // The method string names the server action for this request.
        model.method = "feespaymentstatus";

        displayProgressBar(false);
        getWebRequestHelper().getFeesStatus(model, this);
    }


    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The progress bar is dismissed for every reply, including replies with other request IDs.
        dismissProgressBar();

        int requestId = webRequest.getWebRequestId();
        if (requestId == WebRequestConstants.ID_FeesStatus) {
            handleResponse(webRequest);
        }
    }

    private void handleResponse(WebRequest request) {
        FeesResponseModel model = request
                .getResponsePojo(FeesResponseModel.class);

        // A reply that comes after onDestroyView has no view left to fill.
        if (model == null || binding == null)
            return;

        // On error only a valid message is shown, and the reply's data is ignored.
        boolean isError = model.isError();
        if (!isError) {
            FeesModel data = model.getData();
            if (data == null)
                return;

            // Mobile and application numbers come from the stored user rather than from the reply.
            final UserModel userModel = getUserModel();

            binding.tvName.setText(data.getStudentname());
            binding.tvMobileNo.setText(userModel.getMobileno());
            binding.tvDob.setText(data.getDob());
            binding.tvApplicationNo.setText(userModel.getApplicationno());
            binding.tvProgramName.setText(data.getProgram());
            binding.tvMotherName.setText(data.getMothername());

            // The reply's status is shown first, and then updateStatus replaces it with the cached
            // flag if prefs hold one. For example, a reply of true with a cached
            // isFeepaymentComplete of false ends up showing pending.
            binding.llApplicationStatus.setActivated(data.isStatus());
            binding.tvApplicationStatus.setText(getLabel(data.isStatus()));

            updateStatus();
        } else {
            String message = model.getMessage();
            if (isValidString(message))
                showErrorMsg(message);
        }
    }

    /**
     * true maps to the completed label and false to the pending label.
     */
    String getLabel(boolean isPass) {
        return isPass ? getResources().getString(R.string.lbl_completed) :
                getResources().getString(R.string.lbl_pending);
    }

    private void updateStatus() {
        DashBoardStatusModel statusModel = getAppPrefs().getDashBoardStatusModel();

        if (statusModel != null) {
            statusUpdate(statusModel);
        }
    }

    @Override
    public void statusUpdate(DashBoardStatusModel model) {
        // Calls super first, then touches views only while the binding exists.
        super.statusUpdate(model);

        if (model != null && binding != null) {

            boolean isCompleted = model.isFeepaymentComplete();
            binding.llApplicationStatus.setActivated(isCompleted);
            binding.tvApplicationStatus.setText(getLabel(isCompleted));
        }
    }
}
