/*
 * Gson maps the sign-in answer onto a success flag, a message and a list of customers.
 * LoginActivity reads only the first entry's id and name.
 */
package com.belnotro.easysell.JSONResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in customer.
 */
public class LoginResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * May be absent or empty even when success is true, which is why LoginActivity checks both
     * before calling get(0).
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
         * LoginActivity saves this under the "user_id" key.
         */
        @SerializedName("customer_id")
        @Expose
        private String customer_id;
        @SerializedName("customer_name")
        @Expose
        private String customer_name;

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }
    }
}
