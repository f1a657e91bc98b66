/*
 * Carries one applicant's profile as an object that Gson fills field by field from the
 * @SerializedName keys, without calling the setters. Each field's type decides how missing data
 * looks. Primitive int and boolean fields fall back to 0 or false, boxed Integer fields stay null,
 * and Object fields take whatever shape the JSON value has. Getters for String fields pass the
 * value through the inherited getValidString, whereas numeric, boolean and Object getters return
 * the field untouched. Setters store values as given, and no method checks one field against
 * another.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

public class PersonalDetailModel extends AppBaseModel {

    /**
     * This is a primitive int. When the key is missing or its JSON value is null, Gson leaves it
     * at 0, so 0 can mean either an absent value or a real zero. The same holds for every other
     * int field in this class.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("middlename")
    private String middlename;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("dob")
    private String dob;

    /**
     * The JSON key and the Java name differ here. The annotation alone decides the wire name, so
     * renaming the field to something else keeps "is_gew" working, while changing the quoted key
     * breaks the mapping.
     */
    @SerializedName("is_gew")
    private int isGew;

    @SerializedName("gender")
    private String gender;

    /**
     * This is numeric although coursecategory beside it is text. Gson's reader accepts a JSON
     * number here and also a quoted number such as "3". Non-numeric text makes parsing throw
     * instead of leaving a default.
     */
    @SerializedName("admisitioncategory")
    private int admisitioncategory;

    @SerializedName("coursecategory")
    private String coursecategory;

    @SerializedName("castcategory")
    private String castcategory;

    @SerializedName("fathername")
    private String fathername;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("stphoto")
    private String stphoto;

    @SerializedName("stsign")
    private String stsign;

    @SerializedName("mobileno")
    private String mobileno;

    @SerializedName("email")
    private String email;

    @SerializedName("educationtype")
    private String educationtype;

    @SerializedName("coursetype")
    private String coursetype;

    @SerializedName("session")
    private String session;

    /**
     * Like the other is-prefixed counters nearby, this is typed int, not boolean. The JSON must
     * carry a number such as 0 or 1. A JSON true or false in this slot makes Gson's int parsing
     * throw.
     */
    @SerializedName("islogin")
    private int islogin;

    @SerializedName("isqualifying")
    private int isqualifying;

    @SerializedName("applicid")
    private int applicid;

    @SerializedName("ftile")
    private String ftile;

    @SerializedName("religion")
    private String religion;

    @SerializedName("mothertongue")
    private String mothertongue;

    @SerializedName("ishandicapped")
    private int ishandicapped;

    @SerializedName("isex_service_man")
    private int isexServiceMan;

    @SerializedName("is_ncc_candidate")
    private int isNccCandidate;

    /**
     * These Object fields are filled by Gson with its natural mapping. A JSON string becomes
     * String, a number becomes Double (so 2 reads back as 2.0), an array becomes a List, an object
     * becomes a Map, and JSON null stays null. Callers must check the runtime type before casting.
     */
    @SerializedName("aadharDoc")
    private Object aadharDoc;

    @SerializedName("netqualifyDoc")
    private Object netqualifyDoc;

    @SerializedName("mfilqualifydoc")
    private Object mfilqualifydoc;

    /**
     * The snake-case key maps onto a camel-case field. Only the quoted text has to match the JSON.
     */
    @SerializedName("previous_qua_id")
    private int previousQuaId;

    @SerializedName("firstnameinhindi")
    private String firstnameinhindi;

    @SerializedName("middlenameinhindi")
    private String middlenameinhindi;

    @SerializedName("lastnameinhindi")
    private String lastnameinhindi;

    @SerializedName("religonother")
    private String religonother;

    @SerializedName("fathernameinhindi")
    private String fathernameinhindi;

    @SerializedName("mothernameinhindi")
    private String mothernameinhindi;

    /**
     * The key is spelled exactly as quoted, and Gson will not match any other spelling. The Java
     * field carries the same letters, so both must be kept in step only if the field is renamed
     * deliberately.
     */
    @SerializedName("prevoiusboardid")
    private int prevoiusboardid;

    @SerializedName("issports")
    private int issports;

    @SerializedName("isstaff")
    private int isstaff;

    @SerializedName("is_permanentaddress")
    private int isPermanentaddress;

    @SerializedName("userid")
    private int userid;

    @SerializedName("subsidiary1")
    private int subsidiary1;

    @SerializedName("subsidiary2")
    private int subsidiary2;

    @SerializedName("complusory1")
    private int complusory1;

    @SerializedName("complusory2")
    private int complusory2;

    /**
     * This is typed Object, so a year sent as 1 arrives as the Double 1.0 and one sent as "1"
     * arrives as a String. Comparisons must allow for both shapes.
     */
    @SerializedName("courseyear")
    private Object courseyear;

    @SerializedName("collegeid")
    private int collegeid;

    @SerializedName("coursecategoryid")
    private int coursecategoryid;

    @SerializedName("rollno")
    private String rollno;

    /**
     * This key uses camel case while most neighbours are lowercase or snake case. Because Gson
     * compares case-sensitively, "streamcategoryid" in the JSON would leave this field at 0.
     */
    @SerializedName("streamCategoryid")
    private int streamCategoryid;

    @SerializedName("otp")
    private String otp;

    @SerializedName("applicationno")
    private String applicationno;

    @SerializedName("fathermobile")
    private String fathermobile;

    /**
     * The plain password is a String read through getValidString, while enpassword next to it is
     * an Object returned raw. The two can differ in type and in how a missing value appears.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("enpassword")
    private Object enpassword;

    @SerializedName("adminissiontype")
    private Object adminissiontype;

    @SerializedName("username")
    private Object username;

    /**
     * This status is an int, unlike the boolean status in the fee model. A JSON true or false here
     * makes parsing throw, and a missing key leaves 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("aadharno")
    private String aadharno;

    /**
     * This is a primitive boolean, so an absent or null key leaves false. Its getter is
     * isIsnetqualify, built from the field name with the usual is prefix added.
     */
    @SerializedName("isnetqualify")
    private boolean isnetqualify;

    @SerializedName("martialtype")
    private String martialtype;

    @SerializedName("apaarid")
    private String apaarid;

    @SerializedName("action")
    private Object action;

    @SerializedName("message")
    private Object message;

    @SerializedName("adhardocback")
    private Object adhardocback;

    @SerializedName("currentaddress")
    private String currentaddress;

    /**
     * These pa_ and ca_ keys map snake-case JSON names onto camel-case fields. There is a
     * pa_address key but no ca_address; the current address text arrives through currentaddress
     * instead.
     */
    @SerializedName("pa_address")
    private String paAddress;

    @SerializedName("pa_city")
    private String paCity;

    @SerializedName("pa_state")
    private String paState;

    @SerializedName("pa_country")
    private String paCountry;

    /**
     * The quoted key has a capital C in "pa_pinCode", whereas "ca_pincode" below is all lowercase.
     * Gson matches names exactly, so the JSON must use each spelling as written or the field stays
     * null.
     */
    @SerializedName("pa_pinCode")
    private String paPincode;

    @SerializedName("ca_city")
    private String caCity;

    @SerializedName("ca_state")
    private String caState;

    @SerializedName("ca_country")
    private String caCountry;

    @SerializedName("ca_pincode")
    private String caPincode;

    @SerializedName("fatherqualification")
    private String fatherqualification;

    @SerializedName("fatheroccupation")
    private String fatheroccupation;

    @SerializedName("fatheremail")
    private String fatheremail;

    @SerializedName("mothername")
    private String mothername;

    @SerializedName("motherqualification")
    private String motherqualification;

    @SerializedName("motheroccupation")
    private String motheroccupation;

    @SerializedName("motheremail")
    private String motheremail;

    @SerializedName("mothermobile")
    private String mothermobile;

    @SerializedName("bloodgroup")
    private String bloodgroup;

    /**
     * These quota fields use boxed Integer, so an absent or null key stays null instead of
     * becoming 0. Code that unboxes them into an int without a null check throws a
     * NullPointerException.
     */
    @SerializedName("sqoutguidequota")
    private Integer sqoutguidequota;

    @SerializedName("nriquota")
    private Integer nriquota;

    @SerializedName("donarquota")
    private Integer donarquota;

    @SerializedName("transferofgovermentservant")
    private Integer transferofgovermentservant;

    @SerializedName("principalquota")
    private Integer principalquota;

    @SerializedName("vicechancellorquota")
    private Integer vicechancellorquota;

    @SerializedName("nss")
    private Integer nss;

    /**
     * This returns the raw int, so a record whose id key was missing reads as 0 here.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Like every String getter in this class, this hands the stored value to the inherited
     * getValidString and returns that helper's result, while the matching setter stores the
     * argument unchanged.
     */
    public String getMiddlename() {
        return getValidString(middlename);
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getGender() {
        return getValidString(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return getValidString(dob);
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCastcategory() {
        return getValidString(castcategory);
    }

    public void setCastcategory(String castcategory) {
        this.castcategory = castcategory;
    }

    public String getBloodgroup() {
        return getValidString(bloodgroup);
    }

    public void setBloodgroup(String bloodgroup) {
        this.bloodgroup = bloodgroup;
    }

    public String getCurrentaddress() {
        return getValidString(currentaddress);
    }

    public void setCurrentaddress(String currentaddress) {
        this.currentaddress = currentaddress;
    }

    public String getCaPincode() {
        return getValidString(caPincode);
    }

    public void setCaPincode(String caPincode) {
        this.caPincode = caPincode;
    }

    public String getCaCountry() {
        return getValidString(caCountry);
    }

    public void setCaCountry(String caCountry) {
        this.caCountry = caCountry;
    }

    public String getCaState() {
        return getValidString(caState);
    }

    public void setCaState(String caState) {
        this.caState = caState;
    }

    public String getCaCity() {
        return getValidString(caCity);
    }

    public void setCaCity(String caCity) {
        this.caCity = caCity;
    }

    public String getPaAddress() {
        return getValidString(paAddress);
    }

    public void setPaAddress(String paAddress) {
        this.paAddress = paAddress;
    }

    public String getPaPincode() {
        return getValidString(paPincode);
    }

    public void setPaPincode(String paPincode) {
        this.paPincode = paPincode;
    }

    public String getPaCountry() {
        return getValidString(paCountry);
    }

    public void setPaCountry(String paCountry) {
        this.paCountry = paCountry;
    }

    public String getPaState() {
        return getValidString(paState);
    }

    public void setPaState(String paState) {
        this.paState = paState;
    }

    public String getPaCity() {
        return getValidString(paCity);
    }

    public void setPaCity(String paCity) {
        this.paCity = paCity;
    }

    public String getFatherqualification() {
        return getValidString(fatherqualification);
    }

    public void setFatherqualification(String fatherqualification) {
        this.fatherqualification = fatherqualification;
    }

    public String getFatheroccupation() {
        return getValidString(fatheroccupation);
    }

    public void setFatheroccupation(String fatheroccupation) {
        this.fatheroccupation = fatheroccupation;
    }

    public String getFathermobile() {
        return getValidString(fathermobile);
    }

    public void setFathermobile(String fathermobile) {
        this.fathermobile = fathermobile;
    }

    public String getFatheremail() {
        return getValidString(fatheremail);
    }

    public void setFatheremail(String fatheremail) {
        this.fatheremail = fatheremail;
    }

    public String getMothername() {
        return getValidString(mothername);
    }

    public void setMothername(String mothername) {
        this.mothername = mothername;
    }

    public String getMotherqualification() {
        return getValidString(motherqualification);
    }

    public void setMotherqualification(String motherqualification) {
        this.motherqualification = motherqualification;
    }

    public String getMotheroccupation() {
        return getValidString(motheroccupation);
    }

    public void setMotheroccupation(String motheroccupation) {
        this.motheroccupation = motheroccupation;
    }

    public String getMotheremail() {
        return getValidString(motheremail);
    }

    public void setMotheremail(String motheremail) {
        this.motheremail = motheremail;
    }

    public String getMothermobile() {
        return getValidString(mothermobile);
    }

    public void setMothermobile(String mothermobile) {
        this.mothermobile = mothermobile;
    }

    public int getAdmisitioncategory() {
        return admisitioncategory;
    }

    public void setAdmisitioncategory(int admisitioncategory) {
        this.admisitioncategory = admisitioncategory;
    }

    public int getIsqualifying() {
        return isqualifying;
    }

    public void setIsqualifying(int isqualifying) {
        this.isqualifying = isqualifying;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    /**
     * This returns the raw Object without getValidString, so it can be null, a String, a Double, a
     * List or a Map, depending on what Gson parsed.
     */
    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    public int getApplicid() {
        return applicid;
    }

    public void setApplicid(int applicid) {
        this.applicid = applicid;
    }

    public String getStsign() {
        return getValidString(stsign);
    }

    public void setStsign(String stsign) {
        this.stsign = stsign;
    }

    public String getTitle() {
        return getValidString(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFtile() {
        return getValidString(ftile);
    }

    public void setFtile(String ftile) {
        this.ftile = ftile;
    }

    public String getNationality() {
        return getValidString(nationality);
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getReligion() {
        return getValidString(religion);
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getMothertongue() {
        return getValidString(mothertongue);
    }

    public void setMothertongue(String mothertongue) {
        this.mothertongue = mothertongue;
    }

    public int getIshandicapped() {
        return ishandicapped;
    }

    public void setIshandicapped(int ishandicapped) {
        this.ishandicapped = ishandicapped;
    }

    public int getIsexServiceMan() {
        return isexServiceMan;
    }

    public void setIsexServiceMan(int isexServiceMan) {
        this.isexServiceMan = isexServiceMan;
    }

    public int getIsNccCandidate() {
        return isNccCandidate;
    }

    public void setIsNccCandidate(int isNccCandidate) {
        this.isNccCandidate = isNccCandidate;
    }

    /**
     * Both document getters return whatever Object Gson built, so a caller expecting a path string
     * must check for String first.
     */
    public Object getNetqualifyDoc() {
        return netqualifyDoc;
    }

    public void setNetqualifyDoc(Object netqualifyDoc) {
        this.netqualifyDoc = netqualifyDoc;
    }

    public Object getMfilqualifydoc() {
        return mfilqualifydoc;
    }

    public void setMfilqualifydoc(Object mfilqualifydoc) {
        this.mfilqualifydoc = mfilqualifydoc;
    }

    public int getPreviousQuaId() {
        return previousQuaId;
    }

    public void setPreviousQuaId(int previousQuaId) {
        this.previousQuaId = previousQuaId;
    }

    public String getFirstnameinhindi() {
        return getValidString(firstnameinhindi);
    }

    public void setFirstnameinhindi(String firstnameinhindi) {
        this.firstnameinhindi = firstnameinhindi;
    }

    public String getMiddlenameinhindi() {
        return getValidString(middlenameinhindi);
    }

    public void setMiddlenameinhindi(String middlenameinhindi) {
        this.middlenameinhindi = middlenameinhindi;
    }

    public String getLastnameinhindi() {
        return getValidString(lastnameinhindi);
    }

    public void setLastnameinhindi(String lastnameinhindi) {
        this.lastnameinhindi = lastnameinhindi;
    }

    public String getReligonother() {
        return getValidString(religonother);
    }

    public void setReligonother(String religonother) {
        this.religonother = religonother;
    }

    public String getFathernameinhindi() {
        return getValidString(fathernameinhindi);
    }

    public void setFathernameinhindi(String fathernameinhindi) {
        this.fathernameinhindi = fathernameinhindi;
    }

    public String getMothernameinhindi() {
        return getValidString(mothernameinhindi);
    }

    public void setMothernameinhindi(String mothernameinhindi) {
        this.mothernameinhindi = mothernameinhindi;
    }

    public int getIssports() {
        return issports;
    }

    public void setIssports(int issports) {
        this.issports = issports;
    }

    public int getIsstaff() {
        return isstaff;
    }

    public void setIsstaff(int isstaff) {
        this.isstaff = isstaff;
    }

    public int getPrevoiusboardid() {
        return prevoiusboardid;
    }

    public void setPrevoiusboardid(int prevoiusboardid) {
        this.prevoiusboardid = prevoiusboardid;
    }

    public int getIsGew() {
        return isGew;
    }

    public void setIsGew(int isGew) {
        this.isGew = isGew;
    }

    public int getIsPermanentaddress() {
        return isPermanentaddress;
    }

    public void setIsPermanentaddress(int isPermanentaddress) {
        this.isPermanentaddress = isPermanentaddress;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getSubsidiary1() {
        return subsidiary1;
    }

    public void setSubsidiary1(int subsidiary1) {
        this.subsidiary1 = subsidiary1;
    }

    public int getSubsidiary2() {
        return subsidiary2;
    }

    public void setSubsidiary2(int subsidiary2) {
        this.subsidiary2 = subsidiary2;
    }

    public int getComplusory1() {
        return complusory1;
    }

    public void setComplusory1(int complusory1) {
        this.complusory1 = complusory1;
    }

    public int getComplusory2() {
        return complusory2;
    }

    public void setComplusory2(int complusory2) {
        this.complusory2 = complusory2;
    }

    /**
     * This returns the raw Object. As the field notes explain, a numeric year comes back as a
     * Double rather than an Integer.
     */
    public Object getCourseyear() {
        return courseyear;
    }

    public void setCourseyear(Object courseyear) {
        this.courseyear = courseyear;
    }

    public int getCollegeid() {
        return collegeid;
    }

    public void setCollegeid(int collegeid) {
        this.collegeid = collegeid;
    }

    public int getCoursecategoryid() {
        return coursecategoryid;
    }

    public void setCoursecategoryid(int coursecategoryid) {
        this.coursecategoryid = coursecategoryid;
    }

    /**
     * The roll number is text, so leading zeros in a value such as "007" survive, which an int
     * field would lose.
     */
    public String getRollno() {
        return getValidString(rollno);
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public int getStreamCategoryid() {
        return streamCategoryid;
    }

    public void setStreamCategoryid(int streamCategoryid) {
        this.streamCategoryid = streamCategoryid;
    }

    public String getOtp() {
        return getValidString(otp);
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getApplicationno() {
        return getValidString(applicationno);
    }

    public void setApplicationno(String applicationno) {
        this.applicationno = applicationno;
    }

    public String getFirstname() {
        return getValidString(firstname);
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return getValidString(lastname);
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFathername() {
        return getValidString(fathername);
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public String getMobileno() {
        return getValidString(mobileno);
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getEmail() {
        return getValidString(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSession() {
        return getValidString(session);
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getCoursetype() {
        return getValidString(coursetype);
    }

    public void setCoursetype(String coursetype) {
        this.coursetype = coursetype;
    }

    public String getEducationtype() {
        return getValidString(educationtype);
    }

    public void setEducationtype(String educationtype) {
        this.educationtype = educationtype;
    }

    public String getCoursecategory() {
        return getValidString(coursecategory);
    }

    public void setCoursecategory(String coursecategory) {
        this.coursecategory = coursecategory;
    }

    /**
     * This passes the value through getValidString like the other text getters. It is not related
     * to getEnpassword, which returns its Object field untouched.
     */
    public String getPassword() {
        return getValidString(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Object getEnpassword() {
        return enpassword;
    }

    public void setEnpassword(Object enpassword) {
        this.enpassword = enpassword;
    }

    public String getStphoto() {
        return getValidString(stphoto);
    }

    public void setStphoto(String stphoto) {
        this.stphoto = stphoto;
    }

    public Object getAdminissiontype() {
        return adminissiontype;
    }

    public void setAdminissiontype(Object adminissiontype) {
        this.adminissiontype = adminissiontype;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public Object getAadharDoc() {
        return aadharDoc;
    }

    public void setAadharDoc(Object aadharDoc) {
        this.aadharDoc = aadharDoc;
    }

    /**
     * This returns the raw int, with 0 for a missing key.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getAadharno() {
        return getValidString(aadharno);
    }

    public void setAadharno(String aadharno) {
        this.aadharno = aadharno;
    }

    /**
     * This returns the primitive directly, so it is never null and reads false when the JSON
     * lacked the key.
     */
    public boolean isIsnetqualify() {
        return isnetqualify;
    }

    public void setIsnetqualify(boolean isnetqualify) {
        this.isnetqualify = isnetqualify;
    }

    public String getMartialtype() {
        return getValidString(martialtype);
    }

    public void setMartialtype(String martialtype) {
        this.martialtype = martialtype;
    }

    public String getApaarid() {
        return getValidString(apaarid);
    }

    public void setApaarid(String apaarid) {
        this.apaarid = apaarid;
    }

    public Object getAdhardocback() {
        return adhardocback;
    }

    public void setAdhardocback(Object adhardocback) {
        this.adhardocback = adhardocback;
    }

    /**
     * This returns the boxed field, which may be null. Writing int q = getSqoutguidequota() on a
     * record without that key throws a NullPointerException during unboxing.
     */
    public Integer getSqoutguidequota() {
        return sqoutguidequota;
    }

    public void setSqoutguidequota(Integer sqoutguidequota) {
        this.sqoutguidequota = sqoutguidequota;
    }

    public Integer getNriquota() {
        return nriquota;
    }

    public void setNriquota(Integer nriquota) {
        this.nriquota = nriquota;
    }

    public Integer getDonarquota() {
        return donarquota;
    }

    public void setDonarquota(Integer donarquota) {
        this.donarquota = donarquota;
    }

    public Integer getTransferofgovermentservant() {
        return transferofgovermentservant;
    }

    public void setTransferofgovermentservant(Integer transferofgovermentservant) {
        this.transferofgovermentservant = transferofgovermentservant;
    }

    public Integer getPrincipalquota() {
        return principalquota;
    }

    public void setPrincipalquota(Integer principalquota) {
        this.principalquota = principalquota;
    }

    public Integer getVicechancellorquota() {
        return vicechancellorquota;
    }

    public void setVicechancellorquota(Integer vicechancellorquota) {
        this.vicechancellorquota = vicechancellorquota;
    }

    /**
     * Like the other quota getters, this can return null when the JSON had no nss value. Compare
     * it with Integer-aware code or null-check it first.
     */
    public Integer getNss() {
        return nss;
    }

    public void setNss(Integer nss) {
        this.nss = nss;
    }
}
