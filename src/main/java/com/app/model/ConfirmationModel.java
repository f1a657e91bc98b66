/*
 * Maps one JSON confirmation payload onto a tree of Gson-bound objects: the outer model holds one
 * basic-details object, one fee object, a list of college choices, a list of qualifications and an
 * untyped list read from the key objintermidataesubjects. Gson fills every field by reflection
 * through its @SerializedName key, so the annotation strings, not the Java field or method names,
 * decide which JSON member lands where. All five types extend AppBaseModel. The basic-details and
 * college-choice String getters pass values through the inherited getValidString, while the
 * qualification and fee getters return raw fields. Apart from getHeading needing qualication set,
 * no call order is required.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the parsed response. Each object or list field stays null when its key is absent from
 * the JSON, so callers must check before dereferencing.
 */
public class ConfirmationModel extends AppBaseModel {


    @SerializedName("objbasicdetails")
    private Objbasicdetails objbasicdetails;
    /**
     * The JSON key objchoices fills a field named college, so searching the payload for "college"
     * finds nothing; the annotation alone carries the link.
     */
    @SerializedName("objchoices")
    private List<CollegeModel> college;
    /**
     * Filled from objqualification as a list of QualificationModel; the list order is the order of
     * the JSON array.
     */
    @SerializedName("objqualification")
    private List<QualificationModel> qualification;
    /**
     * Declared with a wildcard element type, so Gson has no element class to bind to and builds
     * generic values instead: JSON objects arrive as maps, numbers as Double, strings as String
     * and booleans as Boolean.
     */
    @SerializedName("objintermidataesubjects")
    private List<?> objintermidataesubjects;
    /**
     * Bound as a single nested object, not a list; a JSON array under this key would not fit the
     * declared type.
     */
    @SerializedName("objfeesubmit1")
    private Objfeesubmit1 objfeesubmit1;


    public Objbasicdetails getObjbasicdetails() {
        return objbasicdetails;
    }

    /**
     * Gson writes fields directly by reflection and does not call setters, so these matter only to
     * code that builds or edits a model by hand.
     */
    public void setObjbasicdetails(Objbasicdetails objbasicdetails) {
        this.objbasicdetails = objbasicdetails;
    }


    /**
     * Returns the stored list itself rather than a copy, so edits through the returned reference
     * change this model; null when objchoices was absent.
     */
    public List<CollegeModel> getCollege() {
        return college;
    }

    public void setCollege(List<CollegeModel> college) {
        this.college = college;
    }

    public List<QualificationModel> getQualification() {
        return qualification;
    }

    public void setQualification(List<QualificationModel> qualification) {
        this.qualification = qualification;
    }

    /**
     * Element types are not known at compile time, so readers need instanceof checks or casts on
     * each element rather than assuming a model class.
     */
    public List<?> getObjintermidataesubjects() {
        return objintermidataesubjects;
    }

    public void setObjintermidataesubjects(List<?> objintermidataesubjects) {
        this.objintermidataesubjects = objintermidataesubjects;
    }

    public Objfeesubmit1 getObjfeesubmit1() {
        return objfeesubmit1;
    }

    public void setObjfeesubmit1(Objfeesubmit1 objfeesubmit1) {
        this.objfeesubmit1 = objfeesubmit1;
    }

