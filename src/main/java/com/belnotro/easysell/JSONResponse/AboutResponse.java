/*
 * Gson maps the about call's answer onto a success flag, a message and a list of Data entries,
 * each holding one about text.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The about text.
 */
public class AboutResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the answer has no data key, so callers must test it before reading entries.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    /**
     * Boxed, so it is null when the key is missing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("about")
        @Expose
        private String about;

        public String getAbout() {
            return about;
        }
    }
}
