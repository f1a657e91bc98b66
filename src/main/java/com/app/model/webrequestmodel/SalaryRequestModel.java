/*
 * Request body for an employee id with month and year as strings.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class SalaryRequestModel  extends AppBaseRequestModel{

    public String empid;

    public String month;

    public String year;

}
