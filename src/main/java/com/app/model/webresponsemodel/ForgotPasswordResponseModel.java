/*
 * Response wrapper mapping the JSON key "data" to one ForgotPasswordModel; the field stays null
 * when the response lacks that key.
 */
package com.app.model.webresponsemodel;

import com.app.model.ForgotPasswordModel;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponseModel extends AppBaseResponseModel {
    @SerializedName("data")
    private ForgotPasswordModel data;

    public ForgotPasswordModel getData() {
        return data;
    }

    public void setData(ForgotPasswordModel data) {
        this.data = data;
    }
}
