/*
 * Lets the user pick up to five colleges from a chosen district and saves them as the applicant's
 * choices. Picking a district sends a college-list request, and the reply fills list. Any colleges
 * passed in the "DATA" argument as JSON are then marked selected again. Taps toggle selection,
 * keeping each model's selected flag and listSelected in step. Saving builds a comma-joined id
 * list and sends a delete request carrying the save request. The delete reply then triggers the
 * save, and the save reply refreshes dashboard status and leaves the screen. All three replies
 * arrive through onWebRequestResponse, told apart by request id.
 */
package com.app.ui.main.dashboard.fragment.collage_section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.appbase.AppBaseResponseModel;
import com.app.model.CollegeListModel;
import com.app.model.DistrictModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.ChoiceSaveRequestData;
import com.app.model.webrequestmodel.CollegeListRequest;
import com.app.model.webresponsemodel.CollegeListResponse;
import com.app.ui.main.dashboard.MainActivity;
import com.app.ui.main.dashboard.fragment.collage_section.adapter.CollegeListAdapter;
import com.app.uitilites.CustomArrayAdapter;
import com.app.uitilites.ListUtils;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentAddCollageBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.medy.retrofitwrapper.WebRequest;
import com.utilities.ItemClickSupport;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddCollageFragment extends AppBaseFragment<FragmentAddCollageBinding> {

    /**
     * The adapter shows list; list and listSelected hold the same model objects, so a flag change
     * made through one is seen through the other.
     */
    CollegeListAdapter adapter;
    /**
     * Every college fetched for the current district; it is replaced on each college-list reply.
     */
    private final List<CollegeListModel> list = new ArrayList<>();
    /**
     * The current picks in the order they were tapped, capped at five by the click handler; submit
     * sends their ids in this order.
     */
    private final List<CollegeListModel> listSelected = new ArrayList<>();

    /**
     * Reads the previously saved choices that the caller passed as a JSON array under "DATA" and
     * parses them with Gson into CollegeListModel objects. Returns null when there are no
     * arguments or the string fails isValidString; malformed JSON makes fromJson throw.
     */
    private List<CollegeListModel> getList() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("DATA");
            if (isValidString(data)) {
                Gson gson = new Gson();
                // An anonymous TypeToken subclass keeps the generic List<CollegeListModel> type,
                // which a plain List.class would lose.
                Type type = new TypeToken<List<CollegeListModel>>() {
                }.getType();
                return gson.fromJson(data, type);
            }
        }
        return null;
    }

    @Override
    protected FragmentAddCollageBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddCollageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // The heading step number and title are fixed for this screen.
        binding.llHeading.tvNo.setText("1");
        binding.llHeading.tvHeading.setText(getResources().getString(R.string.lbl_select_choice));
        // The empty message stays hidden until a district's reply has come back.
        updateViewVisibility(binding.tvNoRecordFound, View.GONE);
        binding.btnBack.setOnClickListener(view -> {
            Navigation.findNavController(view).popBackStack();
        });
        binding.btnSave.setOnClickListener(view -> submit());

        initRecyclerView();
        List<DistrictModel> districtModelList = ListUtils.getDistrictList();
        CustomArrayAdapter districtAdapter = new CustomArrayAdapter(requireActivity(), districtModelList);
        binding.tvDistrict.setAdapter(districtAdapter);
        // The tag keeps the picked DistrictModel on the view. Each pick fetches that district's
        // colleges, and handleResponse then replaces the list and clears the current picks.
        binding.tvDistrict.setOnItemClickListener((adapterView, view, i, l) -> {
            DistrictModel district = districtModelList.get(i);
            binding.tvDistrict.setTag(district);
            getCollageList(district);
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(getVerticalLinearLayoutManager());
        adapter = new CollegeListAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        // Only taps whose view id is ll_layout change the selection.
        new ItemClickSupport(binding.recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // indexOf returns the first element equal to the tapped model, so with distinct
                // entries it points back to the same object at this position. The flag and
                // listSelected are changed together to keep them in step.
                CollegeListModel model = list.get(position);
                if (model == null) {
                    return;
                }
                if (v.getId() == R.id.ll_layout) {
                    if (model.isSelected()) {
                        int index = list.indexOf(model);
                        if (index >= 0) {
                            CollegeListModel temp = list.get(index);
                            temp.setSelected(false);
                            listSelected.remove(temp);
                        }
                    } else {
                        // The cap is five. With five picked, tapping another unpicked college only
                        // shows the error; unpicking one frees a slot.
                        if (listSelected.size() < 5) {
                            int index = list.indexOf(model);
                            if (index >= 0) {
                                CollegeListModel temp = list.get(index);
                                temp.setSelected(true);
                                listSelected.add(temp);
                            }
                        } else {
                            showErrorMsg("Max 5 College selected");
                        }
                    }
                    // The whole list is redrawn so the tapped row reflects its new flag.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Returns quietly when there is no logged-in user or no district. Otherwise it posts a
     * "collegelist" request with the district's id, whose reply comes back as ID_CollageList in
     * onWebRequestResponse.
     */
    private void getCollageList(DistrictModel model) {
        if (getUserModel() == null) {
            return;
        }
        if (model == null) {
            return;
        }
        CollegeListRequest collegeListRequest = new CollegeListRequest();
        collegeListRequest.districtids = model.getId();

        BaseRequestModel<CollegeListRequest> baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "collegelist";
        baseRequestModel.data = collegeListRequest;

        displayProgressBar(false);
        getWebRequestHelper().getCollageList(baseRequestModel, this);
    }

    /**
     * The delete request carries only the "deletechoice" method and no data. The save request is
     * handed to the helper alongside it, and handleDeleteResponse later reads a save request back
     * from the reply's "DATA" extra.
     */
    private void deleteChoice(BaseRequestModel<ChoiceSaveRequestData> requestData) {
        if (getUserModel() == null) {
            return;
        }
        BaseRequestModel<CollegeListRequest> baseRequestModel = new BaseRequestModel<>();
        baseRequestModel.method = "deletechoice";
        getWebRequestHelper().deleteChoice(baseRequestModel, requestData, this);
    }

    /**
     * Needs at least one pick; with none it shows an error and sends nothing.
     */
    private void submit() {
        if (adapter == null) {
            return;
        }
        if (listSelected.isEmpty()) {
            showErrorMsg("Please select choice");
            return;
        }
        // Joins ids with commas and no trailing separator: picks with ids 12, 7 and 30 give
        // "12,7,30".
        StringBuilder builder = new StringBuilder();
        for (CollegeListModel model : listSelected) {
            if (builder.length() > 0) {
                builder.append(",").append(model.getId());
            } else {
                builder.append(model.getId());
            }
        }
        ChoiceSaveRequestData choiceRequestData = new ChoiceSaveRequestData();
        choiceRequestData.collegeidlist = builder.toString();
        BaseRequestModel<ChoiceSaveRequestData> choiceRequest = new BaseRequestModel<>();
        choiceRequest.method = "savest_choicesubject";
        choiceRequest.data = choiceRequestData;
        displayProgressBar(false);
        // existing choices are deleted first; the save request runs after the delete succeeds
        deleteChoice(choiceRequest);
    }


    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        // Every reply, error or not, hides the progress bar first; ids not listed below are
        // ignored.
        dismissProgressBar();
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_CollageList:
                handleResponse(webRequest);
                break;
            case WebRequestConstants.ID_ChoiceList:
                handleChoiceListResponse(webRequest);
                break;
            case WebRequestConstants.ID_deleteChoice:
                handleDeleteResponse(webRequest);
                break;
        }
    }

    /**
     * Sends the save only when the delete reply parses and reports no error; otherwise the save is
     * not sent.
     */
    private void handleDeleteResponse(WebRequest webRequest) {
        BaseRequestModel<ChoiceSaveRequestData> requestData = (BaseRequestModel<ChoiceSaveRequestData>) webRequest.getExtraData("DATA");
        AppBaseResponseModel model = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (model == null) {
            return;
        }
        if (!model.isError()) {
            getWebRequestHelper().saveChoiceList(requestData, this);
        }
    }

    private void handleResponse(WebRequest webRequest) {
        // Both lists are cleared before parsing, so any reply, including a failed one, drops the
        // previous district's colleges and picks.
        list.clear();
        listSelected.clear();
        CollegeListResponse model = webRequest.getResponsePojo(CollegeListResponse.class);
        if (model == null) {
            // The emptied lists still have to reach the adapter.
            if (adapter != null) adapter.notifyDataSetChanged();
            return;
        }
        if (model.isError()) {
            String msg = model.getMessage();
            if (isValidString(msg)) {
                showErrorMsg(msg);
            }
        } else {
            // A null data list leaves the screen empty, which the visibility block below shows as
            // no records.
            List<CollegeListModel> list = model.getData();
            if (list != null) {
                this.list.addAll(list);
                setSelected();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A reply that comes after onDestroyView has no view left to show or hide.
        if (binding == null) return;
        // With colleges present, the list and the save button show; with none, only the no-record
        // message does.
        if (this.list.size() > 0) {
            updateViewVisibility(binding.tvNoRecordFound, View.GONE);
            updateViewVisibility(binding.btnSave, View.VISIBLE);
            updateViewVisibility(binding.recyclerView, View.VISIBLE);
        } else {
            updateViewVisibility(binding.tvNoRecordFound, View.VISIBLE);
            updateViewVisibility(binding.btnSave, View.GONE);
            updateViewVisibility(binding.recyclerView, View.GONE);
        }
    }

    /**
     * Re-marks the previously saved choices inside the newly fetched list. A choice is marked only
     * when indexOf finds an equal element, so the result depends on how CollegeListModel defines
     * equality. Choices with no match are left out, so listSelected can end up shorter than the
     * saved set. This runs after every successful district reply.
     */
    private void setSelected() {
        List<CollegeListModel> listSelected = getList();
        if (listSelected != null) {
            if (!this.list.isEmpty()) {
                for (CollegeListModel model : listSelected) {
                    int index = this.list.indexOf(model);
                    if (index >= 0) {
                        CollegeListModel temp = this.list.get(index);
                        temp.setSelected(true);
                        this.listSelected.add(temp);
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, the dashboard status is refreshed and this screen is popped through the
     * NavController.
     */
    private void handleChoiceListResponse(WebRequest webRequest) {
        // A reply that fails to parse is ignored, and the screen stays open.
        AppBaseResponseModel model = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (model == null) {
            return;
        }
        if (model.isError()) {
            String msg = model.getMessage();
            if (isValidString(msg)) {
                showErrorMsg(msg);
            }
        } else {
            String msg = model.getMessage();
            if (isValidString(msg)) {
                showCustomToast(msg);
            }
            // The cast assumes the host activity is a MainActivity.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).getDashboardStatus();
            }
            Navigation.findNavController(binding.getRoot()).popBackStack();
        }

    }
}
