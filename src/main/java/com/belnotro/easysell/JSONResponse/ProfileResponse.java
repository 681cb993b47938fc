/*
 * Gson maps the profile answer onto a flag, a message and a list of Data entries, each with a
 * name, an e-mail and a mobile number.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A customer's profile.
 */
public class ProfileResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent; callers test it before reading the first entry.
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

        @SerializedName("customer_name")
        @Expose
        private String customer_name;
        @SerializedName("customer_email")
        @Expose
        private String customer_email;
        /**
         * Kept as a string, so leading zeros and a plus sign survive.
         */
        @SerializedName("mobile_number")
        @Expose
        private String mobile_number;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_email() {
            return customer_email;
        }

        public String getMobile_number() {
            return mobile_number;
        }
    }
}
