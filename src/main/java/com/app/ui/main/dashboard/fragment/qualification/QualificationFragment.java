/*
 * Lists the signed-in user's saved qualifications and lets them add a 10th or 12th entry, edit or
 * delete a row, or open its document. initializeComponent sets up the header and buttons, builds
 * the adapter over the shared list, requests the list from the server and applies the cached
 * dashboard status. onWebRequestResponse sends each reply either to handleResponse, which refills
 * the list and refreshes the dashboard status, or to handleDeleteQualificationResponse, which
 * drops one row. statusUpdate hides both add buttons once final confirmation is set.
 */
package com.app.ui.main.dashboard.fragment.qualification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.appbase.AppBaseResponseModel;
import com.app.model.DashBoardStatusModel;
import com.app.model.QualificationListModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.QualificationListRequest;
import com.app.model.webresponsemodel.QualificationListResponseModel;
import com.app.ui.WebViewActivity;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.qualification.adapter.QualificationListAdapter;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentQualifictionBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.medy.retrofitwrapper.WebRequest;
import com.utilities.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragment extends AppBaseFragment<FragmentQualifictionBinding> {
    QualificationListAdapter adapter;
    /**
     * The adapter holds this same instance, so clearing, refilling or removing from it here and
     * then calling notifyDataSetChanged updates the rows without calling updateData.
     */
    private final List<QualificationListModel> list = new ArrayList<>();

    @Override
    protected FragmentQualifictionBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentQualifictionBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        UserModel userModel = getUserModel();
        // The application number is shown only when a user model exists and the fragment is
        // attached.
        if (userModel != null && getActivity() != null) {
            binding.tvQualificationNo.setText(userModel.getApplicationno());
        }

        // A maximum of 6, a progress of 2 and the text "2/6" place this screen as the second of
        // six steps in the header bar.
        binding.llHeader.progressBar.setMax(6);
        binding.llHeader.progressBar.setProgress(2);
        binding.llHeader.tvProgress.setText("2/6");
        binding.llHeader.tvTitle.setText(getResources().getString(R.string.lbl_qualifications));
        binding.llHeader.tvSubTitle.setText(getResources().getString(R.string.msg_next_college_selection));

        binding.llHeader.llNext.setOnClickListener(v -> {
            NavDirections action = QualificationFragmentDirections.actionQualificationFragmentToCollageSection();
            // The controller is looked up from the header's back view; any view inside the
            // navigation host resolves to the same controller.
            Navigation.findNavController(binding.llHeader.ivBack).navigate(action);
        });

        binding.llHeader.ivBack.setOnClickListener(v -> Navigation.findNavController(v).popBackStack());

        // The add screen reads the int "DATA" to pick its form. These buttons send no "DATA1", so
        // the form opens empty, while editing sends the record as JSON in "DATA1".
        binding.btn10thQualification.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", 1);
            NavDirections action = QualificationFragmentDirections.actionQualificationFragmentToAddQualificationFragment();
            // ActionOnlyNavDirections carries no arguments, so the action id is navigated to with
            // the bundle passed separately.
            Navigation.findNavController(v).navigate(action.getActionId(), bundle);
        });

        binding.btn12thQualification.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("DATA", 2);
            NavDirections action = QualificationFragmentDirections.actionQualificationFragmentToAddQualificationFragment();
            Navigation.findNavController(v).navigate(action.getActionId(), bundle);
        });

        // The adapter has to exist before the list reply arrives and notifies it. updateStatus
        // applies the cached status at once, before any server reply.
        initRecyclerView();
        getQualificationList();
        updateStatus();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(getVerticalLinearLayoutManager());
        adapter = new QualificationListAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        ItemClickSupport itemClickSupport = new ItemClickSupport(binding.recyclerView);
        itemClickSupport.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Position comes from the tag set in the adapter's setData and indexes this same
                // shared list. The branch below is chosen by the id of the clicked child view.
                QualificationListModel model = list.get(position);
                if (model == null) return;
                // Both document buttons, one in each bottom row, open the web view with the file
                // URL. A heading of "10th" gives the title "10th Document".
                if (v.getId() == R.id.ll_view_document || v.getId() == R.id.ll_view_document2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DATA", model.getFileurl());
                    bundle.putString("DATA1", model.getHeading() + " Document");
                    goToWebViewActivity(bundle);
                } else if (v.getId() == R.id.ll_edit) {
                    Bundle bundle = new Bundle();
                    // 1 = 10th qualification, 2 = 12th qualification
                    bundle.putInt("DATA", model.getQualificationtypename().startsWith("10th") ? 1 : 2);
                    // The whole record is serialised so the add screen can prefill its form for
                    // editing.
                    bundle.putString("DATA1", new Gson().toJson(model));
                    NavDirections action = QualificationFragmentDirections.actionQualificationFragmentToAddQualificationFragment();
                    Navigation.findNavController(v).navigate(action.getActionId(), bundle);
                } else if (v.getId() == R.id.ll_delete) {
                    showDeleteQualificationDialog(model);
                }
            }
        });
    }

    private void showDeleteQualificationDialog(QualificationListModel model) {
        if (isFinishing()) return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDeleteDialogTheme);
        builder.setTitle("Confirmation")
                .setMessage("Are you Sure, want to Delete the Qualification Saved Data ?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    deleteQualification(model);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        // The dialog cannot be dismissed from outside, so it closes only through Yes or Cancel,
        // and the delete runs only after Yes.
        builder.setCancelable(false);
        builder.setBackground(AppCompatResources.getDrawable(requireActivity(), R.drawable.bd_dialog));
        builder.show();
    }

    private void goToWebViewActivity(Bundle bundle) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding nulled, statusUpdate skips its view changes if a reply arrives after the
        // view is gone.
        binding = null;
    }

    private void getQualificationList() {
        UserModel userModel = getUserModel();
        // Without a user model no request is sent and the list keeps its current contents.
        if (userModel == null) return;
        QualificationListRequest requestModel = new QualificationListRequest();
        requestModel.enapplication = userModel.getApplicationno();
        BaseRequestModel baseRequestModel = new BaseRequestModel<>();
        // The method string names the server operation, and data carries the payload.
        baseRequestModel.method = "qualificationdetaillist";
        baseRequestModel.data = requestModel;
        // The progress bar is shown before each request and dismissed in onWebRequestResponse.
        displayProgressBar(false);
        getWebRequestHelper().getQualificationList(baseRequestModel, this);
    }

    private void deleteQualification(QualificationListModel model) {
        QualificationListRequest listRequest = new QualificationListRequest();
        // The record is identified only by its encrypted id. The model is also handed to the
        // helper so it comes back as extra data "DATA" on the reply.
        listRequest.encriptedid = model.getEncriptedid();
        BaseRequestModel baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "DeleteQualifiationByID";
        baseRequestModel.data = listRequest;
        displayProgressBar(false);
        getWebRequestHelper().deleteQualification(baseRequestModel, model, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // The progress bar is dismissed for every reply, including ids not handled below.
        dismissProgressBar();
        int webRequestId = webRequest.getWebRequestId();
        // 19 = qualification list, 20 = delete qualification
        if (webRequestId == WebRequestConstants.ID_QualificationList) {
            handleResponse(webRequest);
        } else if (webRequestId == WebRequestConstants.ID_DeleteQualification) {
            handleDeleteQualificationResponse(webRequest);
        }
    }

    private void handleResponse(WebRequest webRequest) {
        // Clearing before parsing means an unparsable or error reply leaves an empty list rather
        // than old rows.
        list.clear();
        QualificationListResponseModel model = webRequest.getResponsePojo(QualificationListResponseModel.class);
        if (model == null) {
            // The emptied list still has to reach the adapter.
            if (adapter != null) adapter.notifyDataSetChanged();
            return;
        }
        // On an error reply the message is shown and the list stays empty.
        if (!model.isError()) {
            List<QualificationListModel> dataList = model.getData();
            if (dataList != null) {
                list.addAll(dataList);
            }
        } else {
            String errorMsg = model.getMessage();
            if (isValidString(errorMsg)) {
                showErrorMsg(errorMsg);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // After each parsed list reply the host activity is asked to refresh the dashboard status,
        // and the cached status is then reapplied to the add buttons.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getDashboardStatus();
        }
        updateStatus();
    }

    private void handleDeleteQualificationResponse(WebRequest webRequest) {
        // This is the model passed to deleteQualification. Removing it updates the rows locally
        // without fetching the list again.
        QualificationListModel listModel = (QualificationListModel) webRequest.getExtraData("DATA");
        AppBaseResponseModel model = webRequest.getResponsePojo(AppBaseResponseModel.class);
        // If the reply cannot be parsed, nothing changes and no message is shown.
        if (model == null) return;
        if (!model.isError()) {
            list.remove(listModel);
            adapter.notifyDataSetChanged();
            String successMsg = model.getMessage();
            if (isValidString(successMsg)) {
                showCustomToast(successMsg);
            }
        } else {
            String errorMsg = model.getMessage();
            if (isValidString(errorMsg)) {
                showErrorMsg(errorMsg);
            }
        }
    }

    private void updateStatus() {
        // The status is read from app prefs, so it may be a value stored before this screen
        // opened.
        DashBoardStatusModel statusModel = getAppPrefs().getDashBoardStatusModel();
        if (statusModel != null) {
            statusUpdate(statusModel);
        }
    }

    @Override
    public void statusUpdate(DashBoardStatusModel statusModel) {
        super.statusUpdate(statusModel);
        if (statusModel != null && binding != null) {
            if (statusModel.isFinalconfirmation()) {
                updateViewVisibility(binding.btn10thQualification, View.GONE);
                updateViewVisibility(binding.btn12thQualification, View.GONE);
            } else {
                updateViewVisibility(binding.btn10thQualification, View.VISIBLE);
                updateViewVisibility(binding.btn12thQualification, View.VISIBLE);
            }
        }
    }
}
