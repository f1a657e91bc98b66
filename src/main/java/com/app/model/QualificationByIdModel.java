/*
 * Gson response model for a single qualification record: each field is filled from the JSON key
 * given in its SerializedName, and the get/set pairs only read or write their own field, so
 * nothing here derives one value from another. Some String getters hand their field to the
 * inherited getValidString before returning it, while others return the raw field, so the same
 * kind of value can reach callers in two forms. Fields typed Object take whatever Gson builds for
 * the JSON value: a string becomes a String, a number a Double, an array a List and an object a
 * map.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

public class QualificationByIdModel  extends AppBaseModel{

    /**
     * Primitive int, so a missing or null id key leaves 0, and callers cannot tell an absent id
     * from a real 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("qualicationtype")
    private String qualicationtype;
    /**
     * Filled from the key board_universityname; its getter returns the raw field, not the
     * getValidString form used by the getters around it.
     */
    @SerializedName("board_universityname")
    private String boardUniversityname;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("passingyear")
    private String passingyear;
    /**
     * Typed Object, so callers must check the runtime type before use; a quoted value arrives as a
     * String and a bare number as a Double.
     */
    @SerializedName("registrationno")
    private Object registrationno;
    @SerializedName("createdate")
    private String createdate;
    @SerializedName("ipaddress")
    private String ipaddress;
    @SerializedName("applicationno")
    private String applicationno;
    /**
     * Primitive int like id, sid, scopeidentity and insertedby, so an absent key leaves 0 rather
     * than null.
     */
    @SerializedName("session")
    private int session;
    @SerializedName("fileurl")
    private String fileurl;
    @SerializedName("msg")
    private Object msg;
    @SerializedName("qualificationtypename")
    private String qualificationtypename;
    /**
     * A missing status key leaves false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("file")
    private Object file;
    @SerializedName("hfile")
    private Object hfile;
    @SerializedName("rollno")
    private String rollno;
    @SerializedName("sid")
    private int sid;
    @SerializedName("scopeidentity")
    private int scopeidentity;
    @SerializedName("encriptedid")
    private Object encriptedid;
    /**
     * totalmarksq with obtainedmarks, totalmarks with marksobtain, and the String pair
     * totaobtaindmasks and totalpapermasks further down all come from separate JSON keys; the
     * class never copies or sums one pair into another.
     */
    @SerializedName("totalmarksq")
    private String totalmarksq;
    @SerializedName("obtainedmarks")
    private String obtainedmarks;
    /**
     * sublist, subper and subid are typed Object, so a JSON array here comes back as a List of
     * Gson-built values, not as typed model objects.
     */
    @SerializedName("sublist")
    private Object sublist;
    @SerializedName("subper")
    private Object subper;
    @SerializedName("totalmarks")
    private String totalmarks;
    @SerializedName("marksobtain")
    private String marksobtain;
    @SerializedName("subid")
    private Object subid;
    @SerializedName("insertedby")
    private int insertedby;
    @SerializedName("boardtype")
    private String boardtype;
    /**
     * Held as a double here, while QualificationListModel keeps the same key as a String; an
     * absent key gives 0.0.
     */
    @SerializedName("honourspercentage")
    private double honourspercentage;
    /**
     * Like papermarksobtain below, typed Object, so its runtime type follows whatever the JSON
     * value was.
     */
    @SerializedName("papertotalmarks")
    private Object papertotalmarks;
    @SerializedName("papermarksobtain")
    private Object papermarksobtain;
    /**
     * Unlike the other marks strings, both this field and totalpapermasks are returned by their
     * getters without going through getValidString.
     */
    @SerializedName("totaobtaindmasks")
    private String totaobtaindmasks;
    @SerializedName("totalpapermasks")
    private String totalpapermasks;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQualicationtype() {
        // Routed through the inherited getValidString; switching this or any similar getter to
        // return the field directly changes what callers receive for values that helper alters.
        return getValidString(qualicationtype);
    }

    public void setQualicationtype(String qualicationtype) {
        this.qualicationtype = qualicationtype;
    }

    public String getBoardUniversityname() {
        // Returns the field untouched, so a missing key reaches the caller as null.
        return boardUniversityname;
    }

    public void setBoardUniversityname(String boardUniversityname) {
        this.boardUniversityname = boardUniversityname;
    }

    public String getPercentage() {
        return getValidString(percentage);
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPassingyear() {
        // Passing year is returned raw, unlike percentage just above.
        return passingyear;
    }

    public void setPassingyear(String passingyear) {
        this.passingyear = passingyear;
    }

    public Object getRegistrationno() {
        return registrationno;
    }

    public void setRegistrationno(Object registrationno) {
        this.registrationno = registrationno;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getApplicationno() {
        return applicationno;
    }

    public void setApplicationno(String applicationno) {
        this.applicationno = applicationno;
    }

    public int getSession() {
        return session;
    }

    public void setSession(int session) {
        this.session = session;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getQualificationtypename() {
        return getValidString(qualificationtypename);
    }

    public void setQualificationtypename(String qualificationtypename) {
        this.qualificationtypename = qualificationtypename;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Object getFile() {
        return file;
    }

    public void setFile(Object file) {
        this.file = file;
    }

    public Object getHfile() {
        return hfile;
    }

    public void setHfile(Object hfile) {
        this.hfile = hfile;
    }

    public String getRollno() {
        return getValidString(rollno);
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getScopeidentity() {
        return scopeidentity;
    }

    public void setScopeidentity(int scopeidentity) {
        this.scopeidentity = scopeidentity;
    }

    public Object getEncriptedid() {
        return encriptedid;
    }

    public void setEncriptedid(Object encriptedid) {
        this.encriptedid = encriptedid;
    }

    public String getTotalmarksq() {
        return getValidString(totalmarksq);
    }

    public void setTotalmarksq(String totalmarksq) {
        this.totalmarksq = totalmarksq;
    }

    public String getObtainedmarks() {
        return getValidString(obtainedmarks);
    }

    public void setObtainedmarks(String obtainedmarks) {
        this.obtainedmarks = obtainedmarks;
    }

    public Object getSublist() {
        return sublist;
    }

    public void setSublist(Object sublist) {
        this.sublist = sublist;
    }

    public Object getSubper() {
        return subper;
    }

    public void setSubper(Object subper) {
        this.subper = subper;
    }

    public String getTotalmarks() {
        return getValidString(totalmarks);
    }

    public void setTotalmarks(String totalmarks) {
        this.totalmarks = totalmarks;
    }

    public String getMarksobtain() {
        return getValidString(marksobtain);
    }

    public void setMarksobtain(String marksobtain) {
        this.marksobtain = marksobtain;
    }

    public Object getSubid() {
        return subid;
    }

    public void setSubid(Object subid) {
        this.subid = subid;
    }

    public int getInsertedby() {
        return insertedby;
    }

    public void setInsertedby(int insertedby) {
        this.insertedby = insertedby;
    }

    public String getBoardtype() {
        // Board type goes through getValidString, as do percentage, rollno and the qualification
        // type getters.
        return getValidString(boardtype);
    }

    public void setBoardtype(String boardtype) {
        this.boardtype = boardtype;
    }

    public double getHonourspercentage() {
        // Returns the stored double, 0.0 when the key was absent.
        return honourspercentage;
    }

    public void setHonourspercentage(double honourspercentage) {
        this.honourspercentage = honourspercentage;
    }

    public Object getPapertotalmarks() {
        return papertotalmarks;
    }

    public void setPapertotalmarks(Object papertotalmarks) {
        this.papertotalmarks = papertotalmarks;
    }

    public Object getPapermarksobtain() {
        return papermarksobtain;
    }

    public void setPapermarksobtain(Object papermarksobtain) {
        this.papermarksobtain = papermarksobtain;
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
}
