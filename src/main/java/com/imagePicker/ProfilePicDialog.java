/*
 * Shows the camera and gallery rows that the arguments allow and starts the matching Activity
 * Result contract. It then passes the chosen image to the listener as a FileInformation and
 * dismisses itself. The camera's target file is kept in cameraFile and saved with the instance
 * state, because the dialog can be recreated while the camera app is open. The listener is not
 * saved, so after recreation it stays null unless it is set again.
 */
package com.imagePicker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.R;
import com.solrovan.DialogProfilePicBinding;

import java.io.File;

/**
 * Lets the user take a picture with the camera or pick one from the gallery, then hands it to the
 * listener as a FileInformation and closes. The camera writes into the app's cache through the
 * FileProvider (xml/file_paths), so no storage permission is needed.
 */
public class ProfilePicDialog extends DialogFragment {

    /**
     * Keys for the arguments and the saved state.
     */
    private static final String KEY_CAMERA = "camera";
    private static final String KEY_GALLERY = "gallery";
    private static final String KEY_CAMERA_FILE = "camera_file";

    /**
     * Set by the caller after creation; when it is null, picked() only dismisses the dialog.
     */
    private ProfilePicDialogListner profilePicDialogListner;
    private File cameraFile;

    /**
     * Both launchers are registered during construction, as the Activity Result API requires
     * before the fragment is created. A cancelled gallery pick returns null, and the dialog stays
     * open.
     */
    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) picked(uri);
            });

    private final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
                // The contract reports success as a Boolean; the length check also rejects an
                // empty file that the camera app created but never wrote.
                if (Boolean.TRUE.equals(taken) && cameraFile != null && cameraFile.length() > 0) {
                    picked(Uri.fromFile(cameraFile));
                }
            });

    /**
     * @param camera  offer the camera
     * @param gallery offer the gallery
     */
    public static ProfilePicDialog getNewInstance(boolean camera, boolean gallery) {
        ProfilePicDialog dialog = new ProfilePicDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_CAMERA, camera);
        bundle.putBoolean(KEY_GALLERY, gallery);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setProfilePicDialogListner(ProfilePicDialogListner profilePicDialogListner) {
        this.profilePicDialogListner = profilePicDialogListner;
    }

    public void showDialog(Context context, FragmentManager fragmentManager) {
        // Once state is saved, showing the dialog would commit a fragment transaction and throw
        // IllegalStateException, so the dialog is not shown at all.
        if (fragmentManager.isStateSaved()) return;
        show(fragmentManager, ProfilePicDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ProfilePicDialogStyle);
        // Restores the camera target, so a TakePicture result delivered after recreation can still
        // find its file.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            if (path != null) cameraFile = new File(path);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogProfilePicBinding binding = DialogProfilePicBinding.inflate(inflater, container, false);
        Bundle arguments = requireArguments();
        // getBoolean defaults to false, so a dialog created without getNewInstance shows neither
        // row.
        binding.llCameraLay.setVisibility(arguments.getBoolean(KEY_CAMERA) ? View.VISIBLE : View.GONE);
        binding.llGalleryLay.setVisibility(arguments.getBoolean(KEY_GALLERY) ? View.VISIBLE : View.GONE);
        // Nothing to remove here: the dialog is opened to pick a new image.
        binding.llRemoveLay.setVisibility(View.GONE);
        binding.llCameraLay.setOnClickListener(v -> openCamera());
        binding.llGalleryLay.setOnClickListener(v -> openGallery());
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
    }

    private void openGallery() {
        try {
            galleryLauncher.launch("image/*");
        } catch (ActivityNotFoundException e) {
            dismissAllowingStateLoss();
        }
    }

    private void openCamera() {
        Context context = requireContext();
        File folder = new File(context.getCacheDir(), "camera");
        // If the cache subfolder cannot be created, the tap does nothing.
        if (!folder.isDirectory() && !folder.mkdirs()) return;
        // Each tap creates a new timestamped file, such as image_1700000000000.jpg; earlier files
        // stay in the cache.
        cameraFile = new File(folder, "image_" + System.currentTimeMillis() + ".jpg");
        // The authority must match the provider declared as packageName + ".fileprovider", and the
        // file must lie under one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", cameraFile);
        try {
            cameraLauncher.launch(uri);
        } catch (ActivityNotFoundException e) {
            dismissAllowingStateLoss();
        }
    }

    private void picked(Uri uri) {
        if (profilePicDialogListner != null) {
            profilePicDialogListner.onProfilePicSelected(new FileInformation(uri));
        }
        // Allows state loss, because the pick result can arrive after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    public interface ProfilePicDialogListner {
        void onProfilePicSelected(FileInformation fileInformation);

        /**
         * This dialog never calls this method, since the remove row is always hidden.
         */
        void onProfilePicRemoved();
    }
}
