package com.belnotro.easysell.JSONResponse;

/**
 * Answer of the FAQ call that ApiInterface declares. No screen shows FAQs, so nothing is read from it.
 */
public class FAQResponse {
}
