/*
 * Pairs a customer id with a one-time code, which Gson serialises under customer_id and
 * customer_otp. The constructor takes the id first and the code second, the reverse of the field
 * order, so swapping the arguments sends each value under the other key.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPRequest {

    @SerializedName("customer_otp")
    @Expose
    private String customer_otp;
    @SerializedName("customer_id")
    @Expose
    private String customer_id;

    public OTPRequest(String customer_id, String customer_otp) {
        this.customer_id = customer_id;
        this.customer_otp = customer_otp;
    }

    public String getCustomer_otp() {
        return customer_otp;
    }

    public void setCustomer_otp(String customer_otp) {
        this.customer_otp = customer_otp;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
