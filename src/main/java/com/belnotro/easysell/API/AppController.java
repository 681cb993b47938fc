package com.belnotro.easysell.API;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.belnotro.easysell.Rest.ApiClient;
import com.belnotro.easysell.Rest.ApiInterface;

/**
 * The Application. It opens the shared preferences before any screen touches Pref, keeps itself for
 * getInstance() and hands out the Retrofit service.
 */
public class AppController extends Application {

    public static SharedPreferences sharedpreferences;
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sharedpreferences = getSharedPreferences("easysell", Context.MODE_PRIVATE);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public static ApiInterface getClient() {
        return ApiClient.getClient().create(ApiInterface.class);
    }
}
