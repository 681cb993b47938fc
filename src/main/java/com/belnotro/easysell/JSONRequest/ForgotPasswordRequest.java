/*
 * Holds the customer email for a password-reset request. Gson writes it under the JSON key
 * customer_email, and the constructor sets it at creation.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordRequest {

    @SerializedName("customer_email")
    @Expose
    private String customer_email;

    public ForgotPasswordRequest(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }
}
