/*
 * Sends the user's answers about an item's condition to the server and lists the result. onCreate
 * reads three priority id lists and three matching name lists from the BUNDLE extra, along with
 * optional item_quality and return_value strings that default to "0". productValidationResponse
 * then builds a ProductValidationRequest with the stored user and item ids and posts it. On
 * success with data, the reply and all six lists go to a ProductValidationAdapter; otherwise only
 * the server message is shown.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Adapter.ProductValidationAdapter;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ProductValidationRequest;
import com.belnotro.easysell.JSONResponse.ProductValidationResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OverallConditionsActivity extends AppCompatActivity {
    /**
     * These empty lists are replaced in onCreate by whatever the bundle holds, which is null for a
     * missing key.
     */
    List<Integer> priority_0 = new ArrayList<>();
    List<Integer> priority_1 = new ArrayList<>();
    List<Integer> priority_2 = new ArrayList<>();
    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    LinearLayoutManager linearLayoutManager;
    Call<ProductValidationResponse> call;
    ProductValidationAdapter productValidationAdapter;
    /**
     * The name lists pair with the id lists by suffix 0, 1 and 2. They go only to the adapter and
     * are not sent to the server.
     */
    List<String> priority_1_name = new ArrayList<>();
    List<String> priority_2_name = new ArrayList<>();
    List<String> priority_0_name = new ArrayList<>();
    String return_value;
    String item_quality;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_overall_condition);
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewLeads.setLayoutManager(linearLayoutManager);
        recyclerViewLeads.setHasFixedSize(true);
        // The lists arrive inside a Bundle stored under BUNDLE, not as top-level extras, so the
        // sender must wrap them the same way.
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        // The casts are needed because the lists were stored as Serializable. The key ARRAYLIST,
        // with no digit, holds the priority 0 ids.
        priority_0 = (ArrayList<Integer>) args.getSerializable("ARRAYLIST");
        priority_1 = (ArrayList<Integer>) args.getSerializable("ARRAYLIST1");
        priority_2 = (ArrayList<Integer>) args.getSerializable("ARRAYLIST2");
        priority_1_name = (ArrayList<String>) args.getSerializable("ARRAYLIST1NAME");
        priority_2_name = (ArrayList<String>) args.getSerializable("ARRAYLIST2NAME");
        priority_0_name = (ArrayList<String>) args.getSerializable("ARRAYLIST0NAME");
        Intent it = getIntent();
        // hasExtra is checked first so that a missing quality is sent as "0" rather than null.
        if (it.hasExtra("item_quality")) {
            item_quality = getIntent().getExtras().getString("item_quality");
        } else {
            item_quality = "0";
        }
        if (it.hasExtra("return_value")) {
            return_value = getIntent().getExtras().getString("return_value");
        } else {
            return_value = "0";
        }
        productValidationResponse();
    }

    private void productValidationResponse() {
        try {
            final ProductValidationRequest request = new ProductValidationRequest();
            // The customer and item ids come from preferences (user_id, item_id), not from this
            // screen's intent.
            request.setCustomer_id(Pref.getString("user_id"));
            request.setItem_id(Pref.getString("item_id"));
            request.setItem_quality(item_quality);
            request.setReturn_value(return_value);
            // The yes/no answer of BinaryQuestionSecActivity, when it sent one.
            if (getIntent().hasExtra("result_value")) {
                request.setResult_value(getIntent().getExtras().getString("result_value"));
            }
            // The three id lists are grouped in a nested Priority object, so Gson writes them as a
            // single priority object inside the request.
            ProductValidationRequest.Priority priority = new ProductValidationRequest.Priority();
            priority.setPriority_0(priority_0);
            priority.setPriority_1(priority_1);
            priority.setPriority_2(priority_2);
            request.setPriority(priority);
            Log.e("json_request", new Gson().toJson(request));
            call = AppController.getClient().productValidationResponse(request);
            call.enqueue(new MyCallback<ProductValidationResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ProductValidationResponse> call, Response<ProductValidationResponse> response) {
                    ProductValidationResponse productValidationResponse = response.body();
                    Log.e("json_response", new Gson().toJson(productValidationResponse));
                    // Building the list needs both success and non-null data; if either is
                    // missing, the else branch shows only the message.
                    if (productValidationResponse.getSuccess() && productValidationResponse.getData() != null) {
                        // The server message is shown on success too, just before the list
                        // appears.
                        Utils.showMessage(productValidationResponse.getMessage());
                        productValidationAdapter = new ProductValidationAdapter(OverallConditionsActivity.this, productValidationResponse.getData(), priority_0, priority_1, priority_2, priority_0_name, priority_1_name, priority_2_name);
                        recyclerViewLeads.setAdapter(productValidationAdapter);
                    } else {
                        Utils.showMessage(productValidationResponse.getMessage());
                    }


                }

                // A failure changes nothing here, and the list stays empty.
                @Override
                public void onFailed(Call<ProductValidationResponse> call, Throwable throwable) {

                }
            });
        } catch (Exception e) {

        }
    }
}
