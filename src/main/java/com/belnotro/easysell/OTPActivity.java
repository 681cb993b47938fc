/*
 * Collects a one-time code and checks it with the server. The Verify button runs submitForm, which
 * validates the field locally and, if it is not blank, posts an OTPRequest with the stored
 * user_id. On a successful reply the screen opens ResetPasswordActivity and finishes itself;
 * otherwise it shows the server's message. A text watcher re-runs the same validation on each
 * edit, so the error under the field appears or clears as the user types.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.belnotro.easysell.JSONRequest.OTPRequest;
import com.belnotro.easysell.JSONResponse.BasicResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class OTPActivity extends AppCompatActivity {
    @BindView(R.id.tvwInputOtp)
    TextInputLayout tvwInputOtp;
    @BindView(R.id.edtOtp)
    EditText edtOtp;
    @BindView(R.id.btnVerify)
    AppCompatButton btnVerify;
    /**
     * Holds the last enqueued verify request; each submit replaces it.
     */
    Call<BasicResponse> call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        // The watcher is given the field itself so that afterTextChanged can switch on its id.
        edtOtp.addTextChangedListener(new MyTextWatcher(edtOtp));
    }

    @OnClick(R.id.btnVerify)
    public void onViewClicked() {
        submitForm();
    }

    private void submitForm() {
        // Stops before any network call when the field is blank; validateOTP has already set the
        // error and moved focus.
        if (!validateOTP()) {
            return;
        }
        // Sends the raw, untrimmed text, so any spaces around the code reach the server.
        otpValidResponse(edtOtp.getText().toString());
    }

    private void otpValidResponse(String otp) {
        try {
            // user_id is read from preferences at send time, not when the screen opened.
            OTPRequest request = new OTPRequest(Pref.getString("user_id"), otp);
            call = AppController.getClient().otpValidResponse(request);
            call.enqueue(new MyCallback<BasicResponse>(this, 0) {
                @Override
                public void onSuccess(Call<BasicResponse> call, Response<BasicResponse> response) {
                    BasicResponse otpResponse = response.body();
                    Log.e("json_response", new Gson().toJson(otpResponse));
                    if (otpResponse.getSuccess()) {
                        startActivity(new Intent(OTPActivity.this, ResetPasswordActivity.class));
                        // finish removes this screen, so pressing back from the reset screen does
                        // not return to code entry.
                        finish();
                    } else {
                        Utils.showMessage(otpResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<BasicResponse> call, Throwable throwable) {

                }
            });
        } catch (Exception e) {

        }
    }

    private boolean validateOTP() {
        // trim makes input of only spaces count as empty. For example "  " fails, while " 1 "
        // passes and is sent with its spaces.
        if (edtOtp.getText().toString().trim().isEmpty()) {
            tvwInputOtp.setError("Enter the OTP");
            requestFocus(edtOtp);
            return false;
        } else {
            // Turning error display off hides the earlier error text and the space it took under
            // the field.
            tvwInputOtp.setErrorEnabled(false);
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            // Only the edtOtp id triggers validation; a view with any other id does nothing.
            switch (view.getId()) {
                case R.id.edtOtp:
                    validateOTP();
                    break;
            }
        }
    }
}
