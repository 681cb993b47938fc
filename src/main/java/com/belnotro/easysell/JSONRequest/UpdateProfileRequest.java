/*
 * Holds the edited profile values of an update request, each sent under its SerializedName.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body with the edited profile. The constructor takes e-mail, mobile, name, then the customer id.
 */
public class UpdateProfileRequest {

    @SerializedName("customer_email")
    @Expose
    private String customer_email;
    @SerializedName("mobile_number")
    @Expose
    private String mobile_number;
    @SerializedName("customer_name")
    @Expose
    private String customer_name;
    @SerializedName("customer_id")
    @Expose
    private String customer_id;

    /**
     * All four parameters are Strings, so passing them in another order still compiles but sends,
     * for instance, the name under customer_email.
     */
    public UpdateProfileRequest(String customer_email, String mobile_number, String customer_name, String customer_id) {
        this.customer_email = customer_email;
        this.mobile_number = mobile_number;
        this.customer_name = customer_name;
        this.customer_id = customer_id;
    }
}
