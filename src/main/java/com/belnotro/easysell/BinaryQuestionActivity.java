/*
 * Asks the server for the defect question of one item and offers a yes/no choice. onCreate reads
 * item_id from the intent, stores it in Pref for later screens and requests the item's defects.
 * The first returned entry fills the defect id, the name and the two button labels. A positive
 * click opens QuestionListActivity with the defect list id and a bundle holding a priority list
 * [1] and the defect name. A negative click opens FailSellActivity with the id only. Both clicks
 * read the text the views show, so they depend on the request having filled those views.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.ItemDefectsRequest;
import com.belnotro.easysell.JSONResponse.ItemDefectsResponse;
import com.belnotro.easysell.Rest.MyCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BinaryQuestionActivity extends AppCompatActivity {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tvwDefectListID)
    TextView tvwDefectListID;
    @BindView(R.id.tvwDefectListName)
    TextView tvwDefectListName;
    @BindView(R.id.tvwPositive)
    AppCompatButton tvwPositive;
    @BindView(R.id.tvwNegative)
    AppCompatButton tvwNegative;
    Call<ItemDefectsResponse> call;
    /**
     * Set only when the intent carries an item_id extra.
     */
    String item_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_binary_question);
        ButterKnife.bind(this);

        // Without item_id no request is made, and the views keep the text from their layout.
        if (getIntent().getExtras().getString("item_id") != null) {
            item_id = getIntent().getExtras().getString("item_id");
            // Saved under "item_id" so that BinaryQuestionSecActivity can read it back from Pref
            // when it builds its validation request.
            Pref.save("item_id", item_id);
            getItemDefectsResponse();
        }
    }

    private void getItemDefectsResponse() {
        try {
            // The item id and the constant 0 form the body of the defects request, which is logged
            // as JSON before it is sent.
            ItemDefectsRequest idRequest = new ItemDefectsRequest(
                    item_id,
                    0);
            Log.e("json_request", new Gson().toJson(idRequest));
            call = AppController.getClient().itemDefectsResponse(idRequest);
            call.enqueue(new MyCallback<ItemDefectsResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ItemDefectsResponse> call, Response<ItemDefectsResponse> response) {
                    ItemDefectsResponse itemDefectsResponse = response.body();
                    Log.e("json_requestProduct", "" + itemDefectsResponse.getData());
                    // When any check fails, the screen stays unchanged and no message is shown.
                    if (itemDefectsResponse.getSuccess() && itemDefectsResponse.getData() != null && !itemDefectsResponse.getData().isEmpty()) {
                        tvwDefectListID.setText(itemDefectsResponse.getData().get(0).getDefect_list_id());
                        tvwDefectListName.setText(itemDefectsResponse.getData().get(0).getDefect_list_name());
                        tvwPositive.setText(itemDefectsResponse.getData().get(0).getPositive());
                        tvwNegative.setText(itemDefectsResponse.getData().get(0).getNegative());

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
     * Both buttons share this handler, which the binding class attaches to each of them;
     * view.getId() picks the branch.
     */
    @OnClick({R.id.tvwPositive, R.id.tvwNegative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvwPositive:
                // A one-element list holding 1, stored under "ARRAYLIST", which is the key
                // BinaryQuestionSecActivity reads into priority_0.
                List<Integer> list = new ArrayList<>();
                list.add(1);

                List<String> list0Name = new ArrayList<>();
                list0Name.add(tvwDefectListName.getText().toString().trim());

                Bundle bundle = new Bundle();
                // The casts to Serializable hold because ArrayList implements Serializable.
                bundle.putSerializable("ARRAYLIST", (Serializable) list);
                bundle.putSerializable("ARRAYLIST0NAME", (Serializable) list0Name);
                Intent intent = new Intent(this, QuestionListActivity.class);
                // The id comes from the TextView text, so if the request never filled it, the
                // layout's own text is sent.
                intent.putExtra("defect_list_id", tvwDefectListID.getText().toString().trim());
                intent.putExtra("BUNDLE", bundle);
                startActivity(intent);
                break;
            case R.id.tvwNegative:
                // The negative path passes only the defect list id, with no bundle.
                startActivity(new Intent(this, FailSellActivity.class).putExtra("defect_list_id", tvwDefectListID.getText().toString().trim()));
                break;
        }
    }
}
