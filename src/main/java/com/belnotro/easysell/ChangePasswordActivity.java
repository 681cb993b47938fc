/*
 * Lets the signed-in user change their password through a three-field form. Each field has a text
 * watcher that re-runs only that field's check on every edit, showing or clearing the error under
 * it. Pressing the change button runs the three checks in order and stops at the first failure.
 * Only after all three pass does it send the old and new passwords with the user_id stored in
 * Pref. The asynchronous reply closes the screen on success or shows the server's message
 * otherwise.
 */
package com.belnotro.easysell;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ChangePasswordRequest;
import com.belnotro.easysell.JSONResponse.BasicResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends DrawerActivity {
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.edtOldPassword)
    EditText edtOldPassword;
    @BindView(R.id.tvwInputOldPassword)
    TextInputLayout tvwInputOldPassword;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.tvwInputPassword)
    TextInputLayout tvwInputPassword;
    @BindView(R.id.edtConfirmPassword)
    EditText edtConfirmPassword;
    @BindView(R.id.tvwInputConfirmPassword)
    TextInputLayout tvwInputConfirmPassword;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btnChange)
    AppCompatButton btnChange;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgFacebook)
    ImageView imgFacebook;
    @BindView(R.id.imgGooglePlus)
    ImageView imgGooglePlus;
    @BindView(R.id.imgTwitter)
    ImageView imgTwitter;
    @BindView(R.id.imgLinkedIn)
    ImageView imgLinkedIn;
    Toolbar toolbar;
    ActionBar actionBar;
    Call<BasicResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must come before the watchers are attached, because it fills the edit text
        // fields they use.
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        actionBar = Utils.getActionBar(ChangePasswordActivity.this, R.id.toolbar, "Change Password");

        // Each watcher is tied to its own field, so afterTextChanged can pick the matching check
        // by view id.
        edtOldPassword.addTextChangedListener(new MyTextWatcher(edtOldPassword));
        edtPassword.addTextChangedListener(new MyTextWatcher(edtPassword));
        edtConfirmPassword.addTextChangedListener(new MyTextWatcher(edtConfirmPassword));

    }

    /**
     * ButterKnife wires this method to btnChange's click.
     */
    @OnClick(R.id.btnChange)
    public void onViewClicked() {
        submitForm();
    }

    private void submitForm() {

        // Checks run in form order and stop at the first failure, so each press focuses and flags
        // at most one field.
        if (!validateOldPassword()) {
            return;
        }

        if (!validatePassword()) {
            return;
        }

        if (!validateConfirmPassword()) {
            return;
        }

        // Validation trims the text, and the new password is sent as it was confirmed, trimmed. The
        // old password is sent untrimmed.
        changePasswordResponse(edtOldPassword.getText().toString(),edtPassword.getText().toString().trim());
    }

    /**
     * Each press that passes validation enqueues a new call and replaces the call field with it.
     */
    private void changePasswordResponse(String oldPassword,String newPassword) {

        try {

            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(Pref.getString("user_id"),oldPassword,newPassword);

            call = AppController.getClient().changePasswordResponse(changePasswordRequest);
            call.enqueue(new MyCallback<BasicResponse>(ChangePasswordActivity.this, 0) {
                @Override
                public void onSuccess(Call<BasicResponse> call, Response<BasicResponse> response) {
                    BasicResponse basicResponse = response.body();
                    Log.e("json_response", new Gson().toJson(basicResponse));

                    if (basicResponse.getSuccess()) {
                        // Success closes this screen, and nothing is saved locally.
                        finish();
                    } else {

                        Utils.showMessage(basicResponse.getMessage());
                    }

                }

                // A transport failure leaves the form open and shows no message.
                @Override
                public void onFailed(Call<BasicResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Whitespace-only input counts as empty. On success setErrorEnabled(false) hides the error
     * line entirely, not just its text.
     */
    private boolean validateOldPassword() {
        if (edtOldPassword.getText().toString().trim().isEmpty()) {
            tvwInputOldPassword.setError("Enter the password");
            requestFocus(edtOldPassword);
            return false;
        } else {
            tvwInputOldPassword.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validatePassword() {
        if (edtPassword.getText().toString().trim().isEmpty()) {
            tvwInputPassword.setError("Enter the password");
            requestFocus(edtPassword);
            return false;
        } else {
            tvwInputPassword.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Runs two checks that share one error line: emptiness first, then equality with the new
     * password. An empty confirm field therefore never reaches the mismatch check.
     */
    private boolean validateConfirmPassword() {
        if (edtConfirmPassword.getText().toString().trim().isEmpty()) {
            tvwInputConfirmPassword.setError("Enter the confirm password");
            requestFocus(edtConfirmPassword);
            return false;
        } else {
            tvwInputConfirmPassword.setErrorEnabled(false);

        }

        // Both sides are trimmed before comparing. For example, "abc " against "abc" passes, while
        // "abc" against "abd" shows "Password Mismatch".
        if(!edtConfirmPassword.getText().toString().trim().equals(edtPassword.getText().toString().trim()))
        {
            tvwInputConfirmPassword.setError("Password Mismatch");
            requestFocus(edtConfirmPassword);
            return false;
        }
        else
        {
            tvwInputConfirmPassword.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Only when the view actually takes focus does the window's soft input mode switch to always
     * showing the keyboard, and that mode stays in force for later focus changes.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Re-validates only the field it watches. Editing the new-password field does not re-run the
     * confirm check, so a mismatch error stays until the confirm field is edited or the form is
     * submitted.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * A view whose id matches none of the cases triggers no check.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edtOldPassword:
                    validateOldPassword();
                    break;
                case R.id.edtPassword:
                    validatePassword();
                    break;

                case R.id.edtConfirmPassword:
                    validateConfirmPassword();
                    break;

            }
        }
    }
}
