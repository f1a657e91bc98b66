/*
 * Response wrapper holding a list of CollegeListModel entries in its data field, exposed through a
 * plain getter and setter.
 */
package com.app.model.webresponsemodel;

import com.app.model.CollegeListModel;

import java.util.List;

public class CollegeListResponse extends com.app.appbase.AppBaseResponseModel {
    private List<CollegeListModel> data;

    public List<CollegeListModel> getData() {
        return data;
    }

    public void setData(List<CollegeListModel> data) {
        this.data = data;
    }
}
