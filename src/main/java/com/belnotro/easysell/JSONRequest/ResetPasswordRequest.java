package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that sets a new password for the customer whose OTP was checked.
 */
public class ResetPasswordRequest {

    @SerializedName("customer_id")
    @Expose
    private String customer_id;
    @SerializedName("new_password")
    @Expose
    private String new_password;

    public ResetPasswordRequest(String customer_id, String new_password) {
        this.customer_id = customer_id;
        this.new_password = new_password;
    }
}
