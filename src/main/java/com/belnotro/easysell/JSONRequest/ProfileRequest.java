package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body that asks for one customer's profile.
 */
public class ProfileRequest {

    @SerializedName("customer_id")
    @Expose
    private String customer_id;

    public ProfileRequest(String customer_id) {
        this.customer_id = customer_id;
    }
}
