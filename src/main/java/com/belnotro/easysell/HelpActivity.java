/*
 * Shows the list of ways to contact help. onCreate binds the views, sets the toolbar title and
 * gives the list a vertical layout, then sends a single request through MyCallback. When the
 * answer arrives, onSuccess either turns its data into a HelpListAdapter or shows the server's
 * message.
 */
package com.belnotro.easysell;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Adapter.HelpListAdapter;
import com.belnotro.easysell.JSONResponse.HelpResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the ways to contact help, fetched once in onCreate.
 */
public class HelpActivity extends DrawerActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    /**
     * Holds the latest request and is replaced each time helpResponse runs.
     */
    Call<HelpResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        Utils.getActionBar(this, R.id.toolbar, "Help");
        // The layout manager is set before the request goes out, so the adapter can be attached as
        // soon as the answer comes back.
        recyclerViewLeads.setLayoutManager(new LinearLayoutManager(this));

        helpResponse();
    }

    private void helpResponse() {
        try {
            // AppController builds a fresh service from ApiClient on every call.
            call = AppController.getClient().helpResponse();
            call.enqueue(new MyCallback<HelpResponse>(this, 0) {
                @Override
                public void onSuccess(Call<HelpResponse> call, Response<HelpResponse> response) {
                    HelpResponse helpResponse = response.body();
                    Log.e("json_response", new Gson().toJson(helpResponse));

                    // Both tests are needed because a true success flag does not prove the data
                    // list was sent.
                    if (helpResponse.getSuccess() && helpResponse.getData() != null) {
                        // HelpActivity.this is used because a plain this here would be the
                        // callback object.
                        recyclerViewLeads.setAdapter(new HelpListAdapter(HelpActivity.this, helpResponse.getData()));
                    } else {
                        // Covers both a false success flag and a missing list, so the user sees
                        // whatever message the server sent.
                        Utils.showMessage(helpResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<HelpResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }
}
