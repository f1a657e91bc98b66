/*
 * Response wrapper holding a single ConfirmationModel, not a list, in its data field.
 */
package com.app.model.webresponsemodel;

import com.app.model.ConfirmationModel;

public class ConfirmationResponse extends AppBaseResponseModel {
    private ConfirmationModel data;

    public ConfirmationModel getData() {
        return data;
    }

    public void setData(ConfirmationModel data) {
        this.data = data;
    }
}
