/*
 * Carries the customer id and the old and new passwords as one request body, each value sent under
 * the JSON name given by its SerializedName.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that changes a signed-in customer's password, checked against the old one.
 */
public class ChangePasswordRequest {

    @SerializedName("customer_id")
    @Expose
    private String customer_id;
    @SerializedName("old_password")
    @Expose
    private String old_password;
    @SerializedName("new_password")
    @Expose
    private String new_password;

    /**
     * All three parameters are Strings, so swapping the old and new password compiles but sends
     * each under the other's key.
     */
    public ChangePasswordRequest(String customer_id, String old_password, String new_password) {
        this.customer_id = customer_id;
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
