/*
 * Provides static UI helpers: one shared Toast for short messages, toolbar setup that puts the
 * title in a custom TextView, and an email format check.
 */
package com.belnotro.easysell.Utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;
import android.widget.Toast;

import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.R;

public class Utils {

    /**
     * Created when Utils first loads, using AppController.getInstance() as context. Every
     * showMessage reuses this one Toast, so a new message replaces the text of any toast still
     * showing.
     */
    public static Toast toast = Toast.makeText(AppController.getInstance(), " ", Toast.LENGTH_SHORT);

    /**
     * Both the resID toolbar and R.id.tvw_toolbar_title must exist in the activity's current
     * layout; the built-in title is cleared so only the custom TextView shows the title.
     */
    public static ActionBar getActionBar(AppCompatActivity activity, int resID, String title) {

        Toolbar toolbar = activity.findViewById(resID);
        TextView tvw_toolbar_title = activity.findViewById(R.id.tvw_toolbar_title);


        tvw_toolbar_title.setText(title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);

        return activity.getSupportActionBar();
    }




    public static void showMessage(String message) {
        toast.setText(message);
        toast.show();
    }

    public static void hideMessage() {
        toast.cancel();
    }

    /**
     * Null or empty input returns false before the pattern is ever matched.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


}
