package com.app.appbase;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every reply shares: {"error": bool, "message": "..."}, next to the "data" key that
 * subclasses add. Concrete, because callers parse replies straight into this class.
 */
public class AppBaseResponseModel {

    /**
     * A primitive: a reply without the key reads as false, which means success.
     */
    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    public boolean isError() {
        return error;
    }

    /**
     * May be null when the reply has no message; callers check it before showing it.
     */
    public String getMessage() {
        return message;
    }
}
