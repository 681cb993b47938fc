/*
 * Fetches an about text from the server and shows it on a drawer screen. onCreate inflates the
 * layout, binds the views through ButterKnife and sets up the toolbar titled "About". It then
 * starts one asynchronous request. The callback writes the first data entry's about text into
 * tvwAbout, or shows the server's message when the reply has no usable data.
 */
package com.belnotro.easysell;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.JSONResponse.AboutResponse;
import com.belnotro.easysell.Rest.MyCallback;
import com.belnotro.easysell.Utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class AboutActivity extends DrawerActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvwAbout)
    TextView tvwAbout;
    Call<AboutResponse> call;
    Toolbar toolbar;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the view lookups search the content that was
        // just inflated; tvwAbout stays null before this call.
        ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);
        actionBar = Utils.getActionBar(this, R.id.toolbar, "About");

        // The request starts only after binding, so the callback can safely write into tvwAbout.
        aboutResponse();
    }

    /**
     * enqueue runs the call off the main thread, and the result arrives in onSuccess or onFailed
     * of the MyCallback subclass. The arguments this and 0 are passed to MyCallback as they stand.
     */
    private void aboutResponse() {
        try {
            call = AppController.getClient().aboutResponse();
            call.enqueue(new MyCallback<AboutResponse>(this, 0) {
                @Override
                public void onSuccess(Call<AboutResponse> call, Response<AboutResponse> response) {
                    AboutResponse aboutResponse = response.body();
                    Log.e("json_response", new Gson().toJson(aboutResponse));

                    // Only the first element of data is used; the null and isEmpty checks keep
                    // get(0) from failing when there are no entries.
                    if (aboutResponse.getSuccess() && aboutResponse.getData() != null && !aboutResponse.getData().isEmpty()) {
                        // Concatenating with "" turns a null about value into the text "null"
                        // instead of passing null to setText.
                        tvwAbout.setText("" + aboutResponse.getData().get(0).getAbout());

                    } else {
                        // When success is false or data is null or empty, the server's message is shown
                        // instead.
                        Utils.showMessage(aboutResponse.getMessage());
                    }
                }

                @Override
                public void onFailed(Call<AboutResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }

    }
}
