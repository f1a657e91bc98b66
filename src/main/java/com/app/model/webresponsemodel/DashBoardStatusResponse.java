/*
 * Response wrapper carrying one DashBoardStatusModel in its data field, read and replaced through
 * plain accessors.
 */
package com.app.model.webresponsemodel;

import com.app.model.DashBoardStatusModel;

public class DashBoardStatusResponse extends com.app.appbase.AppBaseResponseModel {
    private DashBoardStatusModel data;

    public DashBoardStatusModel getData() {
        return data;
    }

    public void setData(DashBoardStatusModel data) {
        this.data = data;
    }
}
