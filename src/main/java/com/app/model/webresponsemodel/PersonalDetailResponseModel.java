/*
 * Response wrapper mapping the JSON key "data" to one PersonalDetailModel; the field stays null
 * when the response lacks that key.
 */
package com.app.model.webresponsemodel;

import com.app.model.PersonalDetailModel;
import com.google.gson.annotations.SerializedName;

public class PersonalDetailResponseModel extends AppBaseResponseModel {
    @SerializedName("data")
    private PersonalDetailModel data;

    public void setData(PersonalDetailModel data) {
        this.data = data;
    }

    public PersonalDetailModel getData() {
        return data;
    }
}
