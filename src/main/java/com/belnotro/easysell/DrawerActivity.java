/*
 * Base activity for screens that share a toolbar and a navigation drawer. A subclass sets a layout
 * with the toolbar, drawer_layout, ico_register_back, tvwUsername and lnr_nav_* views in onCreate,
 * and onPostCreate then looks these up and wires them. The toolbar icon toggles the drawer. Each
 * drawer row goes through onClick, which closes the drawer and then opens a screen, opens the
 * store page or logs out. The username label is reloaded from Pref "user_name" at setup, on every
 * resume and each time the drawer opens.
 */
package com.belnotro.easysell;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnotro.easysell.Helper.Pref;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only ico_nav_drawer is assigned here; it holds the ico_register_back view that toggles the
     * drawer.
     */
    private ImageView ico_nav_drawer, ico_nav_notify, ico_nav_drawer1;
    private DrawerLayout mDrawerLayout;
    TextView mobile, username;
    Toolbar toolbar;
    CircleImageView imgProfile1;
    private View
            lnr_nav_myprofile,
            lnr_nav_help,
            lnr_nav_about,
            lnr_nav_sendfeedback,
            lnr_nav_logout, lnr_nav_rateus,
            lnr_nav_change_password;
    private View drAgentService,  drAgentInsurance;
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Runs after the subclass's onCreate, so its setContentView has happened and these lookups can
     * succeed; a layout missing any of these ids makes the calls below throw NullPointerException.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above makes getSupportActionBar non-null; the up arrow is
        // hidden because the drawer icon handles navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        ico_nav_drawer = findViewById(R.id.ico_register_back);
        username = findViewById(R.id.tvwUsername);
        // The empty-string prefix turns the value into text; a null result would show as the word
        // null.
        username.setText("" + Pref.getString("user_name"));

        ico_nav_drawer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                drawer();
            }
        });

        // NavigationView Item onClickListners
        lnr_nav_myprofile = findViewById(R.id.lnr_nav_myprofile);
        lnr_nav_help = findViewById(R.id.lnr_nav_help);
        lnr_nav_about = findViewById(R.id.lnr_nav_about);
        lnr_nav_sendfeedback = findViewById(R.id.lnr_nav_sendfeedback);
        lnr_nav_logout = findViewById(R.id.lnr_nav_logout);
        lnr_nav_rateus = findViewById(R.id.lnr_nav_rateus);
        lnr_nav_change_password = findViewById(R.id.lnr_nav_change_password);

        // All rows share this activity as listener and are told apart by view id in onClick.
        lnr_nav_myprofile.setOnClickListener(this);
        lnr_nav_help.setOnClickListener(this);
        lnr_nav_about.setOnClickListener(this);
        lnr_nav_sendfeedback.setOnClickListener(this);
        lnr_nav_logout.setOnClickListener(this);
        lnr_nav_rateus.setOnClickListener(this);
        lnr_nav_change_password.setOnClickListener(this);
        super.onPostCreate(savedInstanceState);


        if (toolbar != null) {
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


    }

    /**
     * Toggles the start-side drawer, reloading the username only when opening so the drawer header
     * shows the current name.
     */
    private void drawer() {
        Log.d("sdfdsfdsf", "SDfsdf");
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);

            username.setText("" + Pref.getString("user_name"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume also covers returning from a screen opened from the drawer, so a name saved there
        // shows here.
        username.setText("" + Pref.getString("user_name"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks every menu item as handled, so the framework's default handling
        // never runs.
        item.getItemId();

        return true;
    }


    /**
     * Every branch closes the drawers before acting, so the drawer is shut when the user comes
     * back. The screen branches pass the extra "mylist" = "1" to the started activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnr_nav_myprofile:
                mDrawerLayout.closeDrawers();
                Intent profileIntent = new Intent(this, ProfileActivity.class);
                profileIntent.putExtra("mylist", "1");
                startActivity(profileIntent);

                break;
            case R.id.lnr_nav_help:
                mDrawerLayout.closeDrawers();
                Intent helpIntent = new Intent(this, HelpActivity.class);
                helpIntent.putExtra("mylist", "1");
                startActivity(helpIntent);

                break;
            case R.id.lnr_nav_about:
                mDrawerLayout.closeDrawers();
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                aboutIntent.putExtra("mylist", "1");
                startActivity(aboutIntent);

                break;
            case R.id.lnr_nav_sendfeedback:
                mDrawerLayout.closeDrawers();
                Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
                feedbackIntent.putExtra("mylist", "1");
                startActivity(feedbackIntent);

                break;

            case R.id.lnr_nav_change_password:
                mDrawerLayout.closeDrawers();
                Intent changePasswordIntent = new Intent(this, ChangePasswordActivity.class);
                changePasswordIntent.putExtra("mylist", "1");
                startActivity(changePasswordIntent);

                break;
            case R.id.lnr_nav_rateus:
                mDrawerLayout.closeDrawers();
                launchMarket();

                break;
            case R.id.lnr_nav_logout:
                mDrawerLayout.closeDrawers();
                // Clears the session flag first, then opens the login screen in a new task, which
                // removes this activity and the others below it from the back stack.
                Pref.setLoginSession(false);
                startActivity(new Intent(getApplicationContext(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();

                break;

        }
    }


    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
