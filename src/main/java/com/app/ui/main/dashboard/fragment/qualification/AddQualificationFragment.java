/*
 * Shows a form for adding or editing a tenth or twelfth grade qualification and sends it to the
 * server. The fragment arguments set both modes: an int under "DATA" equal to 1 picks the tenth
 * lists and request names, and a JSON record under "DATA1" switches to editing. In edit mode the
 * stored record is fetched first and the reply fills the form. Dropdown choices and the picked
 * document path are kept as view tags, which submit reads back after checking each field in order.
 * Both network replies come back through onWebRequestResponse, routed by request id, and a
 * successful save pops the screen.
 */
package com.app.ui.main.dashboard.fragment.qualification;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.R;
import com.app.appbase.AppBaseFragment;
import com.app.appbase.AppBaseResponseModel;
import com.app.model.CustomModel;
import com.app.model.QualificationByIdModel;
import com.app.model.QualificationListModel;
import com.app.model.UserModel;
import com.app.model.webrequestmodel.AddQualificationRequestData;
import com.app.model.webrequestmodel.AddQualificationRequestModel;
import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.QualificationListRequest;
import com.app.model.webresponsemodel.QualificationByIdResponse;
import com.app.uitilites.CustomArrayAdapter;
import com.app.uitilites.ListUtils;
import com.rest.WebRequestConstants;
import com.solrovan.FragmentAddQualificationBinding;
import com.google.gson.Gson;
import com.imagePicker.FileInformation;
import com.imagePicker.ProfilePicDialog;
import com.medy.retrofitwrapper.WebRequest;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class AddQualificationFragment extends AppBaseFragment<FragmentAddQualificationBinding> {

    @Override
    protected FragmentAddQualificationBinding getViewBindingClass(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddQualificationBinding.inflate(inflater, container, false);
    }

    /**
     * Reads the mode on every call rather than caching it; a missing argument bundle or any value
     * other than 1 under "DATA" means twelfth grade.
     */
    private boolean is10th() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }

        return bundle.getInt("DATA") == 1;
    }

    /**
     * Returns the record being edited, decoded by Gson from the JSON string under "DATA1". It
     * returns null when there are no arguments or the string fails isValidString, which means a
     * new entry is being added. A fresh object is decoded on each call, so initializeComponent and
     * submit each get their own instance.
     */
    private QualificationListModel getQualificationListModel() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String json = bundle.getString("DATA1");

            if (isValidString(json)) {
                return new Gson().fromJson(json, QualificationListModel.class);
            }
        }

        return null;
    }

    @Override
    public void initializeComponent() {
        super.initializeComponent();
        // Captured once and used by both marks watchers below to format the computed percentage;
        // when it is null the raw value is shown unformatted.
        final UserModel userModel = getUserModel();

        binding.llHeading.tvNo.setText("1");

        // The heading text follows the same grade mode that picks the dropdown list and the
        // request method name.
        binding.llHeading.tvHeading.setText(is10th() ? getResources().getString(R.string.msg_student_tenth_qualification) :
                getResources().getString(R.string.msg_student_twelfth_qualification));

        binding.btnBack.setOnClickListener(view -> Navigation.findNavController(view).popBackStack());

        // The same list instance is kept in qualificationList, so the click handler's position
        // maps onto exactly the items the adapter shows.
        List<CustomModel> qualificationList = is10th() ? ListUtils.get10thList() :
                ListUtils.get12thList();
        CustomArrayAdapter qualificationAdapter = new CustomArrayAdapter(requireContext(),
                qualificationList);
        binding.tvQualification.setAdapter(qualificationAdapter);

        // Picking an item stores its CustomModel as the view tag; submit treats a null tag as no
        // choice, so text typed without picking from the list does not count.
        binding.tvQualification.setOnItemClickListener((adapterView, view, i, l) -> {
            CustomModel customModel = qualificationList.get(i);
            binding.tvQualification.setTag(customModel);
        });

        CustomArrayAdapter boardAdapter = new CustomArrayAdapter(requireContext(),
                ListUtils.getBoardList());
        binding.tvBoard.setAdapter(boardAdapter);

        // Unlike the qualification handler, this one calls ListUtils.getBoardList() again, so
        // position i lines up with the adapter only while that call returns the items in the same
        // order.
        binding.tvBoard.setOnItemClickListener((adapterView, view, i, l) -> {
            CustomModel customModel = ListUtils.getBoardList().get(i);
            binding.tvBoard.setTag(customModel);
        });

        // The chosen file's local path ends up as the etDoc tag, which submit reads for a new
        // entry.
        binding.btnDoc.setOnClickListener(view -> showImagePickerDialog(binding.etDoc));

        binding.btnSubmit.setOnClickListener(view -> {
            submit();
        });

        // In edit mode the stored record is fetched from the server, and handleResponse fills the
        // form when the reply arrives.
        QualificationListModel qualificationListModel = getQualificationListModel();
        if (qualificationListModel != null) {
            getQualificationByyId(qualificationListModel);
        }

        // Both watchers recompute the aggregate whenever either marks field changes. Example:
        // total 500 and obtained 425 give 42500 / 500f = 85.0, which is passed to
        // getValidDecimalFormat. When either field is blank or obtained exceeds total, an empty
        // string goes to the formatter instead, and the result still replaces the percentage
        // field.
        binding.etTotalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are read from their views rather than from editable, so this watcher
                // sees the other field's current value.
                String totalMarks = binding.etTotalMarks.getText().toString().trim();
                String totalObtainMarks = binding.etTotalObtainMarks.getText().toString().trim();
                String aggregate = "";

                // Because && short-circuits, parseInt runs only after both strings pass
                // isValidString.
                if (isValidString(totalMarks) && isValidString(totalObtainMarks) &&
                        Integer.parseInt(totalMarks) >= Integer.parseInt(totalObtainMarks)) {
                    // The product is cast to float before dividing so the share keeps its
                    // fraction; integer division would turn 333 of 500 into 66 instead of 66.6.
                    aggregate = String.valueOf(((float) (Integer.parseInt(totalObtainMarks) * 100)) /
                            Integer.parseInt(totalMarks));
                }

                if (userModel != null){
                    aggregate = userModel.getValidDecimalFormat(aggregate);
                }

                binding.etAggregatePercentage.setText(aggregate);
            }
        });

        // Same computation as the total marks watcher, so edits to either field, in any order,
        // keep the percentage in step.
        binding.etTotalObtainMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String totalMarks = binding.etTotalMarks.getText().toString().trim();
                String totalObtainMarks = binding.etTotalObtainMarks.getText().toString().trim();
                String aggregate = "";

                if (isValidString(totalMarks) && isValidString(totalObtainMarks) &&
                        Integer.parseInt(totalMarks) >= Integer.parseInt(totalObtainMarks)) {
                    aggregate = String.valueOf(((float) (Integer.parseInt(totalObtainMarks) * 100)) /
                            Integer.parseInt(totalMarks));
                }
                if (userModel != null){
                    aggregate = userModel.getValidDecimalFormat(aggregate);
                }
                binding.etAggregatePercentage.setText(aggregate);
            }
        });
    }

    /**
     * Opens the picker dialog and, on selection, writes the chosen image twice under one
     * timestamped name: a 1024 by 1024 copy under large/ and a 500 by 500 copy under thumb/. Only
     * the large copy's path is kept, as the tag of editText, while the visible text shows the
     * file's upload name.
     */
    private void showImagePickerDialog(EditText editText) {
        ProfilePicDialog dialog = ProfilePicDialog.getNewInstance(true, true);
        dialog.setProfilePicDialogListner(new ProfilePicDialog.ProfilePicDialogListner() {

            @Override
            public void onProfilePicSelected(FileInformation fi) {

                String phname = "image_" + System.currentTimeMillis();

                String activeImagePath = fi.getBitmapPathForUpload(requireActivity(), 1024, 1024, "large/" + phname);
                fi.getBitmapPathForUpload(requireActivity(), 500, 500, "thumb/" + phname);

                // When the large copy yields no path, the field keeps its previous text and tag,
                // so an earlier pick still counts.
                if (TextUtils.isEmpty(activeImagePath)) {
                    return;
                }

                String name = fi.getNameForUpload(requireActivity());
                editText.setText(name);
                editText.setTag(activeImagePath);
            }

            @Override
            public void onProfilePicRemoved() {

            }
        });

        dialog.showDialog(requireActivity(), getChildFm());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the fragment no longer holds the destroyed view hierarchy;
        // handleResponse checks for this null before touching the form.
        binding = null;
    }

    /**
     * Copies the passing year, roll number and marks of a list record into the form, leaving the
     * dropdowns and the document untouched.
     */
    private void setData(QualificationListModel qualificationListModel) {

        binding.etPassingYear.setText(qualificationListModel.getPassingyear());
        binding.etRollNo.setText(qualificationListModel.getRollno());
        binding.etTotalMarks.setText(qualificationListModel.getTotalpapermasks());
        binding.etTotalObtainMarks.setText(qualificationListModel.getTotaobtaindmasks());
        binding.etAggregatePercentage.setText(qualificationListModel.getPercentage());

    }

    /**
     * Validates the form from top to bottom, stopping at the first failure with an error message,
     * then builds and sends the save request. The edit record is read again from the arguments;
     * when it is present, the document becomes optional and its id is sent.
     */
    private void submit() {
        QualificationListModel qualificationListModel = getQualificationListModel();

        Object obj = binding.tvQualification.getTag();
        if (obj == null) {
            showErrorMsg("Please select qualification");
            return;
        }

        CustomModel qualification = (CustomModel) obj;

        obj = binding.tvBoard.getTag();
        if (obj == null) {
            showErrorMsg("Please select board");
            return;
        }

        CustomModel board = (CustomModel) obj;

        String docPath = "";
        // Only a new entry must carry a document; in edit mode docPath stays empty and no file is
        // attached below.
        if (qualificationListModel == null) {
            obj = binding.etDoc.getTag();
            if (obj == null) {
                showErrorMsg("Please upload document");
                return;
            }

            // The tag holds the local path that the picker stored after writing the large copy.
            docPath = (String) obj;
        }


        String passingYear = binding.etPassingYear.getText().toString().trim();
        if (TextUtils.isEmpty(passingYear)) {
            showErrorMsg("Please enter passing year");
            return;
        }

        // A year needs at least four characters and must not exceed Calendar's current year, so
        // "202" fails here and any later year fails the next check.
        if (passingYear.length() < 4) {
            showErrorMsg("Please enter valid passing year");
            return;
        }

        if (Integer.parseInt(passingYear) > Calendar.getInstance().get(Calendar.YEAR)) {
            showErrorMsg("Please enter valid passing year");
            return;
        }

        String rollNo = binding.etRollNo.getText().toString().trim();
        if (TextUtils.isEmpty(rollNo)) {
            showErrorMsg("Please enter roll number");
            return;
        }

        String totalPaperMarks = binding.etTotalMarks.getText().toString().trim();
        if (TextUtils.isEmpty(totalPaperMarks)) {
            showErrorMsg("Please enter total paper marks");
            return;
        }

        // Each marks value needs at least three characters, so a total such as "99" is rejected
        // here.
        if (totalPaperMarks.length() < 3) {
            showErrorMsg("Please enter valid total paper marks");
            return;
        }

        String totalObtainMarks = binding.etTotalObtainMarks.getText().toString().trim();
        if (TextUtils.isEmpty(totalObtainMarks)) {
            showErrorMsg("Please enter total obtain marks");
            return;
        }

        if (totalObtainMarks.length() < 3) {
            showErrorMsg("Please enter valid total obtain marks");
            return;
        }

        String aggregatePercentage = binding.etAggregatePercentage.getText().toString().trim();
        if (TextUtils.isEmpty(aggregatePercentage)) {
            showErrorMsg("Please enter aggregate percentage");
            return;
        }

        // The percentage, whether computed by the watchers or restored from the server, must reach
        // 33; for example 32.9 stops submission with the ineligibility message.
        if (Float.parseFloat(aggregatePercentage) < 33) {
            showErrorMsg("Not eligible to apply");
            return;
        }

        AddQualificationRequestData requestData = new AddQualificationRequestData();
        // An id of "0" marks a new record; an edit sends the existing record's id.
        if (qualificationListModel != null) {
            requestData.id = qualificationListModel.getId();
        } else {
            requestData.id = "0";
        }

        requestData.qualicationtype = qualification.getId();
        requestData.boardtype = board.getId();
        // The board's display name is sent as the university name.
        requestData.universityname = board.getName();
        requestData.passingyear = passingYear;
        requestData.rollno = rollNo;
        requestData.papertotalmarks = totalPaperMarks;
        requestData.papermarksobtain = totalObtainMarks;
        requestData.percentage = aggregatePercentage;

        AddQualificationRequestModel requestModel = new AddQualificationRequestModel();

        BaseRequestModel<AddQualificationRequestData> baseRequestData = new BaseRequestModel<>();
        // The method name tells the server which grade is saved, and it is also passed to
        // addQualification alongside the request.
        baseRequestData.method = is10th() ? "AddNewQualification10" : "AddNewQualification12";
        baseRequestData.data = requestData;

        // The whole envelope travels as one JSON string in the data field, with the document sent
        // separately as a file.
        requestModel.data = new Gson().toJson(baseRequestData);

        if (qualificationListModel == null) {
            // Only a new record attaches a file; edits send the JSON alone.
            requestModel.file = new File(docPath);
        }

        // The progress bar shown here is dismissed in onWebRequestResponse when the reply arrives.
        displayProgressBar(false);
        getWebRequestHelper().addQualification(requestModel, baseRequestData.method, this);
    }

    /**
     * Asks the server for the full record; only the encrypted id is taken from the list model.
     */
    private void getQualificationByyId(QualificationListModel qualificationListModel) {
        QualificationListRequest qualificationListRequest = new QualificationListRequest();
        qualificationListRequest.encriptedid = qualificationListModel.getEncriptedid();

        BaseRequestModel<QualificationListRequest> baseRequest = new BaseRequestModel<>();
        baseRequest.method = "getqualifiationbyid";
        baseRequest.data = qualificationListRequest;
        displayProgressBar(false);
        getWebRequestHelper().getQualificationByyId(baseRequest, this);
    }

    @Override
    public void onWebRequestResponse(WebRequest webRequest) {
        dismissProgressBar();
        switch (webRequest.getWebRequestId()) {
            case WebRequestConstants.ID_AddQualification:
                handleAddQualificationResponse(webRequest);
                break;
            case WebRequestConstants.ID_QualificationByyId:
                handleResponse(webRequest);
                break;
        }
    }

    /**
     * Fills the form from the fetched record. Dropdown values are restored by looking up the
     * stored ids in the same static lists the adapters use, setting both text and tag so that
     * submit accepts them without a fresh pick.
     */
    private void handleResponse(WebRequest webRequest) {
        QualificationByIdResponse responsePojo = webRequest.getResponsePojo(QualificationByIdResponse.class);
        // A reply that comes after onDestroyView has no form left to fill.
        if (responsePojo == null || binding == null) {
            return;
        }

        if (!responsePojo.isError()) {
            QualificationByIdModel qualificationByIdModel = responsePojo.getData();
            if (qualificationByIdModel != null) {
                if (is10th()){
                    List<CustomModel> qualificationList = ListUtils.get10thList();

                    CustomModel temp = new CustomModel();
                    temp.setId(qualificationByIdModel.getQualicationtype());

                    // indexOf compares through CustomModel.equals against a probe that carries
                    // only the id; an id not found leaves the field empty and its tag null.
                    int index = qualificationList.indexOf(temp);
                    if (index >= 0){
                        CustomModel customModel = qualificationList.get(index);
                        binding.tvQualification.setText(customModel.toString());
                        binding.tvQualification.setTag(customModel);
                    }
                }else {
                    List<CustomModel> qualificationList = ListUtils.get12thList();

                    CustomModel temp = new CustomModel();
                    temp.setId(qualificationByIdModel.getQualicationtype());

                    int index = qualificationList.indexOf(temp);
                    if (index >= 0){
                        CustomModel customModel = qualificationList.get(index);
                        binding.tvQualification.setText(customModel.toString());
                        binding.tvQualification.setTag(customModel);
                    }
                }

                List<CustomModel> boardList = ListUtils.getBoardList();

                CustomModel temp = new CustomModel();
                temp.setId(qualificationByIdModel.getBoardtype());

                int index = boardList.indexOf(temp);
                if (index >= 0){
                    CustomModel customModel = boardList.get(index);
                    binding.tvBoard.setText(customModel.toString());
                    binding.tvBoard.setTag(customModel);
                }

                // Setting the marks fires both watchers, which recompute the percentage; the
                // server's percentage is set last, so it is the value the field ends with.
                binding.etPassingYear.setText(qualificationByIdModel.getPassingyear());
                binding.etRollNo.setText(qualificationByIdModel.getRollno());
                binding.etTotalMarks.setText(qualificationByIdModel.getTotalpapermasks());
                binding.etTotalObtainMarks.setText(qualificationByIdModel.getTotaobtaindmasks());
                binding.etAggregatePercentage.setText(qualificationByIdModel.getPercentage());
            }
        } else {
            // An error reply without a usable message is dropped without any notice.
            String msg = responsePojo.getMessage();
                if (isValidString(msg)) {
                    showErrorMsg(msg);
            }
        }
    }

    /**
     * On success, shows the server message if there is one and returns to the previous screen. On
     * error, only the message is shown and the form stays filled for another attempt.
     */
    private void handleAddQualificationResponse(WebRequest webRequest) {
        AppBaseResponseModel responsePojo = webRequest.getResponsePojo(AppBaseResponseModel.class);
        if (responsePojo == null) {
            return;
        }

        if (!responsePojo.isError()) {
            String msg = responsePojo.getMessage();

            if (isValidString(msg)) {
                showCustomToast(msg);
            }
            Navigation.findNavController(binding.btnSubmit).popBackStack();
        } else {
            String msg = responsePojo.getMessage();

            if (isValidString(msg)) {
                showErrorMsg(msg);
            }
        }
    }
}
