/*
 * Shows the current user's screening-fee status and lets them pay. initializeComponent sets the
 * header to step 6 of 6, wires the buttons and calls getFeesStatus. The reply reaches
 * handleResponse, which fills the fields and switches between a pending layout (amount and Pay
 * Now) and a paid layout (transaction details and the two document buttons). Pay Now opens
 * WebViewActivity through someActivityResultLauncher. When that activity returns RESULT_OK, the
 * fragment fetches the fee status again and asks MainActivity to reload the dashboard status.
 */
package com.app.ui.main.dashboard.fragment.screening_fees;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.Navigation;

import com.app.appbase.AppBaseFragment;
import com.app.model.FeesModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webresponsemodel.FeesResponseModel;
import com.app.ui.WebViewActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentScreeningFeesBinding;
import com.medy.retrofitwrapper.WebRequest;
import com.rest.WebServices;

public class ScreeningFeesFragment extends AppBaseFragment<FragmentScreeningFeesBinding> {
    /**
     * Registered when the field is initialised, because registerForActivityResult must be called
     * before the fragment is created, not inside a click handler.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result, such as the user backing out with RESULT_CANCELED, leaves
                    // the screen as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getFeesStatus();
                        // getActivity is null once the fragment is detached. The cast expects the
                        // host to be MainActivity.
                        if(getActivity()!=null) {
                            ((MainActivity)getActivity()).getDashboardStatus();
                        }
                    }
                }
            });

    @Override
    protected FragmentScreeningFeesBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentScreeningFeesBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();

        updateViewVisibility(binding.llAppStatus, View.GONE);
        updateViewVisibility(binding.llLayout, View.GONE);

        // Read once here. Pay Now uses this captured value, not a fresh read at tap time.
        UserModel userModel = getUserModel();

        // Max and progress are both 6, so the bar is full on this last step.
        binding.llHeader.progressBar.setMax(6);
        binding.llHeader.progressBar.setProgress(6);
        binding.llHeader.tvProgress.setText("6/6");

        binding.llHeader.tvTitle.setText(getResources().getString(com.R.string.lbl_screening_fees));
        binding.llHeader.tvSubTitle.setVisibility(View.GONE);

        binding.llHeader.ivBack.setOnClickListener(v -> {
            // Back through the navigation controller, so it stays on the shown destination.
            Navigation.findNavController(v).popBackStack();
        });

        binding.btnApplication.setOnClickListener(v -> {
        });

        binding.btnReceipt.setOnClickListener(v -> {
        });
        binding.btnPayNow.setOnClickListener(v -> {
            // Without a user there is no application number for the payment URL, so the tap is
            // ignored.
            if (userModel == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // For example, application number 1234 gives the domain followed by
            // /app/payment?applicationno=1234, passed under the key DATA.
            bundle.putString("DATA", WebServices.getDomain() + "/app/payment?applicationno=" + userModel.getApplicationno());
            goToWebViewActivity(bundle);
        });

        getFeesStatus();
    }


    private void downloadPDF(UserModel userModel, String documentName) {
        if (userModel == null) {
            return;
        }
        Uri uri = Uri.parse("https://sample-videos.com/pdf/Sample-pdf-5mb.pdf");
        DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);  // Tell on which network you want to download file.
        request.setAllowedOverRoaming(false);    // Set if download is allowed on roaming network
        request.setTitle("Download");
        request.setDescription(documentName + " Downloading");

        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, documentName + "_" + userModel.getApplicationno() + ".pdf");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request);
    }

    /**
     * Launches through the registered launcher instead of startActivity, so the result reaches the
     * callback above. A null bundle launches with no extras.
     */
    private void goToWebViewActivity(Bundle bundle) {
        Intent myIntent = new Intent(requireActivity(), WebViewActivity.class);
        if (bundle != null) {
            myIntent.putExtras(bundle);
        }
        someActivityResultLauncher.launch(myIntent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding here is what makes the binding null check in handleResponse stop late
        // replies.
        binding = null;
    }


    /**
     * Asks the server for method "feespaymentstatus". The reply is handled in onWebRequestResponse
     * under ID_FeesStatus.
     */
    void getFeesStatus() {
        BaseRequestModel requestModel = new BaseRequestModel();
        requestModel.method = "feespaymentstatus";
        // The progress bar stays up until onWebRequestResponse dismisses it.
        displayProgressBar(false);
        getWebRequestHelper().getFeesStatus(requestModel, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // Dismissed before the id check, so a reply with any id clears the progress bar.
        dismissProgressBar();
        int id = webRequest.getWebRequestId();
        switch (id) {
            // Only ID_FeesStatus is rendered. Any other id is ignored.
            case WebRequestConstants.ID_FeesStatus:
                handleResponse(webRequest);
                break;
        }
    }

    private void handleResponse(WebRequest webRequest) {
        FeesResponseModel responseModel = webRequest.getResponsePojo(FeesResponseModel.class);
        // A reply that comes after onDestroyView has no view left to fill.
        if (responseModel == null || binding == null) {
            return;
        }
        // On an error reply only the server message is shown, and only when it is a valid string.
        // The fields keep their previous values.
        if (!responseModel.isError()) {
            FeesModel feesModel = responseModel.getData();
            if (feesModel == null) {
                return;
            }
            // The application number comes from the stored user model, not from the fees reply.
            UserModel userModel=getUserModel();

            binding.tvName.setText(feesModel.getStudentname());
            binding.tvSession.setText(feesModel.getSession());
            binding.tvStatus.setText(feesModel.getFeestatus());

            binding.tvApplicationNo.setText(userModel.getApplicationno());
            binding.tvProgramName.setText(feesModel.getProgram());
            binding.tvCourseName.setText(feesModel.getCourse());
            binding.tvApplicationStatus.setText(feesModel.getFeestatus());

            // The fee is written into both the amount section and the transaction section, so
            // whichever layout is visible shows it.
            binding.tvAmount.setText(feesModel.getFees());

            binding.tvTransId.setText(feesModel.getTransactionid());
            binding.tvReferenceNo.setText(feesModel.getBanktrxid());
            binding.tvAmount2.setText(feesModel.getFees());
            binding.tvDate.setText(feesModel.getTrxdate());

            // The check ignores case, so "pending" or "PENDING" both select the pay layout. Any
            // other status, for example "Paid", selects the transaction layout.
            if(feesModel.getFeestatus().equalsIgnoreCase("Pending")){
                updateViewVisibility(binding.llAmount, View.VISIBLE);
                updateViewVisibility(binding.btnPayNow, View.VISIBLE);

                updateViewVisibility(binding.llTrans, View.GONE);

                updateViewVisibility(binding.btnApplication, View.GONE);
                updateViewVisibility(binding.btnReceipt, View.GONE);
            }else{
                updateViewVisibility(binding.llAmount, View.GONE);
                updateViewVisibility(binding.btnPayNow, View.GONE);

                updateViewVisibility(binding.llTrans, View.VISIBLE);

                updateViewVisibility(binding.btnApplication, View.VISIBLE);
                updateViewVisibility(binding.btnReceipt, View.VISIBLE);
            }
        } else {
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showErrorMsg(message);
            }
        }
    }
}
