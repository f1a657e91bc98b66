/*
 * Collects four images (photo, signature, and the front and back of an ID proof) and uploads them
 * in one request. Each pick button calls showImagePickerDialog, which scales, compresses and
 * size-checks the chosen image. It then stores the compressed path as the tag of the matching
 * EditText and shows a preview in the paired ImageView. submit reads the four tags and stops at
 * the first missing one. A successful reply refreshes the dashboard status through MainActivity
 * and navigates to final confirmation. statusUpdate hides every pick button and the submit button
 * once the saved status has final confirmation set.
 */
package com.app.ui.main.dashboard.fragment.upload_doc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.app.appbase.AppBaseFragment;
import com.app.model.DashBoardStatusModel;
import com.app.model.webrequestmodel.UploadDocRequestModel;
import com.app.model.webresponsemodel.AppBaseResponseModel;
import com.app.ui.main.dashboard.MainActivity;
import com.app.uitilites.ImageUtils;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentUploadDocBinding;
import com.image.ImageLoaderImpl;
import com.image.ImageLoaderOptions;
import com.imagePicker.FileInformation;
import com.imagePicker.ProfilePicDialog;
import com.medy.retrofitwrapper.WebRequest;

import java.io.File;

public class UploadDocFragment extends AppBaseFragment<FragmentUploadDocBinding> {
    @Override
    protected FragmentUploadDocBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentUploadDocBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // Step 4 of 6, so the bar shows two thirds.
        binding.llHeader.progressBar.setMax(6);
        binding.llHeader.progressBar.setProgress(4);
        binding.llHeader.tvProgress.setText("4/6");

        binding.llHeader.tvTitle.setText(getResources().getString(com.R.string.lbl_upload_document));
        binding.llHeader.tvSubTitle.setText(getResources().getString(com.R.string.msg_final_confirmation));

        binding.llHeading.tvNo.setText("1");
        binding.llHeading.tvHeading.setText(getResources().getString(com.R.string.msg_upload_documents));

        // Next navigates straight to final confirmation without uploading. It uses the same nav
        // controller lookup on ivBack as the post-upload path.
        binding.llHeader.llNext.setOnClickListener(v -> {
            NavDirections action =UploadDocFragmentDirections.actionUploadDocFragmentToFinalConfirmationFragment();
            Navigation.findNavController(binding.llHeader.ivBack).navigate(action);
        });

        binding.llHeader.ivBack.setOnClickListener(v -> {
            Navigation.findNavController(v).popBackStack();
        });