    /**
     * Flat record of the applicant's fields as sent under objbasicdetails. Primitive boolean flags
     * read false when their key is missing or null in the JSON, while the seven boxed Boolean
     * flags at the end stay null in that case.
     */
    public static class Objbasicdetails extends AppBaseModel {
        /**
         * Numeric, unlike the String fathertitle further down; the two are separate keys and a
         * missing ftitle leaves 0.
         */
        @SerializedName("ftitle")
        private int ftitle;
        @SerializedName("newnationality")
        private String newnationality;
        @SerializedName("newreligion")
        private String newreligion;
        /**
         * The JSON key uses an underscore (is_gew) while the field is camel-case; the annotation
         * string is what must match the payload.
         */
        @SerializedName("is_gew")
        private boolean isGew;
        @SerializedName("isstaff")
        private boolean isstaff;
        @SerializedName("issports")
        private boolean issports;
        @SerializedName("isnetqualify")
        private boolean isnetqualify;
        @SerializedName("is_ncc_candidate")
        private boolean isNccCandidate;
        /**
         * Defaults to 0 when the key is absent, so a 0 here cannot be told apart from a missing
         * id.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("applicationno")
        private String applicationno;
        @SerializedName("gender")
        private String gender;
        @SerializedName("isconfirmation")
        private boolean isconfirmation;
        @SerializedName("aadharno")
        private String aadharno;
        @SerializedName("dob")
        private String dob;
        @SerializedName("castcategory")
        private String castcategory;
        @SerializedName("bloodgroup")
        private String bloodgroup;
        @SerializedName("mobileno")
        private String mobileno;
        @SerializedName("email")
        private String email;
        @SerializedName("currentaddress")
        private String currentaddress;
        /**
         * The ca_ and pa_ keys form two parallel groups of pincode, country, state and city; the
         * first group's street text comes from currentaddress and the second from pa_address.
         */
        @SerializedName("ca_pincode")
        private String caPincode;
        @SerializedName("ca_country")
        private String caCountry;
        @SerializedName("ca_state")
        private String caState;
        @SerializedName("ca_city")
        private String caCity;
        @SerializedName("pa_address")
        private String paAddress;
        @SerializedName("pa_pincode")
        private String paPincode;
        @SerializedName("pa_country")
        private String paCountry;
        @SerializedName("pa_state")
        private String paState;
        @SerializedName("pa_city")
        private String paCity;
        @SerializedName("fathertitle")
        private String fathertitle;
        @SerializedName("fathername")
        private String fathername;
        @SerializedName("fathermobile")
        private String fathermobile;
        @SerializedName("mothername")
        private String mothername;
        @SerializedName("session")
        private String session;
        @SerializedName("admisitioncategory")
        private String admisitioncategory;
        @SerializedName("educationtype")
        private String educationtype;
        @SerializedName("coursecategory")
        private String coursecategory;
        /**
         * Held as text rather than boolean; callers comparing it to a flag value must compare
         * strings.
         */
        @SerializedName("isfeesubmit")
        private String isfeesubmit;
        @SerializedName("stphoto")
        private String stphoto;
        @SerializedName("stsign")
        private String stsign;
        @SerializedName("aadhardoc")
        private String aadhardoc;
        @SerializedName("aadhardocback")
        private String aadhardocback;
        @SerializedName("netqualifydoc")
        private String netqualifydoc;
        @SerializedName("status")
        private boolean status;
        @SerializedName("name")
        private String name;
        /**
         * Amount-like values here and in admissionfee are strings, so any arithmetic must parse
         * them first; nothing in this class checks their format.
         */
        @SerializedName("feeininr")
        private String feeininr;
        @SerializedName("ishandicapped")
        private boolean ishandicapped;
        @SerializedName("isex_service_man")
        private boolean isexServiceMan;
        @SerializedName("admissionfee")
        private String admissionfee;
        @SerializedName("transactionid")
        private String transactionid;
        @SerializedName("paymentby")
        private String paymentby;

        @SerializedName("msg")
        private String msg;

        @SerializedName("apaarid")
        private String apaarid;

        /**
         * From here down the flags are boxed Boolean, giving three states: true, false, or null
         * when the key is absent or null. Unboxing a null into a boolean throws
         * NullPointerException.
         */
        @SerializedName("sqoutguidequota")
        private Boolean sqoutguidequota;

        @SerializedName("nriquota")
        private Boolean nriquota;

        @SerializedName("donarquota")
        private Boolean donarquota;

        @SerializedName("transferofgovermentservant")
        private Boolean transferofgovermentservant;

        @SerializedName("principalquota")
        private Boolean principalquota;

        @SerializedName("vicechancellorquota")
        private Boolean vicechancellorquota;

        @SerializedName("nss")
        private Boolean nss;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Like every String getter in this class, returns the field passed through the inherited
         * getValidString rather than the raw field; the setter stores its argument unchanged, so a
         * get after a set still goes through that call.
         */
        public String getApplicationno() {
            return getValidString(applicationno);
        }

        public void setApplicationno(String applicationno) {
            this.applicationno = applicationno;
        }

