package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that carries the feedback text.
 */
public class FeedbackRequest {

    @SerializedName("feedback")
    @Expose
    private String feedback;

    public FeedbackRequest(String feedback) {
        this.feedback = feedback;
    }
}
