/*
 * Takes a new password twice, checks the fields as the user types and again on the Reset tap, and
 * sends the password with the stored user id only when both checks pass. Errors show on the
 * TextInputLayout around each field, and the failing field takes focus. A server answer with its
 * success flag set opens login and closes this screen; otherwise the server's message is shown.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ResetPasswordRequest;
import com.belnotro.easysell.JSONResponse.BasicResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Last step of forgot password: a new password for the customer saved under "user_id", then sign
 * in again.
 */
public class ResetPasswordActivity extends AppCompatActivity {
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.tvwInputPassword)
    TextInputLayout tvwInputPassword;
    @BindView(R.id.edtConfirmPassword)
    EditText edtConfirmPassword;
    @BindView(R.id.tvwInputConfirmPassword)
    TextInputLayout tvwInputConfirmPassword;
    @BindView(R.id.btnReset)
    AppCompatButton btnReset;
    Call<BasicResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding must come after setContentView because the views are looked up in the window;
        // the watchers below need the bound fields.
        ButterKnife.bind(this);
        edtPassword.addTextChangedListener(new MyTextWatcher(edtPassword));
        edtConfirmPassword.addTextChangedListener(new MyTextWatcher(edtConfirmPassword));
    }

    @OnClick(R.id.btnReset)
    public void onViewClicked() {
        // The confirm field is checked only if the password passes, so one tap newly flags at most
        // one field; for example, with both fields empty only 'Enter the password' is set.
        if (!validatePassword()) {
            return;
        }
        if (!validateConfirmPassword()) {
            return;
        }
        // The text is sent as typed, spaces included, although validation compared the trimmed
        // values.
        resetPasswordResponse(edtPassword.getText().toString());
    }

    private void resetPasswordResponse(String password) {
        try {
            ResetPasswordRequest request = new ResetPasswordRequest(Pref.getString("user_id"), password);
            call = AppController.getClient().resetPasswordResponse(request);
            // MyCallback passes only 2xx answers to onSuccess and sends error statuses and failed
            // calls to onFailed; Retrofit runs these callbacks later, on the main thread.
            call.enqueue(new MyCallback<BasicResponse>(this, 0) {
                @Override
                public void onSuccess(Call<BasicResponse> call, Response<BasicResponse> response) {
                    BasicResponse basicResponse = response.body();
                    Log.e("json_response", new Gson().toJson(basicResponse));
                    // A 2xx answer can still refuse the reset, so the success flag in the body
                    // decides whether to move on or to show the message.
                    if (basicResponse.getSuccess()) {
                        startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
                        // Finishing removes this form from the back stack, so Back from login does
                        // not return to it.
                        finish();
                    } else {
                        Utils.showMessage(basicResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<BasicResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    private boolean validatePassword() {
        // Because of trim, input made only of spaces counts as empty.
        if (edtPassword.getText().toString().trim().isEmpty()) {
            tvwInputPassword.setError("Enter the password");
            requestFocus(edtPassword);
            return false;
        } else {
            tvwInputPassword.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateConfirmPassword() {
        if (edtConfirmPassword.getText().toString().trim().isEmpty()) {
            tvwInputConfirmPassword.setError("Enter the confirm password");
            requestFocus(edtConfirmPassword);
            return false;
        } else if (!edtConfirmPassword.getText().toString().trim().equals(edtPassword.getText().toString().trim())) {
            tvwInputConfirmPassword.setError("Password Mismatch");
            requestFocus(edtConfirmPassword);
            return false;
        } else {
            tvwInputConfirmPassword.setErrorEnabled(false);
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only if the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Reruns one field's check after every edit and picks the check by the watched view's id; one
     * instance is attached to each field.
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

        public void afterTextChanged(Editable editable) {
            // Editing the password does not recheck the confirm field, so a mismatch error stays
            // until the confirm field is edited or Reset runs that check again.
            switch (view.getId()) {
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
