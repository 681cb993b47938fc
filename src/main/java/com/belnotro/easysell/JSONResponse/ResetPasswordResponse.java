/*
 * Gson maps the answer to the OTP request onto a flag, a message and a list holding the customer
 * id.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to the OTP request: the customer it was sent for.
 */
public class ResetPasswordResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the key is absent; callers test it before reading the id.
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
         * Uses the same key as ResetPasswordRequest's customer_id field.
         */
        @SerializedName("customer_id")
        @Expose
        private String customer_id;

        public String getCustomer_id() {
            return customer_id;
        }
    }
}
