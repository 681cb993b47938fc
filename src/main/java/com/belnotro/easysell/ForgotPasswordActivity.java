/*
 * Collects an email address, checks it while it is typed and again on submit, and then asks the
 * server to start a password reset. forgotPasswordResponse sends the trimmed address. On success
 * with data, it saves the first entry's customer id as "user_id" in Pref, opens OTPActivity and
 * finishes; otherwise it shows the server message. MyTextWatcher calls validateEmail after each
 * edit, so the error under the field appears and clears as the user types.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ForgotPasswordRequest;
import com.belnotro.easysell.JSONResponse.ResetPasswordResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {

    Call<ResetPasswordResponse> call;

    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.tvwInputEmail)
    TextInputLayout tvwInputEmail;
    @BindView(R.id.btnVerify)
    AppCompatButton btnVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // The watcher gets the field itself so afterTextChanged can pick the check by view id.
        edtEmail.addTextChangedListener(new MyTextWatcher(edtEmail));
    }

    @OnClick(R.id.btnVerify)
    public void onViewClicked() {

        submitForm();
    }

    /**
     * Nothing is sent unless validateEmail passes, and that also sets or clears the field's error.
     */
    private void submitForm() {
        if (!validateEmail()) {
            return;
        }
        forgotPasswordResponse(edtEmail.getText().toString().trim());
    }

    private void forgotPasswordResponse(String email) {
        try {
            ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest(email);

            Log.e("json_request", new Gson().toJson(forgotPasswordRequest));
            call = AppController.getClient().forgotPasswordResponse(forgotPasswordRequest);
            call.enqueue(new MyCallback<ResetPasswordResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                    ResetPasswordResponse forgotPasswordResponse = response.body();
                    Log.e("json_response", new Gson().toJson(forgotPasswordResponse));

                    // Moving on needs a success flag and at least one data entry; a success with
                    // an empty list shows the message instead.
                    if (forgotPasswordResponse.getSuccess() && forgotPasswordResponse.getData() != null && !forgotPasswordResponse.getData().isEmpty()) {
                        // The string prefix stores the id as text whatever its type; later screens
                        // read it back as "user_id".
                        Pref.save("user_id", ""+forgotPasswordResponse.getData().get(0).getCustomer_id());
                        startActivity(new Intent(ForgotPasswordActivity.this, OTPActivity.class));
                        // Finishing removes this screen, so back from OTPActivity does not return
                        // to the email form.
                        finish();
                    } else {
                        Utils.showMessage(forgotPasswordResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResetPasswordResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    //Text watcher class
    private class MyTextWatcher implements TextWatcher {

        /**
         * Used only for its id, which decides in afterTextChanged which check to run.
         */
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * Runs after every change, so each keystroke re-validates and can show the error and focus
         * the field.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edtEmail:

                    validateEmail();

                    break;

            }
        }
    }

    //Validates the email.
    private boolean validateEmail() {
        // Trimmed so surrounding spaces neither fail the pattern nor count as content.
        String email = edtEmail.getText().toString().trim();

        if (email.isEmpty()) {
            tvwInputEmail.setError("Enter the valid email address");
            requestFocus(edtEmail);
            return false;
        } else {
            // Turns off a previous error before the pattern check; setError below turns the error
            // back on if the check fails.
            tvwInputEmail.setErrorEnabled(false);
            if (!isValidEmail(email)) {
                tvwInputEmail.setError("Enter the valid email address");
                requestFocus(edtEmail);
                return false;
            } else {
                tvwInputEmail.setErrorEnabled(false);
            }
        }
        return true;
    }

    //For checking the email
    private static boolean isValidEmail(String value) {
        // TextUtils.isEmpty also returns true for null, and the email pattern must match the whole
        // string, not only part of it.
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    //requests the softwindow focus.
    private void requestFocus(View view) {
        // The keyboard is forced visible only if the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
