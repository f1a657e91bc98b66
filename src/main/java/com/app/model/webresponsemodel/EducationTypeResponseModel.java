/*
 * Response wrapper that Gson fills from the JSON key "data" with a list of EducationTypeModel
 * entries; the field stays null when that key is absent.
 */
package com.app.model.webresponsemodel;

import com.app.model.EducationTypeModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EducationTypeResponseModel extends AppBaseResponseModel {
    @SerializedName("data")
    private List<EducationTypeModel> data;

    public List<EducationTypeModel> getData() {
        return data;
    }

    public void setData(List<EducationTypeModel> data) {
        this.data = data;
    }
}
