/*
 * Carries the fields for one qualification entry as public Strings, including id, board type and
 * paper marks; marks, year and percentage are all text.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class AddQualificationRequestData extends AppBaseRequestModel {

    public String id;

    public String qualicationtype;

    public String universityname;

    public String rollno;

    public String passingyear;

    public String percentage;

    public String boardtype;

    public String papermarksobtain;

    public String papertotalmarks;
}
