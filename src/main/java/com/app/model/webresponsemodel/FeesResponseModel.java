/*
 * Response wrapper holding a single FeesModel in its data field.
 */
package com.app.model.webresponsemodel;

import com.app.model.FeesModel;

public class FeesResponseModel extends com.app.appbase.AppBaseResponseModel {
    private FeesModel data;

    public FeesModel getData() {
        return data;
    }

    public void setData(FeesModel data) {
        this.data = data;
    }
}