        public String getGender() {
            return getValidString(gender);
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * The doubled prefix in isIsconfirmation follows the field name; Gson reads fields, not
         * accessors, so renaming this method does not affect parsing.
         */
        public boolean isIsconfirmation() {
            return isconfirmation;
        }

        public void setIsconfirmation(boolean isconfirmation) {
            this.isconfirmation = isconfirmation;
        }

        public String getAadharno() {
            return getValidString(aadharno);
        }

        public void setAadharno(String aadharno) {
            this.aadharno = aadharno;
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

        public int getFtitle() {
            return ftitle;
        }

        public void setFtitle(int ftitle) {
            this.ftitle = ftitle;
        }

        /**
         * Returns the textual title from fathertitle; the integer ftitle is a different key and is
         * not consulted.
         */
        public String getFathertitle() {
            return getValidString(fathertitle);
        }

        public void setFathertitle(String fathertitle) {
            this.fathertitle = fathertitle;
        }

        public String getFathername() {
            return getValidString(fathername);
        }

        public void setFathername(String fathername) {
            this.fathername = fathername;
        }

        public String getFathermobile() {
            return getValidString(fathermobile);
        }

        public void setFathermobile(String fathermobile) {
            this.fathermobile = fathermobile;
        }

        public String getMothername() {
            return getValidString(mothername);
        }

        public void setMothername(String mothername) {
            this.mothername = mothername;
        }

        public String getSession() {
            return getValidString(session);
        }

        public void setSession(String session) {
            this.session = session;
        }

        public String getAdmisitioncategory() {
            return getValidString(admisitioncategory);
        }

        public void setAdmisitioncategory(String admisitioncategory) {
            this.admisitioncategory = admisitioncategory;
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

        public String getIsfeesubmit() {
            return getValidString(isfeesubmit);
        }

        public void setIsfeesubmit(String isfeesubmit) {
            this.isfeesubmit = isfeesubmit;
        }

        public String getStphoto() {
            return getValidString(stphoto);
        }

        public void setStphoto(String stphoto) {
            this.stphoto = stphoto;
        }

        public String getStsign() {
            return getValidString(stsign);
        }

        public void setStsign(String stsign) {
            this.stsign = stsign;
        }

        public String getAadhardoc() {
            return getValidString(aadhardoc);
        }

        public void setAadhardoc(String aadhardoc) {
            this.aadhardoc = aadhardoc;
        }

        /**
         * The accessor spells Back with a capital B while the field and JSON key are all
         * lower-case aadhardocback; only the annotation matters for parsing.
         */
        public String getAadhardocBack() {
            return getValidString(aadhardocback);
        }

        public void setAadhardocBack(String aadhardocback) {
            this.aadhardocback = aadhardocback;
        }

        public String getNetqualifydoc() {
            return getValidString(netqualifydoc);
        }

        public void setNetqualifydoc(String netqualifydoc) {
            this.netqualifydoc = netqualifydoc;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getName() {
            return getValidString(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFeeininr() {
            return getValidString(feeininr);
        }

        public void setFeeininr(String feeininr) {
            this.feeininr = feeininr;
        }

        public String getNewnationality() {
            return getValidString(newnationality);
        }

        public void setNewnationality(String newnationality) {
            this.newnationality = newnationality;
        }

        public String getNewreligion() {
            return getValidString(newreligion);
        }

        public void setNewreligion(String newreligion) {
            this.newreligion = newreligion;
        }

        public boolean isIsGew() {
            return isGew;
        }

        public void setIsGew(boolean isGew) {
            this.isGew = isGew;
        }

        public boolean isIsstaff() {
            return isstaff;
        }

        public void setIsstaff(boolean isstaff) {
            this.isstaff = isstaff;
        }

        public boolean isIssports() {
            return issports;
        }

        public void setIssports(boolean issports) {
            this.issports = issports;
        }

        public boolean isIsnetqualify() {
            return isnetqualify;
        }

        public void setIsnetqualify(boolean isnetqualify) {
            this.isnetqualify = isnetqualify;
        }

        public boolean isIsNccCandidate() {
            return isNccCandidate;
        }

        public void setIsNccCandidate(boolean isNccCandidate) {
            this.isNccCandidate = isNccCandidate;
        }

        public boolean isIshandicapped() {
            return ishandicapped;
        }

        public void setIshandicapped(boolean ishandicapped) {
            this.ishandicapped = ishandicapped;
        }

        public boolean isIsexServiceMan() {
            return isexServiceMan;
        }

        public void setIsexServiceMan(boolean isexServiceMan) {
            this.isexServiceMan = isexServiceMan;
        }

        public String getAdmissionfee() {
            return getValidString(admissionfee);
        }

        public void setAdmissionfee(String admissionfee) {
            this.admissionfee = admissionfee;
        }

        public String getTransactionid() {
            return getValidString(transactionid);
        }

        public void setTransactionid(String transactionid) {
            this.transactionid = transactionid;
        }

        public String getPaymentby() {
            return getValidString(paymentby);
        }

        public void setPaymentby(String paymentby) {
            this.paymentby = paymentby;
        }

        public String getMsg() {
            return getValidString(msg);
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getApaarid() {
            return getValidString(apaarid);
        }

        public void setApaarid(String apaarid) {
            this.apaarid = apaarid;
        }

        /**
         * Returns the boxed value as is, null included; a test such as
         * Boolean.TRUE.equals(getSqoutguidequota()) treats null as false without an unboxing
         * NullPointerException.
         */
        public Boolean getSqoutguidequota() {
            return sqoutguidequota;
        }

        public void setSqoutguidequota(Boolean sqoutguidequota) {
            this.sqoutguidequota = sqoutguidequota;
        }

        public Boolean getNriquota() {
            return nriquota;
        }

        public void setNriquota(Boolean nriquota) {
            this.nriquota = nriquota;
        }

        public Boolean getDonarquota() {
            return donarquota;
        }

        public void setDonarquota(Boolean donarquota) {
            this.donarquota = donarquota;
        }

        public Boolean getTransferofgovermentservant() {
            return transferofgovermentservant;
        }

        public void setTransferofgovermentservant(Boolean transferofgovermentservant) {
            this.transferofgovermentservant = transferofgovermentservant;
        }

        public Boolean getPrincipalquota() {
            return principalquota;
        }

        public void setPrincipalquota(Boolean principalquota) {
            this.principalquota = principalquota;
        }

        public Boolean getVicechancellorquota() {
            return vicechancellorquota;
        }

        public void setVicechancellorquota(Boolean vicechancellorquota) {
            this.vicechancellorquota = vicechancellorquota;
        }

        /**
         * Same three-state behaviour as the other boxed flags above: null means the key was absent
         * or null in the JSON.
         */
        public Boolean getNss() {
            return nss;
        }

        public void setNss(Boolean nss) {
            this.nss = nss;
        }
    }

    /**
     * Fee record parsed from objfeesubmit1. Its getters return raw fields without getValidString,
     * so the String getters here can return null.
     */
    public static class Objfeesubmit1 extends AppBaseModel {
        @SerializedName("id")
        private int id;
        /**
         * The fee figure is text, so callers parse it before any arithmetic.
         */
        @SerializedName("fees")
        private String fees;
        @SerializedName("isfeesubmit")
        private String isfeesubmit;
        @SerializedName("feestatus")
        private String feestatus;
        @SerializedName("status")
        private boolean status;
        /**
         * The ten fields from here down are typed Object, so Gson stores whatever JSON type
         * arrives: a string stays String, a number becomes Double (500 becomes 500.0), an object
         * becomes a map, and null stays null.
         */
        @SerializedName("pgstatus")
        private Object pgstatus;
        @SerializedName("banktrxid")
        private Object banktrxid;
        @SerializedName("clienttrxid")
        private Object clienttrxid;
        @SerializedName("amount")
        private Object amount;
        @SerializedName("feeamount")
        private Object feeamount;
        @SerializedName("gst")
        private Object gst;
        @SerializedName("commission")
        private Object commission;
        @SerializedName("paymode")
        private Object paymode;
        @SerializedName("banktxndate")
        private Object banktxndate;
        @SerializedName("reason")
        private Object reason;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFees() {
            return fees;
        }

        public void setFees(String fees) {
            this.fees = fees;
        }

        /**
         * Same key name as isfeesubmit in the basic details, but parsed separately and returned
         * raw here, so this one can be null.
         */
        public String getIsfeesubmit() {
            return isfeesubmit;
        }

        public void setIsfeesubmit(String isfeesubmit) {
            this.isfeesubmit = isfeesubmit;
        }

        public String getFeestatus() {
            return feestatus;
        }

        public void setFeestatus(String feestatus) {
            this.feestatus = feestatus;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public Object getPgstatus() {
            return pgstatus;
        }

        public void setPgstatus(Object pgstatus) {
            this.pgstatus = pgstatus;
        }

        public Object getBanktrxid() {
            return banktrxid;
        }

        public void setBanktrxid(Object banktrxid) {
            this.banktrxid = banktrxid;
        }

        public Object getClienttrxid() {
            return clienttrxid;
        }

        public void setClienttrxid(Object clienttrxid) {
            this.clienttrxid = clienttrxid;
        }

        /**
         * Callers must check the runtime type first: toString() on the Double that Gson reads from
         * 1200 gives 1200.0, not 1200.
         */
        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public Object getFeeamount() {
            return feeamount;
        }

        public void setFeeamount(Object feeamount) {
            this.feeamount = feeamount;
        }

        public Object getGst() {
            return gst;
        }

        public void setGst(Object gst) {
            this.gst = gst;
        }

        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
            this.commission = commission;
        }

        public Object getPaymode() {
            return paymode;
        }

        public void setPaymode(Object paymode) {
            this.paymode = paymode;
        }

        public Object getBanktxndate() {
            return banktxndate;
        }

        public void setBanktxndate(Object banktxndate) {
            this.banktxndate = banktxndate;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }
    }

    /**
     * One entry of the objqualification list; its getters return raw fields, so any of them can be
     * null when the key is missing.
     */
    public static class QualificationModel extends AppBaseModel {

        /**
         * Returns the text before the first space of qualication. "Intermediate Science" gives
         * "Intermediate", a value with no space comes back whole, "" gives "", and " BA" gives ""
         * because split keeps a leading empty piece. A value of only spaces splits into an empty
         * array, so indexing [0] throws ArrayIndexOutOfBoundsException, and a null qualication
         * throws NullPointerException.
         */
        public String getHeading() {
            return getQualication().split(" ")[0];
        }

        /**
         * The key is spelled qualication to match the payload; any other spelling in the
         * annotation would leave the field null after parsing.
         */
        @SerializedName("qualication")
        private String qualication;
        @SerializedName("board")
        private String board;
        /**
         * Typed Object, so a numeric value arrives as Double and a quoted one as String.
         */
        @SerializedName("registrationno")
        private Object registrationno;
        @SerializedName("rollno")
        private String rollno;
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("passingyear")
        private String passingyear;
        /**
         * Obtained and total marks are kept as separate strings beside percentage; nothing here
         * derives one from the others.
         */
        @SerializedName("totaobtaindmasks")
        private String totaobtaindmasks;
        @SerializedName("totalpapermasks")
        private String totalpapermasks;
        @SerializedName("documenturl")
        private String documenturl;


        /**
         * Returns the raw field with no getValidString pass, which getHeading relies on directly.
         */
        public String getQualication() {
            return qualication;
        }

        public void setQualication(String qualication) {
            this.qualication = qualication;
        }

        public String getBoard() {
            return board;
        }

        public void setBoard(String board) {
            this.board = board;
        }

        public Object getRegistrationno() {
            return registrationno;
        }

        public void setRegistrationno(Object registrationno) {
            this.registrationno = registrationno;
        }

        public String getRollno() {
            return rollno;
        }

        public void setRollno(String rollno) {
            this.rollno = rollno;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getPassingyear() {
            return passingyear;
        }

        public void setPassingyear(String passingyear) {
            this.passingyear = passingyear;
        }

        public String getTotaobtaindmasks() {
            return totaobtaindmasks;
        }

        public void setTotaobtaindmasks(String totaobtaindmasks) {
            this.totaobtaindmasks = totaobtaindmasks;
        }

        public String getTotalpapermasks() {
            return totalpapermasks;
        }

        public void setTotalpapermasks(String totalpapermasks) {
            this.totalpapermasks = totalpapermasks;
        }

        public String getDocumenturl() {
            return documenturl;
        }

        public void setDocumenturl(String documenturl) {
            this.documenturl = documenturl;
        }
    }

    /**
     * One entry of the objchoices list; both getters pass values through getValidString.
     */
    public static class CollegeModel extends AppBaseModel {
        @SerializedName("collegename")
        private String collegename;
        /**
         * The JSON key hounors_subject maps to the camel-case field hounorsSubject.
         */
        @SerializedName("hounors_subject")
        private String hounorsSubject;

        public String getCollegename() {
            return getValidString(collegename);
        }

        public void setCollegename(String collegename) {
            this.collegename = collegename;
        }

        public String getHounorsSubject() {
            return getValidString(hounorsSubject);
        }

        public void setHounorsSubject(String hounorsSubject) {
            this.hounorsSubject = hounorsSubject;
        }
    }
}
