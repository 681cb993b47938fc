/*
 * Shows one item's details, fetched by the parent_id extra. onCreate prepares a vertical list and,
 * only when that extra is present, calls getProductDetailsResponse. The reply fills the id, name,
 * description and two price texts from the first data entry and saves the name in preferences. It
 * also feeds the specification list to a RecyclerView and the images to a ViewPager that moves to
 * the next page every three seconds. The two cards toggle so that at most one section is open, and
 * Proceed starts BinaryQuestionActivity with the shown item id.
 */
package com.belnotro.easysell;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnotro.easysell.API.AppController;
import com.belnotro.easysell.Adapter.ImageAdapter;
import com.belnotro.easysell.Adapter.ProductDetailsSpecListAdapter;
import com.belnotro.easysell.Helper.Pref;
import com.belnotro.easysell.JSONRequest.CategoryRequest;
import com.belnotro.easysell.JSONResponse.ProductDetailsResponse;
import com.belnotro.easysell.Rest.MyCallback;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Response;

public class ProductDetailsActivity extends AppCompatActivity {
    /**
     * Static, so the page index is kept across instances of this screen instead of starting at 0
     * for each one.
     */
    private static int currentPage = 0;
    @BindView(R.id.tvwItemID)
    TextView tvwItemID;
    @BindView(R.id.tvwItemName)
    TextView tvwItemName;
    @BindView(R.id.imgSpec)
    ImageView imgSpec;
    @BindView(R.id.cardSpec)
    CardView cardSpec;
    @BindView(R.id.imgDesc)
    ImageView imgDesc;
    @BindView(R.id.cardDesc)
    CardView cardDesc;
    @BindView(R.id.btnProceed)
    AppCompatButton btnProceed;
    @BindView(R.id.recyclerViewLeads)
    RecyclerView recyclerViewLeads;
    @BindView(R.id.tvwDescription)
    TextView tvwDescription;
    LinearLayoutManager linearLayoutManager;
    ProductDetailsSpecListAdapter productDetailsSpecListAdapter;
    Call<ProductDetailsResponse> call;
    /**
     * Stays null when the extra is missing, and in that case no request is made.
     */
    String parent_id;
    @BindView(R.id.linSpec)
    LinearLayout linSpec;
    @BindView(R.id.tvwCurrent)
    TextView tvwCurrent;
    @BindView(R.id.tvwGetUpto)
    TextView tvwGetUpto;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    ImageAdapter imageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_product_details);
        ButterKnife.bind(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewLeads.setLayoutManager(linearLayoutManager);
        recyclerViewLeads.setHasFixedSize(true);
        // Without parent_id nothing is fetched, and the texts and lists keep what the layout gives
        // them.
        if (getIntent().getExtras().getString("parent_id") != null) {
            parent_id = getIntent().getExtras().getString("parent_id");
            getProductDetailsResponse();
        }
    }

    private void getProductDetailsResponse() {
        try {
            final CategoryRequest request = new CategoryRequest(parent_id);
            Log.e("json_request", new Gson().toJson(request));
            call = AppController.getClient().productDetailsResponse(request);
            call.enqueue(new MyCallback<ProductDetailsResponse>(this, 0) {
                @Override
                public void onSuccess(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
                    final ProductDetailsResponse productDetailsResponse = response.body();
                    if (productDetailsResponse.getSuccess()) {
                        // Only the first entry is used; a null or empty list leaves the screen
                        // unfilled.
                        if (productDetailsResponse.getData() != null && !productDetailsResponse.getData().isEmpty()) {
                            Log.e("json_requestProduct", "" + productDetailsResponse.getData().get(0));
                            // Concatenating with "" turns each value into text, and a null object
                            // shows as "null".
                            tvwItemID.setText("" + productDetailsResponse.getData().get(0).getItem_id());
                            tvwItemName.setText("" + productDetailsResponse.getData().get(0).getItem_name());
                            tvwDescription.setText("" + productDetailsResponse.getData().get(0).getItem_description());
                            tvwCurrent.setText("" + productDetailsResponse.getData().get(0).getCurrent_selling_price());
                            tvwGetUpto.setText("" + productDetailsResponse.getData().get(0).getGet_upto());
                            // Saved after setText and trimmed, so the stored item_name matches the
                            // shown name without surrounding spaces.
                            Pref.save("item_name", tvwItemName.getText().toString().trim());
                            if (productDetailsResponse.getData().get(0).getSpecification_list() != null) {
                                productDetailsSpecListAdapter = new ProductDetailsSpecListAdapter(ProductDetailsActivity.this, productDetailsResponse.getData().get(0).getSpecification_list());
                                recyclerViewLeads.setAdapter(productDetailsSpecListAdapter);
                            }
                            if (productDetailsResponse.getData().get(0).getImage_list() != null) {
                                // The indicator is attached only after the pager has its adapter,
                                // so it can read the page count.
                                imageAdapter = new ImageAdapter(ProductDetailsActivity.this, productDetailsResponse.getData().get(0).getImage_list());
                                pager.setAdapter(imageAdapter);
                                indicator.setViewPager(pager);
                                final Handler handler = new Handler();
                                final Runnable update = new Runnable() {
                                    public void run() {

                                        // Wraps to the first page once the index reaches the image
                                        // count. With 3 images the pages go 0, 1, 2, and then the
                                        // index 3 resets to 0.
                                        if (currentPage == productDetailsResponse.getData().get(0).getImage_list().size()) {
                                            currentPage = 0;
                                        }
                                        // Post-increment shows the current index and then points
                                        // at the next page; true asks for a smooth scroll.
                                        pager.setCurrentItem(currentPage++, true);
                                        // Goes on only while this screen lives, so a closed one
                                        // leaves no loop behind moving the shared currentPage.
                                        if (!isDestroyed()) {
                                            handler.postDelayed(this, 3000);
                                        }
                                    }
                                };
                                // The first move comes three seconds after the images load, not
                                // immediately.
                                handler.postDelayed(update, 3000);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Call<ProductDetailsResponse> call, Throwable throwable) {

                }
            });
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.cardDesc, R.id.cardSpec})
    public void onViewClicked(View view) {
        // Each card toggles its own section and always hides the other one. The arrow of an open
        // section uses close, and every other arrow uses open.
        switch (view.getId()) {
            case R.id.cardDesc:
                // If the description is already open, tapping closes both sections; otherwise the
                // description opens and the specifications are hidden.
                if (tvwDescription.getVisibility() == View.VISIBLE) {
                    tvwDescription.setVisibility(View.GONE);
                    linSpec.setVisibility(View.GONE);
                    imgDesc.setImageDrawable(getResources().getDrawable(R.drawable.open));
                    imgSpec.setImageDrawable(getResources().getDrawable(R.drawable.open));
                } else {
                    tvwDescription.setVisibility(View.VISIBLE);
                    linSpec.setVisibility(View.GONE);
                    imgDesc.setImageDrawable(getResources().getDrawable(R.drawable.close));
                    imgSpec.setImageDrawable(getResources().getDrawable(R.drawable.open));
                }
                break;
            case R.id.cardSpec:
                // If the specifications are already open, tapping closes both sections; otherwise
                // they open and the description is hidden.
                if (linSpec.getVisibility() == View.VISIBLE) {
                    linSpec.setVisibility(View.GONE);
                    tvwDescription.setVisibility(View.GONE);
                    imgSpec.setImageDrawable(getResources().getDrawable(R.drawable.open));
                    imgDesc.setImageDrawable(getResources().getDrawable(R.drawable.open));
                } else {
                    linSpec.setVisibility(View.VISIBLE);
                    tvwDescription.setVisibility(View.GONE);
                    imgSpec.setImageDrawable(getResources().getDrawable(R.drawable.close));
                    imgDesc.setImageDrawable(getResources().getDrawable(R.drawable.open));
                }
                break;
        }
    }

    @OnClick(R.id.btnProceed)
    public void onViewClicked() {
        Intent it = new Intent(this, BinaryQuestionActivity.class);
        // Sends the id as it appears on screen, so if the details never loaded it carries whatever
        // the text view holds.
        it.putExtra("item_id", tvwItemID.getText().toString().trim());
        startActivity(it);
    }
}
