/*
 * Shows the colleges already saved as choices and lets the user move on or edit them. On setup it
 * fills a fixed "3/6" progress header, requests the saved choice list and applies the cached
 * dashboard status. The choice reply replaces list, which the adapter displays. The edit button
 * serializes that same list to JSON and hands it to the add screen under "DATA", where those
 * colleges are marked selected again. statusUpdate hides editing once final confirmation is done.
 */
package com.app.ui.main.dashboard.fragment.collage_section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.model.CollegeListModel;
import com.app.model.DashBoardStatusModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webresponsemodel.SelectedCollegeListResponse;
import com.app.ui.main.dashboard.fragment.collage_section.adapter.SelectedCollegeListAdapter;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentCollageSectionBinding;
import com.google.gson.Gson;
import com.medy.retrofitwrapper.WebRequest;

import java.util.ArrayList;
import java.util.List;

public class CollageSectionFragment extends AppBaseFragment<FragmentCollageSectionBinding> {

    /**
     * list is shared with the adapter by reference, so handleResponse changes it in place and then
     * notifies the adapter.
     */
    SelectedCollegeListAdapter adapter;
    List<CollegeListModel> list = new ArrayList<>();

    @Override
    protected FragmentCollageSectionBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentCollageSectionBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // The header shows this as step three of six; the numbers are fixed here and not read from
        // the status.
        binding.llHeader.progressBar.setMax(6);
        binding.llHeader.progressBar.setProgress(3);
        binding.llHeader.tvProgress.setText("3/6");
        binding.llHeader.tvTitle.setText(getResources().getString(R.string.msg_college_selection));
        binding.llHeader.tvSubTitle.setText(getResources().getString(R.string.msg_next_upload_adhaar));
        // The NavController is looked up from ivBack, but any view inside the same host resolves
        // the same controller.
        binding.llHeader.llNext.setOnClickListener(view -> {
            NavDirections directions = CollageSectionFragmentDirections.actionCollageSectionToUploadDocFragment();
            Navigation.findNavController(binding.llHeader.ivBack).navigate(directions);
        });
        binding.llHeader.ivBack.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());
        // The current choices travel as a JSON string under "DATA". ActionOnlyNavDirections
        // carries no arguments, so the action id is navigated to with this bundle instead. An
        // empty list serializes to "[]", which the add screen parses into an empty list, so
        // nothing is preselected there.
        binding.btnEditCollege.setOnClickListener(view -> {
            Bundle args = new Bundle();
            Gson gson = new Gson();
            String data = gson.toJson(list);
            args.putString("DATA", data);
            NavDirections directions = CollageSectionFragmentDirections.actionCollageSectionToAddCollage();
            Navigation.findNavController(view).navigate(directions.getActionId(), args);
        });

        initRecyclerView();
        getCollegeList();
        updateData();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(getVerticalLinearLayoutManager());
        adapter = new SelectedCollegeListAdapter(list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Sends a "choicelist" request with no data; its reply comes back as ID_CollegeList.
     */
    void getCollegeList() {
        BaseRequestModel baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "choicelist";
        displayProgressBar(false);
        getWebRequestHelper().getCollegeList(baseRequestModel, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        // Only ID_CollegeList, the choice list, is handled here.
        if (webRequest.getWebRequestId() == WebRequestConstants.ID_CollegeList) {
            handleResponse(webRequest);
        }
    }

    private void handleResponse(WebRequest webRequest) {
        // The list is emptied before parsing, so a failed or unparseable reply leaves the screen
        // with no colleges.
        list.clear();
        SelectedCollegeListResponse model = webRequest.getResponsePojo(SelectedCollegeListResponse.class);
        if (model == null) {
            // The emptied list still has to reach the adapter.
            if (adapter != null) adapter.notifyDataSetChanged();
            return;
        }
        if (model.isError()) {
            String msg = model.getMessage();
            if (isValidString(msg)) {
                showErrorMsg(msg);
            }
        } else {
            List<CollegeListModel> list = model.getData();
            if (list != null) {
                this.list.addAll(list);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the cached status when the view is set up by calling statusUpdate directly; a null
     * cached model changes nothing.
     */
    private void updateData() {
        DashBoardStatusModel model = getAppPrefs().getDashBoardStatusModel();
        if (model != null) {
            statusUpdate(model);
        }
    }

    @Override
    public void statusUpdate(DashBoardStatusModel model) {
        // After final confirmation the edit button is hidden; otherwise it is shown. The binding
        // check covers calls that arrive after onDestroyView.
        super.statusUpdate(model);
        if (model == null || binding == null) {
            return;
        }
        if (model.isFinalconfirmation()) {
            updateViewVisibility(binding.btnEditCollege, View.GONE);
        } else {
            updateViewVisibility(binding.btnEditCollege, View.VISIBLE);
        }
    }
}
