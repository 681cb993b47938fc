/*
 * Shows one level of categories: the children of the parent_id passed in the intent, or of "0"
 * when none is given. It also refreshes the stored user name. onCreate binds the views, sets up
 * the toolbar and a vertical list, and starts an update check only while a network connection is
 * active. It then sends two independent requests, one for the category list and one for the user's
 * profile. Their replies come back asynchronously and in either order. The category reply fills
 * the list with a new CategoryListAdapter. The profile reply either stores the first record's
 * customer name under "user_name" or shows the server's message. An exception anywhere in setup
 * skips all remaining steps.
 */
package com.belnotro.easysell;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.rampo.updatechecker.UpdateChecker;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Adapter.CategoryListAdapter;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.CategoryRequest;
import com.belnotro.easysell.JSONRequest.ProfileRequest;
import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.JSONResponse.ProfileResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class CategoryListActivity extends DrawerActivity {
    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    Toolbar toolbar;
    ActionBar actionBar;
    String parent_id;
    Call<CategoryResponse> call;
    CategoryListAdapter categoryAdapter;
    LinearLayoutManager linearLayoutManager;
    Call<ProfileResponse> profileCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_category_list);
            ButterKnife.bind(this);

            toolbar = findViewById(R.id.toolbar);
            actionBar = Utils.getActionBar(CategoryListActivity.this, R.id.toolbar, "Category");

            linearLayoutManager = new LinearLayoutManager(this);
            recyclerViewLeads.setLayoutManager(linearLayoutManager);
            recyclerViewLeads.setHasFixedSize(true);
            // Connectivity only decides whether the update check runs. The category and profile
            // requests below are sent either way.
            ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                try {
                    // start() is static and is called right after the constructor. Any exception
                    // from either is caught here, so the screen still loads.
                    new UpdateChecker(CategoryListActivity.this);
                    UpdateChecker.start();
                } catch (Exception e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Network Connection", Toast.LENGTH_SHORT).show();
            }

            // A missing extra and an extra holding null both fall back to "0", so parent_id is
            // never null when the request is built.
            if(getIntent().hasExtra("parent_id")) {
                if (getIntent().getExtras().getString("parent_id") != null) {
                    parent_id = getIntent().getExtras().getString("parent_id");
                } else
                    parent_id = "0";
            }
            else
                parent_id = "0";

            // The two requests are independent: neither waits for the other, and their replies may
            // arrive in any order.
            getCategoryListResponse();
            profileResponse();

        } catch (Exception e) {

        }
    }

    /**
     * Sends a profile request for the user_id kept in Pref. On success it saves only the first
     * entry's customer_name under "user_name". Because the name is concatenated onto an empty
     * string, a null name is stored as the text "null".
     */
    private void profileResponse() {
        try {

            ProfileRequest profileRequest = new ProfileRequest(Pref.getString("user_id"));
            Log.e("json_request", new Gson().toJson(profileRequest));

            profileCall = AppController.getClient().profileResponse(profileRequest);
            profileCall.enqueue(new MyCallback<ProfileResponse>(CategoryListActivity.this, 0) {
                @Override
                public void onSuccess(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    ProfileResponse profileResponse = response.body();
                    Log.e("json_response", new Gson().toJson(profileResponse));

                    if (profileResponse.getSuccess()) {

                        // A null list and an empty list are both skipped, so user_name keeps its
                        // earlier value when the profile has no entries.
                        if (profileResponse.getData() != null && !profileResponse.getData().isEmpty()) {
                            ProfileResponse.Data datum = profileResponse.getData().get(0);
                            Pref.save("user_name",""+datum.getCustomer_name());
                        }
                    } else {

                        // An unsuccessful reply shows the server's message and changes no stored
                        // data.
                        Utils.showMessage(profileResponse.getMessage());
                    }

                }

                // Transport failures are ignored, and the stored name stays unchanged.
                @Override
                public void onFailed(Call<ProfileResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Requests the categories under parent_id. A successful reply with data replaces the list's
     * adapter with a new CategoryListAdapter; any other outcome leaves the list as it was.
     */
    private void getCategoryListResponse() {
        try {
            CategoryRequest categoryRequest = new CategoryRequest(parent_id);
            Log.e("json_request", new Gson().toJson(categoryRequest));

            call = AppController.getClient().categoryResponse(categoryRequest);
            call.enqueue(new MyCallback<CategoryResponse>(CategoryListActivity.this, 0) {

                @Override
                public void onSuccess(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    CategoryResponse categoryResponse = response.body();

                    Log.e("json_requestProduct", "" + categoryResponse.getData());

                    if (categoryResponse.getSuccess()) {

                        if (categoryResponse.getData() != null) {

                            categoryAdapter = new CategoryListAdapter(CategoryListActivity.this, categoryResponse.getData());
                            recyclerViewLeads.setAdapter(categoryAdapter);


                        }
                    }

                }

                // A failed call leaves the list unchanged and shows no message.
                @Override
                public void onFailed(Call<CategoryResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }

    }

}
