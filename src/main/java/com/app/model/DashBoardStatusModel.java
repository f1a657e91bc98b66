/*
 * Holds seven Gson-bound progress flags, one per JSON key, each read into a primitive boolean and
 * exposed through a matching getter and setter.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;
import com.google.gson.annotations.SerializedName;

public class DashBoardStatusModel extends AppBaseModel {

    /**
     * A key that is missing or null in the JSON leaves its flag false, so absence reads the same
     * as not complete.
     */
    @SerializedName("applicationform_complete")
    private boolean applicationformComplete;
    @SerializedName("feepayment_complete")
    private boolean feepaymentComplete;
    /**
     * The key is spelled personaldetatils_complete and Gson matches the annotation text exactly,
     * so the payload must use that spelling.
     */
    @SerializedName("personaldetatils_complete")
    private boolean personaldetatilsComplete;
    @SerializedName("qualification_complete")
    private boolean qualificationComplete;
    @SerializedName("collegechoice_complete")
    private boolean collegechoiceComplete;
    @SerializedName("document_complete")
    private boolean documentComplete;
    /**
     * Unlike the other six keys, this one has no _complete suffix; it is bound the same way.
     */
    @SerializedName("finalconfirmation")
    private boolean finalconfirmation;

    /**
     * Each flag is stored independently; nothing in this model enforces an order among the steps
     * or derives one flag from another.
     */
    public boolean isApplicationformComplete() {
        return applicationformComplete;
    }

    public void setApplicationformComplete(boolean applicationformComplete) {
        this.applicationformComplete = applicationformComplete;
    }

    public boolean isFeepaymentComplete() {
        return feepaymentComplete;
    }

    public void setFeepaymentComplete(boolean feepaymentComplete) {
        this.feepaymentComplete = feepaymentComplete;
    }

    public boolean isPersonaldetatilsComplete() {
        return personaldetatilsComplete;
    }

    public void setPersonaldetatilsComplete(boolean personaldetatilsComplete) {
        this.personaldetatilsComplete = personaldetatilsComplete;
    }

    public boolean isQualificationComplete() {
        return qualificationComplete;
    }

    public void setQualificationComplete(boolean qualificationComplete) {
        this.qualificationComplete = qualificationComplete;
    }

    public boolean isCollegechoiceComplete() {
        return collegechoiceComplete;
    }

    public void setCollegechoiceComplete(boolean collegechoiceComplete) {
        this.collegechoiceComplete = collegechoiceComplete;
    }

    public boolean isDocumentComplete() {
        return documentComplete;
    }

    public void setDocumentComplete(boolean documentComplete) {
        this.documentComplete = documentComplete;
    }

    public boolean isFinalconfirmation() {
        return finalconfirmation;
    }

    public void setFinalconfirmation(boolean finalconfirmation) {
        this.finalconfirmation = finalconfirmation;
    }
}