        binding.btnPhoto.setOnClickListener(v -> {
            showImagePickerDialog(binding.etPhoto, binding.ivPhoto);
        });
        binding.btnSignature.setOnClickListener(v -> {
            showImagePickerDialog(binding.etSignature, binding.ivSignature);
        });
        binding.btnAadharFront.setOnClickListener(v -> {
            showImagePickerDialog(binding.etAadharFront, binding.ivAadharFront);
        });
        binding.btnAadharBack.setOnClickListener(v -> {
            showImagePickerDialog(binding.etAadharBack, binding.ivAadharBack);
        });
        binding.btnUpdate.setOnClickListener(v -> {
            submit();
        });
        updateStatus();

    }


    /**
     * Each EditText/ImageView pair is one document slot. The EditText tag is the only state that
     * carries the selection to submit, so picking again overwrites it.
     */
    private void showImagePickerDialog(EditText editText, ImageView imageView) {
        ProfilePicDialog profilePicDialog = ProfilePicDialog.getNewInstance(true, true);
        profilePicDialog.setProfilePicDialogListner(new ProfilePicDialog.ProfilePicDialogListner() {
            @Override
            public void onProfilePicSelected(FileInformation fileInformation) {
                // The timestamp gives each pick its own name under the large/ and thumb/ prefixes,
                // so a new pick does not reuse an earlier file name.
                String fileName = "image_" + System.currentTimeMillis();
                String imgPathLarge = fileInformation.getBitmapPathForUpload(requireActivity(), 1024, 1024, "large/" + fileName);
                fileInformation.getBitmapPathForUpload(requireActivity(), 500, 500, "thumb/" + fileName);
                // An empty large path ends the pick silently, with no error shown.
                if (TextUtils.isEmpty(imgPathLarge)) {
                    return;
                }

                String pathCompressed = ImageUtils.compressImage(requireActivity(), imgPathLarge);
                if (!isValidString(pathCompressed)) {
                    showErrorMsg("Please select valid image");
                    return;
                }

                long size = ImageUtils.getImageSizeInKB(pathCompressed);

                // Checked on the compressed file: 51 KB is rejected and exactly 50 KB passes. On
                // rejection the tag is not touched, so an earlier valid pick for that slot stays
                // selected.
                if (size > 50) {
                    showErrorMsg("Please select image maximum 50 kb");
                    return;
                }
                String fName = fileInformation.getNameForUpload(requireActivity());
                editText.setText(fName);
                // The text shows only the display name. The tag holds the compressed path that
                // submit turns into a File.
                editText.setTag(pathCompressed);

                ImageLoaderImpl imageLoaderImpl = new ImageLoaderImpl();
                // The preview is a 100sdp square with rounded corners, decoded as a bitmap at that
                // size.
                int width = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
                ImageLoaderOptions options = new ImageLoaderOptions.Builder().asBitmap().override(width, width).roundCorner().build();
                imageLoaderImpl.loadImage(requireActivity(), pathCompressed, options).into(imageView);
            }

            @Override
            public void onProfilePicRemoved() {
            }
        });
        profilePicDialog.showDialog(requireActivity(), getChildFm());
    }


    private void submit() {

        // Slots are checked in a fixed order: photo, signature, ID front, ID back. For example,
        // with photo and signature picked but no front, the user sees "Please upload front
        // Adhaar/ID Proof" and nothing is sent.
        Object object = binding.etPhoto.getTag();

        if (object == null) {
            showErrorMsg("Please upload " + "Photo");
            return;
        }
        // The tag set in showImagePickerDialog is the compressed path String, which is what this
        // cast expects.
        String strPathPhoto = (String) object;


        object = binding.etSignature.getTag();

        if (object == null) {
            showErrorMsg("Please upload " + "Signature");
            return;
        }
        String strPathSign = (String) object;


        object = binding.etAadharFront.getTag();

        if (object == null) {
            showErrorMsg("Please upload front Adhaar/ID Proof");
            return;
        }
        String strPathAdharFront = (String) object;


        object = binding.etAadharBack.getTag();

        if (object == null) {
            showErrorMsg("Please upload back Adhaar/ID Proof");
            return;
        }
        String strPathAdharBack = (String) object;

        UploadDocRequestModel requestModel = new UploadDocRequestModel();

        // The four File objects wrap the compressed image paths, not the original picks.
        requestModel.photo = new File(strPathPhoto);
        requestModel.sign = new File(strPathSign);
        requestModel.adhar = new File(strPathAdharFront);
        requestModel.adharback = new File(strPathAdharBack);


        // All four files go in one request. The reply comes to onWebRequestResponse under
        // ID_uploadDoc.
        displayProgressBar(false);
        getWebRequestHelper().uploadDoc(requestModel, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // Dismissed first, so replies with any id clear the progress bar.
        dismissProgressBar();
        int id = webRequest.getWebRequestId();
        switch (id) {
            // Only ID_uploadDoc is handled. Other ids only dismiss the progress bar.
            case WebRequestConstants.ID_uploadDoc:
                handleResponse(webRequest);
                break;
        }
    }

    private void handleResponse(WebRequest webRequest) {
        // A reply that cannot be parsed ends here with nothing shown and no navigation.
        AppBaseResponseModel responseModel = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (responseModel == null) {
            return;
        }
        // On success it shows an optional toast, asks MainActivity to refresh the dashboard,
        // re-applies the saved status, then moves to final confirmation. On error it only shows
        // the server message, if there is one.
        if (!responseModel.isError()) {

            String msg = responseModel.getMessage();
            if (isValidString(msg)) {
                showCustomToast(msg);
            }

            if(getActivity()!=null) {
                ((MainActivity)getActivity()).getDashboardStatus();
            }

            // Re-applies whatever status is currently in the prefs before leaving this screen.
            updateStatus();
            NavDirections action = UploadDocFragmentDirections.actionUploadDocFragmentToFinalConfirmationFragment();
            Navigation.findNavController(binding.llHeader.ivBack).navigate(action);
        } else {
            String message = responseModel.getMessage();
            if (isValidString(message)) {
                showErrorMsg(message);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once binding is null, statusUpdate returns early, so late status pushes do nothing.
        binding = null;
    }


    /**
     * When no status has been saved, the buttons keep their inflated visibility.
     */
    private void updateStatus(){
        DashBoardStatusModel dashBoardStatusModel = getAppPrefs().getDashBoardStatusModel();
        if (dashBoardStatusModel != null) {
            statusUpdate(dashBoardStatusModel);
        }
    }

    @Override
    public void statusUpdate(final DashBoardStatusModel dashBoardStatusModel) {
        // The base class is notified before the null checks, so it sees every update.
        super.statusUpdate(dashBoardStatusModel);
        if (dashBoardStatusModel == null || binding == null) {
            return;
        }

        // After final confirmation the four pick buttons and the submit button are hidden, but any
        // filled names and previews stay on screen. Otherwise all five are shown.
        if(dashBoardStatusModel.isFinalconfirmation()){
            updateViewVisibility(binding.btnPhoto, View.GONE);
            updateViewVisibility(binding.btnSignature, View.GONE);
            updateViewVisibility(binding.btnAadharFront, View.GONE);
            updateViewVisibility(binding.btnAadharBack, View.GONE);
            updateViewVisibility(binding.btnUpdate, View.GONE);
        }else{
            updateViewVisibility(binding.btnPhoto, View.VISIBLE);
            updateViewVisibility(binding.btnSignature, View.VISIBLE);
            updateViewVisibility(binding.btnAadharFront, View.VISIBLE);
            updateViewVisibility(binding.btnAadharBack, View.VISIBLE);
            updateViewVisibility(binding.btnUpdate, View.VISIBLE);
        }

    }
}
