package com.app.model.webresponsemodel;

import com.app.model.StateModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "getstate" reply: its list sits under the "data" key.
 */
public class StateResponseModel extends AppBaseResponseModel {

    @SerializedName("data")
    private List<StateModel> data;

    public List<StateModel> getData() {
        return data;
    }
}
