package com.app.model.webresponsemodel;

import com.app.model.StreamModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "GetStream" reply: its list sits under the "data" key.
 */
public class StreamResponseModel extends AppBaseResponseModel {

    @SerializedName("data")
    private List<StreamModel> data;

    public List<StreamModel> getData() {
        return data;
    }
}
