package com.app.model.webresponsemodel;

import com.app.model.CourseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "GetCourse" reply: its list sits under the "data" key.
 */
public class CourseResponseModel extends AppBaseResponseModel {

    @SerializedName("data")
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
