/*
 * Sends the answers collected so far, grouped as three priority lists, to the server for product
 * validation. It then shows either another yes/no question or a final result. onCreate reads the
 * id and name lists from the "BUNDLE" extra and the item_quality, return_value and optional
 * result_value extras, then builds one request that also carries user_id and item_id from Pref. A
 * reply with an item hint shows the hint, quality, return value and button labels; otherwise the
 * merged names fill a RecyclerView and a content/price line is shown. Either button starts
 * OverallConditionsActivity with the same bundle keys, plus result_value "1" or "0".
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Adapter.BinaryQuestionSecListAdapter;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ProductValidationRequest;
import com.belnotro.easysell.JSONResponse.ProductValidationResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BinaryQuestionSecActivity extends DrawerActivity {
    ActionBar actionBar;
    Toolbar toolbar;
    LinearLayoutManager linearLayoutManager;
    Call<ProductValidationResponse> call;
    /**
     * Created when the field is initialised, so onCreate can set result_value on it before
     * productValidationResponse fills in the other fields.
     */
    ProductValidationRequest productValidationRequest = new ProductValidationRequest();

    /**
     * item_quality and return_value default to "0" when their extras are missing; result_value
     * stays null unless the intent supplies it.
     */
    String item_quality, return_value, result_value;

    BinaryQuestionSecListAdapter binaryQuestionSecListAdapter;

    /**
     * onCreate replaces these initial lists with whatever the bundle holds under each key; a key
     * that is absent from the bundle leaves the field null.
     */
    List<Integer> priority_0 = new ArrayList<>();
    List<Integer> priority_1 = new ArrayList<>();
    List<Integer> priority_2 = new ArrayList<>();

    List<String> priority_1_name = new ArrayList<>();
    List<String> priority_2_name = new ArrayList<>();
    List<String> priority_0_name = new ArrayList<>();
    /**
     * A flat list of every name, filled in the order priority 0, 1, 2 only in the branch without a
     * hint, and shown by the adapter.
     */
    List<String> priority_list = new ArrayList<>();

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    @BindView(R.id.tvwItemName)
    TextView tvwItemName;
    @BindView(R.id.btnPositive)
    AppCompatButton btnPositive;
    @BindView(R.id.btnNegative)
    AppCompatButton btnNegative;
    @BindView(R.id.tvwItemQuality)
    TextView tvwItemQuality;
    @BindView(R.id.tvwItemQualityID)
    TextView tvwItemQualityID;
    @BindView(R.id.tvwReturnValue)
    TextView tvwReturnValue;
    @BindView(R.id.cardDefects)
    CardView cardDefects;
    @BindView(R.id.tvwItemHint)
    TextView tvwItemHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary_question_sec);
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        actionBar = Utils.getActionBar(this, R.id.toolbar, "Overall Conditions");

        // The keys match those written by BinaryQuestionActivity and by this screen's click
        // handler: "ARRAYLIST", "ARRAYLIST1" and "ARRAYLIST2" for ids, and "ARRAYLIST0NAME",
        // "ARRAYLIST1NAME" and "ARRAYLIST2NAME" for names.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");

        priority_0 = (ArrayList<Integer>) bundle.getSerializable("ARRAYLIST");
        priority_1 = (ArrayList<Integer>) bundle.getSerializable("ARRAYLIST1");
        priority_2 = (ArrayList<Integer>) bundle.getSerializable("ARRAYLIST2");

        priority_0_name = (ArrayList<String>) bundle.getSerializable("ARRAYLIST0NAME");
        priority_1_name = (ArrayList<String>) bundle.getSerializable("ARRAYLIST1NAME");
        priority_2_name = (ArrayList<String>) bundle.getSerializable("ARRAYLIST2NAME");

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewLeads.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        recyclerViewLeads.setHasFixedSize(true);

        Intent intent = getIntent();
        if (intent.hasExtra("item_quality")) {
            item_quality = intent.getExtras().getString("item_quality");
        } else {
            item_quality = "0";
        }

        if (intent.hasExtra("return_value")) {
            return_value = intent.getExtras().getString("return_value");
        } else {
            return_value = "0";
        }

        // result_value is set on the request only when the extra is present; otherwise the request
        // keeps its own default for that field.
        if (intent.hasExtra("result_value")) {
            result_value = intent.getExtras().getString("result_value");
            productValidationRequest.setResult_value(result_value);
        }

        // Called last, so the extras and lists read above are in place when the request is built.
        productValidationResponse();
    }

    private void productValidationResponse() {

        try {
            // user_id and item_id come from Pref; BinaryQuestionActivity saved item_id there.
            productValidationRequest.setCustomer_id(Pref.getString("user_id"));
            productValidationRequest.setItem_id(Pref.getString("item_id"));
            productValidationRequest.setItem_quality(item_quality);
            productValidationRequest.setReturn_value(return_value);

            // Groups the three id lists into one nested object. For example, after
            // BinaryQuestionActivity's positive button, priority_0 is [1].
            ProductValidationRequest.Priority priority = new ProductValidationRequest.Priority();
            priority.setPriority_0(priority_0);
            priority.setPriority_1(priority_1);
            priority.setPriority_2(priority_2);

            productValidationRequest.setPriority(priority);

            Log.e("json_request", new Gson().toJson(productValidationRequest));

            call = AppController.getClient().productValidationResponse(productValidationRequest);
            call.enqueue(new MyCallback<ProductValidationResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ProductValidationResponse> call, Response<ProductValidationResponse> response) {
                    ProductValidationResponse productValidationResponse = response.body();
                    Log.e("json_response", new Gson().toJson(productValidationResponse));

                    // On success the server message is shown first, before one of the two layouts
                    // below is chosen.
                    if (productValidationResponse.getSuccess() && productValidationResponse.getData() != null && !productValidationResponse.getData().isEmpty()) {
                        Utils.showMessage(productValidationResponse.getMessage());

                        // The item hint chooses the branch. With a hint, the screen asks another
                        // yes/no question and hides the defect card. Without a hint, it lists the
                        // defect names, shows content and price, and hides both buttons.
                        if (productValidationResponse.getData().get(0).getItem_hint() != null) {
                            tvwItemHint.setText(productValidationResponse.getData().get(0).getItem_hint());
                            // tvwItemQualityID keeps the item_quality sent in this request and
                            // tvwReturnValue keeps the server's return value; the click handler
                            // reads both back from these views to pass them on.
                            tvwItemQualityID.setText("" + item_quality);
                            tvwItemQuality.setText(productValidationResponse.getData().get(0).getItem_quality());
                            tvwReturnValue.setText(productValidationResponse.getData().get(0).getReturn_value());
                            btnPositive.setText(productValidationResponse.getData().get(0).getPositive());
                            btnNegative.setText(productValidationResponse.getData().get(0).getNegative());

                            tvwItemHint.setVisibility(View.VISIBLE);
                            btnPositive.setVisibility(View.VISIBLE);
                            btnNegative.setVisibility(View.VISIBLE);
                            cardDefects.setVisibility(View.GONE);
                            rel.setVisibility(View.VISIBLE);
                        } else {
                            // Example: the name lists ["A"], ["B","C"] and [] give priority_list
                            // ["A","B","C"].
                            for (int i = 0; i < priority_0_name.size(); i++) {
                                priority_list.add("" + priority_0_name.get(i));
                                Log.e("priority_0_name", "" + priority_0_name.get(i));
                            }

                            for (int i = 0; i < priority_1_name.size(); i++) {
                                priority_list.add("" + priority_1_name.get(i));
                                Log.e("priority_1_name", "" + priority_1_name.get(i));
                            }

                            for (int i = 0; i < priority_2_name.size(); i++) {
                                priority_list.add("" + priority_2_name.get(i));
                                Log.e("priority_2_name", "" + priority_2_name.get(i));
                            }

                            // This loop only logs the merged list.
                            for (int i = 0; i < priority_list.size(); i++) {
                                Log.e("priority_list", "" + priority_list.get(i));
                            }

                            rel.setVisibility(View.VISIBLE);
                            cardDefects.setVisibility(View.VISIBLE);
                            tvwItemName.setText("" + Pref.getString("item_name"));

                            binaryQuestionSecListAdapter = new BinaryQuestionSecListAdapter(BinaryQuestionSecActivity.this, priority_list);
                            recyclerViewLeads.setAdapter(binaryQuestionSecListAdapter);

                            // Example: content "Your item" and price "50" display as "Your item is
                            // 50".
                            tvwItemQuality.setText(productValidationResponse.getData().get(0).getContent() + " is " + productValidationResponse.getData().get(0).getPrice());
                            tvwItemHint.setVisibility(View.GONE);
                            btnPositive.setVisibility(View.GONE);
                            btnNegative.setVisibility(View.GONE);
                        }
                    } else {
                        Utils.showMessage(productValidationResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<ProductValidationResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Both branches build the same bundle and extras and differ only in result_value: "1" for
     * positive and "0" for negative.
     */
    @OnClick({R.id.btnPositive, R.id.btnNegative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPositive:
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", (Serializable) priority_0);
                bundle.putSerializable("ARRAYLIST1", (Serializable) priority_1);
                bundle.putSerializable("ARRAYLIST2", (Serializable) priority_2);

                bundle.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);
                bundle.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
                bundle.putSerializable("ARRAYLIST2NAME", (Serializable) priority_2_name);
                Intent intent = new Intent(BinaryQuestionSecActivity.this, OverallConditionsActivity.class);
                intent.putExtra("BUNDLE", bundle);
                intent.putExtra("result_value", "1");
                // Forwards the return value from this reply and the item_quality this screen sent,
                // both read from the views filled in onSuccess.
                intent.putExtra("return_value", tvwReturnValue.getText().toString().trim());
                intent.putExtra("item_quality", tvwItemQualityID.getText().toString().trim());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btnNegative:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("ARRAYLIST", (Serializable) priority_0);
                bundle2.putSerializable("ARRAYLIST1", (Serializable) priority_1);
                bundle2.putSerializable("ARRAYLIST2", (Serializable) priority_2);

                bundle2.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);
                bundle2.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
                bundle2.putSerializable("ARRAYLIST2NAME", (Serializable) priority_2_name);
                Intent intent2 = new Intent(BinaryQuestionSecActivity.this, OverallConditionsActivity.class);
                intent2.putExtra("BUNDLE", bundle2);
                intent2.putExtra("result_value", "0");
                intent2.putExtra("return_value", tvwReturnValue.getText().toString().trim());
                intent2.putExtra("item_quality", tvwItemQualityID.getText().toString().trim());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
        }
    }
}
