/*
 * A drawer screen where the user types feedback and submits it to the server. Because it extends
 * DrawerActivity, the drawer and toolbar are wired in onPostCreate, after this onCreate has set
 * the layout. onViewClicked rejects blank text and otherwise calls feedbackResponse with the
 * trimmed text. On a success flag the server's message is shown and the screen closes; otherwise
 * only the message is shown.
 */
package com.belnotro.easysell;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.JSONRequest.FeedbackRequest;
import com.belnotro.easysell.JSONResponse.FeedbackResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends DrawerActivity {


    ActionBar actionBar;
    /**
     * Hides DrawerActivity's package-private toolbar field of the same name; both end up holding
     * the same toolbar view.
     */
    Toolbar toolbar;

    Call<FeedbackResponse> call;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.edtFeedback)
    EditText edtFeedback;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        // The layout must contain R.id.toolbar; "Feedback" is the title passed for it.
        actionBar = Utils.getActionBar(this, R.id.toolbar, "Feedback");
    }


    private void feedbackResponse(String feedback) {
        try {
            FeedbackRequest feedbackRequest = new FeedbackRequest(feedback);

            Log.e("json_request", new Gson().toJson(feedbackRequest));
            call = AppController.getClient().feedbackResponse(feedbackRequest);
            call.enqueue(new MyCallback<FeedbackResponse>(this, 0) {
                @Override
                public void onSuccess(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                    FeedbackResponse feedbackResponse = response.body();
                    Log.e("json_response", new Gson().toJson(feedbackResponse));

                    // Finishing only on success keeps the typed text on screen after a rejection
                    // so the user can retry.
                    if (feedbackResponse.getSuccess()) {
                        Utils.showMessage(feedbackResponse.getMessage());
                        finish();
                    } else {
                        Utils.showMessage(feedbackResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<FeedbackResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {

        // Trimming first means input like "   " counts as empty and is not sent.
        if (edtFeedback.getText().toString().trim().length() == 0) {
            Utils.showMessage("Enter Feedback");
        } else {
            feedbackResponse(edtFeedback.getText().toString().trim());

        }
    }
}
