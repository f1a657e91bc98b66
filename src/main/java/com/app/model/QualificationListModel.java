/*
 * Gson model for one row of a qualification list, filled from the JSON keys named in each
 * SerializedName. Every String getter passes its field through the inherited getValidString, and
 * getHeading builds a short label from the qualification type name. Compared with
 * QualificationByIdModel, id, registrationno, msg and honourspercentage are Strings here, so
 * callers get text instead of an int, a double or a raw Object.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

public class QualificationListModel extends AppBaseModel {

    @SerializedName("encriptedid")
    private String encriptedid;

    /**
     * A String here, while QualificationByIdModel reads the same key into an int.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("qualificationtypename")
    private String qualificationtypename;

    @SerializedName("board_universityname")
    private String boardUniversityname;

    @SerializedName("rollno")
    private String rollno;

    @SerializedName("percentage")
    private String percentage;

    @SerializedName("totaobtaindmasks")
    private String totaobtaindmasks;

    @SerializedName("totalpapermasks")
    private String totalpapermasks;

    @SerializedName("passingyear")
    private String passingyear;

    @SerializedName("registrationno")
    private String registrationno;

    @SerializedName("applicationno")
    private String applicationno;

    @SerializedName("fileurl")
    private String fileurl;

    /**
     * Kept as a String, so any arithmetic on it must parse it first.
     */
    @SerializedName("honourspercentage")
    private String honourspercentage;

    @SerializedName("msg")
    private String msg;

    /**
     * The only non-String field; a missing key leaves false.
     */
    @SerializedName("status")
    private boolean status;

    public String getId() {
        return getValidString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQualificationtypename() {
        return getValidString(qualificationtypename);
    }

    public void setQualificationtypename(String qualificationtypename) {
        this.qualificationtypename = qualificationtypename;
    }

    public String getBoardUniversityname() {
        return getValidString(boardUniversityname);
    }

    public void setBoardUniversityname(String boardUniversityname) {
        this.boardUniversityname = boardUniversityname;
    }

    public String getRollno() {
        return getValidString(rollno);
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getPercentage() {
        return getValidString(percentage);
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getTotaobtaindmasks() {
        return getValidString(totaobtaindmasks);
    }

    public void setTotaobtaindmasks(String totaobtaindmasks) {
        this.totaobtaindmasks = totaobtaindmasks;
    }

    public String getTotalpapermasks() {
        return getValidString(totalpapermasks);
    }

    public void setTotalpapermasks(String totalpapermasks) {
        this.totalpapermasks = totalpapermasks;
    }

    public String getPassingyear() {
        return getValidString(passingyear);
    }

    public void setPassingyear(String passingyear) {
        this.passingyear = passingyear;
    }

    public String getRegistrationno() {
        return getValidString(registrationno);
    }

    public void setRegistrationno(String registrationno) {
        this.registrationno = registrationno;
    }

    public String getApplicationno() {
        return getValidString(applicationno);
    }

    public void setApplicationno(String applicationno) {
        this.applicationno = applicationno;
    }

    public String getFileurl() {
        return getValidString(fileurl);
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getMsg() {
        return getValidString(msg);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getEncriptedid() {
        return getValidString(encriptedid);
    }

    public void setEncriptedid(String encriptedid) {
        this.encriptedid = encriptedid;
    }

    public String getHonourspercentage() {
        return getValidString(honourspercentage);
    }

    public void setHonourspercentage(String honourspercentage) {
        this.honourspercentage = honourspercentage;
    }

    /**
     * Splits the validated type name on single spaces and keeps the first piece: "Graduation
     * Degree" gives "Graduation", and a name with no space comes back whole. An empty name gives
     * an empty heading because split returns one empty element, and a leading space also yields an
     * empty heading because the first piece is then empty.
     */
    public String getHeading(){
        return getQualificationtypename().split(" ")[0];
    }
}
