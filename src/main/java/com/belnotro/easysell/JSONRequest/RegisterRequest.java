package com.belnotro.easysell.JSONRequest;

/**
 * Body of the registration call that ApiInterface declares. No screen signs customers up, so it
 * carries nothing yet.
 */
public class RegisterRequest {
}
