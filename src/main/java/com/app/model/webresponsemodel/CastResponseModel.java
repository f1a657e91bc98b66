/*
 * Response wrapper that Gson fills with a list of CastModel entries from the JSON key "data", on
 * top of the base response class it extends.
 */
package com.app.model.webresponsemodel;

import com.app.model.CastModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CastResponseModel extends AppBaseResponseModel {
    @SerializedName("data")
    private List<CastModel> data;

    public List<CastModel> getData() {
        return data;
    }

    public void setData(List<CastModel> data) {
        this.data = data;
    }
}
