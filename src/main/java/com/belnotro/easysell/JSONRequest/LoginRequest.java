/*
 * Carries the sign-in e-mail and password as the body that LoginActivity sends.
 */
package com.belnotro.easysell.JSONRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for signing in with e-mail and password.
 */
public class LoginRequest {

    @SerializedName("customer_email")
    @Expose
    private String customer_email;
    @SerializedName("customer_password")
    @Expose
    private String customer_password;

    /**
     * LoginActivity passes the e-mail trimmed and the password untouched, so spaces inside a
     * password are kept.
     */
    public LoginRequest(String customer_email, String customer_password) {
        this.customer_email = customer_email;
        this.customer_password = customer_password;
    }
}
