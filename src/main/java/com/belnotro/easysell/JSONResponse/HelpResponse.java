/*
 * Gson maps the help call's answer onto a flag, a message and a list of contact entries.
 * HelpActivity hands the list to HelpListAdapter when success is true and the list is present, and
 * shows the message otherwise.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ways to contact help, each a name and a value.
 */
public class HelpResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the answer carries no data key, which HelpActivity checks for.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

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

        /**
         * Each entry pairs this label with its value, so the adapter can show them side by side.
         */
        @SerializedName("contact_through_name")
        @Expose
        private String contact_through_name;
        @SerializedName("contact_through_value")
        @Expose
        private String contact_through_value;

        public String getContact_through_name() {
            return contact_through_name;
        }

        public String getContact_through_value() {
            return contact_through_value;
        }
    }
}
