/*
 * Shows each product-condition entry from a list of ProductValidationResponse.Data as a row in a
 * RecyclerView, and opens the next question screen when a row's card is tapped. onBindViewHolder
 * copies the entry's quality id, quality text, return value and HTML hint into the row's text
 * views. The card's click handler reads those texts back to choose which activity to start. The
 * six priority lists given to the constructor are shared by every row. They travel unchanged to
 * whichever screen opens, inside a Bundle under the key BUNDLE, along with return_value and
 * item_quality extras.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnotro.easysell.BinaryQuestionSecActivity;
import com.belnotro.easysell.JSONResponse.ProductValidationResponse;
import com.belnotro.easysell.OverallConditionsActivity;
import com.belnotro.easysell.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductValidationAdapter extends RecyclerView.Adapter<ProductValidationAdapter.ConstructViewHolders> {
    private List<ProductValidationResponse.Data> itemList;
    Context context;
    AdapterView.OnItemSelectedListener listnerSpTypes;
    View.OnTouchListener radioButtonOnTouchListener;
    String product_id;
    String product_category;
    String product_name;
    String product_subcategory;
    String product_amount = "100";
    String selected_product_name;
    String selected_product_id;
    String selected_product_quantity;

    List<String> productDetails = new ArrayList<>();

    boolean check = false;
    private boolean initializedView = false;
    RadioButton selected = null;
    String[] defectArray;
    List<String> defectList = new ArrayList<>();
    List<Integer> priority_0 = new ArrayList<>();
    List<Integer> priority_1 = new ArrayList<>();
    List<Integer> priority_2 = new ArrayList<>();
    List<String> priority_0_name = new ArrayList<>();
    List<String> priority_1_name = new ArrayList<>();
    List<String> priority_2_name = new ArrayList<>();

    /**
     * Stores the entry list and the six priority lists by reference, so later changes the caller
     * makes to them show up in later binds and launches. itemList must not be null, because its
     * size is read here. The priority lists must be Serializable (an ArrayList is), or the casts
     * in the click handler throw ClassCastException.
     */
    public ProductValidationAdapter(Context context, List<ProductValidationResponse.Data> itemList,  List<Integer> priority_0, List<Integer> priority_1, List<Integer> priority_2,
                                    List<String> priority_0_name, List<String> priority_1_name, List<String> priority_2_name) {
        this.itemList = itemList;
        this.context = context;
        // One slot per entry, sized once here; it is not resized if itemList later grows.
        defectArray = new String[itemList.size()];
        this.priority_0 = priority_0;
        this.priority_1 = priority_1;
        this.priority_2 = priority_2;
        this.priority_0_name = priority_0_name;
        this.priority_1_name = priority_1_name;
        this.priority_2_name = priority_2_name;
    }

    @Override
    public ConstructViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; every
        // viewType gets the same layout.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_overall_condition_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, final int position) {
        // Appending "" turns the id into a String, so setText treats it as text; the click handler
        // later reads it back as the item_quality extra.
        holder.tvwItemQualityID.setText(itemList.get(position).getItem_quality_id()+"");
        holder.tvwItemQuality.setText(itemList.get(position).getItem_quality());
        holder.tvwReturnValue.setText(itemList.get(position).getReturn_value());
        // The hint is parsed as HTML, so its markup is rendered rather than shown raw. A hint that
        // is empty after parsing and trimming decides the first branch of the click handler below.
        holder.tvwItemHint.setText(Html.fromHtml(itemList.get(position).getItem_hint()));
        Log.e("test","test"+itemList.get(position).getItem_quality_id()+itemList.get(position).getReturn_value());

        // A fresh listener is set on each bind, replacing the one left by the entry this recycled
        // row showed before. It reads the row's texts at click time, so it acts on the entry bound
        // most recently.
        holder.linCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the displayed return value, not on the data object. "1" with an
                // empty hint opens OverallConditionsActivity with return_value "2". "1" with a
                // hint, "2" and "3" open BinaryQuestionSecActivity and pass the value as it is.
                // Any other value does nothing.
                if (holder.tvwReturnValue.getText().toString().trim().equals("1")) {
                    if (holder.tvwItemHint.getText().toString().trim().equals("")) {
                        Bundle bundle = new Bundle();
                        // Keys ARRAYLIST to ARRAYLIST2 carry the three id lists and ARRAYLIST0NAME
                        // to ARRAYLIST2NAME the three name lists; the receiving screen must read
                        // them back with these exact keys from the BUNDLE extra.
                        bundle.putSerializable("ARRAYLIST", (Serializable) priority_0);
                        bundle.putSerializable("ARRAYLIST1", (Serializable) priority_1);
                        bundle.putSerializable("ARRAYLIST2", (Serializable) priority_2);
                        bundle.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);
                        bundle.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
                        bundle.putSerializable("ARRAYLIST2NAME", (Serializable) priority_2_name);
                        Intent i = new Intent(context, OverallConditionsActivity.class);
                        i.putExtra("BUNDLE", bundle);
                        // Here the outgoing return_value is the fixed "2", not the row's own "1".
                        i.putExtra("return_value", "2");
                        i.putExtra("item_quality",holder.tvwItemQualityID.getText().toString().trim());
                        // NEW_TASK lets startActivity work when context is not an Activity;
                        // without it that call throws an AndroidRuntimeException.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ARRAYLIST", (Serializable) priority_0);
                        bundle.putSerializable("ARRAYLIST1", (Serializable) priority_1);
                        bundle.putSerializable("ARRAYLIST2", (Serializable) priority_2);
                        bundle.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);
                        bundle.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
                        bundle.putSerializable("ARRAYLIST2NAME", (Serializable) priority_2_name);
                        Intent i = new Intent(context, BinaryQuestionSecActivity.class);
                        i.putExtra("BUNDLE", bundle);
                        // Forwards the row's own value, which in this branch is "1".
                        i.putExtra("return_value", holder.tvwReturnValue.getText().toString().trim());
                        i.putExtra("item_quality",holder.tvwItemQualityID.getText().toString().trim());
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                } else if (holder.tvwReturnValue.getText().toString().trim().equals("2")){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ARRAYLIST", (Serializable) priority_0);
                    bundle.putSerializable("ARRAYLIST1", (Serializable) priority_1);
                    bundle.putSerializable("ARRAYLIST2", (Serializable) priority_2);
                    bundle.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);
                    bundle.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
                    bundle.putSerializable("ARRAYLIST2NAME", (Serializable) priority_2_name);
                    Intent i = new Intent(context, BinaryQuestionSecActivity.class);
                    i.putExtra("BUNDLE", bundle);
                    i.putExtra("return_value", holder.tvwReturnValue.getText().toString().trim());
                    i.putExtra("item_quality",holder.tvwItemQualityID.getText().toString().trim());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (holder.tvwReturnValue.getText().toString().trim().equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ARRAYLIST", (Serializable) priority_0);
                    bundle.putSerializable("ARRAYLIST1", (Serializable) priority_1);
                    bundle.putSerializable("ARRAYLIST2", (Serializable) priority_2);
                    bundle.putSerializable("ARRAYLIST0NAME", (Serializable) priority_0_name);
                    bundle.putSerializable("ARRAYLIST1NAME", (Serializable) priority_1_name);
                    bundle.putSerializable("ARRAYLIST2NAME", (Serializable) priority_2_name);
                    Intent i = new Intent(context, BinaryQuestionSecActivity.class);
                    i.putExtra("BUNDLE", bundle);
                    i.putExtra("return_value", holder.tvwReturnValue.getText().toString().trim());
                    i.putExtra("item_quality",holder.tvwItemQualityID.getText().toString().trim());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Holds a row's views, looked up once per inflated layout so that each bind reuses them
     * instead of searching the view tree again.
     */
    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvwItemQualityID, tvwItemQuality;
        LinearLayout linCard;
        TextView tvwItemHint, tvwReturnValue;
        CheckBox chkDefect;
        ImageView imgProduct;

        public ConstructViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvwItemQualityID = itemView.findViewById(R.id.tvwItemQualityID);
            tvwItemQuality = itemView.findViewById(R.id.tvwItemQuality);
            tvwItemHint = itemView.findViewById(R.id.tvwItemHint);
            tvwReturnValue = itemView.findViewById(R.id.tvwReturnValue);
            linCard = itemView.findViewById(R.id.linCard);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
