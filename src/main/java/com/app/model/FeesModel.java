/*
 * Holds one fee record that Gson reads from or writes to JSON. Gson fills the private fields
 * directly through the @SerializedName keys and does not call the setters. Every text getter
 * passes its field through the inherited getValidString before returning it, while every setter
 * stores its value unchanged, so callers read that helper's result rather than the raw field. The
 * single boolean is returned raw. No method checks one field against another.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

public class FeesModel extends AppBaseModel {

    /**
     * Gson matches these quoted keys exactly and case-sensitively against the JSON. Renaming the
     * Java field is harmless, but editing the quoted key changes which JSON value lands in the
     * field.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("studentname")
    private String studentname;

    @SerializedName("dob")
    private String dob;

    @SerializedName("mothername")
    private String mothername;

    @SerializedName("session")
    private String session;

    @SerializedName("program")
    private String program;

    @SerializedName("course")
    private String course;

    /**
     * This field is a String, so whatever text the JSON carries is stored as it is. Any test of
     * its value has to be a string comparison.
     */
    @SerializedName("isfeesubmit")
    private String isfeesubmit;

    @SerializedName("fees")
    private String fees;

    @SerializedName("feestatus")
    private String feestatus;

    /**
     * This is a primitive boolean. If the key is absent or its JSON value is null, Gson leaves it
     * at false, so false cannot tell a missing value from an explicit one.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("transactionid")
    private String transactionid;

    @SerializedName("banktrxid")
    private String banktrxid;

    /**
     * Amount and fees are kept as text and no arithmetic happens here. A value such as "1500.00"
     * must be parsed by whoever needs the number.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("trxdate")
    private String trxdate;

    @SerializedName("reason")
    private String reason;

    /**
     * This returns the field after passing it through getValidString, not the raw reference. A
     * null stored through setId is therefore read back through that helper.
     */
    public String getId() {
        return getValidString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentname() {
        return getValidString(studentname);
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getDob() {
        return getValidString(dob);
    }

    public void setDob(String dob) {
        this.dob = dob;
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

    public String getProgram() {
        return getValidString(program);
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getCourse() {
        return getValidString(course);
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getIsfeesubmit() {
        return getValidString(isfeesubmit);
    }

    public void setIsfeesubmit(String isfeesubmit) {
        this.isfeesubmit = isfeesubmit;
    }

    public String getFees() {
        return getValidString(fees);
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getFeestatus() {
        return getValidString(feestatus);
    }

    public void setFeestatus(String feestatus) {
        this.feestatus = feestatus;
    }

    /**
     * Unlike the text getters, this returns the field directly without any helper.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTransactionid() {
        return getValidString(transactionid);
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getBanktrxid() {
        return getValidString(banktrxid);
    }

    public void setBanktrxid(String banktrxid) {
        this.banktrxid = banktrxid;
    }

    public String getAmount() {
        return getValidString(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTrxdate() {
        return getValidString(trxdate);
    }

    public void setTrxdate(String trxdate) {
        this.trxdate = trxdate;
    }

    public String getReason() {
        return getValidString(reason);
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
