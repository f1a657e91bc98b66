/*
 * Response wrapper that Gson fills from the JSON key "data" with a list of SessionModel entries.
 */
package com.app.model.webresponsemodel;

import com.app.model.SessionModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SessionResponseModel extends AppBaseResponseModel {
    @SerializedName("data")
    private List<SessionModel> data;

    public List<SessionModel> getData() {
        return data;
    }

    public void setData(List<SessionModel> data) {
        this.data = data;
    }
}
