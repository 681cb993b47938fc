/*
 * Shows a product's specifications as rows of label and value. The holder finds the two TextViews
 * once. onBindViewHolder copies the name and value of the specification at the position into them.
 * The list is held by reference, so the row count follows its current size.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnotro.easysell.JSONResponse.ProductDetailsResponse;
import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsSpecListAdapter extends RecyclerView.Adapter<ProductDetailsSpecListAdapter.ConstructViewHolders> {

    private List<ProductDetailsResponse.Specification_list> itemList;
    Context context;
    private boolean initializedView = false;

    public ProductDetailsSpecListAdapter(Context context, List<ProductDetailsResponse.Specification_list> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated unattached so RecyclerView can attach the row with the parent's layout params
        // when it chooses.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_product_details_spec_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwSpecLabel, tvwSpecValue,tvwItemID;
        ImageView imgProduct;
        LinearLayout linCat;

        /**
         * Only tvwSpecLabel and tvwSpecValue are looked up; tvwItemID, imgProduct and linCat stay
         * null and must not be used in binding.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            tvwSpecLabel = itemView.findViewById(R.id.tvwSpecLabel);
            tvwSpecValue = itemView.findViewById(R.id.tvwSpecValue);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {
        // Example: a specification named "Storage" with value "64 GB" shows "Storage" in the label
        // and "64 GB" in the value field.
        holder.tvwSpecLabel.setText(itemList.get(position).getSpecification_name());
        holder.tvwSpecValue.setText(itemList.get(position).getSpecification_value());
        Log.e("test", "test" + itemList.get(position).getSpecification_name());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return this.itemList.size();
    }

    boolean check = false;
    RadioButton selected = null;


    String product_name;
    String product_id;
    String product_amount = "100";
    String product_category;
    String product_subcategory;
    List<String> productDetails = new ArrayList<String>();
    View.OnTouchListener radioButtonOnTouchListener;
    AdapterView.OnItemSelectedListener listnerSpTypes;
    String selected_product_name;
    String selected_product_id;
    String selected_product_quantity;
}
