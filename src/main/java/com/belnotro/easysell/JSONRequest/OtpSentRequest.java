/*
 * Wraps a customer id for an OTP send request. Gson writes it under the key Customer_id with a
 * capital C, unlike the customer_id key in OTPRequest.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpSentRequest {

    @SerializedName("Customer_id")
    @Expose
    private String Customer_id;

    public OtpSentRequest(String customer_id) {
        this.Customer_id = customer_id;
    }

    public String getCustomer_id() {
        return Customer_id;
    }

    public void setCustomer_id(String customer_id) {
        Customer_id = customer_id;
    }
}
