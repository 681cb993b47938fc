/*
 * Signs a customer in and opens the category list. onCreate checks Pref for a saved session first
 * and, if there is one, skips the form. Otherwise each field re-runs its own check as it is typed
 * in, and the login button runs both checks before sending a LoginRequest. A successful answer
 * puts the customer's id and name into Pref, sets the session flag and finishes this screen, while
 * a failed answer shows the server message and leaves the form as it is.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.LoginRequest;
import com.belnotro.easysell.JSONResponse.LoginResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sign-in screen and launcher. With a saved session it goes straight on to the categories.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Holds the latest request; each submit replaces it.
     */
    Call<LoginResponse> call;

    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.tvwInputEmail)
    TextInputLayout tvwInputEmail;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.tvwInputPassword)
    TextInputLayout tvwInputPassword;
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    @BindView(R.id.tvwForgotPassword)
    TextView tvwForgotPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a signed-in user never sees the form; the return also
        // skips ButterKnife.bind and the watchers on an activity that is already finishing.
        if (Pref.isLoginSession()) {
            startActivity(new Intent(this, CategoryListActivity.class));
            // Finishing removes sign-in from the back stack, so back from the category list leaves
            // the app instead of showing the form.
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Attached after bind, because the fields are null until then.
        edtEmail.addTextChangedListener(new MyTextWatcher(edtEmail));
        edtPassword.addTextChangedListener(new MyTextWatcher(edtPassword));
    }

    /**
     * A single handler serves both views and is dispatched on the clicked view's id.
     */
    @OnClick({R.id.btnLogin, R.id.tvwForgotPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                submitForm();
                break;
            case R.id.tvwForgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    private void submitForm() {
        // The e-mail is checked first, and on failure the password is not checked, so only one
        // error shows at a time and focus goes to the e-mail field.
        if (!validateEmail()) {
            return;
        }
        if (!validatePassword()) {
            return;
        }
        // The e-mail is trimmed but the password is not, so " abc" is sent with its leading space,
        // while a password of only spaces has already failed validatePassword.
        loginResponse(edtEmail.getText().toString().trim(), edtPassword.getText().toString());
    }

    private void loginResponse(String email, String password) {
        try {
            LoginRequest loginRequest = new LoginRequest(email, password);
            call = AppController.getClient().loginResponse(loginRequest);
            call.enqueue(new MyCallback<LoginResponse>(this, 0) {
                @Override
                public void onSuccess(Call<LoginResponse> call, Response<LoginResponse> response) {
                    LoginResponse loginResponse = response.body();
                    Log.e("json_response", new Gson().toJson(loginResponse));

                    // Guards get(0), because data may be missing or empty even when success is
                    // true.
                    if (loginResponse.getSuccess() && loginResponse.getData() != null && !loginResponse.getData().isEmpty()) {
                        // Read back by the other screens under these keys.
                        Pref.save("user_id", "" + loginResponse.getData().get(0).getCustomer_id());
                        // The "" + prefix turns a null name into the text "null" instead of
                        // storing null.
                        Pref.save("user_name", "" + loginResponse.getData().get(0).getCustomer_name());
                        // Set only after both keys are saved, so on the next launch onCreate finds
                        // them already in place.
                        Pref.setLoginSession(true);
                        startActivity(new Intent(LoginActivity.this, CategoryListActivity.class));
                        // Finished here, as in onCreate, so back from the category list does not
                        // return to the form.
                        finish();
                    } else {
                        Utils.showMessage(loginResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<LoginResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * On failure it sets the error and moves focus to the e-mail field. A valid address calls
     * setErrorEnabled(false), which clears the error and also removes the space kept for it.
     */
    private boolean validateEmail() {
        if (!Utils.isValidEmail(edtEmail.getText().toString().trim())) {
            tvwInputEmail.setError("Enter the valid email address");
            requestFocus(edtEmail);
            return false;
        } else {
            tvwInputEmail.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Trims before the test, so a password of only spaces counts as empty.
     */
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

    private void requestFocus(View view) {
        // Forces the soft keyboard open only when focus actually moved to the field.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * One watcher class serves both fields, and the view it was built with decides which check
     * afterTextChanged runs, so each edit re-validates only its own field.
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
         * Runs after every edit, so an error appears as soon as the field turns invalid, for
         * example while an address is still half typed.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.edtEmail:
                    validateEmail();
                    break;
                case R.id.edtPassword:
                    validatePassword();
                    break;
            }
        }
    }
}
