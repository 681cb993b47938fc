/*
 * Shows model entries as rows of name and id, and opens ProductDetailsActivity when a row's
 * container is tapped. The holder looks up the title, id and container views once.
 * onBindViewHolder fills them from the item at the position and attaches a click listener. That
 * listener reads the id back from the row's tvwID and passes it as the "parent_id" extra, so the
 * launched screen matches what the row shows.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnotro.easysell.JSONResponse.CategoryResponse;
import com.belnotro.easysell.ProductDetailsActivity;
import com.belnotro.easysell.R;

import java.util.ArrayList;
import java.util.List;

public class ModelListAdapter extends RecyclerView.Adapter<ModelListAdapter.ConstructViewHolders> {

    private List<CategoryResponse.Data> itemList;
    Context context;
    private boolean initializedView = false;

    public ModelListAdapter(Context context, List<CategoryResponse.Data> itemList) {
        this.itemList = itemList;
        this.context = context;
    }


    @Override
    public ConstructViewHolders onCreateViewHolder(final ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_model_series_list_item, parent, false);
        return new ConstructViewHolders(layoutView);
    }

    public class ConstructViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvwTitle;
        TextView tvwID;
        ImageView imgProduct;
        LinearLayout linCat;

        /**
         * imgProduct is not looked up and stays null, so binding must not load into it.
         */
        public ConstructViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            tvwTitle = itemView.findViewById(R.id.tvwTitle);
            tvwID = itemView.findViewById(R.id.tvwID);
            linCat = itemView.findViewById(R.id.linCat);
        }

        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void onBindViewHolder(final ConstructViewHolders holder, int position) {
        holder.tvwTitle.setText(itemList.get(position).getName());
        // tvwID holds the id the click handler sends; a recycled row gets its new item's id here
        // before it can be tapped.
        holder.tvwID.setText(itemList.get(position).getId());
        // Replacing the listener on each bind keeps a recycled row from opening its previous item.
        holder.linCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // Example: a row showing id "305" starts the details screen with parent_id "305".
                intent.putExtra("parent_id", holder.tvwID.getText().toString().trim());
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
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
