/*
 * Shows the child categories of one parent as a branch list on a drawer screen. onCreate binds the
 * views, sets the toolbar title and gives the RecyclerView a vertical layout manager. It then
 * reads parent_id from the starting intent and sends one category request for that id. The reply
 * arrives asynchronously through MyCallback. A successful reply with data builds a
 * BranchListAdapter and attaches it to the list; in every other case the list stays empty.
 */
package com.belnotro.easysell;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Adapter.BranchListAdapter;
import com.belnotro.easysell.JSONRequest.CategoryRequest;
import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class BranchListActivity extends DrawerActivity {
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
    BranchListAdapter branchListAdapter;
    LinearLayoutManager linearLayoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_brand_list);
            // Binding has to follow setContentView, because the bound views are found in the
            // content that was just set.
            ButterKnife.bind(this);

            toolbar = findViewById(R.id.toolbar);
            actionBar = Utils.getActionBar(BranchListActivity.this, R.id.toolbar, "Branch");

            linearLayoutManager = new LinearLayoutManager(this);
            recyclerViewLeads.setLayoutManager(linearLayoutManager);
            // Tells the RecyclerView that adapter changes never change its own size, so it can
            // skip measuring itself again on each update.
            recyclerViewLeads.setHasFixedSize(true);


            // When the extra is absent or null, parent_id stays null and the request carries null.
            // If the intent has no extras at all, the call throws, the exception is caught below
            // and no request is sent.
            if (getIntent().getExtras().getString("parent_id") != null) {
                parent_id = getIntent().getExtras().getString("parent_id");
            }
            // Called last so that parent_id is settled before the request is built.
            getBranchListResponse();
        } catch (Exception e) {

        }
    }

    private void getBranchListResponse() {
        try {
            CategoryRequest categoryRequest = new CategoryRequest(parent_id);
            Log.e("json_request", new Gson().toJson(categoryRequest));

            call = AppController.getClient().categoryResponse(categoryRequest);
            // enqueue sends the call asynchronously, so the callbacks below run after onCreate has
            // returned.
            call.enqueue(new MyCallback<CategoryResponse>(BranchListActivity.this, 0) {

                @Override
                public void onSuccess(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    CategoryResponse categoryResponse = response.body();

                    Log.e("json_requestProduct", "" + categoryResponse.getData());

                    if (categoryResponse.getSuccess()) {

                        if (categoryResponse.getData() != null) {

                            // Each successful reply replaces the adapter outright instead of
                            // updating the old one.
                            branchListAdapter = new BranchListAdapter(BranchListActivity.this, categoryResponse.getData());
                            recyclerViewLeads.setAdapter(branchListAdapter);


                        }
                    }

                }

                // A failed call leaves the list as it was and shows no message.
                @Override
                public void onFailed(Call<CategoryResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }

    }


}
