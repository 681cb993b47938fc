/*
 * Gson maps the answer to sent feedback onto a success flag and a message.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to sent feedback.
 */
public class FeedbackResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed Boolean, so it is null if the key is absent.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
