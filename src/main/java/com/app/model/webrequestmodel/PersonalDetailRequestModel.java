/*
 * Flat request body for a candidate's personal details: names, including Hindi-script name fields,
 * parents, two address blocks, category, religion and a long run of quota and eligibility flags.
 * Every field is a public String except bloodgroup, so yes/no choices travel as text, not
 * booleans.
 */
package com.app.model.webrequestmodel;

import com.app.appbase.AppBaseRequestModel;

public class PersonalDetailRequestModel extends AppBaseRequestModel {

    public String applicationno;
    public String email;
    public String fathername;
    public String fathermobile;
    public String gender;
    public String mothername;
    public String previous_qua_id;
    public String title;
    public String aadharno;
    public String apaarid;
    /**
     * currentaddress and the ca_ fields form one address block and pa_address with the pa_ fields
     * another; pa_pinCode is capitalised differently from ca_pincode.
     */
    public String currentaddress;
    public String ca_city;
    public String is_permanentaddress;
    public String ca_state;
    public String ca_pincode;
    public String pa_address;
    public String pa_city;
    public String pa_state;
    public String pa_pinCode;
    /**
     * Category, religion, nationality and every flag below are Strings, so an unset one stays null
     * rather than false.
     */
    public String castcategory;
    public String religion;
    public String religonother;
    public String nationality;
    public String martialtype;
    public String is_gew;
    public String donarquota;
    public String issports;
    public String is_ncc_candidate;
    public String nriquota;
    public String principalquota;
    public String nss;
    public String ishandicapped;
    public String vicechancellorquota;
    public String transferofgovermentservant;
    public String isex_service_man;
    public String sqoutguidequota;
    public String isstaff;
    public String isqualifying;
    public String isnetqualify;
    public String firstnameinhindi;
    public String middlenameinhindi;
    public String lastnameinhindi;


    public String firstname;
    public String middlename;
    public String lastname;

    public String dob;
    /**
     * The only primitive field, so it can never be null and stays 0 until set.
     */
    public int bloodgroup;

    public String ftitle;
}
