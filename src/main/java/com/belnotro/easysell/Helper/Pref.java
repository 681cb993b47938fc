/*
 * Stores and reads app settings, as strings plus a login flag, in one shared SharedPreferences
 * instance. The instance is copied from AppController.sharedpreferences when Pref is first loaded.
 * That field must already be set by then, or every method throws NullPointerException. The public
 * static strings are key names for save and getString; login_session is the key behind
 * setLoginSession and isLoginSession.
 */
package com.belnotro.easysell.Helper;

import android.content.SharedPreferences;

import com.belnotro.easysell.API.AppController;

public class Pref {

    public static String user_id = "user_id";
    public static String customer_id = "customer_id";
    public static String assigned_user_id = "assigned_user_id";
    public static String dealer = "dealer";
    public static String plumber_name = "plumber_name";
    public static String plumber_mobile = "plumber_mobile";
    public static String customer = "customer";

    private static SharedPreferences preferences = AppController.sharedpreferences;
    public static String login_session = "login_session";

    public static final long token = 3600000;

    public static void save(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    public static void setLoginSession(boolean loginSession) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(login_session, loginSession);
        editor.commit();
    }

    public static boolean isLoginSession() {
        // Reports false when the flag was never set.
        return preferences.getBoolean(login_session, false);
    }


    public static String getString(String key) {
        // Returns null when the key has no stored value.
        return preferences.getString(key, null);
    }

    public static long getLong(String key) {
        // Returns token when the key has no value; no method in this class writes a long.
        return preferences.getLong(key, token);
    }
}
