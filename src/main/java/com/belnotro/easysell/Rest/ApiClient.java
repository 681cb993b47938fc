/*
 * Holds the fixed server addresses for uploaded category, subcategory and product images and
 * downloads, a Basic authorization header value, and one lazily built Retrofit instance rooted at
 * BASE_URL that converts request and response bodies with Gson.
 */
package com.belnotro.easysell.Rest;

import android.util.Base64;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String BASE_SUBCATEGORY_URL = "http://media.example/backend/web/uploads/subcategory/";
    public static final String BASE_NOIMAGE_URL = "http://media.example/backend/web/uploads/";
    public static final String BASE_CATEGORY_URL = "http://media.example/backend/web/uploads/category/";
    public static final String BASE_PRODUCT_URL = "http://media.example/backend/web/uploads/product/";
    public static final String BASE_URL = "https://api.example/eazysell_app/";
    public static final String BASE_DOWNLOAD_URL = "https://api.example/eazysell_app/uploads/";


    static String credentials = "put your token here";
    /**
     * Computed once when the class loads: the credentials bytes, in the platform default charset,
     * are Base64 encoded with NO_WRAP so no line break lands inside the header value.
     */
    public static final String basic = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);

    private static Retrofit retrofit = null;


    public static Retrofit getClient() {
        // Built on the first call and returned unchanged afterwards; BASE_URL ends with a slash,
        // which Retrofit needs so relative paths such as CustomerLogin.php resolve under
        // eazysell_app/.
        if (retrofit == null) {

            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit;
    }


}
