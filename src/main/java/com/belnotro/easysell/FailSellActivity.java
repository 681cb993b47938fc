/*
 * Shows the name of a defect list loaded from the server and has a button that opens the category
 * list. onCreate binds views and reads "defect_list_id" from the launching intent. When the id is
 * present, getItemDefectsResponse sends an ItemDefectsRequest, and its success callback writes the
 * first returned entry's name into tvwResponse.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.JSONRequest.ItemDefectsRequest;
import com.belnotro.easysell.JSONResponse.ItemDefectsResponse;
import com.belnotro.easysell.Rest.MyCallback;

import retrofit2.Call;
import retrofit2.Response;

public class FailSellActivity extends AppCompatActivity {

    String defect_list_id;

    /**
     * Holds the most recent request so it stays reachable from the activity.
     */
    Call<ItemDefectsResponse> call;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.btnChoose)
    AppCompatButton btnChoose;
    @BindView(R.id.tvwResponse)
    TextView tvwResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_fail_sell);
        ButterKnife.bind(this);
        // The launching intent must carry extras; with none, getExtras() returns null and this
        // line throws. A missing id only skips the request.
        if (getIntent().getExtras().getString("defect_list_id") != null) {
            defect_list_id = getIntent().getExtras().getString("defect_list_id");
            getItemDefectsResponse();

        }
    }

    private void getItemDefectsResponse() {
        try {
            ItemDefectsRequest itemDefectsRequest = new ItemDefectsRequest(defect_list_id, 3);

            Log.e("json_request", new Gson().toJson(itemDefectsRequest));
            call = AppController.getClient().itemDefectsResponse(itemDefectsRequest);
            call.enqueue(new MyCallback<ItemDefectsResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ItemDefectsResponse> call, Response<ItemDefectsResponse> response) {
                    ItemDefectsResponse itemDefectsResponse = response.body();
                    Log.e("json_requestProduct", "" + itemDefectsResponse.getData());
                    // The text changes only on a success flag with a non-empty list. For two
                    // entries, the first one's name is shown; otherwise the layout's text stays.
                    if (itemDefectsResponse.getSuccess() && (itemDefectsResponse.getData()!=null)
                            && !itemDefectsResponse.getData().isEmpty()) {
                        tvwResponse.setText(itemDefectsResponse.getData().get(0).getDefect_list_name());
                    }


                }

                @Override
                public void onFailed(Call<ItemDefectsResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }



    /**
     * Opens the category list without finishing, so back returns here.
     */
    @OnClick(R.id.btnChoose)
    public void onViewClicked() {
        startActivity(new Intent(this, CategoryListActivity.class));
    }
}
