/*
 * Response wrapper holding a list of QualificationListModel entries in its data field.
 */
package com.app.model.webresponsemodel;

import com.app.model.QualificationListModel;

import java.util.List;

public class QualificationListResponseModel extends AppBaseResponseModel {
    private List<QualificationListModel> data;

    public List<QualificationListModel> getData() {
        return data;
    }

    public void setData(List<QualificationListModel> data) {
        this.data = data;
    }
}
