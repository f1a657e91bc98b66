/*
 * Response wrapper holding a single QualificationByIdModel in its data field.
 */
package com.app.model.webresponsemodel;

import com.app.model.QualificationByIdModel;

public class QualificationByIdResponse extends com.app.appbase.AppBaseResponseModel {
    private QualificationByIdModel data;

    public QualificationByIdModel getData() {
        return data;
    }

    public void setData(QualificationByIdModel data) {
        this.data = data;
    }
}
