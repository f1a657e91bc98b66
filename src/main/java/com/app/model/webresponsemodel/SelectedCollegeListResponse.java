/*
 * Response wrapper holding a list of CollegeListModel, the same element type CollegeListResponse
 * uses, in its data field.
 */
package com.app.model.webresponsemodel;

import com.app.model.CollegeListModel;

import java.util.List;

public class SelectedCollegeListResponse extends com.app.appbase.AppBaseResponseModel {
    private List<CollegeListModel> data;

    public List<CollegeListModel> getData() {
        return data;
    }

    public void setData(List<CollegeListModel> data) {
        this.data = data;
    }
}
