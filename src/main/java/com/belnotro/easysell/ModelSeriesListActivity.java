/*
 * Shows the models under one parent category. onCreate binds the views, gives the RecyclerView a
 * vertical layout manager and reads the parent_id extra, then getModelListResponse posts a
 * CategoryRequest for that id. When the server reports success with data, the callback hands the
 * data to a ModelListAdapter. The list stays empty until that reply arrives. An exception during
 * setup or while building the request is caught, and the screen stays as far as it got.
 */
package com.belnotro.easysell;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.belnotro.easysell.Adapter.ModelListAdapter;
import com.belnotro.easysell.JSONRequest.CategoryRequest;
import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class ModelSeriesListActivity extends DrawerActivity {
    LinearLayoutManager linearLayoutManager;
    ModelListAdapter modelListAdapter;
    /**
     * Category id sent in the request. It stays null when the extra is absent, and the request is
     * still sent with that null.
     */
    String parent_id;
    ActionBar actionBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    @BindView(R.id.layout)
    LinearLayout layout;
    Toolbar toolbar;
    /**
     * Holds the most recent enqueued request; each call to getModelListResponse replaces it.
     */
    Call<CategoryResponse> call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_model_series_list);
            // Must run after setContentView so the @BindView fields find their views; they are
            // null until this line.
            ButterKnife.bind(this);
            toolbar = findViewById(R.id.toolbar);
            actionBar = Utils.getActionBar(this, R.id.toolbar, "Model");
            linearLayoutManager = new LinearLayoutManager(this);
            recyclerViewLeads.setLayoutManager(linearLayoutManager);
            // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
            // relaying out the whole view on updates.
            recyclerViewLeads.setHasFixedSize(true);
            // Only a non-null extra replaces parent_id.
            if (getIntent().getExtras().getString("parent_id") != null) {
                parent_id = getIntent().getExtras().getString("parent_id");
            }
            // Runs after the layout manager is attached, because the callback puts an adapter on
            // this same view.
            getModelListResponse();
        } catch (Exception e) {

        }
    }

    private void getModelListResponse() {
        try {
            final CategoryRequest request = new CategoryRequest(parent_id);
            Log.e("json_request", new Gson().toJson(request));
            call = AppController.getClient().categoryResponse(request);
            call.enqueue(new MyCallback<CategoryResponse>(this, 0) {
                @Override
                public void onSuccess(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    CategoryResponse categoryResponse = response.body();
                    Log.e("json_requestProduct", "" + categoryResponse.getData());
                    // A reply with success false or with null data sets no adapter, so the list
                    // shows nothing.
                    if (categoryResponse.getSuccess()) {
                        if (categoryResponse.getData() != null) {
                            // A new adapter is built for each reply, replacing any earlier one.
                            modelListAdapter = new ModelListAdapter(ModelSeriesListActivity.this, categoryResponse.getData());
                            recyclerViewLeads.setAdapter(modelListAdapter);
                        }
                    }

                }

                // A failure changes nothing on screen; the list remains empty.
                @Override
                public void onFailed(Call<CategoryResponse> call, Throwable throwable) {

                }
            });
        } catch (Exception e) {

        }
    }
}
